/*
 * Routing service contract, resolved through ARouter, that runs a settings action from an
 * activity.
 */
package com.common.setting.router

import android.app.Activity
import com.alibaba.android.arouter.facade.template.IProvider

interface SettingCallBack : IProvider {
    fun onSettingAction(context: Activity)
}
