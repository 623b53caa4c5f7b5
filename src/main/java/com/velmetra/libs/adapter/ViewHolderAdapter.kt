package com.velmetra.libs.adapter

import androidx.recyclerview.widget.RecyclerView
import com.velmetra.libs.list.BaseListAdapter

/**
 * 提供给viewholder使用的adapter，父类为BaseListAdapter
 *
 * @param VH  自定义ViewHolder的实现
 */
abstract class ViewHolderAdapter<VH : RecyclerView.ViewHolder>()
    : BaseListAdapter<VH>(){

}
