package com.garrilix.common.bean

import android.graphics.drawable.Drawable

/** A launcher app: its label, package and icon. */
class LightApp(val label: String, val packageName: String, val icon: Drawable)
