/*
 * Maps the inflated order_refund_post tree into a twenty-one-slot array and passes those slots to
 * the parent's fields. Only three RefundDetailsBean strings, the consignee name, address and
 * mobile, are written into text views. setData and invalidateAll only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the instance lock and,
 * when bit 0x1 or 0x2 is set, reads the bean and calls TextViewBindingAdapter.setText. Every other
 * view, including the edit texts and the group, is left as the layout defines it.
 */
package com.renvanex.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvanex.order.BR;
import com.renvanex.order.R;

public class OrderRefundPostBindingImpl extends OrderRefundPostBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slots 0 to 3 are views tagged for expressions (the root and the three consignee text views).
    // This table assigns slots 4 to 20 to views found by id.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.order_view33, 4);
    sViewsWithIds.put(R.id.order_textview22, 5);
    sViewsWithIds.put(R.id.order_textview23, 6);
    sViewsWithIds.put(R.id.order_textview24, 7);
    sViewsWithIds.put(R.id.order_textview27, 8);
    sViewsWithIds.put(R.id.order_view, 9);
    sViewsWithIds.put(R.id.order_textview28, 10);
    sViewsWithIds.put(R.id.order_textview29, 11);
    sViewsWithIds.put(R.id.xing, 12);
    sViewsWithIds.put(R.id.order_textview34, 13);
    sViewsWithIds.put(R.id.user_spinner, 14);
    sViewsWithIds.put(R.id.order_textview30, 15);
    sViewsWithIds.put(R.id.postName, 16);
    sViewsWithIds.put(R.id.postNum, 17);
    sViewsWithIds.put(R.id.order_textview31, 18);
    sViewsWithIds.put(R.id.order_imageview4, 19);
    sViewsWithIds.put(R.id.postGroup, 20);
  }

  public OrderRefundPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Twenty-one is the largest index used, 20, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private OrderRefundPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed local fields, matching onFieldChange. Each index must match the table, e.g.
    // orderImageview4 is slot 19 and postGroup slot 20, while the tagged orderTextview26 and
    // orderTextview25 are slots 1 and 2.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[13]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[4]
        , (androidx.constraintlayout.widget.Group) bindings[20]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[17]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[12]
        );
    // Clears the tags used to find the four tagged views during mapping.
    this.orderConstraintlayout2.setTag(null);
    this.orderTextview25.setTag(null);
    this.orderTextview26.setTag(null);
    this.orderTextview274.setTag(null);
    // Links the root view to this binding so later lookups on that root return it.
    setRootTag(root);
    // Schedules the first pass, so the three consignee views are set from a null bean before any
    // setData.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x2 instead of ORing, since that bit alone makes executeBindings refresh all
        // three views.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including the all-ones start value.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.data is recognized; other ids return false. A value that is not a RefundDetailsBean
    // fails the cast with ClassCastException.
    if (BR.data == variableId) {
      setData((com.renvanex.order.bean.RefundDetailsBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.renvanex.order.bean.RefundDetailsBean Data) {
    this.mData = Data;
    synchronized(this) {
      // Example: flags 0 after a pass become 0x1 here. Since 0x1 & 0x3 is nonzero, the next pass
      // rewrites the consignee views.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable objects are registered, so no field change triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags together under the lock keeps bits set by a concurrent setData
    // for the following pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // One read, so all three getters run on the same bean.
    com.renvanex.order.bean.RefundDetailsBean data = mData;
    java.lang.String dataConsigneeAddress = null;
    java.lang.String dataConsignee = null;
    java.lang.String dataConsigneeMobile = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves all three strings null, which clears those views instead of
                // keeping the previous consignee.
                if (data != null) {
                    // read data.getConsigneeAddress()
                    dataConsigneeAddress = data.getConsigneeAddress();
                    // read data.getConsignee()
                    dataConsignee = data.getConsignee();
                    // read data.getConsigneeMobile()
                    dataConsigneeMobile = data.getConsigneeMobile();
                }
    }
    // Same 0x3 mask as above, so any new bean or full invalidation rewrites all three views.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderTextview25, dataConsignee);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderTextview26, dataConsigneeAddress);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderTextview274, dataConsigneeMobile);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
