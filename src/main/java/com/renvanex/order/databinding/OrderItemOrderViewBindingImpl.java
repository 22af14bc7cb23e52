/*
 * Fills an order row from an OrderInfo: organization name, status text, and goods count with total
 * price. It forwards the same OrderInfo to an included action-button layout. The static tables
 * make mapBindings build eight slots: the include at 7, ids at 1, 4 and 5, and expression-bound
 * TextViews at 2, 3 and 6. setOrderInfo sets bit 0x1; invalidateAll sets 0x2 and also invalidates
 * the child. Pending state, lifecycle owner and each rebind pass are all passed on to
 * actionButtonLayout, so the child is driven through this binding.
 */
package com.renvanex.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvanex.order.BR;
import com.renvanex.order.R;

/**
 * Generated-style implementation of OrderItemOrderViewBinding.
 */
public class OrderItemOrderViewBindingImpl extends OrderItemOrderViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Registers order_layout_action_button as included under root index 0, with its binding
        // placed in slot 7 of the bindings array.
        sIncludes.setIncludes(0, new String[] {"order_layout_action_button"}, new int[] {7}, new int[] {R.layout.order_layout_action_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_live_view, 1);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.total_price_layout, 5);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;

    public OrderItemOrderViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 through 7, the highest of which is the include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private OrderItemOrderViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.renvanex.order.databinding.OrderLayoutActionButtonBinding) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            );
        // Makes the included binding a child of this one, so the child's rebind requests are
        // routed through this binding.
        setContainedBinding(this.actionButtonLayout);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh here also redraws the action buttons.
        actionButtonLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, even when this binding's own
        // flags are clear.
        if (actionButtonLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a value for orderInfo that is not an OrderInfo throws
        // ClassCastException at the cast.
        if (BR.orderInfo == variableId) {
            setOrderInfo((com.renvanex.order.bean.OrderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrderInfo(@Nullable com.renvanex.order.bean.OrderInfo OrderInfo) {
        this.mOrderInfo = OrderInfo;
        synchronized(this) {
            // OR-ing keeps any pending 0x2 bit, so one pass handles both reasons.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.orderInfo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included layout shares the same lifecycle owner as this one.
        actionButtonLayout.setLifecycleOwner(lifecycleOwner);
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
            mDirtyFlags = 0;
        }
        // Read once, so the three text views and the child all receive the same OrderInfo.
        com.renvanex.order.bean.OrderInfo orderInfo = mOrderInfo;
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orderInfo != null ? orderInfo.getOrganization_name() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, orderInfo != null ? orderInfo.getStatusDesc() : null);
            // If getGoodsCount() gives 3 and getAmount_total() gives 99.5, the text reads 共3件商品
            // 合计：￥99.5, meaning 3 items, total ￥99.5.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, orderInfo != null ? "共" + orderInfo.getGoodsCount() + "件商品 合计：￥" + orderInfo.getAmount_total() : null);
            // The child receives the order, including null, only when this binding's flags are
            // set, and then computes its own bindings from it.
            this.actionButtonLayout.setOrderInfo(orderInfo);
        }
        // Runs outside the flag check, so the child's own pending changes apply in every pass,
        // even when nothing here changed.
        executeBindingsOn(actionButtonLayout);
    }
    /**
     * All bits set at start; the constructor's invalidateAll narrows this to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
