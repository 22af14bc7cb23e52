/*
 * Shows a bottom sheet where a tag name is typed and a checkbox can mark the tag as a manager tag.
 * A title id, a starting TagBean and an OK listener can be set before or after the view exists,
 * because each setter stores its value and onViewCreated applies what was stored. On OK,
 * getTagBean checks the name and writes the checkbox state into the same bean, then the dialog
 * closes and the listener runs with the clicked button.
 */
package com.renvanex.readingclub.tag

import android.os.Bundle
import android.view.View
import com.renvanex.base.dialog.BaseBottomDialogFragment
import com.renvanex.base.utils.StringUtil
import com.renvanex.base.utils.ToastUtil
import com.renvanex.common.view.bindCounterView
import com.renvanex.readingclub.R
import com.renvanex.readingclub.bean.TagBean
import com.renvanex.readingclub.bean.TagType
import com.renvanex.readingclub.databinding.ClubLayoutBottomAddTagBinding

class BottomAddTagDialog : BaseBottomDialogFragment<ClubLayoutBottomAddTagBinding>() {
    private var titleId:Int? = null
    private var tagBean:TagBean? = null
    private var listener:View.OnClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The style is set before super.onCreate so the dialog is built with it.
        setStyle(STYLE_NO_TITLE, R.style.CommonBottomEditDialogStyle)
        super.onCreate(savedInstanceState)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // OK is only enabled while the input is not empty
        binding.inputTagView.bindCounterView(binding.textCounterView, 15) { _, length ->
            binding.okButton.isEnabled = (length != 0)
        }
        // When no bean was given, a blank one is bound so that getTagBean has an object to read
        // and fill.
        if (null == tagBean) {
            tagBean = TagBean(null, null, null, true, null)
        }
        binding.cancelButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.okButton.setOnClickListener {
            // This call also stamps type and tag_super from the checkbox, so the listener finds
            // them already set.
            if (getTagBean() == null) {
                ToastUtil.show("标签内容不能为空")
                return@setOnClickListener
            }
            dismissAllowingStateLoss()
            listener?.onClick(it)
        }
        titleId?.let {
            binding.titleView.setText(it)
        }
        binding.tag = tagBean

        // Pushes the bound values to the views now instead of on the next frame.
        binding.executePendingBindings()
    }

    override fun onResume() {
        super.onResume()

    }
    override fun getLayoutId(): Int = R.layout.club_layout_bottom_add_tag

    fun setTitle(id: Int) {
        titleId = id
        if (isInitialized) {
            binding.titleView.setText(id)
        }
    }


    fun initData(tag: TagBean?) {
        tagBean = tag
        if (isInitialized) {
            binding.tag = tagBean
            binding.executePendingBindings()
        }
    }
    /**
     * As a side effect, type and tag_super are written from the checkbox on each call: 1 (true)
     * when checked, 0 (false) otherwise.
     */
    fun getTagBean() = if (StringUtil.isNonNull(tagBean?.tag_name)) {
        // The stored bean itself is changed and returned, so a bean passed to initData is altered
        // in place.
        tagBean?.apply {
            type = if (binding.checkbox.isChecked) TagType.MANAGER else TagType.NORMAL
            tag_super = binding.checkbox.isChecked
        }
        tagBean
    } else null

    fun setOnOkClickListener(listener: View.OnClickListener?) {
        this.listener = listener
    }

}
