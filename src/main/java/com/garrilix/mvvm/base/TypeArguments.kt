package com.garrilix.mvvm.base

import android.view.LayoutInflater
import android.view.ViewGroup
import java.lang.reflect.ParameterizedType

/** The class given as type argument [index] where [type]'s class hierarchy extends [base]. */
@Suppress("UNCHECKED_CAST")
internal fun <T> typeArgument(type: Class<*>, base: Class<*>, index: Int): Class<T> {
    var current: Class<*> = type
    while (current.superclass != base) {
        current = current.superclass
    }
    return (current.genericSuperclass as ParameterizedType).actualTypeArguments[index] as Class<T>
}

/** Calls the generated binding class's static inflate(inflater, parent, false). */
@Suppress("UNCHECKED_CAST")
internal fun <DB> inflateBinding(bindingClass: Class<*>, inflater: LayoutInflater, parent: ViewGroup?): DB =
    bindingClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        .invoke(null, inflater, parent, false) as DB
