/*
 * Runs a feedback screen where the user types a report, picks a category from a spinner and may
 * attach one image, then submits through the view model. The spinner listener keeps the chosen
 * position in type, which the toolbar button sends along with the input text. Tapping the grid's
 * plus tile opens an ImageSelector, and its result comes back through onActivityResult. There the
 * path is stored in viewModel.selectImgPath and shown in the grid, and deleting a grid image
 * clears that path.
 */
package com.renvanex.user.setting.feedback

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import com.renvanex.base.view.BaseMVPActivity
import com.renvanex.common.FileManager
import com.renvanex.common.view.bindCounterView
import com.renvanex.common.view.selector.ImageSelector
import com.renvanex.thirdlibrary.ngv.DefaultNgvAdapter
import com.renvanex.thirdlibrary.ngv.NgvChildImageView
import com.renvanex.user.R
import com.renvanex.user.databinding.ActivityFeedbackBinding
import com.blankj.utilcode.util.ConvertUtils
import kotlin.reflect.KClass

class FeedbackActivity :
    BaseMVPActivity<FeedbackActivity, ActivityFeedbackBinding, FeedbackViewModel>() {

    /**
     * Created on the first plus-tile tap and reused afterwards; onActivityResult only handles
     * results while this is non-null.
     */
    private var selector : ImageSelector? = null

    /**
     * Zero-based spinner position of the selected category; it stays 0 until onItemSelected fires.
     */
    var type = 0

    override fun initToolbar() {
        super.initToolbar()
        setTitle(R.string.user_feedback_title)
        setRightTextButtonEnable(true)
        setRightButtonText(R.string.base_text_submit)
    }

    override fun observe() {

    }

    override fun initView() {
        val textCountMaxLen = resources.getInteger(R.integer.max_length_feedback_info)
        // Each text change toggles the submit button: it is enabled for any nonzero length, so
        // deleting the last character disables it.
        viewDataBinding.inputFeedbackView.bindCounterView(
            viewDataBinding.textCounterView,
            textCountMaxLen
        ) { _, inputTextLength ->
            rightTextButton.isEnabled = inputTextLength != 0
        }
        val adapter = ArrayAdapter.createFromResource(
            this,
            R.array.user_planets_array,
            android.R.layout.simple_spinner_item
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        viewDataBinding.userSpinner.adapter = adapter
        viewDataBinding.userSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                // For example, picking the third item stores 2, which is submitted as "3".
                type = p2
                // The hint is chosen by comparing the item's display text, so renaming that label
                // in the array resource stops the hint from switching.
                if (viewDataBinding.userSpinner.selectedItem.toString() == "我想讲的书") {

                    viewDataBinding.inputFeedbackView.hint = "请输入想讲的书名、书籍的ISBN编号"
                } else {
                    viewDataBinding.inputFeedbackView.hint = "感谢您给我们提供的Bug反馈和建议"
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {

            }
        }
        // Moves the drop-down 55dp below the spinner, converted to pixels for the current density.
        viewDataBinding.userSpinner.dropDownVerticalOffset = ConvertUtils.dp2px(55f)
        viewDataBinding.selectImg.getDefaultAdapter()?.setOnChildClickListener(object : DefaultNgvAdapter.OnChildClickedListener<Uri> {
            override fun onPlusImageClicked(plusImageView: ImageView, dValueToLimited: Int) {
                selectPicture()
            }

            override fun onImageDeleted(position: Int, data: Uri?) {
                // Any deletion clears the single stored path, which matches the one-image limit
                // set in selectPicture.
                viewModel.selectImgPath = null
            }

            override fun onContentImageClicked(
                position: Int,
                data: Uri?,
                childImageView: NgvChildImageView?
            ) {

            }

        })

    }

    private fun selectPicture() {
        if (selector == null) {
            selector = ImageSelector(this)
                .crop(false)
                .setMaxCount(1)
                .targetFilePath(FileManager.profilePath)
        } else {
            // A reused selector gets its count reset to one before each selection.
            selector?.setMaxCount(1)
        }
        selector?.select()
    }

    override fun onClickRightTextButton() {
        // Feedback type is the 1-based spinner position
        viewModel.submitFeedbackInfo(
            (type+1).toString(),
            viewDataBinding.inputFeedbackView.text.toString()
        )
    }

    override fun getViewModelKClass(): KClass<FeedbackViewModel> {
        return FeedbackViewModel::class
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_feedback
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The returned list's first entry becomes the stored path and every entry is added to the
        // grid; a null or empty list changes nothing.
        super.onActivityResult(requestCode, resultCode, data)
        selector?.onActivityResult(requestCode, resultCode, data) {
            it?.let {
                if (it.isNotEmpty()) {
                    viewModel.selectImgPath = it[0]
                    viewDataBinding.selectImg.getDefaultAdapter()?.addDataList(it)
                }
            }

        }
    }

}
