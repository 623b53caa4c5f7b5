/*
 * Settings screen for WebDav backup and restore. It shows whether an account is stored, keeps two
 * switches persisted in FastKVExt, and starts backups through BackupUtil or a restore through
 * WebDavBackUpDialog. The activity registers on the default EventBus in onCreate and unregisters
 * in onDestroy. While registered, onWebDavLogin receives posted WebDavBackUpBean objects, marks
 * the screen as logged in and stores the account under WEB_DAV_ACCOUNT. Leaving the screen also
 * deletes the file returned by BackupUtil.getBackupFile.
 */
package com.github.tvbox.osc.ui.activity.mobile

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.github.tvbox.osc.databinding.ActivityMobileWebDavBackupBinding
import com.github.tvbox.osc.ui.activity.CameraScanActivity
import com.github.tvbox.osc.ui.activity.mobile.bean.WebDavBackUpBean
import com.github.tvbox.osc.ui.dialog.WebDavBackUpDialog
import com.github.tvbox.osc.ui.dialog.WebDavDailog
import com.github.tvbox.osc.util.BackupUtil
import com.hjq.toast.Toaster
import com.movie.libutils.FastKVExt
import kotlin.jvm.internal.Ref
import np.dcc.protect.EntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class WebDavBackUpActivity : MobileBaseActivity() {

    private lateinit var binding: ActivityMobileWebDavBackupBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMobileWebDavBackupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Registration is needed for onWebDavLogin to receive events and is undone in onDestroy.
        EventBus.getDefault().register(this)
        binding.toolbar.setNavigationOnClickListener { finish() }
        // Only upgrades the subtitle when a valid account is stored; otherwise the layout's own
        // text stays.
        loginWebDav(BackupUtil.loadWebDavAccount())
        // Each toggle starts from the inverse of its stored value, so one pass through its click
        // handler shows (and keeps) the stored state.
        val isExitAppBackUp = Ref.BooleanRef().apply { element = !FastKVExt.getBoolean("IS_EXIT_APP_BACKUP", false) }
        onExitAppBackupClick(isExitAppBackUp, binding.webDavBackUpTime)
        val isOnlyRestoreHistory = Ref.BooleanRef().apply { element = !FastKVExt.getBoolean("IS_ONLY_RESTORE_HISTORY", false) }
        onOnlyRestoreHistoryClick(isOnlyRestoreHistory, binding.onlyRestoreHistory)
        binding.webDavBackUpTime.setOnClickListener { onExitAppBackupClick(isExitAppBackUp, it) }
        binding.onlyRestoreHistory.setOnClickListener { onOnlyRestoreHistoryClick(isOnlyRestoreHistory, it) }
        binding.webDavAccount.setOnClickListener(::onWebDavLoginClick)
        binding.tvLogin.setOnClickListener(::onCameraScanClick)
        binding.webDavBackup.setOnClickListener(::onBackupClick)
        binding.webDavRestore.setOnClickListener(::onRestoreClick)
    }

    private fun loginWebDav(bean: WebDavBackUpBean?) {
        if (bean == null || !bean.isValid()) {
            return
        }
        binding.webDavAccount.setSubTitle("设置webDav地址用户名和密码(已登录)")
    }

    private fun onCameraScanClick(v: View) {
        ActivityUtils.startActivity(CameraScanActivity::class.java)
    }

    /**
     * Each call flips the flag, rewrites the subtitle and persists the new value, so the stored
     * value always tracks what is shown.
     */
    private fun onExitAppBackupClick(isExitAppBackUp: Ref.BooleanRef, v: View) {
        isExitAppBackUp.element = !isExitAppBackUp.element
        if (isExitAppBackUp.element) {
            binding.webDavBackUpTime.setSubTitle("退出App自动备份(已开启)")
        } else {
            binding.webDavBackUpTime.setSubTitle("退出App自动备份(已关闭)")
        }
        FastKVExt.putBoolean("IS_EXIT_APP_BACKUP", isExitAppBackUp.element)
    }

    private fun onOnlyRestoreHistoryClick(isOnlyRestoreHistory: Ref.BooleanRef, v: View) {
        isOnlyRestoreHistory.element = !isOnlyRestoreHistory.element
        if (isOnlyRestoreHistory.element) {
            binding.onlyRestoreHistory.setSubTitle("开启后只恢复播放记录，不开启则配置和播放记录一起恢复\n(已开启)")
        } else {
            binding.onlyRestoreHistory.setSubTitle("开启后只恢复播放记录，不开启则配置和播放记录一起恢复\n(已关闭)")
        }
        FastKVExt.putBoolean("IS_ONLY_RESTORE_HISTORY", isOnlyRestoreHistory.element)
    }

    private fun onWebDavLoginClick(v: View) {
        WebDavDailog.newInstance().show(supportFragmentManager, "")
    }

    private fun onBackupClick(v: View) {
        // The account is re-read on every click, so an account saved through the login dialog
        // counts without reopening the screen.
        val bean = BackupUtil.loadWebDavAccount()
        if (bean == null || !bean.isValid()) {
            Toaster.show("登录webDav后重试")
            return
        }
        BackupUtil.backup()
    }

    private fun onRestoreClick(v: View) {
        val bean = BackupUtil.loadWebDavAccount()
        // Without a valid account, restore does nothing and shows no message, unlike backup.
        if (bean == null || !bean.isValid()) {
            return
        }
        WebDavBackUpDialog.newInstance().show(supportFragmentManager, "")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Whatever file BackupUtil.getBackupFile points to is removed whenever this screen is
        // destroyed.
        EventBus.getDefault().unregister(this)
        //删除备份文件
        FileUtils.delete(BackupUtil.getBackupFile())
    }

    @Subscribe
    fun onWebDavLogin(webDavBackUpBean: WebDavBackUpBean) {
        // Invalid beans are ignored, so they neither change the subtitle nor overwrite the stored
        // account.
        if (!webDavBackUpBean.isValid()) {
            return
        }
        loginWebDav(webDavBackUpBean)
        FastKVExt.putObject("WEB_DAV_ACCOUNT", webDavBackUpBean)
    }

    companion object {

        init {
            EntryPoint.stub(12)
        }
    }
}
