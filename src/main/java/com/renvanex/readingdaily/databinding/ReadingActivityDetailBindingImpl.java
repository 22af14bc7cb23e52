/*
 * Copies one ReadingDaily onto the detail screen: title, content, publish time and cover image,
 * plus the collect and share check boxes with their checked state and formatted count labels.
 * setReading stores the object, sets dirty bit 0x1 and schedules a pass, while invalidateAll sets
 * bit 0x2. When either bit is set, executeBindings takes the flags under the lock and reads each
 * field once. It unboxes the counts and flags with safeUnbox, formats the labels with
 * RuleUtil.format, and then writes all eight view properties together. Views reached only by id
 * are handed to the base class and are never written here.
 */
package com.renvanex.readingdaily.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvanex.readingdaily.BR;
import com.renvanex.readingdaily.R;

public class ReadingActivityDetailBindingImpl extends ReadingActivityDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 7 to 19; slots 0 to 6 are the views that expressions write, located
        // without ids, which gives 20 slots in all.
        sViewsWithIds.put(R.id.refresh_layout, 7);
        sViewsWithIds.put(R.id.scroll_view, 8);
        sViewsWithIds.put(R.id.readingdaily_textview, 9);
        sViewsWithIds.put(R.id.related_content_layout, 10);
        sViewsWithIds.put(R.id.live_recycler_view, 11);
        sViewsWithIds.put(R.id.link_layout, 12);
        sViewsWithIds.put(R.id.divider, 13);
        sViewsWithIds.put(R.id.comment_top_layout, 14);
        sViewsWithIds.put(R.id.sort_group, 15);
        sViewsWithIds.put(R.id.hot_radio_button, 16);
        sViewsWithIds.put(R.id.new_radio_button, 17);
        sViewsWithIds.put(R.id.comment_recycler_view, 18);
        sViewsWithIds.put(R.id.send_message_view, 19);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public ReadingActivityDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One walk of the view tree fills all 20 slots before any of them is cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ReadingActivityDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order; for example, slot 6 is
        // the collect button and slot 5 the share button.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.renvanex.common.view.SendMessageEditText) bindings[19]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
            , (android.widget.RadioGroup) bindings[15]
            );
        // Each view that an expression writes has its marker tag cleared after capture; views
        // reached only by id are left as they are.
        this.collectActionButton.setTag(null);
        this.contentView.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.coverImage.setTag(null);
        // The title text view in slot 3 has no public field, so it is held only here.
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.publishTimeView.setTag(null);
        this.shareActionButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation uses bit 0x2, which falls inside the 0x3 mask, so the first
                // pass writes every bound view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.reading == variableId) {
            // A non-ReadingDaily variable fails here with ClassCastException.
            setReading((com.renvanex.readingdaily.bean.ReadingDaily) variable);
        }
        else {
            // Unknown ids leave the binding unchanged and report false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setReading(@Nullable com.renvanex.readingdaily.bean.ReadingDaily Reading) {
        // Written before the flag is set under the lock, so the pass that sees bit 0x1 also sees
        // this reading.
        this.mReading = Reading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.reading);
        // Several calls before the scheduled pass collapse into one executeBindings run that uses
        // the latest reading.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear together, so a concurrent setReading marks the next pass instead
            // of being lost.
            mDirtyFlags = 0;
        }
        // These zeros are read only inside the 0x3 branch, and the view writes use the same mask,
        // so an unread zero is never shown.
        int readingDailyClick = 0;
        int readingDailyShare = 0;
        // Captured once, so the whole pass works from a single reading.
        com.renvanex.readingdaily.bean.ReadingDaily reading = mReading;
        java.lang.String readingDailyTitle = null;
        java.lang.Integer readingDailyClickJavaLangObjectNull = null;
        java.lang.Boolean readingDailyIsOwnShare = null;
        java.lang.Boolean readingDailyIsCollect = null;
        java.lang.String readingDailyContent = null;
        java.lang.String readingDailyPublishAt = null;
        java.lang.String readingDailyCoverImg = null;
        // Holds the collect button's label, which is built from daily_click.
        java.lang.String stringUtilFormatTRReadingDailyClickRReadingDaily0122 = null;
        boolean readingDailyIsOwnShareJavaLangObjectTrueBooleanValue = false;
        boolean readingDailyIsCollectJavaLangObjectTrueBooleanValue = false;
        java.lang.Integer readingDailyShareJavaLangObjectNull = null;
        // Holds the share button's label, which is built from daily_share.
        java.lang.String stringUtilFormatTRReadingDailyShareRReadingDaily0122 = null;

        // Either bit triggers the full read, because there is no finer dependency tracking, so a
        // new reading rewrites every bound view.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null reading every local keeps its null default, so the texts receive
                // null and safeUnbox turns the counts into 0 and the flags into false.
                if (reading != null) {
                    // read reading.daily_click
                    readingDailyClickJavaLangObjectNull = reading.getDaily_click();
                    // read reading.daily_share
                    readingDailyShareJavaLangObjectNull = reading.getDaily_share();
                    // read reading.daily_title
                    readingDailyTitle = reading.getDaily_title();
                    // read reading.daily_is_own_share
                    readingDailyIsOwnShare = reading.getDaily_is_own_share();
                    // read reading.daily_is_collect
                    readingDailyIsCollect = reading.getDaily_is_collect();
                    // read reading.daily_content
                    readingDailyContent = reading.getDaily_content();
                    // read reading.daily_publish_at
                    readingDailyPublishAt = reading.getDaily_publish_at();
                    // read reading.daily_cover_img
                    readingDailyCoverImg = reading.getDaily_cover_img();
                }


                // read safeUnbox(reading.daily_click)
                readingDailyClick = androidx.databinding.ViewDataBinding.safeUnbox(readingDailyClickJavaLangObjectNull);
                // read safeUnbox(reading.daily_share)
                readingDailyShare = androidx.databinding.ViewDataBinding.safeUnbox(readingDailyShareJavaLangObjectNull);


                // read com.renvanex.common.utils.RuleUtil.format(safeUnbox(reading.daily_click), "收藏")
                stringUtilFormatTRReadingDailyClickRReadingDaily0122 = com.renvanex.common.utils.RuleUtil.format(readingDailyClick, "收藏");

                // read safeUnbox(reading.daily_is_own_share) ? true : false
                readingDailyIsOwnShareJavaLangObjectTrueBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(readingDailyIsOwnShare) ? true : false;
                // read safeUnbox(reading.daily_is_collect) ? true : false
                readingDailyIsCollectJavaLangObjectTrueBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(readingDailyIsCollect) ? true : false;
                // read com.renvanex.common.utils.RuleUtil.format(safeUnbox(reading.daily_share), "分享")
                stringUtilFormatTRReadingDailyShareRReadingDaily0122 = com.renvanex.common.utils.RuleUtil.format(readingDailyShare, "分享");
        }
        // Uses the same mask as the read block, so views are written only when the values above
        // were computed.
        if ((dirtyFlags & 0x3L) != 0) {

            // Checked state comes from daily_is_collect; a null Boolean unboxes to false, which
            // leaves the box unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.collectActionButton, readingDailyIsCollectJavaLangObjectTrueBooleanValue);
            // The label is RuleUtil.format of the click count with a fixed label string; for
            // example, a null daily_click is formatted from 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.collectActionButton, stringUtilFormatTRReadingDailyClickRReadingDaily0122);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, readingDailyContent);
            // Only the image string varies; the other loadImage arguments are fixed as false,
            // false, 0.0f, false and a null Drawable, and the string is null when the reading is.
            com.renvanex.common.view.BindingAdapters.loadImage(this.coverImage, readingDailyCoverImg, false, false, 0.0f, false, (Drawable) null);
            // The title goes to the private slot-3 view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, readingDailyTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.publishTimeView, readingDailyPublishAt);
            // Checked state comes from daily_is_own_share, not from the share count used for the
            // label below.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.shareActionButton, readingDailyIsOwnShareJavaLangObjectTrueBooleanValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareActionButton, stringUtilFormatTRReadingDailyShareRReadingDaily0122);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reading
        flag 1 (0x2L): null
    flag mapping end*/
}
