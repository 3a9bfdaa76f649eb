package com.garrilix.answer.mvvm.ui.activity

import com.common.web.activity.ToolWebActivity

/** The answer module's web page: the same screen as the tool pages' one. */
typealias WebActivity = ToolWebActivity
