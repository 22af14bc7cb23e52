/*
 * Concrete refund application binding: it finds fourteen views in one pass, hands twelve of them
 * to the parent as typed fields, and keeps the root scroll view and an inner ConstraintLayout
 * private. The included content section is wrapped in its own view binding at construction. With
 * no variables, executeBindings only clears the dirty flag set by invalidateAll.
 */
package com.renvanex.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvanex.order.R;

public class OrderActivityRefundApplyBindingImpl extends OrderActivityRefundApplyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each id to its slot. Slots 0 and 1 have no entry here and are filled by mapBindings
   * without an id, giving 14 slots in all.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.order_include, 2);
    sViewsWithIds.put(R.id.order_guideline, 3);
    sViewsWithIds.put(R.id.order_guideline2, 4);
    sViewsWithIds.put(R.id.order_constraintlayout, 5);
    sViewsWithIds.put(R.id.order_imageview, 6);
    sViewsWithIds.put(R.id.order_textview, 7);
    sViewsWithIds.put(R.id.order_textview3, 8);
    sViewsWithIds.put(R.id.orderDec, 9);
    sViewsWithIds.put(R.id.totalPrice, 10);
    sViewsWithIds.put(R.id.order_textview13, 11);
    sViewsWithIds.put(R.id.order_textview15, 12);
    sViewsWithIds.put(R.id.order_button, 13);
  }
  // views
  @NonNull
  private final NestedScrollView mboundView0;
  @NonNull
  private final ConstraintLayout mboundView1;

  public OrderActivityRefundApplyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private OrderActivityRefundApplyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each argument is cast from its slot. For example, order_button maps to 13, so bindings[13]
    // becomes orderButton, and totalPrice maps to 10. Slot 2 is wrapped by the content binding's
    // bind when present and passed as null when the slot is empty.
    super(bindingComponent, root, 0
        , (Button) bindings[13]
        , (ConstraintLayout) bindings[5]
        , (TextView) bindings[9]
        , (Guideline) bindings[3]
        , (Guideline) bindings[4]
        , (ImageFilterView) bindings[6]
        , bindings[2] != null ? OrderActivityRefundApplyContentBinding.bind((View) bindings[2]) : null
        , (TextView) bindings[7]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (ImageFilterView) bindings[8]
        , (TextView) bindings[10]
        );
    this.mboundView0 = (NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    // Slot 1 is a ConstraintLayout without an id, so it is reachable only through this private
    // field.
    this.mboundView1 = (ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Called after all fields are set so the scheduled rebind runs against a complete binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the one pending bit; executeBindings resets it without touching any view.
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
      // Nothing is bound from data, so clearing the flags is the whole pass, and
      // hasPendingBindings turns false afterwards.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
