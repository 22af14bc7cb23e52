/*
 * Shows TagBean items in a flow layout, supplying club_item_flow_tag_view as the item layout and
 * writing each tag_name into it.
 */
package com.renvanex.readingclub.adapter

import android.view.View
import android.widget.TextView
import com.renvanex.common.view.flow.FlowAdapter
import com.renvanex.readingclub.R
import com.renvanex.readingclub.bean.TagBean

class TagFlowAdapter: FlowAdapter<TagBean>(){
    override fun onBind(
        view: View,
        position: Int
    ) {
        // The cast assumes the layout's root view is a TextView; any other root throws
        // ClassCastException.
        val tvTagName = view as TextView
        tvTagName.text = getItem(position).tag_name
    }

    override fun getLayoutId(): Int {
        return R.layout.club_item_flow_tag_view
    }

}
