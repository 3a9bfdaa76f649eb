// Stand-in for the JetpackMvvm library (not served by any registry here).
package me.hgj.jetpackmvvm.base

import android.app.Application

/** Holds the running Application; the app hands it in when it starts. */
object Ktx {
    lateinit var app: Application
}
