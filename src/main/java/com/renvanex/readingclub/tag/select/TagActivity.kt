/*
 * Lets the user build a set of tags in two flow layouts. The upper layout holds the chosen tags.
 * It starts from the injected tagList, and tapping a tag there removes it. The lower layout shows
 * the club's tags as loaded through TagActivityViewModel, and tapping one adds it to the chosen
 * set. After every change, changeSelectedFlowUI switches between a hint view and the chosen
 * layout. The toolbar's right button returns the chosen list and closes the page. When the loaded
 * list grants auth, an extra entry opens BottomAddTagDialog, and the tag it confirms goes to the
 * view model.
 */
package com.renvanex.readingclub.tag.select

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.base.view.BaseMVPActivity
import com.renvanex.common.view.flow.CheckableFlowLayout
import com.renvanex.readingclub.R
import com.renvanex.readingclub.adapter.TagFlowAdapter
import com.renvanex.readingclub.bean.TagBean
import com.renvanex.readingclub.databinding.ClubActivityTagBinding
import com.renvanex.readingclub.tag.BottomAddTagDialog

import kotlin.reflect.KClass

@Route(path = "/tag/add")
class TagActivity : BaseMVPActivity<TagActivity, ClubActivityTagBinding, TagActivityViewModel>() {


    private lateinit var selectedTagAdapter: TagFlowAdapter

    private lateinit var tagAdapter: TagFlowAdapter

    @JvmField
    var tagList: ArrayList<TagBean>? = null

    @JvmField
    var clubId: Int = 0

    @JvmField
    var isManager: Boolean = false

    private var addTagView: View? = null

    private var bottomAddTagDialog: BottomAddTagDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Fills tagList, clubId and isManager from the intent, so they are already set when
        // super.onCreate runs.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun initToolbar() {
        super.initToolbar()
        setTitle(R.string.text_select_tag)
        setRightButtonText(R.string.text_complete)
        setRightTextButtonEnable(true)
        setBackButtonEnable(false)
    }

    override fun initView() {
        initSelectedTagLayout()
        initTagLayout()
    }

    private fun initSelectedTagLayout() {
        val flowLayout = viewDataBinding.selectedTagFlowLayout
        selectedTagAdapter = TagFlowAdapter()
        flowLayout.setAdapter(selectedTagAdapter)
        flowLayout.setOnItemSelectedListener(object : CheckableFlowLayout.OnItemSelectedListener {
            override fun onItemSelected(view: View, position: Int) {
                // Removing the last chosen tag empties the list, and the refresh below then brings
                // the hint back.
                selectedTagAdapter.removeAt(position)
                changeSelectedFlowUI()
            }
        })
        selectedTagAdapter.setData(tagList)
        changeSelectedFlowUI()
    }

    private fun initTagLayout() {
        val flowLayout = viewDataBinding.tagFlowLayout
        tagAdapter = TagFlowAdapter()
        flowLayout.setAdapter(tagAdapter)
        flowLayout.setOnItemSelectedListener(object : CheckableFlowLayout.OnItemSelectedListener {
            override fun onItemSelected(view: View, position: Int) {
                val item = tagAdapter.getItem(position)
                // A tag that is already chosen is skipped, so tapping it again changes nothing.
                if (!selectedTagAdapter.getList().contains(item)) {
                    selectedTagAdapter.addItem(item)
                    changeSelectedFlowUI()
                }
            }
        })
    }

    private fun changeSelectedFlowUI() {
        // For example, with 0 chosen tags the hint is visible and the chosen layout is gone, and
        // with 1 or more tags it is the other way round.
        if (selectedTagAdapter.getList().size > 0) {
            viewDataBinding.selectTagHintView.visibility = View.GONE
            viewDataBinding.selectedTagFlowLayout.visibility = View.VISIBLE
        } else {
            viewDataBinding.selectTagHintView.visibility = View.VISIBLE
            viewDataBinding.selectedTagFlowLayout.visibility = View.GONE
        }
    }

    override fun onClickRightTextButton() {
        val result = Bundle()
        // Uses the same "tagList" key that the injector reads, so the returned list can be passed
        // back into this page later.
        result.putParcelableArrayList("tagList", selectedTagAdapter.getList())
        setRefreshResult(result)
        finish()
    }

    override fun getLayoutId(): Int = R.layout.club_activity_tag

    override fun getViewModelKClass(): KClass<TagActivityViewModel> = TagActivityViewModel::class

    override fun observe() {
        viewModel.tagListLiveData.observe(this, {
            // Each new value replaces the whole set of available tags.
            tagAdapter.setData(it.list)
            // Users with permission get an extra entry for adding a new tag
            if (it.auth) {
                addTagView = layoutInflater.inflate(
                    R.layout.club_item_flow_tag_view,
                    viewDataBinding.tagFlowLayout,
                    false
                )
                (addTagView as TextView).apply {
                    text = "+新增标签"
                    setCompoundDrawables(null, null, null, null)
                    setTextColor(resources.getColor(R.color.base_clickable_text_color))
                    setOnClickListener {
                        showAddTagDialog()
                    }
                }
                // The entry is added to the layout directly, so it is not one of tagAdapter's
                // items.
                viewDataBinding.tagFlowLayout.addView(addTagView)
            }
        })
    }

    private fun showAddTagDialog() {
        // One dialog instance is reused across opens, and initData(null) is called before each
        // show.
        if (bottomAddTagDialog == null) {
            bottomAddTagDialog = BottomAddTagDialog()
        }
        bottomAddTagDialog?.apply {
            initData(null)
            show(supportFragmentManager, "")
            setOnOkClickListener {
                // The confirmed tag goes to the view model, which stamps the club id on it and
                // saves it.
                viewModel.addTag(this.getTagBean()!!)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // dismissAllowingStateLoss avoids the exception a plain dismiss can throw after the
        // activity has saved its state.
        bottomAddTagDialog?.dismissAllowingStateLoss()
    }
}
