package com.github.tvbox.osc.ui.activity.mobile.dialog

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ToastUtils
import com.github.tvbox.osc.api.ApiConfig
import com.github.tvbox.osc.databinding.MobileSourceInputDialogBinding
import com.github.tvbox.osc.ui.dialog.util.FileChooser
import com.github.tvbox.osc.util.FastClickCheckUtil
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.toast.Toaster

abstract class BaseInputDialog : BaseBindingDialogFragment<MobileSourceInputDialogBinding>() {


    /**
     * When true, confirm is rejected while the name field is empty.
     */
    abstract fun needCheckInput1(): Boolean

    abstract fun getNameHint(): String
    /**
     * Text of the centered toast shown when a required name is missing; empty by default.
     */
    open fun getToastStr(): String = ""

    abstract fun getURLHint(): String

    /**
     * Picker request for any openable document of any MIME type, built once on first use.
     */
    private val intent: Intent by lazy(LazyThreadSafetyMode.NONE) {
        Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            type = "*/*"
            putExtra(
                Intent.EXTRA_MIME_TYPES, arrayOf("*/*")
            )
            addCategory(Intent.CATEGORY_OPENABLE)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeBtn.setOnClickListener {
            dismiss()
        }

        // Registered here, before the fragment starts, so the launcher is ready when the
        // local-folder button is tapped; a cancelled pick carries no data and returns early.
        registerForAct = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            val it = it.data?.data ?: return@registerForActivityResult

            val path = FileChooser.getPath(context, it)

            // 去掉外部存储根路径,转为 clan 本地地址
            binding.etLine.setText("clan://localhost${path!!.replace(PathUtils.getExternalStoragePath(), "")}")

        }

    }

    /**
     * Set in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var registerForAct: ActivityResultLauncher<Intent>

    /**
     * Launches the document picker; the chosen file arrives in the callback registered in
     * onViewCreated.
     */
    fun openFolder(topActivity: Activity) {
        registerForAct.apply {
            launch(intent)
        }
    }


    /**
     * Reports through callBack whether storage can be used: true at once for a null URL, a URL
     * without the local prefix or an already granted storage group, otherwise the outcome of a
     * permission request.
     */
    open fun requestStoragePermission(url: String?, callBack: ((Boolean) -> Unit)? = null) {
        if (url != null && url.startsWith(ApiConfig.getLocalPrefix())) {
            if (!XXPermissions.isGranted(ActivityUtils.getTopActivity(), Permission.Group.STORAGE)) {
                XXPermissions.with(ActivityUtils.getTopActivity())
                    .permission(*Permission.Group.STORAGE)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(
                            permissions: MutableList<String>, all: Boolean
                        ) {
                            // all is false when only part of the group was granted, and that value
                            // is passed on unchanged.
                            if (all) {
                                Toaster.showShort("已获得存储权限")
                            }
                            callBack?.invoke(all)
                        }

                        override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                            // never means further prompts are blocked, so the app's permission
                            // settings screen is opened instead.
                            if (never) {
                                Toaster.showShort("获取存储权限失败,请在系统设置中开启")
                                XXPermissions.startPermissionActivity(
                                    ActivityUtils.getTopActivity(), permissions
                                )
                            } else {
                                Toaster.showShort("获取存储权限失败")
                            }
                            callBack?.invoke(false)
                        }
                    })
            }else{
                callBack?.invoke(true)
            }
        }else{
            callBack?.invoke(true)
        }
    }


    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    /**
     * Wires the confirm button, the field hints and the local-folder button; onConfirm receives
     * the name and URL text as typed.
     */
    fun setOnConfirmListener(onConfirm: (input1Str: String, input2Str: String) -> Unit) {
        binding.confirm.setOnClickListener {
            FastClickCheckUtil.check(it)
            // Empty names are rejected only when the subclass requires one; the toast is centered
            // and onConfirm is not called.
            if (needCheckInput1()) {
                if (binding.etName.text.isNullOrEmpty()) {
                    ToastUtils.make().setGravity(Gravity.CENTER, 0, 0)
                        .show(getToastStr())
                    return@setOnClickListener
                }
            }
            onConfirm(binding.etName.text.toString(), binding.etLine.text.toString())
        }
        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                text: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                text: CharSequence?, start: Int, before: Int, count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (needCheckInput1()) {
                    if (s?.isNullOrEmpty() == true) {

                    }
                }
            }
        })
        binding.etName.hint = getNameHint()
        binding.etLine.hint = getURLHint()


        binding.localFolder.setOnClickListener {
            // On API 28 and lower the storage group must be granted before the picker opens, and a
            // denial leaves it closed; newer versions open the picker directly.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                if (!XXPermissions.isGranted(ActivityUtils.getTopActivity(), Permission.Group.STORAGE)) {
                    XXPermissions.with(ActivityUtils.getTopActivity())
                        .permission(*Permission.Group.STORAGE)
                        .request(object : OnPermissionCallback {
                            override fun onGranted(
                                permissions: MutableList<String>, all: Boolean
                            ) {
                                openFolder(ActivityUtils.getTopActivity())
                            }

                            override fun onDenied(
                                permissions: MutableList<String>, never: Boolean
                            ) {
                                if (never) {
                                    Toaster.showShort("获取存储权限失败,请在系统设置中开启")
                                    XXPermissions.startPermissionActivity(
                                        ActivityUtils.getTopActivity(), permissions
                                    )
                                } else {
                                    Toaster.showShort("获取存储权限失败")
                                }
                            }
                        })
                } else {
                    openFolder(ActivityUtils.getTopActivity())
                }
                return@setOnClickListener
            }

            openFolder(ActivityUtils.getTopActivity())

        }

    }

    fun setTitle(title: String?) {
        binding.title.text = title
    }


}
