/*
 * Checks a password typed for a channel group and, if it is accepted, loads that group and closes
 * the dialog.
 */
package com.github.tvbox.osc.ui.activity.mobile

import com.github.tvbox.osc.bean.LiveChannelGroup
import com.github.tvbox.osc.util.AES
import com.hjq.toast.Toaster

class GroupPassWordCallback(
    private val groupChannel: LiveChannelGroup?,
    private val fragment: MobileLiveFragment,
    private val position: Int
) : ((String?) -> Unit) {

    override fun invoke(password: String?) {
        // 保存输入的密码
        MobileLiveFragment.setMGroupPassWord(password ?: "")

        // 验证密码是否正确
        val correctPassword = groupChannel?.groupPassword

        // Accepted when it matches the group's password or the text decrypted from the two stored
        // parts; otherwise a toast shows and the dialog stays open.
        if (password != correctPassword && password != AES.decrypt(
                MobileLiveFragment.loadMd5Parts()[0],
                MobileLiveFragment.loadMd5Parts()[1]
            )
        ) {
            Toaster.show("密码错误")
            return
        }

        // 密码正确，加载频道组
        fragment.loadGroupChanelReal(groupChannel, position)
        // 关闭密码输入弹窗
        fragment.mobilePassWordDialog?.dismiss()
    }
}
