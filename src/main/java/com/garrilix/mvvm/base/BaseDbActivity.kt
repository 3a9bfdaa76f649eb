package com.garrilix.mvvm.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * An activity with a view model of type VM and a data binding of type DB, both taken from the type
 * arguments. The layout is DB's own unless layoutId() names one.
 */
abstract class BaseDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity() {
    lateinit var mViewModel: VM
    lateinit var mDatabind: DB

    open fun layoutId(): Int = 0

    abstract fun initView(savedInstanceState: Bundle?)

    open fun createObserver() {}

    open fun initData() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = ViewModelProvider(this).get(typeArgument(javaClass, BaseDbActivity::class.java, 0))
        mDatabind = if (layoutId() != 0) {
            DataBindingUtil.setContentView<DB>(this, layoutId())
        } else {
            inflateBinding<DB>(typeArgument<DB>(javaClass, BaseDbActivity::class.java, 1), layoutInflater, null)
                .also { setContentView(it.root) }
        }
        mDatabind.lifecycleOwner = this
        initView(savedInstanceState)
        createObserver()
        initData()
    }
}
