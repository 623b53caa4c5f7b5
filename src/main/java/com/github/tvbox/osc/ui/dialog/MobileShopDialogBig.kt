/*
 * Shows a bottom sheet that lists shop banners downloaded as encrypted text, decrypted and parsed
 * into AbsRoot items. getData tries each URL in urlList in order, and the first response it gets
 * goes to parseShopData, which fills rootData and the adapter. Tapping an item routes by jumpType:
 * "1" saves the item's QR image and then opens the scanner, "2" opens H5ADActivity, and any other
 * type opens the link with a view intent. A long press only saves the QR image. Both QR paths ask
 * for storage permission first when it is missing.
 */
package com.github.tvbox.osc.ui.dialog

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import biz.laenger.android.vpbs.VpBottomSheetBehavior

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.github.tvbox.osc.R
import com.github.tvbox.osc.bean.AbsRoot
import com.github.tvbox.osc.databinding.MobileShopDialogNewBinding
import com.github.tvbox.osc.ui.activity.H5ADActivity
import com.github.tvbox.osc.ui.activity.mobile.dialog.BaseBottomSheetDialogFragment
import com.github.tvbox.osc.util.AES
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.toast.Toaster
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.FileCallback
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.Response
import com.movie.libutils.FastKVExt
import com.movie.libutils.UA

import java.io.File

class MobileShopDialogBig: BaseBottomSheetDialogFragment() {
    /**
     * Holds the items of the last successful parse; parseShopData replaces its contents rather
     * than appending.
     */
    private val rootData: MutableList<AbsRoot.AbsBean> = mutableListOf<AbsRoot.AbsBean>()

    private lateinit var binding: MobileShopDialogNewBinding

    private val adapter: BannerAdapter by lazy { BannerAdapter() }

    // Sources are tried in order; a failed request falls through to the next one.
    private val urlList by lazy {
        // Mutable because getData removes each URL as it requests it; nothing refills the list, so
        // a source already used is not requested again by this instance.
        mutableListOf(
            "https://code.example/shop/data/-/raw/main/ktt.txt",
            "https://mirror.example/https://raw.example/shop/data/main/ktt.txt"
        )

    }

    /**
     * Decrypts the body with the stored key, parses it as AbsRoot and shows its items; a body that
     * fails to parse leaves the current list on screen.
     */
    private fun parseShopData(data: String?) {
        // The decryption key is the part before "==" of the value stored under the device id.
        val key = FastKVExt.getString(DeviceUtils.getUniqueDeviceId(), "")?.split("==")
        val root: AbsRoot? = GsonUtils.fromJson(
            AES.decrypt (
                data, key?.get(0)),
            AbsRoot::class.java
        )
        if (root == null) return
        // Clearing first makes a repeated successful load replace the items instead of duplicating
        // them.
        rootData.clear()
        rootData.addAll(root.data)
        adapter.submitList(rootData)
    }

