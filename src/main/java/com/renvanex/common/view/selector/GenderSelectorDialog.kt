/*
 * Bottom sheet gender picker. initView fills the wheel from the common_user_gender string array
 * and preselects FEMALE. The gender can be set or read either as a wheel index or as the matching
 * array string.
 */
package com.renvanex.common.view.selector

import android.content.Context
import com.renvanex.base.utils.StringUtil
import com.renvanex.common.R
import com.github.gzuliyujiang.wheelview.widget.WheelView

/**
 * 性别选择器
 */
class GenderSelectorDialog : CommonBottomDialog {

    private lateinit var genderArray : Array<String>
    var genderWheel: WheelView? = null
        private set

    constructor(context: Context) : super(context)
    constructor(context: Context, theme: Int) : super(context, theme)

    override fun getLayoutId(): Int {
        return R.layout.common_layout_gender_selector
    }

    override fun initView() {
        genderArray = context.resources.getStringArray(R.array.common_user_gender)
        window?.let {
            genderWheel = it.decorView.findViewById(R.id.gender_wheel)
            genderWheel?.setData(genderArray.toList())
            setDefaultGender(Gender.FEMALE)
        }
    }

    /**
     * A string that matches no array entry leaves the position unchanged. If the string occurs
     * more than once, the last match wins.
     */
    fun setDefaultGender(gender: String?) {
        if (StringUtil.isNonNull(gender)) {
            genderArray.forEachIndexed{ index: Int, s: String ->
                if (s == gender) {
                    genderWheel?.setDefaultPosition(index)
                }
            }
        }
    }

    fun setDefaultGender(@Gender gender: Int) {
        genderWheel?.setDefaultPosition(gender)
    }

    /**
     * Falls back to 0, the FEMALE index, when the wheel is null.
     */
    fun getCurrentGender(): Int {
        return  genderWheel?.currentPosition ?:0
    }

    fun getCurrentGenderString():String{
        return  genderArray.get(getCurrentGender())
    }
}
