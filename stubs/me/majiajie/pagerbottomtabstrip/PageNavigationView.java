/*
 * Stand-in for the PagerBottomTabStrip library (not served by any registry here): a bottom bar
 * built in code. material() collects tabs (icon, checked icon, title, checked colour); build()
 * lays them out in equal-width cells, marks the first one checked and returns the
 * NavigationController that tapping a tab goes through.
 */
package me.majiajie.pagerbottomtabstrip;

import android.animation.LayoutTransition;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Only the material() builder exists here, while the library also offers custom() tabs and message
 * badges on its items.
 */
public class PageNavigationView extends FrameLayout {

    private static final int DEFAULT_COLOR = 0xFF757575;

    private final LinearLayout bar;
    private final List<Tab> tabs = new ArrayList<>();
    private int defaultColor = DEFAULT_COLOR;

    public PageNavigationView(Context context) {
        this(context, null);
    }

    public PageNavigationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public MaterialBuilder material() {
        return new MaterialBuilder();
    }

    int getTabCount() {
        return tabs.size();
    }

    void showChecked(int index) {
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setChecked(i == index, defaultColor);
        }
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }

    /** One tab's icons, title and checked colour, and the views built for them. */
    private static final class Tab {
        final int drawable;
        final int checkedDrawable;
        final String title;
        final int checkedColor;
        ImageView icon;
        TextView text;

        Tab(int drawable, int checkedDrawable, String title, int checkedColor) {
            this.drawable = drawable;
            this.checkedDrawable = checkedDrawable;
            this.title = title;
            this.checkedColor = checkedColor;
        }

        void setChecked(boolean checked, int defaultColor) {
            icon.setImageResource(checked ? checkedDrawable : drawable);
            text.setTextColor(checked ? checkedColor : defaultColor);
            icon.setSelected(checked);
            text.setSelected(checked);
        }
    }

    /**
     * Has only the four-argument addItem, setDefaultColor and enableAnimateLayoutChanges, while
     * the library's material builder also takes options such as setMode.
     */
    public class MaterialBuilder {
        private final List<Tab> items = new ArrayList<>();
        private int color = DEFAULT_COLOR;
        private boolean animateLayoutChanges;

        MaterialBuilder() {
        }

        public MaterialBuilder addItem(int drawable, int checkedDrawable, String title, int checkedColor) {
            items.add(new Tab(drawable, checkedDrawable, title, checkedColor));
            return this;
        }

        public MaterialBuilder setDefaultColor(int color) {
            this.color = color;
            return this;
        }

        public MaterialBuilder enableAnimateLayoutChanges() {
            this.animateLayoutChanges = true;
            return this;
        }

        /** Replaces any tabs built before and selects the first tab. */
        public NavigationController build() {
            defaultColor = color;
            tabs.clear();
            bar.removeAllViews();
            bar.setLayoutTransition(animateLayoutChanges ? new LayoutTransition() : null);
            final NavigationController controller = new NavigationController(PageNavigationView.this);
            for (int i = 0; i < items.size(); i++) {
                Tab tab = items.get(i);
                LinearLayout cell = new LinearLayout(getContext());
                cell.setOrientation(LinearLayout.VERTICAL);
                cell.setGravity(Gravity.CENTER);
                cell.setPadding(0, dp(6), 0, dp(6));
                cell.setClickable(true);
                cell.setContentDescription(tab.title);
                TypedValue ripple = new TypedValue();
                if (getContext().getTheme().resolveAttribute(
                        android.R.attr.selectableItemBackgroundBorderless, ripple, true)
                        && ripple.resourceId != 0) {
                    cell.setBackgroundResource(ripple.resourceId);
                }
                tab.icon = new ImageView(getContext());
                cell.addView(tab.icon, new LinearLayout.LayoutParams(dp(24), dp(24)));
                tab.text = new TextView(getContext());
                tab.text.setText(tab.title);
                tab.text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                tab.text.setGravity(Gravity.CENTER);
                tab.text.setSingleLine(true);
                LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                textParams.topMargin = dp(2);
                cell.addView(tab.text, textParams);
                final int index = i;
                cell.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        controller.select(index, true);
                    }
                });
                bar.addView(cell, new LinearLayout.LayoutParams(0,
                        LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
                tabs.add(tab);
                tab.setChecked(false, color);
            }
            controller.select(0, false);
            return controller;
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
    }
}