    private fun getData() {
        // Takes and removes the head of the list, so the list must not be empty here; onError
        // checks this before each retry.
        OkGo.get<String>(urlList.removeAt(0))
            .headers("User-Agent", UA.getUserAgent())
            .execute(object : StringCallback () {
                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    // Once every source has failed, this shows a message instead of retrying.
                    if (urlList.isEmpty()) {
                        Toaster.show("加载失败，请检查网络后重试")
                        return
                    }
                    // Retries with the next remaining source. For example, if the first URL fails,
                    // the second is requested, and if that also fails the list is empty and the
                    // toast above is shown.
                    getData()
                }

                override fun onSuccess(response: Response<String>?) {
                    parseShopData(response?.body())
                }
            })
    }

    private fun goWebView(item: AbsRoot.AbsBean?) {
        // A missing link is only allowed for type "1", which uses the image instead of the link. A
        // null item also stops here, because both of its safe-call checks fail: a null link counts
        // as empty and a null type is not "1".
        if (item?.jumpLink.isNullOrEmpty() && item?.jumpType != "1") {
            Toaster.show("跳转失败，可保存海报或直接扫码查看")
            return
        }
        when (item?.jumpType) {
            "1" -> {
                // Saving the QR file needs storage access, so the save waits for the permission
                // result when the permission is not already granted.
                if (!XXPermissions.isGranted(requireContext(), *Permission.Group.STORAGE)) {
                    XXPermissions.with(requireContext())
                        .permission(*Permission.Group.STORAGE)
                        .request(object : OnPermissionCallback {
                            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                                if (allGranted) {
                                    goWeixin(item)
                                }
                            }

                            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                                Toaster.show("需要存储权限保存图片后才可扫描二维码哦~")
                            }
                        })
                } else {
                    goWeixin(item)
                }
            }
            "2" ->
                ActivityUtils.startActivity (
                    Intent(context, H5ADActivity::class.java).apply {
                        // Extra keys that H5ADActivity reads; the link here is known to be
                        // non-empty because of the check above.
                        putExtra("URL", item.jumpLink)
                        putExtra("title", item.title)
                        putExtra("WARNING_TEXT", item.warningText)
                    }
                )
            else -> {
                // Reached for any type other than "1" or "2", with a non-empty link guaranteed by
                // the first check.
                ActivityUtils.startActivity (
                    Intent(Intent.ACTION_VIEW, Uri.parse(item?.jumpLink ?: ""))
                )
            }
        }
    }

    /**
     * Saves the item's QR image (downloading it if needed), then either reports that it was
     * saved or opens the WeChat scanner.
     */
    internal fun goWeixin(item: AbsRoot.AbsBean?, shouldToast: Boolean? = false) {
        // The name comes from the item text, and a null text gives "null.png" through string
        // templating.
        val fileName = "${item?.text}.png"
        val dirPath = PathUtils.getExternalPicturesPath()
        val file = File(dirPath, fileName)
        // Stops silently when the name resolves outside the pictures directory. For example, text
        // "../x" places the file's canonical parent above that directory.
        if (!isInsideDir(File(dirPath, "."), file)) {
            return
        }
        // An existing file is reused without downloading it again; shouldToast decides between a
        // confirmation and opening the scanner.
        if (FileUtils.isFileExists(file)) {
            if (shouldToast == true) {
                Toaster.show("二维码已保存")
                return
            }
            openWeiXinSaoyisao()
            return
        }
        // Downloads straight to the target path, because FileCallback takes the directory and the
        // file name separately.
        OkGo.get<File>(item?.image).headers(HttpHeaders())
            .execute(object : FileCallback(file.parent, file.name) {
                override fun onSuccess(response: Response<File>?) {
                    // Registers the new file with the media scanner so gallery apps can list it.
                    MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), arrayOf("image/jpeg", "image/png", "image/jpg"), null)
                    if (shouldToast == true) {
                        Toaster.show("二维码已保存")
                        return
                    }
                    openWeiXinSaoyisao()
                }

                override fun onError(response: Response<File>?) {
                    super.onError(response)
                    Toaster.show("二维码下载失败，请稍后重试")
                }
            })
    }

    /**
     * Walks up the canonical parents of file and returns true on reaching dir's canonical form, so
     * files in nested subdirectories also count as inside.
     */
    private fun isInsideDir(dir: File, file: File): Boolean {
        val base = dir.canonicalFile
        var parent = file.canonicalFile.parentFile
        while (parent != null) {
            if (parent == base) return true
            parent = parent.parentFile
        }
        return false
    }

    /**
     * Launches the app's launcher activity by explicit component with the scanner-shortcut extra.
     * If the app is missing or the launch is refused, startActivity throws and a message is shown
     * instead.
     */
    private fun openWeiXinSaoyisao() {
        try {
            val intent = Intent(Intent.ACTION_MAIN)
            val cmp = ComponentName(
                "com.tencent.mm",
                "com.tencent.mm.ui.LauncherUI"
            )
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("LauncherUI.From.Scaner.Shortcut", true)
            intent.component = cmp
            startActivity(intent)
        } catch (e: Exception) {
            Toaster.show("打开微信扫一扫失败，可手动打开微信扫一扫关注我哦~")
        }
    }

    override fun <T : View> onBehaviorGet(behavior: VpBottomSheetBehavior<T>) {
        super.onBehaviorGet(behavior)
        // Expanded state
        behavior.setState(3)
    }

    /**
     * binding is lateinit and is set here, which must happen before onViewCreated and the item
     * decoration use it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View { binding = MobileShopDialogNewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.setAdapter(adapter)
        adapter.setOnItemClickListener { adapter, view, position ->
            goWebView(adapter.getItem(position))
        }
        // A long press only saves the QR image.
        adapter.setOnItemLongClickListener { adapter, view, position ->
            if (!XXPermissions.isGranted(requireContext(), *Permission.Group.STORAGE)) {
                XXPermissions.with(requireContext())
                    .permission(*Permission.Group.STORAGE)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                            if (allGranted) {
                                goWeixin(adapter.getItem(position), true)
                            }
                        }

                        override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                            Toaster.show("需要存储权限保存图片后才可扫描二维码哦~")
                        }
                    })
            } else {
                goWeixin(adapter.getItem(position), true)
            }
            // Returning true consumes the long press, so the click listener does not also fire for
            // the same gesture.
            true
        }

        // Adds a 10dp inset on the left, right and top of every item, plus a 20dp bottom margin
        // only for the last one. For example, with 5 items, position 4 gets the 20dp margin.
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.left = SizeUtils.dp2px(10f)
                outRect.right = SizeUtils.dp2px(10f)
                outRect.top = SizeUtils.dp2px(10f)
                // With no layout manager the position falls back to 0, which counts as last only
                // when there is exactly one item.
                if ((binding.recyclerView.layoutManager?.getPosition(view) ?: 0) == state.itemCount - 1) {
                    outRect.bottom = SizeUtils.dp2px(20f)
                } else {
                    outRect.bottom = 0
                }
            }
        })
        // Loading starts after the adapter and listeners are attached, so the parsed list goes
        // straight to a wired RecyclerView.
        getData()
    }

    inner class BannerAdapter : BaseQuickAdapter<AbsRoot.AbsBean, QuickViewHolder>() {
        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: AbsRoot.AbsBean?) {
            // Disk caching is off, so the banner image is not kept on disk between loads; the
            // placeholder shows while the image loads.
            Glide.with(holder.getView<ImageView>(R.id.image))
                .load(item?.image)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.drawable.anim_loading)
                .into(holder.getView<ImageView>(R.id.image))
            holder.setText(R.id.text, item?.title)
            // Hides the title view when the title is null or empty, so a banner with no title
            // shows only its image.
            holder.setVisible(R.id.text, !TextUtils.isEmpty(item?.title))
        }

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
            return QuickViewHolder(
                LayoutInflater.from(context).inflate(R.layout.mobile_banner_view_shop_big, parent, false)
            )
        }
    }
}
