/*
 * Runs the screen that lists a club's tags and lets the user add, edit or delete them. The view
 * model loads the tags and publishes them through tagListLiveData, and each update replaces the
 * adapter's rows. Tapping a row or its delete button opens a dialog. The dialog hands its result
 * back to the view model as an add, edit or delete call. One bottom dialog and one delete dialog
 * are created on first use and reused after that.
 */
package com.renvanex.readingclub.tag.list

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import androidx.recyclerview.widget.DividerItemDecoration
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.base.dialog.BaseAlertDialog
import com.renvanex.base.loadsir.ResponseConvertor
import com.renvanex.base.view.BaseMVPActivity
import com.renvanex.readingclub.R
import com.renvanex.readingclub.bean.TagBean
import com.renvanex.readingclub.databinding.ClubActivityTagManagerBinding
import com.renvanex.readingclub.tag.BottomAddTagDialog
import kotlin.reflect.KClass

@Route(path = "/tag/manager")
class TagManagerActivity
    : BaseMVPActivity<TagManagerActivity, ClubActivityTagManagerBinding, TagManagerViewModel>() {

    // The router's injector assigns this as a plain field, so the value stays 0 unless the intent
    // carries "clubId".
    @JvmField
    var clubId = 0

    lateinit var tagAdapter: TagAdapter

    private var bottomTagDialog: BottomAddTagDialog? = null
    private var deleteDialog: BaseAlertDialog? = null

    // Tag removed when the reused delete dialog is confirmed
    private var pendingDeleteTag: TagBean? = null

    override fun getLayoutId(): Int {
        return R.layout.club_activity_tag_manager
    }

    override fun getViewModelKClass(): KClass<TagManagerViewModel> {
        return TagManagerViewModel::class
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that clubId is already set when the base class
        // builds the screen.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun initToolbar() {
        super.initToolbar()
        setTitle(R.string.club_tag_manager)
    }

    override fun observe() {
        viewModel.tagListLiveData.observe(this) {
            // The published list replaces all rows at once and is cast to the mutable list type
            // the adapter needs.
            tagAdapter.setNewInstance(it.list as MutableList<TagBean>?)
        }
    }

    override fun initView() {
        registerLoadService(viewDataBinding.root, ResponseConvertor.TYPE_LIST)
        viewDataBinding.addButton.setOnClickListener {
            showBottomAddDialog()
        }
        initRecyclerView()
        registerLoadService(viewDataBinding.tagRecyclerView, ResponseConvertor.TYPE_LIST)
    }

    private fun initRecyclerView() {
        val recyclerView = viewDataBinding.tagRecyclerView

        tagAdapter = TagAdapter(R.layout.club_item_tag_view)
        recyclerView.apply {
            adapter = tagAdapter
            addItemDecoration(DividerItemDecoration(this@TagManagerActivity, DividerItemDecoration.VERTICAL))
        }

        tagAdapter.apply {
            // Only these two child views send clicks to the listener below; taps elsewhere on a
            // row are ignored.
            addChildClickViewIds(R.id.delete_button, R.id.content_layout)

            setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.delete_button) {
                    // Passing a copy means the dialog works on a separate object, not the
                    // adapter's own entry.
                    val tag = tagAdapter.getItem(position).copy()
                    showDeleteTagDialog(tag)
                } else if (view.id == R.id.content_layout) {
                    val tag = tagAdapter.getItem(position).copy()
                    showBottomEditDialog(tag)
                }
            }

        }
    }

    private fun showBottomAddDialog() {
        // The same instance serves both adding and editing. Its title, data and OK action are set
        // again each time it is shown, so it never keeps the other mode's settings.
        if (bottomTagDialog == null) {
            bottomTagDialog = BottomAddTagDialog()
        }
        bottomTagDialog ?. apply {
            setTitle(R.string.club_add_tag_title)
            initData(null)
            show(supportFragmentManager, "tag")
            setOnOkClickListener {
                // This throws if the dialog returns no tag when OK is pressed.
                viewModel.addTag(this.getTagBean()!!)
            }
        }
    }

    private fun showBottomEditDialog(tag: TagBean) {
        if (bottomTagDialog == null) {
            bottomTagDialog = BottomAddTagDialog()
        }
        bottomTagDialog ?. apply {
            setTitle(R.string.club_edit_tag_title)
            initData(tag)
            show(supportFragmentManager, "tag")
            setOnOkClickListener {
                viewModel.editTag(this.getTagBean()!!)
            }
        }
    }

    private fun showDeleteTagDialog(tag: TagBean) {
        // This is stored before the dialog is created because the confirm action reads it when
        // pressed. That way the single dialog always deletes the most recently chosen tag.
        pendingDeleteTag = tag
        if (deleteDialog == null) {
            deleteDialog = BaseAlertDialog.create(R.string.club_dialog_title_delete_tag,
                    R.string.club_dialog_message_delete_tag) {
                deleteDialog ?. dismissAllowingStateLoss()
                pendingDeleteTag ?. let { tagToDelete -> viewModel.deleteTag(tagToDelete) }
            }
        }
        deleteDialog ?. apply {
            show(supportFragmentManager, "delete")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Any open dialogs are closed without needing saved state, even though the activity is
        // already being destroyed.
        deleteDialog ?. dismissAllowingStateLoss()
        bottomTagDialog ?. dismissAllowingStateLoss()
    }

}
