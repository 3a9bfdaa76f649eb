package com.weldeza.home.health.viewmodel

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/** The main screen's view model. */
class MainViewModel : BaseViewModel()
