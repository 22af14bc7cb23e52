/*
 * Connects the interactive live-room layout to its variables. The goods count becomes the shopping
 * bag button's text, the top tip text is forwarded to the included top-layout binding, and a tap
 * on the shopping bag button opens the goods list through the click handler. Setters record change
 * bits in mDirtyFlags and request a rebind; executeBindings consumes the bits, updates the
 * matching views and then runs the included binding's own pending work. Full invalidation,
 * pending-state checks and the lifecycle owner are all passed on to the included binding as well.
 */
package com.renvanex.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.renvanex.live.BR;
import com.renvanex.live.R;
import com.renvanex.live.generated.callback.OnClickListener;
import com.renvanex.live.room.interactive.InteractiveFragment;

public class LiveFragmentInteractiveBindingImpl extends LiveFragmentInteractiveBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include table is sized for the 12 binding slots: the view in slot 1 contains
        // live_interactive_top_layout, and that layout's binding object is placed in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1
            , new String[] {"live_interactive_top_layout"}
            , new int[] {3}
            , new int[] {R.layout.live_interactive_top_layout});
        // The listed ids fill slots 4 to 11. Slots 0 and 2 are not listed, yet the constructor
        // reads them as coordinatorLayout and shoppingBagButton and clears their tags, so
        // mapBindings must fill them from the layout's tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkbox, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.action_recycler_view, 6);
        sViewsWithIds.put(R.id.float_goods_layout, 7);
        sViewsWithIds.put(R.id.goods_recycler_view, 8);
        sViewsWithIds.put(R.id.bottom_layout, 9);
        sViewsWithIds.put(R.id.input_view, 10);
        sViewsWithIds.put(R.id.send_action_button, 11);
    }

    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Bits: 0x1 included binding changed, 0x2 topTipText, 0x8 goodsCount, 0x10 clickHandler and
     * 0x20 full refresh. The -1 start value is replaced by 0x20 in the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public LiveFragmentInteractiveBindingImpl(
        @Nullable final DataBindingComponent bindingComponent,
        @NonNull final View root
    ) {
        this(bindingComponent, root,
            mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }


    private LiveFragmentInteractiveBindingImpl(
        final DataBindingComponent bindingComponent,
        final View root,
        final Object[] bindings
    ) {
        // Local field count 1 reserves slot 0 for watching the included binding, which
        // onFieldChange handles as local field 0.
        super(bindingComponent, root, 1, (androidx.recyclerview.widget.RecyclerView) bindings[6],
            (androidx.appcompat.widget.LinearLayoutCompat) bindings[9],
            (androidx.appcompat.widget.AppCompatCheckBox) bindings[4],
            (android.widget.FrameLayout) bindings[0],
            (androidx.appcompat.widget.LinearLayoutCompat) bindings[7],
            (androidx.recyclerview.widget.RecyclerView) bindings[8],
            (com.renvanex.common.view.SendMessageEditText) bindings[10],
            (androidx.recyclerview.widget.RecyclerView) bindings[5],
            (androidx.appcompat.widget.AppCompatButton) bindings[11],
            (androidx.appcompat.widget.AppCompatButton) bindings[2],
            (com.renvanex.live.databinding.LiveInteractiveTopLayoutBinding) bindings[3]
        );
        this.coordinatorLayout.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.shoppingBagButton.setTag(null);
        // Registers the include as a child binding so its changes are reported back through
        // onFieldChange.
        setContainedBinding(this.topLayoutInclude);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    mDirtyFlags = 0x20L;
        }
        // The include is invalidated as well, so a full refresh here also refreshes the included
        // views.
        topLayoutInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending work for this binding too.
        if (topLayoutInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.topTipText == variableId) {
            setTopTipText((java.lang.String) variable);
        } else if (BR.avatarUrl == variableId) {
            setAvatarUrl((java.lang.String) variable);
        } else if (BR.goodsCount == variableId) {
            setGoodsCount((java.lang.Integer) variable);
        } else if (BR.clickHandler == variableId) {
            setClickHandler((com.renvanex.live.room.interactive.InteractiveFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * 0x2 matches the 0x22 mask, which forwards the text to the include instead of setting a view
     * in this layout.
     */
    @Override
    public void setTopTipText(@Nullable java.lang.String TopTipText) {
        this.mTopTipText = TopTipText;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.topTipText);
        super.requestRebind();
    }

    @Override
    public void setAvatarUrl(@Nullable String AvatarUrl) {
        this.mAvatarUrl = AvatarUrl;
    }
    /**
     * 0x8 feeds the 0x28 mask that rewrites the shopping bag button's text.
     */
    @Override
    public void setGoodsCount(@Nullable Integer GoodsCount) {
        this.mGoodsCount = GoodsCount;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.goodsCount);
        super.requestRebind();
    }
    /**
     * 0x10 matches no mask in executeBindings, because the handler is read only at click time.
     */
    @Override
    public void setClickHandler(@Nullable InteractiveFragment ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    /**
     * Passes the owner down so both bindings use the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topLayoutInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopLayoutInclude((com.renvanex.live.databinding.LiveInteractiveTopLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopLayoutInclude(LiveInteractiveTopLayoutBinding TopLayoutInclude, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and reports the change as handled; any
        // other field id returns false. Bit 0x1 matches none of the masks in executeBindings, so
        // the pass it triggers acts only through the trailing executeBindingsOn call.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String topTipText = mTopTipText;
        java.lang.Integer goodsCount = mGoodsCount;

        java.lang.String goodsCountJavaLangString = null;
        if ((dirtyFlags & 0x28L) != 0) {
            // String concatenation turns the count into text: for example, 3 becomes "3", and a
            // null count becomes the text "null".
            goodsCountJavaLangString = (goodsCount) + ("");
        }
        // 0x20 is only set by invalidateAll, so the listener is attached once
        if ((dirtyFlags & 0x20L) != 0) {
            this.shoppingBagButton.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shoppingBagButton, goodsCountJavaLangString);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Setting the include's variable marks the include dirty; executeBindingsOn just below
            // applies it in this same pass.
            this.topLayoutInclude.setTopTipText(topTipText);
        }
        // Runs last so the include already has the tip text that was set above.
        executeBindingsOn(topLayoutInclude);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The handler is read at click time; if none is set, the tap is ignored.
        boolean clickHandlerJavaLangObjectNull = false;
        com.renvanex.live.room.interactive.InteractiveFragment clickHandler = mClickHandler;

        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
            clickHandler.showGoodsListDialog();
        }
    }
}
