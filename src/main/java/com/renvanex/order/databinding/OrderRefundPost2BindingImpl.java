/*
 * Maps the inflated order_refund_post2 tree into a fifteen-slot array, passes those slots to the
 * parent's fields, and pushes five RefundDetailsBean strings into text views. setData and
 * invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the instance lock. When bit 0x1 or 0x2 is set, it reads the bean and
 * calls TextViewBindingAdapter.setText. The unnamed views mboundView4 and mboundView5 show the
 * refund logistics name and number and are reachable only inside this class.
 */
package com.renvanex.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvanex.order.BR;
import com.renvanex.order.R;

public class OrderRefundPost2BindingImpl extends OrderRefundPost2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.order_view33, 6);
    sViewsWithIds.put(R.id.order_textview22, 7);
    sViewsWithIds.put(R.id.order_textview23, 8);
    sViewsWithIds.put(R.id.order_textview24, 9);
    sViewsWithIds.put(R.id.order_textview27, 10);
    sViewsWithIds.put(R.id.order_view, 11);
    sViewsWithIds.put(R.id.order_textview28, 12);
    sViewsWithIds.put(R.id.order_textview29, 13);
    sViewsWithIds.put(R.id.order_textview31, 14);
  }
  // views
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;

  public OrderRefundPost2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Fifteen is the largest index used, 14, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private OrderRefundPost2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Indices must match the table: orderTextview22 comes from slot 7 and orderView33 from slot 6,
    // while orderTextview26 and orderTextview25 sit in tagged slots 1 and 2.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[6]
        );
    this.mboundView4 = (android.widget.TextView) bindings[4];
    // Clears the tag used to find this view during mapping.
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.orderConstraintlayout2.setTag(null);
    this.orderTextview25.setTag(null);
    this.orderTextview26.setTag(null);
    this.orderTextview274.setTag(null);
    // Links the root view to this binding so later lookups on the same root return it.
    setRootTag(root);
    // Schedules the first pass, so the bound views are set from a null bean even before setData is
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x2 alone already makes executeBindings refresh every
        // bound view.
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
    // Only BR.data is known; any other id returns false and changes nothing. A value of the wrong
    // type fails the cast with ClassCastException.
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
      // Example: with flags at 0 after a pass, setData makes them 0x1. Since 0x1 & 0x3 is nonzero,
      // the next executeBindings rewrites all five views.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable objects are registered, so no field change needs a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags under the lock means a setData during binding sets fresh bits
    // for another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once into a local so all five getters run on the same bean even if setData is called
    // meanwhile.
    com.renvanex.order.bean.RefundDetailsBean data = mData;
    java.lang.String dataRefundLogisticsNo = null;
    java.lang.String dataConsigneeMobile = null;
    java.lang.String dataRefundLogisticsName = null;
    java.lang.String dataConsigneeAddress = null;
    java.lang.String dataConsignee = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all five strings stay null, so no view keeps showing an earlier
                // bean's values.
                if (data != null) {
                    // read data.getRefundLogisticsNo()
                    dataRefundLogisticsNo = data.getRefundLogisticsNo();
                    // read data.getConsigneeMobile()
                    dataConsigneeMobile = data.getConsigneeMobile();
                    // read data.getRefundLogisticsName()
                    dataRefundLogisticsName = data.getRefundLogisticsName();
                    // read data.getConsigneeAddress()
                    dataConsigneeAddress = data.getConsigneeAddress();
                    // read data.getConsignee()
                    dataConsignee = data.getConsignee();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Both checks use the mask 0x3, so either a new bean or a full invalidation rewrites every
      // bound view.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataRefundLogisticsName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataRefundLogisticsNo);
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
