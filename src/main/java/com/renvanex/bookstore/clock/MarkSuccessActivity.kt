/*
 * Shows the screen that follows a successful mark. It is reached through its ARouter path and
 * receives a Bookstore in its intent extras. onCreate injects the bookstore first, and initView
 * binds it to the layout together with today's date. The close button posts to the
 * refresh_mark_list bus before the screen finishes.
 */
package com.renvanex.bookstore.clock

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle

import androidx.core.app.ActivityCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.base.bus.LiveDataBus
import com.renvanex.base.utils.DateUtil
import com.renvanex.base.view.BaseDataBindingActivity
import com.renvanex.bookstore.R
import com.renvanex.bookstore.bean.Bookstore
import com.renvanex.bookstore.databinding.BookstoreActivityMarkSuccessBinding

@Route(path = "/bookstore/mark_success")
class MarkSuccessActivity : BaseDataBindingActivity<BookstoreActivityMarkSuccessBinding>() {
    @JvmField
    var bookstore: Bookstore? = null
    override fun initToolbar() {
        hideActionBar()
    }

    override fun getLayoutId(): Int {
        return R.layout.bookstore_activity_mark_success
    }

    override fun initView() {
        viewDataBinding.closeButton.setOnClickListener {
            // Posts true before finishing, so observers of this key still receive it after the
            // screen is gone.
            LiveDataBus.with<Boolean>("refresh_mark_list").postValue(true)
            ActivityCompat.finishAfterTransition(this@MarkSuccessActivity)
        }
        // Shows today's date in a year-month-day pattern followed by the 打卡 label.
        viewDataBinding.markTimeView.text = DateUtil.getCurrentTimeFormat("yyyy年MM月dd日") + "打卡"
        viewDataBinding.nearBookstore = bookstore
        viewDataBinding.executePendingBindings()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so if the base class calls initView during
        // onCreate, bookstore is already set.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }
}
