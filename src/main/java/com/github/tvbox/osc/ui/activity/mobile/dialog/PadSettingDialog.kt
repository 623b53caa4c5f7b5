/*
 * Bottom-sheet list of three choices, values 0 to 2, backed by the FastKV int "PAD_SETTING", with
 * the stored one marked on load. updatePadSetting saves a choice and moves the mark while the
 * sheet stays open; closing the sheet relaunches the app.
 */
package com.github.tvbox.osc.ui.activity.mobile.dialog

import android.content.DialogInterface
import android.widget.TextView
import com.blankj.utilcode.util.AppUtils
import com.github.tvbox.osc.ui.activity.mobile.bean.MobileBaseBean
import com.hjq.toast.Toaster
import com.movie.libutils.FastKVExt

class PadSettingDialog : MobileBottomSheetListDialog() {

    private val padSettingList  = mutableListOf<MobileBaseBean>()

    companion object {

        @JvmStatic
        fun newInstance(): PadSettingDialog {
            return PadSettingDialog()
        }


    }



    override fun dismissWhenClick(): Boolean {
        return false
    }

    override fun initData() {
        super.initData()

        // With nothing stored under "PAD_SETTING", 0 is read, so "自动" starts selected.
        val defaultValue = 0

        padSettingList.add(MobileBaseBean().apply {
            name = "自动"
            value = 0
            itemSelected = FastKVExt.getInt("PAD_SETTING",defaultValue) == 0
        })
        padSettingList.add(MobileBaseBean().apply {
            name = "竖屏"
            value = 1
            itemSelected = 1 == FastKVExt.getInt("PAD_SETTING",defaultValue)
        })
        padSettingList.add(MobileBaseBean().apply {
            name = "横屏"
            value = 2
            itemSelected = 2 == FastKVExt.getInt("PAD_SETTING",defaultValue)
        })


        setData("请选择平板操作偏好",padSettingList)



    }



        /**
         * Relaunches on every dismissal, whether or not a setting was changed.
         */
        override fun onDismiss(dialog: DialogInterface) {
            super.onDismiss(dialog)
            AppUtils.relaunchApp(true)
        }



    /**
     * The position is both stored as the value and used as the index, which lines up because the
     * beans hold values 0, 1, 2 in list order; a position past 2 is stored before the lookup
     * throws.
     */
    fun updatePadSetting(textView: TextView?, position: Int) {
        FastKVExt.putInt("PAD_SETTING",position)
        padSettingList[position].itemSelected = true


        padSettingList.forEachIndexed { index, bean ->
            bean.itemSelected = position == index



        }
        adapter.notifyDataSetChanged()
        Toaster.show("设置将在弹窗关闭后app重启生效")
    }







    }
