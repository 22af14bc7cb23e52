/*
 * Binding for the goods detail bottom bar that wires three click listeners to methods of the
 * GoodsDetailActivity click handler. Each listener carries a source id, and a click calls
 * _internalCallbackOnClick, which reads the current handler and dispatches by that id. The handler
 * can therefore be set or replaced after the listeners are attached. State lives in mDirtyFlags:
 * setClickHandler and invalidateAll set bits and request a rebind, and executeBindings consumes
 * them.
 */
package com.renvanex.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvanex.goods.BR;
import com.renvanex.goods.detail.GoodsDetailActivity;

/**
 * The three bottom views call back into the click handler through generated listeners: 1 the cart,
 * 2 add to cart, 3 buy.
 */
public class GoodsDetailBottomLayoutBindingImpl extends GoodsDetailBottomLayoutBinding implements com.renvanex.goods.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts and no id-only views, so every bound view is found by its tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView2;
    /**
     * mboundView2 and mboundView3 are the add-to-cart and buy buttons (slots 2 and 3); unlike
     * cartView they have no public field and are reached only through the click wiring.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;

    public GoodsDetailBottomLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root and the three tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * bindings holds the views by slot: 0 the root layout, 1 the cart view, 2 and 3 the buttons.
     * The tags used to find them are cleared once they are mapped.
     */
    private GoodsDetailBottomLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.bottomLayout.setTag(null);
        this.cartView.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.renvanex.goods.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.renvanex.goods.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.renvanex.goods.generated.callback.OnClickListener(this, 3);
        // Sets the full-invalidation bit, so the first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, dropping a pending clickHandler bit; that does no
                // harm, because only bit 0x2 leads to any binding work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for variable ids this layout does not declare, so the caller knows nothing
        // was set.
        if (BR.clickHandler == variableId) {
            setClickHandler((com.renvanex.goods.detail.GoodsDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable GoodsDetailActivity ClickHandler) {
        // Setting a handler only marks bit 0x1, which executeBindings ignores. The listeners read
        // mClickHandler at click time, so a new handler takes effect on the next click without
        // rebinding.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter running at the same time
        // marks a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        // The listeners read the click handler when clicked, so they are set once, on the full
        // invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.cartView.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An unknown id matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickHandler
                com.renvanex.goods.detail.GoodsDetailActivity clickHandler = mClickHandler;
                // A click before a handler is set, or after it is set to null, is ignored.
                if (clickHandler != null) {
                    clickHandler.enterShoppingCart();
                }
                break;
            }
            case 2: {
                com.renvanex.goods.detail.GoodsDetailActivity clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.addShoppingCart();
                }
                break;
            }
            case 3: {
                com.renvanex.goods.detail.GoodsDetailActivity clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.buy();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
