/*
 * Shows one club member's nickname, avatar and join date, with a button that sets or removes the
 * manager role. Tapping the button dismisses this dialog and opens a confirmation alert. The
 * action given to the constructor runs only if the alert's positive button is pressed. The member
 * and the action exist only as constructor fields, so a copy restored from saved state closes
 * itself at once.
 */
package com.renvanex.readingclub.member

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renvanex.base.dialog.BaseAlertDialog
import com.renvanex.base.utils.format
import com.renvanex.base.utils.getScreenWidth
import com.renvanex.base.utils.toDate
import com.renvanex.readingclub.R
import com.renvanex.readingclub.databinding.ClubLayoutMemberEditBinding
import com.renvanex.router.bean.UserInfo
import com.bumptech.glide.Glide
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

class MemberEditDialog(
    private val mUserData: UserInfo = UserInfo(name = null, nickname = null, platform = null),
    private var onClick: () -> Unit = {}
) : DialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the system through the no-argument constructor, without the member and the
        // action: the dialog closes instead.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.setCanceledOnTouchOutside(true)
        return inflater.inflate(R.layout.club_layout_member_edit, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ClubLayoutMemberEditBinding.bind(view).apply {
            tvName.text = mUserData.nickname
            Glide.with(ivHeader).load(mUserData.avatar).into(ivHeader)
            // A missing join time is parsed as an empty string, and when no date results the label
            // keeps only the trailing suffix.
            val timeStr = mUserData.joinin_time ?: ""
            val date = timeStr.toDate("yyyy-MM-dd HH:mm:ss")
            tvJoinTime.text = "${date?.format("yyyy年M月d日") ?: ""} 加入"
            tvManagerControl.setOnClickListener { onClick(it) }
            // An is_mnge value of 1 marks a current manager. Any other value, null included,
            // offers the set action, and the confirm title repeats the same test.
            tvManagerControl.text = "${if (mUserData.is_mnge != 1) "设置为" else "取消"}管理员"
        }
    }

    fun onClick(v: View) {
        showConfirmDialog()
    }

    private fun showConfirmDialog() {
        // This dialog is removed first and the alert is attached to the activity's fragment
        // manager, so the alert does not depend on this fragment staying open.
        dismiss()
        BaseAlertDialog.create(
            title = "确定${if (mUserData.is_mnge != 1) "设置" else "取消"}该成员${if (mUserData.is_mnge != 1) "为" else ""}管理员身份？",
            negativeListener = { dialog -> dialog.dismiss() },
            positiveListener = { dialog ->
                onClick()
                dialog.dismiss()
            }
        ).show(requireActivity().supportFragmentManager, "delete")
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog == null || dialog.window == null) return
        val window = dialog.window!!
        setCancelable(true)
        // Width is 80% of the screen width, so 1080 px gives 864.
        val width = (requireContext().getScreenWidth() * 0.8F).toInt()
        val height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.setLayout(width, height)
        window.setBackgroundDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bg_dialog
            )
        )
    }
}
