/*
 * Drives the screen for writing a club post. Route extras are injected into the fields on
 * creation. initView sets up the editor, the image grid and the tag strip, and post hands the
 * text, picked images and comma-joined tag ids to the view model. The post button is enabled only
 * while the text is non-empty, through both the counter callback and a text watcher. Tags come
 * back in a "tagList" bundle that is posted to the view model's LiveData, whose observer refills
 * the tag adapter and swaps the add-tag title for the flow layout. Leaving with unsaved text or
 * images asks for confirmation first.
 */
package com.renvanex.readingclub.blog.post

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.base.dialog.BaseAlertDialog
import com.renvanex.base.utils.ToastUtil
import com.renvanex.base.view.BaseMVPActivity
import com.renvanex.common.FileManager
import com.renvanex.common.view.bindCounterView
import com.renvanex.common.view.selector.ImageSelector
import com.renvanex.readingclub.R
import com.renvanex.readingclub.adapter.TagFlowAdapter
import com.renvanex.readingclub.bean.TagBean
import com.renvanex.readingclub.databinding.ClubActivityPostBlogBinding
import com.renvanex.thirdlibrary.ngv.DefaultNgvAdapter
import com.renvanex.thirdlibrary.ngv.NgvChildImageView

import kotlin.reflect.KClass

/**
 * 创建动态界面
 */
