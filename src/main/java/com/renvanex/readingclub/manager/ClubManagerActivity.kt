/*
 * Screen for editing a reading club's name, description and cover image, and for listing its
 * members. Club data arrives through the sticky "club_detail" LiveDataBus event and is bound to
 * the layout and the member adapter. Edits come from reusable bottom edit dialogs or an image
 * selector and go to the view model's updateClubInfo or uploadClubImage. A newly picked cover is
 * shown locally with Glide as soon as its upload is requested. userAdapter is lateinit and only
 * assigned in initRecyclerView, so initView must run before the observer receives a club.
 */
package com.renvanex.readingclub.manager

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.base.bus.LiveDataBus
import com.renvanex.base.loadsir.ResponseConvertor
import com.renvanex.base.view.BaseMVPActivity
import com.renvanex.common.FileManager
import com.renvanex.common.view.dialog.CommonBottomEditDialog
import com.renvanex.common.view.selector.ImageSelector
import com.renvanex.readingclub.R
import com.renvanex.readingclub.databinding.ClubActivityClubManagerBinding
import com.renvanex.readingclub.detail.UserAdapter
import com.renvanex.router.bean.ReadingClub
import com.renvanex.router.bean.UserInfo
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import kotlin.reflect.KClass

@Route(path = "/club/manager")
class ClubManagerActivity : BaseMVPActivity<ClubManagerActivity, ClubActivityClubManagerBinding, ClubManagerViewModel>() {

    private var selector: ImageSelector? = null
    private var bottomEditDescDialog: CommonBottomEditDialog? = null
    private var bottomEditTitleDialog: CommonBottomEditDialog? = null

    /**
     * Assigned by the ARouter injector from the "mClub" intent extra, and null when that extra is
     * missing.
     */
    @JvmField
    var mClub: ReadingClub? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injecting before super.onCreate means mClub is already populated when the base
        // activity's setup runs.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun initToolbar() {
        super.initToolbar()
        setTitle(R.string.club_edit_club_title)
    }

    override fun getLayoutId(): Int = R.layout.club_activity_club_manager

    override fun initView() {
        initRecyclerView()
        viewDataBinding.editDescButton.setOnClickListener {
            showEditDescDialog()
        }
        viewDataBinding.topClubLayout.editTitleButton.setOnClickListener {
            showEditTitleDialog()
        }
        viewDataBinding.topClubLayout.editImageButton.setOnClickListener {
            selectPicture()
        }
        registerLoadService(viewDataBinding.root, ResponseConvertor.TYPE_OBJECT)
    }

    private fun selectPicture() {
        // Each tap replaces the previous selector. The target file is named after the current
        // millisecond time, so each pick writes a new jpg.
        selector = ImageSelector(this)
            .crop(true, false)
            .targetFilePath(FileManager.getPath("${System.currentTimeMillis()}.jpg"))
        selector?.select()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the most recent selector receives results. If no picture was ever requested, the
        // result is ignored here.
        selector?.let {
            it.onActivityResult(requestCode, resultCode, data) { results ->
                if (!results.isNullOrEmpty()) {
                    // Only the first returned path is used. Both the upload and the local preview
                    // start from it.
                    viewModel.uploadClubImage(results[0])
                    // MultiTransformation applies these in list order: centre crop first, then
                    // rounded corners with a radius of dp_6 in pixels.
                    val transformations = arrayListOf<BitmapTransformation>(CenterCrop()).apply {
                        add(RoundedCorners(resources.getDimensionPixelSize(R.dimen.dp_6)))
                    }
                    // Decoding is capped at the image view's current measured size and requested
                    // at high priority.
                    Glide.with(viewDataBinding.topClubLayout.clubImage)
                        .load(results[0])
                        .apply(
                            RequestOptions.bitmapTransform(MultiTransformation(transformations))
                                .override(
                                    viewDataBinding.topClubLayout.clubImage.measuredWidth,
                                    viewDataBinding.topClubLayout.clubImage.measuredHeight
                                )
                                .priority(Priority.HIGH)
                        )
                        .into(viewDataBinding.topClubLayout.clubImage)
                }
            }
        }
    }

    private fun showEditDescDialog() {
        // The dialog is created once and reused. Its prefilled text comes from clubLiveData only
        // at creation, so later updates to the club do not change it.
        if (bottomEditDescDialog == null) {
            bottomEditDescDialog = CommonBottomEditDialog(
                R.string.club_dialog_edit_club_desc_title,
                viewModel.clubLiveData.value?.club_profile,
                R.string.club_dialog_edit_club_desc_title,
                300
            ).apply {
                setOnOkClickListener(object : CommonBottomEditDialog.OnOkClickListener {
                    override fun onClick(content: String) {
                        // Only profile is passed, so the repository sends club_id and profile and
                        // nothing else.
                        viewModel.updateClubInfo(profile = content)
                    }
                })
            }
        }
        // The distinct tags "desc" and "title" keep the two dialogs apart in the fragment manager.
        bottomEditDescDialog?.show(supportFragmentManager, "desc")
    }

    private fun showEditTitleDialog() {
        if (bottomEditTitleDialog == null) {
            bottomEditTitleDialog = CommonBottomEditDialog(
                R.string.club_dialog_edit_club_name_title,
                viewModel.clubLiveData.value?.club_name,
                R.string.club_dialog_edit_club_name_title,
                50
            ).apply {
                setOnOkClickListener(object : CommonBottomEditDialog.OnOkClickListener {
                    override fun onClick(content: String) {
                        // Only name is passed, so the request carries club_id and name.
                        viewModel.updateClubInfo(name = content)
                    }
                })
            }
        }
        bottomEditTitleDialog?.show(supportFragmentManager, "title")
    }

    private lateinit var userAdapter: UserAdapter


    private fun initRecyclerView() {
        val recyclerView = viewDataBinding.recyclerView
        userAdapter = UserAdapter(R.layout.club_item_user_view, false)
        recyclerView.adapter = userAdapter
        recyclerView.addItemDecoration(
            DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        )
        // Tapping a member opens "/user/home" with that row's UserInfo as the "userInfo" extra.
        userAdapter.setOnItemClickListener { _, _, position ->
            ARouter.getInstance().build("/user/home")
                .withParcelable("userInfo", userAdapter.getItem(position))
                .navigation()
        }
    }

    override fun observe() {
        // The sticky observer delivers the last posted club even if it was posted before this
        // screen subscribed.
        LiveDataBus.with<ReadingClub>("club_detail")
            .observeStick(this, observer = Observer<ReadingClub> {
                viewDataBinding.club = it
                userAdapter.setNewInstance(it.club_p_uid as MutableList<UserInfo>?)
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // dismissAllowingStateLoss avoids the IllegalStateException a normal dismiss can throw
        // after state has been saved.
        bottomEditDescDialog?.dismissAllowingStateLoss()
        bottomEditTitleDialog?.dismissAllowingStateLoss()
    }

    override fun getViewModelKClass(): KClass<ClubManagerViewModel> = ClubManagerViewModel::class
}
