package com.garrilix.mvvm.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * A fragment with a view model of type VM and a data binding of type DB, both taken from the type
 * arguments. The layout is DB's own unless layoutId() names one.
 */
abstract class BaseDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment() {
    lateinit var mActivity: AppCompatActivity
    lateinit var mViewModel: VM
    lateinit var mDatabind: DB

    open fun layoutId(): Int = 0

    abstract fun initView(savedInstanceState: Bundle?)

    open fun createObserver() {}

    open fun initData() {}

    /** True once the view is gone: late results must not touch the binding then. */
    fun isFragmentDestroyed(): Boolean = !isAdded || view == null

    val isExpired: Boolean
        get() = isFragmentDestroyed()

    /** Opens [fragment] in a screen of its own. */
    fun startFragment(fragment: Fragment) {
        startActivity(ContainerActivity.intent(mActivity, fragment))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as AppCompatActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mDatabind = if (layoutId() != 0) {
            DataBindingUtil.inflate<DB>(inflater, layoutId(), container, false)
        } else {
            inflateBinding<DB>(typeArgument<DB>(javaClass, BaseDbFragment::class.java, 1), inflater, container)
        }
        return mDatabind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel = ViewModelProvider(this).get(typeArgument(javaClass, BaseDbFragment::class.java, 0))
        mDatabind.lifecycleOwner = viewLifecycleOwner
        initView(savedInstanceState)
        createObserver()
        initData()
    }
}
