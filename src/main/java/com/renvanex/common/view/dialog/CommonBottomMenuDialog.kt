/*
 * Shows a bottom sheet that lists ActionMenu entries in a RecyclerView under an optional title,
 * with a cancel button. initView builds the inner adapter over menuList and hands it the
 * constructor's listener. Tapping an entry dismisses the sheet, then calls the listener with the
 * view, entry and position, then runs the entry's own action. Both run for one tap when both are
 * set.
 */
package com.renvanex.common.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.renvanex.base.dialog.BaseBottomDialogFragment
import com.renvanex.common.R
import com.renvanex.common.databinding.CommonLayoutBottomMenuDialogBinding

class CommonBottomMenuDialog(
    private val title:String? = null,
    private val menuList:List<ActionMenu> = emptyList(),
    private val listener:OnMenuClickListener? = null
) : BaseBottomDialogFragment<CommonLayoutBottomMenuDialogBinding>() {

    /**
     * Assigned in initView; reading it before then throws because it is lateinit.
     */
    private lateinit var menuAdapter: MenuAdapter

    override fun getLayoutId(): Int  = R.layout.common_layout_bottom_menu_dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the system through the no-argument constructor, without the caller's menu and
        // listener: the sheet closes instead.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun initView() {
        // A null title hides the whole title group; an empty string still shows it.
        if(title==null){
            binding.titleGroup.visibility=View.GONE
        }else{
            binding.titleGroup.visibility=View.VISIBLE
            binding.titleView.text=title
        }
        val recyclerView = binding.recyclerView
        val layoutInflater = LayoutInflater.from(recyclerView.context)
        menuAdapter = MenuAdapter(layoutInflater,menuList)
        recyclerView.adapter = menuAdapter
        // Draws a divider line between rows.
        recyclerView.addItemDecoration(DividerItemDecoration(recyclerView.context,RecyclerView.VERTICAL))
        menuAdapter.notifyDataSetChanged()
        // The adapter reads its listener only when a row is tapped, so setting it after the
        // adapter is attached is enough.
        menuAdapter.setOnMenuClickListener(listener)

        binding.cancelButton.setOnClickListener{
            dismissAllowingStateLoss()
        }
    }

    /**
     * Declared inner so that a row tap can call the fragment's dismissAllowingStateLoss.
     */
    private inner class  MenuAdapter(private val layoutInflater: LayoutInflater, private val menuList: List<ActionMenu>) : RecyclerView.Adapter<MenuViewHolder>(){
        private var listener: OnMenuClickListener?=null

        fun setOnMenuClickListener(l:OnMenuClickListener?){
            listener=l
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
            // The row layout's root must itself be a TextView, because MenuViewHolder casts
            // itemView to one.
            return MenuViewHolder(layoutInflater.inflate(R.layout.common_item_bottom_menu_view, parent, false))
        }

        override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
            val menu = menuList[position]
            holder.textView.text = menu.title
            // The click listener is replaced on every bind, so a recycled row acts for its current
            // entry and position.
            holder.textView.setOnClickListener {
                dismissAllowingStateLoss()
                listener?.onClickMenu(it,menu,position)
                menu.action?.invoke()
            }
        }

        override fun getItemCount(): Int = menuList.size

    }

    private class MenuViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView=itemView as TextView
    }


    /**
     * Called before the entry's own action; position is the entry's index in menuList.
     */
    interface OnMenuClickListener{
        fun onClickMenu(view:View,menu: ActionMenu,position:Int)
    }
}
