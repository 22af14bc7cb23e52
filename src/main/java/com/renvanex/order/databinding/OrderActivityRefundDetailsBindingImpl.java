/*
 * Fills the refund details screen from one RefundDetailsBean. setData stores the bean and sets
 * dirty bit 0x1, invalidateAll sets 0x2, and executeBindings sets the texts and visibilities
 * whenever either bit is set. The three included bindings receive the same bean, and their own
 * pending bindings run at the end of every pass, so parent and includes render together.
 * Invalidation, the lifecycle owner and the pending check are forwarded to the includes as well.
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
 * Generated-style implementation of OrderActivityRefundDetailsBinding.
 */
public class OrderActivityRefundDetailsBindingImpl extends OrderActivityRefundDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The includes sit in the scroll view's one child (binding_12), not in the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Slots 7, 8 and 9, inside the LinearLayout at slot 12, are bound to the layouts order_,
        // order_refund_post and order_refund_post2, in that order.
        sIncludes.setIncludes(12, new String[] {"order_", "order_refund_post", "order_refund_post2"}, new int[] {7, 8, 9}, new int[] {R.layout.order_, R.layout.order_refund_post, R.layout.order_refund_post2});
        sViewsWithIds = new SparseIntArray();
        // Only these two views are looked up by id, at slots 11 and 10. The other slots come from
        // the binding tags on views with expressions.
        sViewsWithIds.put(R.id.order_imageview3, 11);
        sViewsWithIds.put(R.id.order_textview6, 10);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView12;

    public OrderActivityRefundDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private OrderActivityRefundDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot map: 5 is the cancel text, 11 the image, 7 to 9 the includes, 6 the submit button,
        // 2 the status text and 10 textview6.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (com.renvanex.order.databinding.OrderBinding) bindings[7]
            , (com.renvanex.order.databinding.OrderRefundPostBinding) bindings[8]
            , (com.renvanex.order.databinding.OrderRefundPost2Binding) bindings[9]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        this.orderCancelRefund.setTag(null);
        // Makes each include's rebind requests run through this binding.
        setContainedBinding(this.orderInclude);
        setContainedBinding(this.orderInclude2);
        setContainedBinding(this.orderInclude3);
        this.orderSubmit.setTag(null);
        this.orderTextview212.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than or-ed. A full pass reads mData anyway, so a pending data
                // bit needs no keeping.
                mDirtyFlags = 0x2L;
        }
        orderInclude.invalidateAll();
        orderInclude2.invalidateAll();
        orderInclude3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include counts as pending for the whole screen.
        if (orderInclude.hasPendingBindings()) {
            return true;
        }
        if (orderInclude2.hasPendingBindings()) {
            return true;
        }
        if (orderInclude3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted; any other id returns false and changes nothing.
        if (BR.data == variableId) {
            setData((com.renvanex.order.bean.RefundDetailsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.renvanex.order.bean.RefundDetailsBean Data) {
        // The bean is stored before the bit is set, so the pass that handles the bit reads the new
        // bean.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that BR.data changed, then schedules the rebind.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        orderInclude.setLifecycleOwner(lifecycleOwner);
        orderInclude2.setLifecycleOwner(lifecycleOwner);
        orderInclude3.setLifecycleOwner(lifecycleOwner);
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
        // Read once so every expression in this pass uses the same bean.
        com.renvanex.order.bean.RefundDetailsBean data = mData;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean every text is cleared and every view under a visibility check is
            // GONE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, data != null ? data.formatRefundStatusTime() : null);
            this.mboundView1.setVisibility(data != null && (data.isRefundStatusTimes()) ? View.VISIBLE : View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderTextview212, data != null ? data.getRefundStatusText() : null);
            this.orderTextview212.setVisibility(data != null && (!data.isNoShowRefundStatus()) ? View.VISIBLE : View.GONE);
            // E.g. an amount of 88 shows as 退款金额：￥88.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, data != null ? "退款金额：￥" + data.getRefundAmountTotal() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, data != null ? data.getGoodsName() + " " + data.getSpecName() : null);
            this.orderCancelRefund.setVisibility(data != null && (data.isShowRefund()) ? View.VISIBLE : View.GONE);
            // The submit button and the second include both follow isShowPostEdit.
            this.orderSubmit.setVisibility(data != null && (data.isShowPostEdit()) ? View.VISIBLE : View.GONE);
            this.orderInclude.setData(data);
            this.orderInclude2.setData(data);
            this.orderInclude3.setData(data);
            // An include's visibility is set on its root view.
            this.orderInclude2.getRoot().setVisibility(data != null && data.isShowPostEdit() ? View.VISIBLE : View.GONE);
            this.orderInclude3.getRoot().setVisibility(data != null && data.isShowPost2() ? View.VISIBLE : View.GONE);
        }
        // Runs after the setData calls above, so the includes show the new bean in this same pass.
        executeBindingsOn(orderInclude);
        executeBindingsOn(orderInclude2);
        executeBindingsOn(orderInclude3);
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll sets 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
