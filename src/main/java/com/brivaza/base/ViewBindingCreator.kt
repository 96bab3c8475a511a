package com.brivaza.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Creates the ViewBinding named by the implementing class's type argument, through its static
 * inflate(LayoutInflater, ViewGroup, boolean).
 */
interface ViewBindingCreator<VB : ViewBinding> {

    @Suppress("UNCHECKED_CAST")
    fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): VB {
        var type: Class<*>? = javaClass
        while (type != null) {
            val generic = type.genericSuperclass
            if (generic is ParameterizedType) {
                generic.actualTypeArguments.forEach {
                    if (it is Class<*> && ViewBinding::class.java.isAssignableFrom(it)) {
                        return it.getMethod(
                            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
                        ).invoke(null, inflater, container, attachToRoot) as VB
                    }
                }
            }
            type = type.superclass
        }
        throw IllegalStateException("No ViewBinding type argument on ${javaClass.name}")
    }
}
