/*
 * Fills the share-room layout from a LiveBean and a start-time string. setLiveData sets dirty bit
 * 0x1, setStartTime sets 0x2 and invalidateAll sets 0x4. executeBindings masks these bits so each
 * group of views changes only when its input does: cover, title and description follow the live
 * data, the time view follows the start time, and bold styling is applied only on a full rebind.
 * mapBindings fills a seven-slot array in which the speaker list is the only view found by id.
 */
package com.renvanex.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvanex.live.BR;
import com.renvanex.live.R;

public class LiveLayoutShareRoomViewBindingImpl extends LiveLayoutShareRoomViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The speaker RecyclerView has no bound expression, so it is found by id and placed in
        // slot 6.
        sViewsWithIds.put(R.id.speaker_recycler_view, 6);
    }

    public LiveLayoutShareRoomViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: 0 to 5 hold the tagged views, including the root at slot 0, and 6 holds the
        // list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LiveLayoutShareRoomViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.coverImage.setTag(null);
        this.liveDescView.setTag(null);
        this.liveTimeView.setTag(null);
        this.liveTitleView.setTag(null);
        this.shareContentLayout.setTag(null);
        this.speakerTitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside all three masks below (0x5, 0x6 and 0x4), so a full rebind
                // refreshes every view and also reapplies bold.
                mDirtyFlags = 0x4L;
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
        if (BR.liveData == variableId) {
            setLiveData((com.renvanex.router.bean.LiveBean) variable);
        }
        else if (BR.startTime == variableId) {
            setStartTime((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiveData(@Nullable com.renvanex.router.bean.LiveBean LiveData) {
        this.mLiveData = LiveData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.liveData);
        super.requestRebind();
    }
    @Override
    public void setStartTime(@Nullable String StartTime) {
        this.mStartTime = StartTime;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.startTime);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock lets a setter running during the pass set its bit again for
            // a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvanex.router.bean.LiveBean liveData = mLiveData;
        java.lang.String startTime = mStartTime;
        java.lang.String liveDataCoverImg = null;
        java.lang.String liveDataTitle = null;
        java.lang.String liveDataProfile = null;

        // Mask 0x5 means live data changed or a full rebind. Example: setStartTime alone leaves
        // flags at 0x2, so this block and the bold block are skipped and only the time view
        // changes.
        if ((dirtyFlags & 0x5L) != 0) {


                // A null LiveBean leaves the cover, title and profile null, which clears those
                // views.
                if (liveData != null) {
                    // read liveData.cover_img
                    liveDataCoverImg = liveData.getCover_img();
                    // read liveData.title
                    liveDataTitle = liveData.getTitle();
                    // read liveData.profile
                    liveDataProfile = liveData.getProfile();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.renvanex.common.view.BindingAdapters.loadImage(this.coverImage, liveDataCoverImg, false, false, 0.0f, false, null);
            // The description view shows the bean's profile field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveDescView, liveDataProfile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveTitleView, liveDataTitle);
        }
        // Mask 0x6 means start time changed or a full rebind; a null start time clears the time
        // text.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveTimeView, startTime);
        }
        // Bold is applied only when 0x4 is set, which happens in the constructor's invalidateAll
        // or a later invalidateAll call; a setter on its own does not reapply it.
        if ((dirtyFlags & 0x4L) != 0) {

            com.renvanex.common.view.BindingAdapters.setTextBold(this.liveTimeView, true);
            com.renvanex.common.view.BindingAdapters.setTextBold(this.liveTitleView, true);
            com.renvanex.common.view.BindingAdapters.setTextBold(this.speakerTitleView, true);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag: 0x1 liveData, 0x2 startTime, 0x4 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
