package com.garrilix.mvvm.ext

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView

/** Shows [fragments] as the pages of this pager, in list order. */
fun ViewPager2.setupFragments(activity: FragmentActivity, fragments: List<Fragment>) {
    adapter = object : FragmentStateAdapter(activity) {
        override fun getItemCount() = fragments.size

        override fun createFragment(position: Int) = fragments[position]
    }
}

/** Long presses on the given items select nothing and show no tooltip. */
fun BottomNavigationView.setupMenuItems(itemIds: List<Int>) {
    itemIds.forEach { id -> findViewById<View>(id)?.setOnLongClickListener { true } }
}

fun RecyclerView.setupRecyclerView(
    layoutManager: RecyclerView.LayoutManager,
    adapter: RecyclerView.Adapter<*>,
) {
    this.layoutManager = layoutManager
    this.adapter = adapter
}
