/*
 * Fills one refund list row from a RefundApplyBean: order number, cover image, goods name, spec
 * name and refund amount. The constructor maps eight slots: 0 is the root, 1 to 5 are
 * expression-bound views kept privately, and 6 and 7 are the id views passed to the parent.
 * setRefund, or setVariable with BR.refund, sets bit 0x1 and requests a rebind; invalidateAll sets
 * bit 0x2. executeBindings then takes and clears the flags under the lock. If either bit was set,
 * it pushes every value from the current mRefund into the views.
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
 * Generated-style implementation of OrderActivityRefundListItemBinding.
 */
public class OrderActivityRefundListItemBindingImpl extends OrderActivityRefundListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 and 7 hold views found by id rather than by binding tag; no expression in this
        // class writes to them.
        sViewsWithIds.put(R.id.order_textview333, 6);
        sViewsWithIds.put(R.id.order_textview5, 7);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public OrderActivityRefundListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private OrderActivityRefundListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Each bound view's tag is cleared right after the view is captured, so the tag used to
        // locate it does not stay on the view.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first pass runs even before setRefund; with mRefund still null, that
        // pass sets every text to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id returns false to tell the caller this binding has no such variable; a value
        // that is not a RefundApplyBean throws ClassCastException at the cast.
        if (BR.refund == variableId) {
            setRefund((com.renvanex.order.bean.RefundApplyBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRefund(@Nullable com.renvanex.order.bean.RefundApplyBean Refund) {
        this.mRefund = Refund;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 bit from invalidateAll, so one pass handles both reasons.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on BR.refund are notified before the views change, because requestRebind only
        // schedules executeBindings.
        notifyPropertyChanged(BR.refund);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
            // Copying and clearing inside the lock means a setRefund that arrives during the
            // update marks a fresh pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Reads mRefund once, so all five views use the same bean even if it is replaced during
        // the pass.
        com.renvanex.order.bean.RefundApplyBean refund = mRefund;
        // 0x3 covers both the refund-changed bit and the invalidate-all bit; either one leads to a
        // full update of all five views.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean gives null text; otherwise the prefix 订单编号： (order number:) is joined to
            // the value, so 12345 shows as 订单编号：12345.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, refund != null ? "订单编号：" + refund.getOrder_no() : null);
            // The trailing arguments are fixed options of BindingAdapters.loadImage; only the
            // cover value depends on the bean.
            com.renvanex.common.view.BindingAdapters.loadImage(this.mboundView2, refund != null ? refund.getGood_cover_img() : null, false, false, -1f, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, refund != null ? refund.getGoods_name() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, refund != null ? refund.getSpec_name() : null);
            // The refund total is appended exactly as returned, with no formatting, so 25.5 shows
            // as 退款金额：￥25.5 (refund amount: ￥25.5).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, refund != null ? "退款金额：￥" + refund.getRefund_amount_total() : null);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
