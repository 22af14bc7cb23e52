/*
 * Extension functions that wire a ViewPager2 to a TabLayout and a list of fragments. The activity
 * and fragment overloads pick a fragment manager and lifecycle, using childFragmentManager for
 * nested fragments, then delegate to a private overload. That overload builds the adapter,
 * attaches the tab mediator and fills the list. Swiping is off unless scrollEnable is true, and
 * the adapter is returned so callers can later call setFragments.
 */
@file:JvmName("CustomFragmentPageAdapterKt")

package com.renvanex.common.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

fun ViewPager2.initWithFragments(
    fragmentActivity: FragmentActivity,
    tabLayout: TabLayout,
    titleIds:List<Int>?=null,
    fragments: ArrayList<out Fragment>,
    scrollEnable:Boolean=false,
    onConfigureTab: (TabLayout.Tab, Int) -> Unit = { tab, i ->
        titleIds?.let{tab.setText(it[i])}
    })=
    initWithFragments(fragmentActivity.supportFragmentManager,fragmentActivity.lifecycle, tabLayout, titleIds, fragments,scrollEnable, onConfigureTab)

fun ViewPager2.initWithFragments(
    fragment: Fragment,
    tabLayout: TabLayout,
    titleIds:List<Int>?=null,
    fragments: ArrayList<out Fragment>,
    scrollEnable:Boolean=false,
    onConfigureTab: (TabLayout.Tab, Int) -> Unit = { tab, i ->
        titleIds?.let{tab.setText(it[i])}
    }) =
    initWithFragments(fragment.childFragmentManager,fragment.lifecycle, tabLayout, titleIds, fragments,scrollEnable, onConfigureTab)

private fun ViewPager2.initWithFragments(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    tabLayout: TabLayout,
    titleIds:List<Int>?=null,
    fragments: ArrayList<out Fragment>,
    scrollEnable:Boolean=false,
    onConfigureTab: (TabLayout.Tab, Int) -> Unit = { tab, i ->
        titleIds?.let{tab.setText(it[i])}
    }):CustomFragmentPageAdapter {
    isUserInputEnabled=scrollEnable//是否允许左右滑动
    val adapter  = CustomFragmentPageAdapter(fragmentManager,lifecycle)
    // The adapter must be set before attach, which reads the pager's adapter.
    setAdapter(adapter)
    // autoRefresh true rebuilds the tabs when the adapter's data changes, so tabs appear after
    // setFragments below; smoothScroll false makes a tab tap jump straight to its page.
    TabLayoutMediator(tabLayout, this, true, false, onConfigureTab).attach()
    adapter.setFragments(fragments)
    return adapter
}
