/*
 * Concrete binding for the goods detail screen. The constructor maps six view slots from the
 * inflated tree, wires the two included layouts as child bindings and schedules a first pass.
 * After that it holds no variables of its own and only forwards work to its children.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass through to
 * includeContent and includeBottomLayout, so the whole screen can be driven through this one
 * object.
 */
package com.renvanex.goods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvanex.goods.BR;

public class GoodsActivityDetailBindingImpl extends GoodsActivityDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six slots: 0 is the root LinearLayoutCompat, 1 the CoordinatorLayout, 2 and 3
        // the content and bottom includes, and 4 and 5 the app bar and toolbar found by id. The
        // include at index 3 sits under slot 0, and the one at index 2 sits under slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"goods_detail_bottom_layout"},
            new int[] {3},
            new int[] {com.renvanex.goods.R.layout.goods_detail_bottom_layout});
        sIncludes.setIncludes(1, 
            new String[] {"goods_detail_content_layout"},
            new int[] {2},
            new int[] {com.renvanex.goods.R.layout.goods_detail_content_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvanex.goods.R.id.app_bar_layout, 4);
        sViewsWithIds.put(com.renvanex.goods.R.id.toolbar, 5);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;
    // each binding item is assigned a bit in the dirty flags set to indicate
    // that the binding for that item is invalid
    private long mDirtyFlags = -1L;

    public GoodsActivityDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GoodsActivityDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches onFieldChange, where id 0 is includeContent and id 1 is
        // includeBottomLayout.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.renvanex.goods.databinding.GoodsDetailBottomLayoutBinding) bindings[3]
            , (com.renvanex.goods.databinding.GoodsDetailContentLayoutBinding) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag that located each view during mapping once the view has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the container of each include, so a rebind requested by a child is
        // routed through this binding.
        setContainedBinding(this.includeBottomLayout);
        setContainedBinding(this.includeContent);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit, while 0x1 and 0x2 belong to the content and
                // bottom includes. Assigning the value instead of OR-ing it also replaces the
                // initial -1.
                mDirtyFlags = 0x4L;
        }
        includeContent.invalidateAll();
        includeBottomLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, so callers only need to ask this
        // binding.
        if (includeContent.hasPendingBindings()) {
            return true;
        }
        if (includeBottomLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeContent.setLifecycleOwner(lifecycleOwner);
        includeBottomLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeContent((com.renvanex.goods.databinding.GoodsDetailContentLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIncludeBottomLayout((com.renvanex.goods.databinding.GoodsDetailBottomLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeContent(com.renvanex.goods.databinding.GoodsDetailContentLayoutBinding IncludeContent, int fieldId) {
        // Only BR._all, a whole-binding change on the include, marks it dirty; any other field id
        // reports no change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeBottomLayout(com.renvanex.goods.databinding.GoodsDetailBottomLayoutBinding IncludeBottomLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No flag is tested here. The flags are cleared, then each child runs its own pending
            // bindings, content first and bottom second.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeContent);
        executeBindingsOn(includeBottomLayout);
    }
}
