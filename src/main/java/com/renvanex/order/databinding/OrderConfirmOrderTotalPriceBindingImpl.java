/*
 * Shows an order's price summary from an OrderInfo. setOrderInfo stores the value and marks bit
 * 0x1, and invalidateAll marks bit 0x2. executeBindings takes and clears the flags under the lock,
 * unboxes amount_total and logistics_fee, computes the subtotal as total minus fee, and chooses a
 * fee label. All three bound views are written together whenever bit 0x1 or 0x2 is set.
 */
package com.renvanex.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renvanex.common.view.NumberTextView;
import com.renvanex.order.BR;
import com.renvanex.order.R;
import com.renvanex.order.bean.OrderInfo;

public class OrderConfirmOrderTotalPriceBindingImpl extends OrderConfirmOrderTotalPriceBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views found by id, which are never written, take slots 4 to 6 of the 7-slot array; the bound
    // views at slots 0 to 3 are found through their layout tags.
    sViewsWithIds.put(R.id.goods_total_price_title, 4);
    sViewsWithIds.put(R.id.postage_title, 5);
    sViewsWithIds.put(R.id.divider, 6);
  }

  /**
   * Root layout, subtotal view and fee label, none of which has a public field.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final NumberTextView mboundView1;

  @NonNull
  private final TextView mboundView2;

  // dirty flag
  private  long mDirtyFlags = -1L;
  /* flag mapping
      flag 0 (0x1L): orderInfo
      flag 1 (0x2L): null
      flag 2 (0x4L): (orderInfo.logistics_fee)==(0.0f) is false
      flag 3 (0x8L): (orderInfo.logistics_fee)==(0.0f) is true
    flag mapping end*/
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only BR.orderInfo is accepted; other ids return false and change nothing.
      if (BR.orderInfo == variableId) {
        setOrderInfo((OrderInfo) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setOrderInfo(@Nullable OrderInfo OrderInfo) {
    this.mOrderInfo = OrderInfo;
    // Set under the lock that executeBindings uses to read and clear the flags.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.orderInfo);
    super.requestRebind();
  }

  public OrderConfirmOrderTotalPriceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private OrderConfirmOrderTotalPriceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent takes the divider, the two titles and totalPriceView in its own order, so slots
    // 6, 4, 5 and 3 are passed in that sequence.
    super(bindingComponent, root, 0
      , (View) bindings[6]
      , (TextView) bindings[4]
      , (TextView) bindings[5]
      , (NumberTextView) bindings[3]
      );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (NumberTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.totalPriceView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Marking only 0x2 is enough, since every update is guarded by the mask 0x3.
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
    boolean isLogisticsFeeZero = false;
    String orderInfoAmountTotalToString = null;
    String stringValueOfOrderInfoLogisticsFee = null;
    String orderInfoAmountTotalMinusLogisticsFee = null;
    String logisticsFeeText = null;
    OrderInfo orderInfo = mOrderInfo;
    Float orderInfoLogisticsFee = null;
    Float orderInfoAmountTotal = null;

    if ((dirtyFlags & 0x3L) != 0) {
                // With a null OrderInfo both boxed values stay null and unbox to 0 below.
                if (orderInfo != null) {
                    // read orderInfo.amount_total
                    orderInfoAmountTotal = orderInfo.getAmount_total();
                    // read orderInfo.logistics_fee
                    orderInfoLogisticsFee = orderInfo.getLogistics_fee();
                }

                // A null total unboxes to 0, and the string built below uses the unboxed value.
                float amountTotal = ViewDataBinding.safeUnbox(orderInfoAmountTotal);
                // read (""+(orderInfo.amount_total))
                orderInfoAmountTotalToString = (""+(amountTotal));
                // A null fee also unboxes to 0, so it is treated as zero and gets the fixed label
                // rather than a number.
                float logisticsFee = ViewDataBinding.safeUnbox(orderInfoLogisticsFee);
                // read (orderInfo.logistics_fee)==(0.0f)
                isLogisticsFeeZero = (logisticsFee == 0.0f);
                // read (orderInfo.amount_total) - (orderInfo.logistics_fee)
                float amountTotalMinusLogisticsFee = amountTotal - logisticsFee;
            // Records in the local flags whether the fee was zero; bit 0x4 then decides below
            // whether the numeric fee text is built.
            if((dirtyFlags & 0x3L) != 0) {
                if(isLogisticsFeeZero) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // Float concatenation keeps at least one decimal. A total of 100 and a fee of 10
                // give 90.0 here, 100.0 for totalPriceView and 10.0 for the fee label.
                orderInfoAmountTotalMinusLogisticsFee = ("" + amountTotalMinusLogisticsFee);
    }

    // This is reached only for a nonzero fee, so the boxed fee is non-null here and its text is
    // its float value.
    if ((dirtyFlags & 0x4L) != 0) {
        // read (""+orderInfo.logistics_fee)
        stringValueOfOrderInfoLogisticsFee = (""+orderInfoLogisticsFee);
    }

    // Picks the fixed label for a zero fee, otherwise the numeric text just built.
    if ((dirtyFlags & 0x3L) != 0) {
        // read (orderInfo.logistics_fee)==(0.0f) ? "包邮" : (""+orderInfo.logistics_fee)
        logisticsFeeText = ((isLogisticsFeeZero) ? ("包邮") : (stringValueOfOrderInfoLogisticsFee));
    }

        // mboundView1 gets the subtotal and totalPriceView the full total, both through
        // setNumberText.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setNumberText(orderInfoAmountTotalMinusLogisticsFee);
            TextViewBindingAdapter.setText(this.mboundView2, logisticsFeeText);
            this.totalPriceView.setNumberText(orderInfoAmountTotalToString);
        }
  }
}
