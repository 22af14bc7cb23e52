/*
 * Concrete binding for live_fragment that locates twelve views by resource id and hands them to
 * the superclass, keeping the root NestedScrollView privately. The static sViewsWithIds table
 * assigns each id a slot, mapBindings fills a thirteen-slot array from the view tree, and the
 * constructor casts each slot to its declared type. There are no variables, so rebinding only
 * clears the dirty flag.
 */
package com.renvanex.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LiveFragmentBindingImpl extends LiveFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 12 are numbered here and slot 0 is reserved for the root, which is why
        // mapBindings is asked for 13 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvanex.live.R.id.banner_view, 1);
        sViewsWithIds.put(com.renvanex.live.R.id.title_live_view, 2);
        sViewsWithIds.put(com.renvanex.live.R.id.live_more_button, 3);
        sViewsWithIds.put(com.renvanex.live.R.id.live_recycler_view, 4);
        sViewsWithIds.put(com.renvanex.live.R.id.live_group, 5);
        sViewsWithIds.put(com.renvanex.live.R.id.title_trailer_view, 6);
        sViewsWithIds.put(com.renvanex.live.R.id.trailer_more_button, 7);
        sViewsWithIds.put(com.renvanex.live.R.id.trailer_recycler_view, 8);
        sViewsWithIds.put(com.renvanex.live.R.id.trailer_group, 9);
        sViewsWithIds.put(com.renvanex.live.R.id.title_playback_view, 10);
        sViewsWithIds.put(com.renvanex.live.R.id.playback_recycler_view, 11);
        sViewsWithIds.put(com.renvanex.live.R.id.playback_group, 12);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * All bits are set at start, so the binding reads as dirty until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public LiveFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LiveFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order: liveGroup is taken from
        // bindings[5] because live_group was given slot 5 above, while the next argument,
        // liveMoreButton, comes from bindings[3]. Changing a slot number means changing the
        // matching index here.
        super(bindingComponent, root, 0
            , (com.zhpan.bannerview.BannerViewPager) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        // The root is at index 0, has no id entry, and stays private because the superclass
        // declares no field for it.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
