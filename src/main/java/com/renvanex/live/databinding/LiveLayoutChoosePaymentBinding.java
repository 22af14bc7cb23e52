/*
 * Holds direct references to the views of the payment-choice layout: close and pay buttons, two
 * PayItemView rows, prompt and title text, and three dividers. inflate builds the view tree and
 * hands its root to bind. bind looks up each required child by id and either returns a binding
 * holding all of them or throws with the name of the first id it cannot find. There are no bound
 * variables, so callers set content and listeners through the public fields.
 */
package com.renvanex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvanex.live.R;

public final class LiveLayoutChoosePaymentBinding implements ViewBinding {

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnClose;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnPay;

    @NonNull
    public final com.renvanex.live.view.PayItemView layoutAliPay;

    @NonNull
    public final com.renvanex.live.view.PayItemView layoutWxPay;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textPrompt;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textTitle;

    @NonNull
    public final android.view.View viewDivider1;

    @NonNull
    public final android.view.View viewDivider2;

    @NonNull
    public final android.view.View viewDivider3;

    private LiveLayoutChoosePaymentBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @NonNull androidx.appcompat.widget.AppCompatTextView btnClose,
            @NonNull androidx.appcompat.widget.AppCompatButton btnPay,
            @NonNull com.renvanex.live.view.PayItemView layoutAliPay,
            @NonNull com.renvanex.live.view.PayItemView layoutWxPay,
            @NonNull androidx.appcompat.widget.AppCompatTextView textPrompt,
            @NonNull androidx.appcompat.widget.AppCompatTextView textTitle,
            @NonNull android.view.View viewDivider1, @NonNull android.view.View viewDivider2,
            @NonNull android.view.View viewDivider3) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnPay = btnPay;
        this.layoutAliPay = layoutAliPay;
        this.layoutWxPay = layoutWxPay;
        this.textPrompt = textPrompt;
        this.textTitle = textTitle;
        this.viewDivider1 = viewDivider1;
        this.viewDivider2 = viewDivider2;
        this.viewDivider3 = viewDivider3;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        // The layout's root ConstraintLayout, the same view that was passed to bind.
        return rootView;
    }

    @NonNull
    public static LiveLayoutChoosePaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no parent LayoutParams and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveLayoutChoosePaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated without attaching so that inflate returns the layout's own root,
        // which bind casts to ConstraintLayout; it is added to the parent in a separate step. If
        // attachToParent is true while parent is null, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.live_layout_choose_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveLayoutChoosePaymentBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup breaks out of this labeled block on null, leaving id set to the missing
        // view's id. The lookup order decides which id is reported when several are missing.
        missingId: {
            id = R.id.btn_close;
            androidx.appcompat.widget.AppCompatTextView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btn_pay;
            androidx.appcompat.widget.AppCompatButton btnPay = ViewBindings.findChildViewById(rootView, id);
            if (btnPay == null) {
                break missingId;
            }

            id = R.id.layout_ali_pay;
            com.renvanex.live.view.PayItemView layoutAliPay = ViewBindings.findChildViewById(rootView, id);
            if (layoutAliPay == null) {
                break missingId;
            }

            id = R.id.layout_wx_pay;
            com.renvanex.live.view.PayItemView layoutWxPay = ViewBindings.findChildViewById(rootView, id);
            if (layoutWxPay == null) {
                break missingId;
            }

            id = R.id.text_prompt;
            androidx.appcompat.widget.AppCompatTextView textPrompt = ViewBindings.findChildViewById(rootView, id);
            if (textPrompt == null) {
                break missingId;
            }

            id = R.id.text_title;
            androidx.appcompat.widget.AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.view_divider1;
            View viewDivider1 = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider1 == null) {
                break missingId;
            }

            id = R.id.view_divider2;
            View viewDivider2 = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider2 == null) {
                break missingId;
            }

            id = R.id.view_divider3;
            View viewDivider3 = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider3 == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed in is not a ConstraintLayout.
            return new LiveLayoutChoosePaymentBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                    btnClose, btnPay, layoutAliPay, layoutWxPay, textPrompt, textTitle, viewDivider1,
                    viewDivider2, viewDivider3);
        }
        // Reached only through a break; getResourceName turns the numeric id into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
