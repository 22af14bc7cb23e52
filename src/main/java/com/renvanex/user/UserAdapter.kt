/*
 * Binds each UserInfo into a list row built from user_item_view, with a follow toggle and an
 * optional tap to open the user home page. convert fills a row and wires its listeners. A toggle
 * the user pressed goes to addFocus, which changes the label at once and then sends the follow
 * request in the given lifecycle scope.
 */
package com.renvanex.user

import android.widget.CompoundButton
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleCoroutineScope
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.router.bean.UserInfo
import com.renvanex.user.databinding.UserItemViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 *
 * @Description:用户适配器
 */
class UserAdapter(
    private val lifecycleScope: LifecycleCoroutineScope,
    private val showFocusButton: Boolean = true,
    private val clickable: Boolean = true,
    // item 的上下 padding 值，大于 0 时才生效
    private val padding: Int = -1
) :
    BaseQuickAdapter<UserInfo, BaseDataBindingHolder<UserItemViewBinding>>(R.layout.user_item_view) {
    /**
     * 关注模块 需要持有关注资源类
     */
    private var userRepository = UserRepository()
    override fun convert(holder: BaseDataBindingHolder<UserItemViewBinding>, item: UserInfo) {
        holder.dataBinding?.apply {
            userInfo = item
            executePendingBindings()
            focusButton.isVisible = showFocusButton
            // 关注按钮 监听点击回调
            focusButton.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed) {
                    addFocus(buttonView, item, isChecked)
                }
            }
            if (clickable) {
                // 点击条目跳转到用户主页
                root.setOnClickListener {
                    ARouter.getInstance()
                        .build("/user/home")
                        .withParcelable("userInfo", item)
                        .navigation()
                }
            }
            // With zero or the default -1, the layout keeps its own vertical padding.
            if (padding > 0) {
                root.setPadding(0, padding, 0, padding)
            }
        }
    }

    /**
     * 关注视图中的关注按钮
     */
    private fun addFocus(buttonView: CompoundButton, item: UserInfo, isChecked: Boolean) {
        if (isChecked) {
            buttonView.setText(R.string.user_has_focused)
        } else {
            buttonView.setText(R.string.user_add_focus)
        }

        // The label already shows the new state before the request runs.
        lifecycleScope.launch(Dispatchers.IO) {
            val flow =
                userRepository.focus(item.ucode ?: 0, isChecked)
            // flowOn moves upstream work to the main dispatcher; the empty collect only runs the
            // request and drops each value.
            flow.flowOn(Dispatchers.Main).collect { }
        }
    }


}
