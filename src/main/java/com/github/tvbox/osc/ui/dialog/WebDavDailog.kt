/*
 * A bottom-sheet dialog for editing WebDAV credentials, prefilled from
 * BackupUtil.loadWebDavAccount() or with a fixed default address when nothing is stored. On save,
 * any empty field stops the save with a toast. Otherwise the three fields become a
 * WebDavBackUpBean, which is stored with FastKVExt, and the dialog closes before the bean is
 * posted on the default EventBus.
 */
package com.github.tvbox.osc.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.SizeUtils
import com.github.tvbox.osc.databinding.WebDavSettingDialogBinding
import com.github.tvbox.osc.ui.activity.mobile.bean.WebDavBackUpBean
import com.github.tvbox.osc.ui.activity.mobile.dialog.BaseBottomSheetDialogFragment
import com.github.tvbox.osc.util.BackupUtil
import com.hjq.toast.Toaster
import com.movie.libutils.FastKVExt
import org.greenrobot.eventbus.EventBus

class WebDavDailog : BaseBottomSheetDialogFragment() {
    private lateinit var binding: WebDavSettingDialogBinding
    /**
     * The sheet height is a fixed 340dp, converted to pixels for the current screen density.
     */
    override fun getDialogHeight(): Int {
        return SizeUtils.dp2px(340f)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned root view itself.
        binding = WebDavSettingDialogBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Declared var because the save handler reassigns it. When it is null, only the address
        // field gets a default value.
        var webDavBackUpBean = BackupUtil.loadWebDavAccount()
        if (webDavBackUpBean == null) {
            binding.webDavAddress.setText("https://dav.jianguoyun.com/dav/")
        } else {
            binding.webDavAddress.setText(webDavBackUpBean.url)
            binding.webPwd.setText(webDavBackUpBean.pwd)
            binding.webDavAccount.setText(webDavBackUpBean.name)
        }
        binding.btnSave.setOnClickListener {
            // 判空
            if (binding.webDavAddress.text.isNullOrEmpty()) {
                // Fields are checked in order: address, then account, then password. Only the
                // first empty one is reported.
                Toaster.show("请设置webDav地址")
                return@setOnClickListener
            }
            if (binding.webDavAccount.text.isNullOrEmpty()) {
                Toaster.show("请设置webDav账户")
                return@setOnClickListener
            }
            if (binding.webPwd.text.isNullOrEmpty()) {
                Toaster.show("请设置webDav密码")
                return@setOnClickListener
            }
            webDavBackUpBean = WebDavBackUpBean().apply {
                name = binding.webDavAccount.text.toString()
                pwd = binding.webPwd.text.toString()
                url = binding.webDavAddress.text.toString()
            }
            // The !! cannot throw here, since the bean was assigned just above.
            FastKVExt.putObject("WEB_DAV_ACCOUNT", webDavBackUpBean!!)
            Toaster.show("webDav账户已保存")
            dismiss()
            // The event is posted after dismiss(), so subscribers receive the saved bean once the
            // dialog is closing.
            EventBus.getDefault().post(webDavBackUpBean)
        }
    }

    companion object {
        fun newInstance(): WebDavDailog {
            val args = Bundle()
            val fragment = WebDavDailog()
            // The arguments bundle is empty and is not read anywhere in this class.
            fragment.arguments = args
            return fragment
        }
    }
}
