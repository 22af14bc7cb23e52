/*
 * Feeds a ViewPager2 from a replaceable list of fragment instances and uses each instance's hash
 * code as its item ID. setFragments swaps the whole list and notifies the pager; containsItem lets
 * the pager drop saved state for fragments no longer in the list.
 */
package com.renvanex.common.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class CustomFragmentPageAdapter : FragmentStateAdapter {
    private val fragments  =ArrayList<Fragment>()

    constructor(fragment: Fragment):super(fragment)

    constructor(fragmentActivity: FragmentActivity):super(fragmentActivity)

    constructor(fragmentManager: FragmentManager,lifecycle: Lifecycle):super(fragmentManager,lifecycle)

    fun setFragments(fragments:ArrayList<out Fragment>){
        this.fragments.clear()
        this.fragments.addAll(fragments)
        notifyDataSetChanged()

    }

    override fun getItemCount(): Int =fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]

    /**
     * IDs follow instance identity, so passing the same instances again keeps their pages, while
     * new instances count as new items.
     */
    override fun getItemId(position: Int): Long = fragments[position].hashCode().toLong()

    override fun containsItem(itemId: Long): Boolean = fragments.any { it.hashCode().toLong() == itemId }

}
