package com.garrilix.common.app

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import me.hgj.jetpackmvvm.base.Ktx

/**
 * The application. It owns the view models that all screens share.
 */
class App : Application(), ViewModelStoreOwner {
    private val appViewModelStore = ViewModelStore()

    override fun getViewModelStore(): ViewModelStore = appViewModelStore

    override fun onCreate() {
        super.onCreate()
        mApp = this
        Ktx.app = this
    }

    /** Ad-free needs a purchase, and no purchase can be made here. */
    fun isAdFree(): Boolean = false

    companion object {
        lateinit var mApp: App
    }
}

/** The app-wide view model, the same instance for every screen. */
fun getSharedViewModel(): SharedViewModel =
    ViewModelProvider(App.mApp).get(SharedViewModel::class.java)
