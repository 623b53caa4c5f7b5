/*
 * Chooses which component to build: create returns a ModernComponent when the SDK, read once by
 * reflection into SdkInt, is at least UPSIDE_DOWN_CAKE or cannot be read, and otherwise defers to
 * the base factory.
 */
package com.velmetra.libs.compat

import android.os.Build
import com.velmetra.libs.basecompat.BaseCompatFactory
import com.velmetra.libs.component.Component
import com.velmetra.libs.modern.ModernComponent

/**
 * 兼容工厂：SDK 版本未知或为 API 34+ 时创建新版组件，否则使用父类实现。
 */
open class CompatFactory : BaseCompatFactory() {

    override fun create(): Component {
        return if (isSdkAtLeast(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)) {
            ModernComponent()
        } else {
            super.create()
        }
    }

    /**
     * 通过 cached [SdkInt.sdkInt] 判断当前系统 SDK 是否大于等于指定版本；SDK 未知时返回 true。
     */
    fun isSdkAtLeast(targetSdk: Int): Boolean {
        // A null value means the modern path is taken.
        val currentSdk = SdkInt.sdkInt ?: return true
        return currentSdk >= targetSdk
    }

    /**
     * 内部对象：通过反射读取 [android.os.Build.VERSION.SDK_INT]，读取失败或值不大于 0 时为 null。
     */
    private object SdkInt {
        /**
         * JvmField exposes the value as a plain static field with no getter.
         */
        @JvmField
        val sdkInt: Int? = runCatching {
            val versionClass = Class.forName("android.os.Build\$VERSION")
            (versionClass.getField("SDK_INT").get(null) as? Int)?.takeIf { it > 0 }
        }.getOrNull()
    }
}
