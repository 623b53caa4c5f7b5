package com.github.tvbox.osc.ui.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.github.tvbox.osc.R
import com.github.tvbox.osc.bean.AbsRoot
import com.github.tvbox.osc.databinding.MobileShopDialogNewBinding
import com.github.tvbox.osc.ui.activity.H5ADActivity
import com.github.tvbox.osc.ui.activity.mobile.dialog.BaseBottomSheetDialogFragment
import com.github.tvbox.osc.util.AES
import com.hjq.toast.Toaster
import com.lzy.okgo.OkGo
import com.movie.libutils.FastKVExt
import com.movie.libutils.UA
import np.dcc.protect.EntryPoint

/**
 * Bottom sheet that lists banner items, fetched from urlList and opened on a click.
 */
class MobileShopDialogNew : BaseBottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView. BannerItemDecoration reads it during layout, so it must not be
     * touched before the view exists.
     */
    lateinit var binding: MobileShopDialogNewBinding

    private val rootData = mutableListOf<AbsRoot.AbsBean>()
    private val adapter by lazy {
        BannerAdapter()
    }
    /**
     * Starts with five entries. GetDataCallback retries getData after each error while this list
     * is non-empty, and stops once it is empty.
     */
    val urlList = mutableListOf<String>("/", "/", "/", "/", "/")

    companion object {
        init {
            // registers the native method implementations of this class
            EntryPoint.stub(11)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MobileShopDialogNewBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The click listener is set before the adapter is attached. A null item from getItem is
        // skipped, so a click on a missing position does nothing.
        binding.recyclerView.adapter = adapter.apply {
            setOnItemClickListener { _, _, position ->
                val clickItem = getItem(position)
                clickItem?.let {
                    goWebView(it)
                }
            }
        }
        // The decoration holds this dialog so that it can read the list's layout manager through
        // binding.
        binding.recyclerView.addItemDecoration(BannerItemDecoration(this))
        // Called only after the adapter and decoration are attached to the list.
        getData()
    }

    /**
     * Decrypts the fetched list with the part before "==" of the value stored under the device
     * id; data that doesn't decode leaves the list as it is.
     */
    fun _09098shvd(data: String?) {
        val key = FastKVExt.getString(DeviceUtils.getUniqueDeviceId(), "")?.split("==")
        val root: AbsRoot = GsonUtils.fromJson(AES.decrypt(data, key?.get(0)), AbsRoot::class.java) ?: return
        rootData.clear()
        rootData.addAll(root.data)
        adapter.submitList(rootData)
    }

    /**
     * Asks the next address of urlList, which it consumes; GetDataCallback moves on after an
     * error.
     */
    fun getData() {
        OkGo.get<String>(urlList.removeAt(0))
            .headers("User-Agent", UA.getUserAgent())
            .tag(this)
            .execute(GetDataCallback(this))
    }

    /**
     * Type "2" opens the link in the app's web page, any other type in whichever app handles it.
     */
    private fun goWebView(absBean: AbsRoot.AbsBean) {
        if (absBean.jumpLink.isEmpty()) {
            Toaster.show("跳转失败，可保存海报或直接扫码查看")
            return
        }
        if (absBean.jumpType == "2") {
            ActivityUtils.startActivity(Intent(context, H5ADActivity::class.java).apply {
                putExtra(H5ADActivity.URL, absBean.jumpLink)
                putExtra(H5ADActivity.TITLE, absBean.title)
                putExtra(H5ADActivity.WARNING_TEXT, absBean.warningText)
            })
        } else {
            ActivityUtils.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(absBean.jumpLink)))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        OkGo.getInstance().cancelTag(this)
    }

    inner class BannerAdapter :
        BaseQuickAdapter<AbsRoot.AbsBean, QuickViewHolder>() {

        override fun onBindViewHolder(
            holder: QuickViewHolder,
            position: Int,
            item: AbsRoot.AbsBean?
        ) {
            // A new option set is built on every bind. Item is nullable: a null item still binds,
            // passing a null image and null text.
            val options = RequestOptions.bitmapTransform(RoundedCorners(SizeUtils.dp2px(16f)))

            Glide.with(holder.getView<View>(R.id.image))
                .load(item?.image)
                .apply(options).diskCacheStrategy(
                    DiskCacheStrategy.NONE
                )
                .placeholder(R.drawable.anim_loading)
                .into(holder.getView<ImageView>(R.id.image))
            holder.setText(R.id.text, item?.text)
        }

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ) = QuickViewHolder(
            LayoutInflater.from(context)
                .inflate(R.layout.mobile_banner_view_shop, parent, false)
        )
    }
}
