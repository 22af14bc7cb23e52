/*
 * A horizontal settings row that inflates its own layout with a title, a detail text, a trailing
 * button image and a switch. XML attributes set the two texts and decide whether the button and
 * the switch show; both stay hidden unless enabled. Later setters change the detail text, the
 * button visibility and the switch state. Callers can follow the switch through
 * setOnCheckedChangeListener or the public mSwitchButton.
 */
package com.renvanex.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat

import com.renvanex.base.utils.DisplayUtil
import com.renvanex.common.R
import com.suke.widget.SwitchButton

/**
 * 设置 Item 对象
 */
class ItemSettingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    private lateinit var mTitleView: TextView
    private lateinit var mDetailView: TextView
    private lateinit var mSettingButton: ImageView
    lateinit var mSwitchButton: SwitchButton

    init {
        // initView must run first, so the lateinit views exist before attribute values are written
        // into them.
        initView()
        val a = context.obtainStyledAttributes(attrs, R.styleable.ItemSettingView)
        mTitleView.text = a.getString(R.styleable.ItemSettingView_settingTitle)
        mDetailView.text = a.getString(R.styleable.ItemSettingView_settingDetailText)
        val settingButtonEnable = a.getBoolean(R.styleable.ItemSettingView_settingButtonEnable, false)
        setSettingButtonEnable(settingButtonEnable)
        val switchEnable = a.getBoolean(R.styleable.ItemSettingView_settingSwitchEnable, false)
        mSwitchButton.visibility =  if(switchEnable) VISIBLE else GONE
        // The TypedArray must not be read after it is recycled, so every attribute is read above.
        a.recycle()
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.user_layout_item_setting_view, this, true)
        mTitleView = findViewById(R.id.setting_title_view)
        mDetailView = findViewById(R.id.setting_detail_view)
        mSettingButton = findViewById(R.id.setting_button)
        mSwitchButton = findViewById(R.id.setting_switch_button)
        gravity = Gravity.CENTER_VERTICAL
        orientation = HORIZONTAL
        // The row is at least as tall as the dp_54 dimension.
        minimumHeight = DisplayUtil.getDimen(context, R.dimen.dp_54)
    }

    fun setDetailText(detail: String?) {
        mDetailView.text = detail
    }

    fun setDetailText(detailId: Int) {
        mDetailView.setText(detailId)
    }

    fun setSettingButtonEnable(enable: Boolean) {
        mSettingButton.visibility = if(enable) VISIBLE else GONE
    }

    fun setOnCheckedChangeListener(l: SwitchButton.OnCheckedChangeListener){
        mSwitchButton.setOnCheckedChangeListener(l)
    }

    fun setChecked(checked: Boolean){
        mSwitchButton.isChecked = checked
    }

}
