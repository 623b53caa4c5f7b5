/*
 * Walks a class and then its superclasses. For each one, it checks the type arguments of its
 * generic superclass and returns the first argument that is targetClass or a subtype of it.
 */
package com.github.tvbox.osc.ui.activity.mobile.util

import java.lang.reflect.ParameterizedType

object ReflectUtils {
    /**
     * 獲定義在子類上的泛型。
     */
    @JvmStatic
    fun findGenericTypeArgument(myselfClass: Class<*>?, targetClass: Class<*>): Class<*>? {
        var genericClz: Class<*>? = null
        var cur = myselfClass
        // The loop stops at the first class that gives a match. A null start class, or running out
        // of superclasses without a match, returns null.
        while (genericClz == null && cur != null) {
            genericClz = findTypeArgumentOf(cur, targetClass)
            cur = cur.superclass // 在子類沒找到就找父類，就像 參數表去查字典，在本頁沒找到就看其他頁
        }
        return genericClz
    }

    private fun findTypeArgumentOf(z: Class<*>, targetClass: Class<*>): Class<*>? {
        val gsc = z.genericSuperclass
        if (gsc is ParameterizedType) {
            val typeArguments = gsc.actualTypeArguments
            for (type in typeArguments) {
                // Type variables and wildcards are neither a Class nor a ParameterizedType, so
                // they are skipped. A parameterized argument such as List<String> is matched by
                // its raw class, List.
                if (type is Class<*>) { // 类型参数就是一种type
                    if (targetClass.isAssignableFrom(type)) // 找子類
                        return type
                }
                if (type is ParameterizedType) { // 带参数的type
                    val rawType = type.rawType
                    if (rawType is Class<*>) { // 带参数的type 的raw type 一定是Class。
                        if (targetClass.isAssignableFrom(rawType)) // 找子類
                            return rawType
                    }
                }
            }
        }
        return null
    }
}
