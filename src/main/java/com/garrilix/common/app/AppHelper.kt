/*
 * Returns App.mApp, which throws if read before App.onCreate sets it.
 */
package com.garrilix.common.app

object AppHelper {
    val app: App
        get() = App.mApp
}