@Route(path = "/blog/post")
class PostBlogActivity :
    BaseMVPActivity<PostBlogActivity, ClubActivityPostBlogBinding, PostBlogViewModel>() {

    /**
     * Sent on to the tag picker as the "clubId" extra.
     */
    @Autowired
    @JvmField
    var clubId: Int = 0

    @Autowired
    @JvmField
    var blogId: Int = 0

    /**
     * Sent on to the tag picker as the "isManager" extra.
     */
    @Autowired
    @JvmField
    var isManager: Boolean = false

    /**
     * Prefilled text for the editor, set in initView once the counter is bound.
     */
    @Autowired
    @JvmField
    var content:String = ""

    /**
     * Existing image URLs. When non-empty, they are shown in the grid and also passed to the view
     * model as a separate array on post.
     */
    @Autowired
    @JvmField
    var imaUrlList: ArrayList<String>? = null


    /**
     * Assigned in initTagLayout, so it must have run before observe's callback or any tag helper
     * reads it.
     */
    private lateinit var tagAdapter: TagFlowAdapter

    /**
     * Built on the first tap of the plus tile and reused afterwards, so later taps only update its
     * remaining count.
     */
    private var selector: ImageSelector? = null

    private var cancelDialog:BaseAlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the extras are already in the fields when
        // anything in super.onCreate reads them.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun initToolbar() {
        hideActionBar()
    }

    override fun initView() {
        viewDataBinding.clickHandler = this

        // Starts disabled; the counter callback and the text watcher turn it on as soon as the
        // text is non-empty.
        viewDataBinding.postButton.isEnabled = false

        viewDataBinding.imageGridView.defaultAdapter?.setOnChildClickListener(object : DefaultNgvAdapter.OnChildClickedListener<Uri>{
            override fun onContentImageClicked(
                position: Int,
                data: Uri?,
                childImageView: NgvChildImageView?
            ) {

            }

            override fun onImageDeleted(position: Int, data: Uri?) {

            }

            // Only the plus tile has an action here; the other two callbacks are empty.
            override fun onPlusImageClicked(plusImageView: ImageView?, dValueToLimited: Int) {
                selectPicture()
            }
        })

        initEditContent()
        // Set after the counter is bound, so prefilled content (an edit) enables the post button.
        viewDataBinding.contentEditText.setText(content)

        initTagLayout()

        viewDataBinding.contentEditText.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Mirrors the counter callback, so clearing the text disables posting again.
                viewDataBinding.postButton.isEnabled = !s.isNullOrEmpty()
            }

        })

        // A null or empty list adds nothing; each URL is parsed into a Uri to match the grid's
        // data type.
        imaUrlList?.takeIf { it.isNotEmpty() }?.map { Uri.parse(it) }?.also {viewDataBinding.imageGridView.defaultAdapter?.addDataList(it)}
    }

    private fun initEditContent(){
        // Binds the counter with a limit of 2000 and enables posting for any non-zero length.
        viewDataBinding.contentEditText.bindCounterView(viewDataBinding.textCounterView,2000){_,length-> viewDataBinding.postButton.isEnabled = length != 0}
    }

    private fun initTagLayout(){
        tagAdapter = TagFlowAdapter()

        viewDataBinding.tagFlowLayout.setAdapter(tagAdapter)

        // A fresh adapter has no tags, so this first shows the add-tag title and hides the flow
        // layout.
        changeTagLayoutUI()
    }

    override fun getLayoutId(): Int = R.layout.club_activity_post_blog

    override fun observe() {
        viewModel.tagListLiveData.observe(this){
            tagAdapter.setData(it)

            changeTagLayoutUI()
        }
    }

    private fun selectPicture(){
        // Remaining slots are 9 minus the images already in the grid, e.g. 3 shown leaves 6; a
        // missing adapter or list counts as 0.
        if(selector == null){
            selector = ImageSelector(this)
                .crop(false)
                .setMaxCount(9 - (viewDataBinding.imageGridView.defaultAdapter?.dataList?.size ?:0))
                .targetFilePath(FileManager.profilePath)
        }else{
            selector?.setMaxCount(9 - (viewDataBinding.imageGridView.defaultAdapter?.dataList?.size ?:0))
        }

        selector?.select()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The selector handles the result itself; only a non-empty returned list is appended to
        // the grid.
        selector?.onActivityResult(requestCode,resultCode,data){
            if (!it.isNullOrEmpty()){
                viewDataBinding.imageGridView.defaultAdapter?.addDataList(it)
            }
        }
    }

    private fun changeTagLayoutUI(){
        // With any tags, the prompt is hidden and the tags are shown; with none, the reverse.
        if (tagAdapter.getList().size > 0){
            viewDataBinding.addTagTitleView.visibility = View.GONE
            viewDataBinding.tagFlowLayout.visibility = View.VISIBLE
        }else{
            viewDataBinding.addTagTitleView.visibility = View.VISIBLE
            viewDataBinding.tagFlowLayout.visibility = View.GONE
        }
    }

    override fun onRefreshResult(bundle: Bundle) {
        // Reads the same "tagList" key that onClickSelectTag sends; the observer in observe then
        // refreshes the adapter and the layout.
        viewModel.tagListLiveData.postValue(bundle.getParcelableArrayList<TagBean>("tagList"))
    }

    fun cancel(){
        // Unsaved work means non-empty text (whitespace counts) or at least one image in the grid.
        if (viewDataBinding.contentEditText.text.toString().isNotEmpty()
            || !viewDataBinding.imageGridView.defaultAdapter?.dataList.isNullOrEmpty()){
            showCancelAlertDialog()
            return
        }
        finish()
    }

    private fun showCancelAlertDialog(){
        if (cancelDialog == null){
            // Created once and reused; its confirm action dismisses it and closes the screen.
            cancelDialog = BaseAlertDialog.create(R.string.club_confirm_exit_text, R.string.club_content_not_saved_exit_text){
                it.dismissAllowingStateLoss()
                finish()
            }
        }
        cancelDialog?.show(this.supportFragmentManager, null)
    }

    fun post(){
        val imageList = viewDataBinding.imageGridView.defaultAdapter?.dataList
        val content = viewDataBinding.contentEditText.text.toString()

        // Whitespace-only text is rejected here even though it enables the button.
        if (content.isBlank()){
            ToastUtil.show("内容不能为空")
            return
        }

        val tagListStr = getTagListString()

        // The existing URL array is passed only when it has at least one entry; otherwise the
        // shorter overload is used.
        if (imaUrlList.isNullOrEmpty()){
            viewModel.post(imageList, content, tagListStr)
        }else{
            viewModel.post(imageList, content, tagListStr, imaUrlList!!.toTypedArray())
        }
    }

    //获取标签ID列表
    private fun getTagListString():String{
        // Appends "id," for each tag and then drops the final comma, e.g. ids 3 and 7 give "3,7";
        // no tags give an empty string.
        var result = ""
        tagAdapter.getList().forEach {
            result += "${it.tag_id},"
        }
        if (result.isNotBlank()){
            result = result.removeRange(result.length - 1,result.length)
        }
        return result
    }

    fun onClickSelectTag(){
        // Opened for a result with request code 99, carrying the current tag list so the picker
        // starts from it.
        ARouter.getInstance().build("/tag/add")
            .withInt("clubId",clubId)
            .withBoolean("isManager",isManager)
            .withParcelableArrayList("tagList", viewModel.getTagList())
            .navigation(this@PostBlogActivity, 99)
    }

    override fun getViewModelKClass(): KClass<PostBlogViewModel> = PostBlogViewModel::class

    override fun onDestroy() {
        super.onDestroy()
        // Closes a dialog that is still showing when the screen is destroyed.
        cancelDialog?.dismissAllowingStateLoss()
    }

}
