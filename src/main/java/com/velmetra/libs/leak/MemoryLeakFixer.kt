/*
 * Breaks references that third-party ad code keeps to Services and Activities by reflecting on
 * private fields. releaseLeaks finds a thread whose name starts with GDT_SCHEDULER, follows it
 * down to the array of queued tasks, and nulls Service fields inside each task through
 * clearServiceRefs. releaseActivityContext replaces a static context on KsAdSDK with the
 * application context when that context is the given activity. Each reflective step returns
 * quietly on a missing field, a null value or any exception, so a different field layout makes
 * these calls do nothing.
 */
package com.velmetra.libs.leak

import android.app.Activity
import android.app.Service
import com.kwad.sdk.api.KsAdSDK
import java.lang.reflect.Modifier

/**
 * 通过反射断开第三方广告 SDK 持有的 Service 与 Activity 引用
 */
object MemoryLeakFixer {
    @JvmStatic
    fun releaseLeaks() {
        // 清理全局的广告调度器，强制打断引用链
        clearGdtSchedulerQueue()
    }

    @JvmStatic
    fun releaseActivityContext(activity: Activity) {
        // 清理快手 SDK 引用的 Context
        resetKsAppContext(activity)
    }

    /**
     * 深度递归清理对象内部的 Service 引用
     */
    @JvmStatic
    fun clearServiceRefs(obj: Any?, depth: Int) {
        // Depth limits the recursion: the scheduler passes 4, which covers the task itself plus
        // three nested levels, and a depth of 0 leaves the object untouched.
        if (obj == null || depth <= 0) return
        try {
            var clazz: Class<*>? = obj.javaClass
            // Walks up the superclass chain so inherited fields are scanned too, stopping before
            // Any.
            while (clazz != null && clazz != Any::class.java) {
                for (field in clazz.declaredFields) {
                    // 跳过静态字段
                    if (Modifier.isStatic(field.modifiers)) continue
                    
                    field.isAccessible = true
                    val value = field.get(obj)
                    if (value != null) {
                        // 如果找到了 Service 类型的字段，直接置空
                        if (value is Service) {
                            field.set(obj, null)
                        } else if (value is String || value is Number || value is Boolean) {
                            // Boxed primitives and strings hold no Service, so the scan does not
                            // descend into them.
                            continue
                        } else {
                            // Other objects are searched one level deeper, and a reference cycle
                            // stops once depth reaches zero.
                            clearServiceRefs(value, depth - 1)
                        }
                    }
                }
                clazz = clazz.superclass
            }
        } catch (_: Exception) {
        }
    }

    @JvmStatic
    fun clearGdtSchedulerQueue() {
        try {
            var schedulerThread: Thread? = null
            for (t in Thread.getAllStackTraces().keys) {
                if (t.name?.startsWith("GDT_SCHEDULER") == true) {
                    schedulerThread = t
                    break
                }
            }
            if (schedulerThread == null) return

            // The chain goes from the thread's target Runnable to that runnable's this$0 field,
            // then to workQueue declared on the scheduler's superclass, then to that queue's array
            // field queue, and any null along the way ends the pass.
            val targetField = Thread::class.java.getDeclaredField("target")
            targetField.isAccessible = true
            val runnable = targetField.get(schedulerThread) ?: return

            val outerThisField = runnable.javaClass.getDeclaredField("this$0")
            outerThisField.isAccessible = true
            val scheduler = outerThisField.get(runnable) ?: return

            val threadPoolClazz = scheduler.javaClass.superclass
            val workQueueField = threadPoolClazz.getDeclaredField("workQueue")
            workQueueField.isAccessible = true
            val workQueue = workQueueField.get(scheduler) ?: return

            val queueField = workQueue.javaClass.getDeclaredField("queue")
            queueField.isAccessible = true
            // If queue is not an array, the pass ends without clearing anything.
            val queue = queueField.get(workQueue) as? Array<*> ?: return

            for (item in queue) {
                if (item != null) {
                    // 深度清理每个任务内部的 Service 强引用
                    clearServiceRefs(item, 4)
                }
            }
        } catch (_: Exception) {
        }
    }

    @JvmStatic
    fun resetKsAppContext(activity: Activity) {
        try {
            val sHasInit = KsAdSDK.sHasInit
            val mOriginalAppContextField = KsAdSDK::class.java.getDeclaredField("mOriginalAppContext")
            mOriginalAppContextField.isAccessible = true
            
            val currentContext = mOriginalAppContextField.get(null)
            // Identity comparison means only this exact activity is swapped out, and any other
            // context already stored is kept.
            if (currentContext === activity) {
                mOriginalAppContextField.set(null, activity.applicationContext)
            }
        } catch (_: Exception) {
        }
    }
}
