/*
 * Fills one vertical list with three sections in a fixed order: user rows from top, setting rows
 * from middle, then user rows from bottom, joined by a ConcatAdapter. Each call replaces the
 * list's layout manager and adapter. An empty section list adds no rows.
 */
package com.common.setting.uitls

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.common.setting.ui.adapter.ToolSettingAdapter
import com.common.setting.ui.adapter.ToolUserAdapter
import unnamed.SettingBean

object SettingListHelper {
    /** Shows the top and bottom rows as user rows and the middle ones as setting rows, in one list. */
    fun bind(
        fragment: Fragment?,
        activity: AppCompatActivity?,
        recyclerView: RecyclerView,
        top: List<SettingBean.Item>,
        middle: List<SettingBean.Item>,
        bottom: List<SettingBean.Item>,
    ) {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = ConcatAdapter(
            ToolUserAdapter().apply { setList(top) },
            ToolSettingAdapter().apply { setList(middle) },
            ToolUserAdapter().apply { setList(bottom) },
        )
    }
}
