/*
 * Uses reflection to find a class passed as a generic argument to a superclass up a class's
 * hierarchy, for example Foo from class A : Base<Foo>(). Only generic superclasses are read, not
 * interfaces, and the nearest match wins.
 */
package com.velmetra.libs.homedata

import java.lang.reflect.ParameterizedType

object TypeArgumentResolver {
    // Walks up the class hierarchy and returns the first generic type argument assignable to targetClass.
    @JvmStatic
    fun resolveTypeArgument(myselfClass: Class<*>?, targetClass: Class<*>): Class<*>? {
        var index: Class<*>? = null
        var cls = myselfClass
        // Stops at the first match, or after Object, whose superclass is null.
        while (cls != null && index == null) {
            index = findSuperTypeArgument(cls, targetClass)
            cls = cls.superclass
        }
        return index
    }

    fun findSuperTypeArgument(clazz: Class<*>, targetClass: Class<*>): Class<*>? {
        val genericSuperclass = clazz.genericSuperclass
        return if (genericSuperclass !is ParameterizedType) {
            null
        } else {
            val actualTypeArguments = genericSuperclass.actualTypeArguments
            for (type in actualTypeArguments) {
                if (type is Class<*>) {
                    if (targetClass.isAssignableFrom(type)) return type
                } else if (type is ParameterizedType) {
                    // For an argument such as List<Foo>, the raw List is matched and returned, not
                    // Foo.
                    val rawType = type.rawType
                    if (rawType is Class<*> && targetClass.isAssignableFrom(rawType)) return rawType
                }
            }
            null
        }
    }
}
