/*
 * Builds a vertical radio group of two pay channels in code and reports which one is checked.
 */
package com.renvanex.pay.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import com.renvanex.pay.PaymentHelper;

/**
 * Choice of the pay channel: Alipay ("zfb", checked at first) or WeChat Pay ("wx").
 */
public class PayView extends LinearLayout {
    private final RadioGroup group;
    private final RadioButton aliPayButton;
    private final RadioButton weChatPayButton;

    public PayView(Context context) {
        this(context, null);
    }

    public PayView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        group = new RadioGroup(context);
        aliPayButton = new RadioButton(context);
        // Views made in code have no id, and RadioGroup checks and reports buttons by id, so each
        // button gets a generated one.
        aliPayButton.setId(generateViewId());
        aliPayButton.setText("支付宝");
        weChatPayButton = new RadioButton(context);
        weChatPayButton.setId(generateViewId());
        weChatPayButton.setText("微信支付");
        group.addView(aliPayButton);
        group.addView(weChatPayButton);
        addView(group);
        // Checked after both buttons join the group, so isChecked is true from the start.
        group.check(aliPayButton.getId());
    }

    /** The channel checked: "zfb" or "wx". */
    public String getCurrentType() {
        // Anything but the WeChat button, including nothing checked, maps to the Alipay type.
        return weChatPayButton.isChecked() ? PaymentHelper.PAY_WECHAT : PaymentHelper.PAY_ALI;
    }

    /** Whether a channel is checked. */
    public boolean isChecked() {
        // RadioGroup reports -1 when no button is checked.
        return group.getCheckedRadioButtonId() != -1;
    }
}
