/*
 * Stand-in for the AlertView library (not served by any registry here): a dialog built in code
 * with a title, a message and one button per "others" text, plus a cancel button when the cancel
 * text is not already one of them. Style.Alert shows a centred card (buttons side by side when at
 * most two), Style.ActionSheet a list at the bottom. A tap reports the button to the listener and
 * closes the dialog.
 */
package com.bigkoo.alertview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AlertView {

    /** Position reported for the cancel button. */
    private static final int CANCELPOSITION = -1;

    public enum Style {
        ActionSheet,
        Alert
    }

    private final Builder builder;
    private Dialog dialog;

    private AlertView(Builder builder) {
        this.builder = builder;
    }

    /**
     * Shows an android.app.Dialog window, unlike the AlertView library, which adds its own view
     * into the activity's content view and animates it in; this stub has no show or hide
     * animation.
     */
    public void show() {
        if (dialog == null) {
            dialog = createDialog();
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException ignored) {
                // the window is already gone with its activity
            }
        }
    }

    private Dialog createDialog() {
        final Context context = builder.context;
        if (context == null) {
            throw new IllegalStateException("AlertView.Builder.setContext was not called");
        }
        boolean alert = builder.style != Style.ActionSheet;
        Dialog d = new Dialog(context);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable card = new GradientDrawable();
        card.setColor(Color.WHITE);
        card.setCornerRadius(dp(context, 12));
        root.setBackground(card);

        if (notEmpty(builder.title)) {
            TextView title = text(context, builder.title, 17, Color.BLACK);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            title.setPadding(dp(context, 16), dp(context, 20), dp(context, 16), dp(context, 4));
            root.addView(title);
        }
        if (notEmpty(builder.message)) {
            TextView message = text(context, builder.message, 14, 0xFF555555);
            message.setPadding(dp(context, 16), dp(context, 8), dp(context, 16), dp(context, 16));
            root.addView(message);
        }

        List<String> labels = new ArrayList<>();
        List<Integer> positions = new ArrayList<>();
        if (builder.others != null) {
            for (int i = 0; i < builder.others.size(); i++) {
                labels.add(builder.others.get(i));
                positions.add(i);
            }
        }
        if (notEmpty(builder.cancelText) && !labels.contains(builder.cancelText)) {
            if (alert) {
                labels.add(0, builder.cancelText);
                positions.add(0, CANCELPOSITION);
            } else {
                labels.add(builder.cancelText);
                positions.add(CANCELPOSITION);
            }
        }

        root.addView(divider(context, true));
        boolean sideBySide = alert && labels.size() <= 2;
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(sideBySide ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        for (int i = 0; i < labels.size(); i++) {
            if (i > 0) {
                buttons.addView(divider(context, !sideBySide));
            }
            final int position = positions.get(i);
            TextView button = text(context, labels.get(i), 16,
                    position == CANCELPOSITION ? 0xFF666666 : 0xFF007AFF);
            int pad = dp(context, 12);
            button.setPadding(pad, pad, pad, pad);
            button.setClickable(true);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (builder.onItemClickListener != null) {
                        builder.onItemClickListener.onItemClick(AlertView.this, position);
                    }
                    dismiss();
                }
            });
            LinearLayout.LayoutParams lp = sideBySide
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            buttons.addView(button, lp);
        }
        root.addView(buttons);

        d.setContentView(root);
        d.setCanceledOnTouchOutside(true);
        Window window = d.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            int width = Math.round(context.getResources().getDisplayMetrics().widthPixels
                    * (alert ? 0.8f : 0.95f));
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(alert ? Gravity.CENTER : Gravity.BOTTOM);
        }
        return d;
    }

    private static TextView text(Context context, String value, int sp, int color) {
        TextView view = new TextView(context);
        view.setText(value);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    private static View divider(Context context, boolean horizontal) {
        View line = new View(context);
        line.setBackgroundColor(0xFFE0E0E0);
        int px = Math.max(1, dp(context, 0.5f));
        line.setLayoutParams(horizontal
                ? new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, px)
                : new LinearLayout.LayoutParams(px, ViewGroup.LayoutParams.MATCH_PARENT));
        return line;
    }

    private static int dp(Context context, float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics()));
    }

    private static boolean notEmpty(String s) {
        return s != null && !s.isEmpty();
    }

    /**
     * Has no setDestructive, unlike the AlertView library's Builder, where destructive texts get
     * their own buttons and take the positions ahead of the others; here every button except
     * cancel is drawn the same way.
     */
    public static class Builder {
        private Context context;
        private Style style = Style.Alert;
        private String title;
        private String message;
        private String cancelText;
        private List<String> others;
        private OnItemClickListener onItemClickListener;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setStyle(Style style) {
            this.style = style;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setOthers(String[] others) {
            this.others = others == null ? null : new ArrayList<>(Arrays.asList(others));
            return this;
        }

        public Builder setOnItemClickListener(OnItemClickListener listener) {
            this.onItemClickListener = listener;
            return this;
        }

        public AlertView build() {
            return new AlertView(this);
        }
    }
}
