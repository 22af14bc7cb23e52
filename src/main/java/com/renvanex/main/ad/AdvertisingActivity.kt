/*
 * Shows a full-screen ad image with a countdown, then opens the main route and closes. ARouter
 * injects imageUrl and link before super.onCreate, so they are set when initView runs. A coroutine
 * posts 5 down to 0 into a LiveData. The observer shows each positive value and leaves on 0. The
 * skip button or a tap on the image ends the ad early.
 */
package com.renvanex.main.ad

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.base.view.BaseDataBindingActivity
import com.renvanex.main.R
import com.renvanex.main.databinding.ActivityAdvertisingBinding
import com.renvanex.router.link.DynamicLink
import com.bumptech.glide.Glide
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Route(path = "/main/ad")
class AdvertisingActivity : BaseDataBindingActivity<ActivityAdvertisingBinding>() {

    @JvmField
    @Autowired
    var imageUrl: String? = null

    @JvmField
    @Autowired
    var link: String? = null

    /**
     * Seconds left, written from the coroutine with postValue and read by the observer on the main
     * thread.
     */
    private val time = MutableLiveData<Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        Glide.with(this)
            .load(imageUrl)
            .into(viewDataBinding.imageView)
        time.observe(this, Observer {
            // With TOTAL_TIME 5, the values 5 to 1 are displayed, then 0 calls next() about five
            // seconds after start.
            if (it != null && it > 0) {
                viewDataBinding.time = it
            } else {
                next()
            }
        })
        // lifecycleScope cancels this loop when the activity is destroyed, so no values are posted
        // after finish.
        lifecycleScope.launch {
            for (i in TOTAL_TIME downTo 0) {
                time.postValue(i)
                delay(1000)
            }
        }
        viewDataBinding.tvSkip.setOnClickListener {
            next()
        }
        if (!link.isNullOrEmpty()) {
            viewDataBinding.imageView.setOnClickListener {
                // The main screen is opened before the link's action runs.
                ARouter.getInstance().build("/main/main").navigation(this)
                DynamicLink(link!!).action()
                finish()
            }
        }
    }

    private fun next() {
        ARouter.getInstance().build("/main/main").navigation(this)
        finish()
    }

    override fun initToolbar() {
        hideActionBar()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_advertising
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun isMaterialSystemUI(): Boolean {
        return true
    }

    companion object {
        private const val TOTAL_TIME = 5
    }
}
