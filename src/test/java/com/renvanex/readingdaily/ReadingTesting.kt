/*
 * Shared helpers for the reading tests. openReadingTab builds MainActivity and switches to the
 * reading tab, openFragment hosts a routed fragment in a bare FragmentActivity, and holderAt
 * scrolls a list and waits for a holder. ReadingTestBase starts the backend and logs a user in
 * before each test, and shuts the server down after it; its card helpers go through holderAt.
 */
package com.renvanex.readingdaily

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.renvanex.readingdaily.databinding.ReadingItemViewBinding
import com.renvanex.testing.showTab
import com.renvanex.testing.startBackend
import com.renvanex.user.loggedInBySms
import com.renvanex.user.prepareDevice
import org.junit.After
import org.junit.Before
import standin.server.StandInServer
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.main.MainActivity
import com.renvanex.testing.eventually
import org.robolectric.Robolectric

/** The daily reading tab as the main screen shows it. */
fun openReadingTab(): ReadingFragment {
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    // The tab is found by its content description. The fragment is then picked from the resumed
    // ones, because the main screen hosts several fragments.
    main.showTab("日读")
    return eventually {
        main.supportFragmentManager.fragments.firstOrNull { it is ReadingFragment && it.isResumed } as ReadingFragment?
    }
}

/** A fragment route hosted as the screen that shows it does (for hosts that are not in this build). */
fun <F : Fragment> openFragment(path: String, extras: Postcard.() -> Postcard = { this }): F {
    @Suppress("UNCHECKED_CAST")
    val fragment = ARouter.getInstance().build(path).extras().navigation() as F
    val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    // commitNow runs the add synchronously, so the fragment's view exists by the time this
    // returns.
    host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    return fragment
}

/** The view holder at a position, once the list has scrolled it into place. */
@Suppress("UNCHECKED_CAST")
fun <H : RecyclerView.ViewHolder> RecyclerView.holderAt(position: Int): H {
    // Scrolling alone does not bind the holder; eventually idles the main looper between probes,
    // which lets the pending layout place it.
    scrollToPosition(position)
    return eventually {
        findViewHolderForAdapterPosition(position) as H?
    }
}

/** The stand-in backend and a logged-in user (林间读书人, id 1) for each reading test. */
abstract class ReadingTestBase {
    protected lateinit var server: StandInServer

    @Before
    fun start() {
        // The order matters: the backend must be up before the login, because the login goes
        // through it.
        server = startBackend()
        prepareDevice()
        loggedInBySms(server, "13800000001")
    }

    @After
    fun stop() = server.shutdown()

    protected fun ReadingFragment.cards() = viewDataBinding.recyclerView.adapter as ReadingAdapter

    protected fun ReadingFragment.card(position: Int): ReadingItemViewBinding =
        viewDataBinding.recyclerView.holderAt<BaseDataBindingHolder<ReadingItemViewBinding>>(position).dataBinding!!
}
