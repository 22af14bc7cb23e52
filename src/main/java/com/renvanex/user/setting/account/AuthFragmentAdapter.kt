/*
 * Supplies the auth ViewPager2 with two pages: PersonalAuthFragment at position 0 and
 * CompanyAuthFragment at every other position, matching changePage in AccountAuthActivity.
 */
package com.renvanex.user.setting.account

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class AuthFragmentAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        return if (position == 0) PersonalAuthFragment() else CompanyAuthFragment()
    }
}
