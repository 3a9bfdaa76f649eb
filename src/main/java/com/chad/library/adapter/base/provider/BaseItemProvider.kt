/*
 * Base for one row type in a multi-type list. A subclass names its layout, the adapter calls
 * onCreateViewHolder to build the row, and then convert or convertPayloads to fill it. The click,
 * long-click and attach hooks do nothing or return false unless overridden. The two id lists
 * record which child views should get click and long-click listeners.
 */
package com.chad.library.adapter.base.provider

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import unnamed.ViewInflater

abstract class BaseItemProvider<T> {

    /**
     * Lateinit, so it must be assigned before any hook reads it, and this class never assigns it.
     */
    lateinit var context: Context

    private val longClickViewIds: ArrayList<Int> by lazy(LazyThreadSafetyMode.NONE) { arrayListOf() }
    private val clickViewIds: ArrayList<Int> by lazy(LazyThreadSafetyMode.NONE) { arrayListOf() }

    /**
     * Returns the live list, so ids the caller adds are kept.
     */
    fun getChildLongClickViewIds(): ArrayList<Int> = longClickViewIds

    fun getChildClickViewIds(): ArrayList<Int> = clickViewIds

    @LayoutRes
    abstract fun getItemViewLayoutId(): Int

    /**
     * Wraps the view that ViewInflater returns for getItemViewLayoutId in a BaseViewHolder.
     */
    open fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder = BaseViewHolder(ViewInflater.inflate(parent, getItemViewLayoutId()))

    open fun onBindViewHolder(viewHolder: BaseViewHolder, position: Int) {}

    open fun onClick(helper: BaseViewHolder, view: View, data: T, position: Int) {}

    open fun onLongClick(helper: BaseViewHolder, view: View, data: T, position: Int): Boolean = false

    open fun onChildClick(helper: BaseViewHolder, view: View, data: T, position: Int) {}

    open fun onChildLongClick(helper: BaseViewHolder, view: View, data: T, position: Int): Boolean = false

    open fun onViewAttachedToWindow(holder: BaseViewHolder) {}

    open fun onViewDetachedFromWindow(holder: BaseViewHolder) {}

    abstract fun convert(helper: BaseViewHolder, data: T)

    open fun convertPayloads(helper: BaseViewHolder, data: T, payloads: List<Any>) {}
}
