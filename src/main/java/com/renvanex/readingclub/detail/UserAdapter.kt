/*
 * Lists users in data-binding rows, each with a focus toggle whose changes go to a single listener
 * set through setOnFocusChangeListener. With focusEnable false, the toggle is hidden.
 */
package com.renvanex.readingclub.detail

import android.view.View
import com.renvanex.readingclub.databinding.ClubItemUserViewBinding
import com.renvanex.router.bean.UserInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class UserAdapter(layoutResId: Int, private val focusEnable: Boolean = true) : BaseQuickAdapter<UserInfo,BaseDataBindingHolder<ClubItemUserViewBinding>>(layoutResId){
    interface OnFocusChangeListener {
        fun onFocusChanged(user: UserInfo, isFocus: Boolean)
    }
    private var listener:OnFocusChangeListener? = null
    override fun convert(holder: BaseDataBindingHolder<ClubItemUserViewBinding>, item: UserInfo) {
        // Clearing the old listener first stops the rebinding of a recycled row from reporting a
        // focus change for the new item.
        holder.dataBinding?.focusButton?.setOnCheckedChangeListener(null)
        holder.dataBinding?.userInfo = item
        holder.dataBinding?.executePendingBindings()
        holder.dataBinding?.focusButton.let {
            if(focusEnable){
                it?.visibility = View.VISIBLE
                // The listener field is read on each change, so a listener set after binding still
                // gets it; while it is null, changes are dropped.
                holder.dataBinding?.focusButton?.setOnCheckedChangeListener { _, isChecked ->
                    listener?.onFocusChanged(item, isChecked)
                }
            }else{
                // A hidden toggle has no listener attached.
                it?.visibility = View.GONE
            }
        }
    }
    fun setOnFocusChangeListener(l:OnFocusChangeListener) {
        this.listener = l
    }
}
