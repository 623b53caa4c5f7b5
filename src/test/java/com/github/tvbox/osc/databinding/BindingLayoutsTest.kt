/*
 * Finds every generated binding class in three packages by listing compiled class files on the
 * test class path. Each one is inflated into a throwaway FrameLayout and its view tree is walked.
 * Failures are collected instead of thrown, so one run reports every binding whose inflate throws
 * and then every RecyclerView that has no layout manager.
 */
package com.github.tvbox.osc.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.github.tvbox.osc.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.lang.reflect.InvocationTargetException

/**
 * Every binding class in the build inflates its layout: each view it binds is there, of its type,
 * and each list in it has a layout manager (without one it shows no rows).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingLayoutsTest {
    /**
     * These packages are searched for binding classes. A package with no directory on the class
     * path adds nothing.
     */
    private val packages = listOf(
        "com.github.tvbox.osc.databinding",
        "com.velmetra.libs.binding",
        "com.draradex.weblibrary.databinding",
    )

    /**
     * Only file: URLs are read, so classes packed in jars are skipped. Names containing '$' are
     * nested classes and are left out. For example, FooBinding.class in the first package loads as
     * com.github.tvbox.osc.databinding.FooBinding.
     */
    private fun builtBindings(): List<Class<*>> = packages.flatMap { pkg ->
        javaClass.classLoader!!.getResources(pkg.replace('.', '/')).toList()
            .filter { it.protocol == "file" }
            .flatMap { File(it.toURI()).listFiles().orEmpty().toList() }
            .map { it.name }
            .filter { it.endsWith("Binding.class") && '$' !in it }
            .map { Class.forName(pkg + "." + it.removeSuffix(".class")) }
    }

    @Test
    fun everyBuiltBindingInflatesItsLayout() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val bindings = builtBindings()
        // Guards against passing with nothing checked when the class directories are not found.
        assertTrue("no binding class in the build", bindings.isNotEmpty())
        val withoutManager = mutableListOf<String>()
        val failures = bindings.mapNotNull { cls ->
            val parent = FrameLayout(context)
            try {
                // The three-argument inflate takes inflater, parent and attachToParent. Passing
                // false leaves the inflated view detached.
                val attaching = cls.methods.firstOrNull { it.name == "inflate" && it.parameterTypes.size == 3 }
                val binding = if (attaching != null) {
                    attaching.invoke(null, inflater, parent, false)
                } else { // a <merge> layout inflates into its parent
                    cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java).invoke(null, inflater, parent)
                }
                // getRoot is called by reflection because the binding classes are known only at
                // run time.
                listsWithoutManager(cls.getMethod("getRoot").invoke(binding) as View).forEach { withoutManager += "${cls.simpleName}: $it" }
                null
            } catch (e: InvocationTargetException) {
                "${cls.simpleName}: ${e.cause}"
            }
        }
        assertTrue("${failures.size} of ${bindings.size} bindings fail:\n" + failures.joinToString("\n"), failures.isEmpty())
        // distinct removes repeated entries from the message.
        assertTrue("lists with no layout manager:\n" + withoutManager.distinct().joinToString("\n"), withoutManager.isEmpty())
    }

    /**
     * Depth-first walk. A RecyclerView without a manager is reported by its resource entry name,
     * or "(no id)", and its children are not visited.
     */
    private fun listsWithoutManager(view: View): List<String> = when {
        view is RecyclerView && view.layoutManager == null -> listOf(if (view.id == View.NO_ID) "(no id)" else view.resources.getResourceEntryName(view.id))
        view is ViewGroup -> (0 until view.childCount).flatMap { listsWithoutManager(view.getChildAt(it)) }
        else -> emptyList()
    }
}
