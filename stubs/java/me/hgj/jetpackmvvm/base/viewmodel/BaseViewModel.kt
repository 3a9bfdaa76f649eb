// Stand-in for the JetpackMvvm library (not served by any registry here).
package me.hgj.jetpackmvvm.base.viewmodel

import androidx.lifecycle.ViewModel

/** Base of the app's view models. */
open class BaseViewModel : ViewModel()
