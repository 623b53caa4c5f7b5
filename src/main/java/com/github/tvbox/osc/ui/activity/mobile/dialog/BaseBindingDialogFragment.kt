/*
 * Base dialog fragment that builds its view from the ViewBinding class given as its generic
 * argument and applies window settings that subclasses can override. onCreateDialog makes a
 * title-less AppCompatDialog with getDialogTheme(), onCreateView finds the binding class by
 * reflection, calls its static inflate and optionally registers with EventBus, and onViewCreated
 * then runs initView(). onStart applies the touch-outside flag, dim amount, animation, size and
 * gravity, and onDismiss unregisters from EventBus. Showing and dismissing go through wrappers
 * that tolerate state loss and swallow exceptions.
 */
package com.github.tvbox.osc.ui.activity.mobile.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.FloatRange
import androidx.annotation.Px
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.github.tvbox.osc.R
import org.greenrobot.eventbus.EventBus
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType

abstract class BaseBindingDialogFragment<T : ViewBinding> : DialogFragment() {
    lateinit var binding: T
    /**
     * Checks only the direct generic superclass of z and returns its first type argument that is
     * targetClass or a subtype; for a parameterized argument its raw class is tested instead. For
     * example, with class Foo : BaseBindingDialogFragment<DialogFooBinding>() and z = Foo, the
     * argument DialogFooBinding is returned.
     */
    private fun getInstancedGenericKClass(z: Class<*>, targetClass: Class<*>): Class<*>? {
        val type = z.genericSuperclass
        if (type is ParameterizedType) {
            val types = type.actualTypeArguments
            for (temp in types) {
                if (temp is Class<*>) {
                    if (targetClass.isAssignableFrom(temp)) {
                        return temp
                    }
                } else if (temp is ParameterizedType) {
                    val rawType = temp.rawType
                    if (rawType is Class<*> && targetClass.isAssignableFrom(rawType)) {
                        return rawType
                    }
                }
            }
        }
        return null
    }

    // Walks up the class hierarchy until a generic argument of the target type is found
    private fun getTypeClass(myselfClass: Class<*>?, targetClass: Class<*>): Class<*>? {
        var aClass = myselfClass
        var tempClass: Class<*>?=null
        // Each pass tests one class and moves to its superclass, so the binding is still found
        // when an intermediate subclass fixes T; the loop ends at the first match or after Object,
        // whose superclass is null.
        while (tempClass==null && aClass != null) {
            tempClass = getInstancedGenericKClass(aClass, targetClass)
            aClass = aClass.superclass
        }
        return tempClass
    }

    /**
     * dialog theme style.
     */
    @StyleRes
    open fun getDialogTheme(): Int {
        return R.style.BaseDialogTheme
    }
    abstract fun initView()

    /**
     * Dialog width
     */
    @Px
    open fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    /**
     * Dialog height
     */
    @Px
    open fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    /**
     * Whether to enable EventBus
     */
    open fun needEventBus(): Boolean {
        return false
    }
    /**
     * Whether to listen to the click event of the external area of the dialog box
     */
    open fun canceledOnTouchOutside(): Boolean {
        return true
    }

    /**
     * Explicit dialog position
     */
    open fun gravity(): Int {
        return Gravity.CENTER
    }

    /**
     * Dim amount of the dialog background. 0.5F is half dimmed. The range is between 0.0F and 1.0F.
     */
    @FloatRange(from = 0.0, to = 1.0)
    open fun dimAmount(): Float {
        return 0.5f
    }

    /**
     * Setting pop-up/hidden animation
     */
    @StyleRes
    open fun getWindowAnimationStyleResId(): Int {
        return -1
    }
    /**
     * With needEventBus() false this does nothing; register = true skips a second registration,
     * while register = false always calls unregister.
     */
    private fun registerEventBus(register: Boolean) {
        if (!needEventBus()) return
        when {
            //Register EventBus
            register && !EventBus.getDefault().isRegistered(this) -> EventBus.getDefault().register(this)
            //Unsubscribe from EventBus
            else -> EventBus.getDefault().unregister(this)
        }
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = AppCompatDialog(requireContext(), getDialogTheme())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return try {
            // If no binding class is found, the !! throws, the catch below logs it, and the
            // fragment gets a null view.
            val aClass = getTypeClass(javaClass, ViewBinding::class.java)!!
            // Generated binding classes declare a static inflate(LayoutInflater, ViewGroup,
            // boolean), so the receiver passed to invoke is ignored.
            val method: Method = aClass.getDeclaredMethod("inflate",LayoutInflater::class.java, ViewGroup::class.java, java.lang.Boolean.TYPE)
            // attachToParent is false because the dialog window hosts the returned root; binding
            // must be set here, before onViewCreated calls initView().
            binding=method.invoke(aClass,inflater,container,false) as T
            // Registration happens only after inflation succeeds, so a failed inflate never
            // subscribes the fragment.
            registerEventBus(true)
            return binding.root
        }catch (e: Exception){
            e.printStackTrace()
            null
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
    }
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        registerEventBus(false)
    }
    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog window exists by then; width and height default to
        // WRAP_CONTENT and gravity to CENTER.
        dialog?.setCanceledOnTouchOutside(canceledOnTouchOutside())
        val window = dialog?.window ?: return
        val windowLayoutParams = window.attributes
        // Dialog external transparency
        windowLayoutParams.dimAmount = dimAmount()
        // -1 means no animation override, so the theme's animation is kept.
        if (-1 != getWindowAnimationStyleResId()) {
            // Pop-up/hidden animation
            window.setWindowAnimations(getWindowAnimationStyleResId())
        }
        windowLayoutParams.width = getDialogWidth()
        windowLayoutParams.height = getDialogHeight()
        // Reassigning attributes pushes the edited dim, width and height back to the window.
        window.attributes = windowLayoutParams
        window.setGravity(gravity())
    }
    /**
     * Uses the class simple name as the tag, so an earlier instance of the same class is removed
     * synchronously before this one is shown; nothing is shown when this instance is already
     * added.
     */
    open fun show(fragmentManager: FragmentManager?) {
        if (null == fragmentManager) return
        try {
            val tag = javaClass.simpleName
            val fragment = fragmentManager.findFragmentByTag(tag)
            if (null != fragment) {
                fragmentManager.beginTransaction().remove(fragment).commitNowAllowingStateLoss()
            }
            if (!isAdded && !isVisible) {
                showNow(fragmentManager, tag)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    override fun show(manager: FragmentManager, tag: String?) {
        kotlin.runCatching {
            // A null or empty tag falls back to the class simple name, the same tag
            // show(FragmentManager?) uses.
            val theTag = if (null == tag || tag.isEmpty()) javaClass.simpleName else tag
            val ft = manager.beginTransaction()
            ft.add(this,theTag)
            ft.commitAllowingStateLoss()
            // Runs the add at once instead of waiting for the next frame; runCatching discards any
            // failure.
            manager.executePendingTransactions()
        }
    }
    override fun dismiss() {
        val context = activity
        // Skips dismissal when the fragment is detached or its activity is finishing;
        // requireActivity() cannot throw here because activity was checked first.
        if (context == null || requireActivity().isFinishing) {
            return
        }
        try {
            dismissAllowingStateLoss()
        } catch (e: Exception) {
        }
    }

}
