/*
 * Fills the refund-details layout from a RefundDetailsBean. setData stores the bean and marks bit
 * 0x1 dirty, and invalidateAll marks bit 0x2. On the next rebind, executeBindings takes and clears
 * the flags under the object lock, reads each bean field once, and writes text and visibility to
 * the views only when bit 0x1 or 0x2 is set. The derived values are a two-way label from
 * applyUserReceived, a prefixed order-number label, and one visibility shared by two views that
 * show only when status equals the literal compared in executeBindings.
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
import androidx.recyclerview.widget.RecyclerView;

import com.renvanex.order.BR;
import com.renvanex.order.R;
import com.renvanex.order.bean.RefundDetailsBean;

public class OrderBindingImpl extends OrderBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views found by id take slots 8 to 12 of the 13-slot array, and mapBindings fills slots 0 to
    // 7 from tagged views. order_textview11 gets slot 10 and order_textview10 gets slot 11, and
    // the constructor's casts follow that mapping.
    sViewsWithIds.put(R.id.order_textview8, 8);
    sViewsWithIds.put(R.id.order_textview9, 9);
    sViewsWithIds.put(R.id.order_textview11, 10);
    sViewsWithIds.put(R.id.order_textview10, 11);
    sViewsWithIds.put(R.id.order_recyclerview, 12);
  }

  /**
   * Views found through their layout tags at slots 3, 4, 5 and 7 that have no public field; only
   * executeBindings writes to them.
   */
  @NonNull
  private final TextView mboundView3;

  @NonNull
  private final TextView mboundView4;

  @NonNull
  private final TextView mboundView5;

  @NonNull
  private final TextView mboundView7;

  // dirty flag
  private  long mDirtyFlags = -1L;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
      flag 2 (0x4L): data.applyUserReceived == 0 is false
      flag 3 (0x8L): data.applyUserReceived == 0 is true
      flag 4 (0x10L): ("被拒绝").equals(data.status) is false
      flag 5 (0x20L): ("被拒绝").equals(data.status) is true
    flag mapping end*/
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only BR.data is accepted; any other id leaves the binding unchanged and returns false.
      if (BR.data == variableId) {
        setData((RefundDetailsBean) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setData(@Nullable RefundDetailsBean Data) {
    this.mData = Data;
    // The flag is set under the same lock executeBindings uses to read and clear it, so a set that
    // falls between that read and clear is not lost.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies property listeners first, then schedules the rebind that applies the new bean to
    // the views.
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  public OrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private OrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the parent constructor, not slot order: for example, orderTextview10
    // comes from slot 11 and orderTextview12 from slot 2.
    super(bindingComponent, root, 0
      , (ConstraintLayout) bindings[0]
      , (RecyclerView) bindings[12]
      , (TextView) bindings[11]
      , (TextView) bindings[10]
      , (TextView) bindings[2]
      , (TextView) bindings[6]
      , (TextView) bindings[1]
      , (TextView) bindings[8]
      , (TextView) bindings[9]
      );
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView7 = (TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.orderConstraintlayout2.setTag(null);
    this.orderTextview12.setTag(null);
    this.orderTextview21.setTag(null);
    this.orderTextview7.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Setting only the 0x2 bit is enough, because every view update is guarded by the
            // combined mask 0x3.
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
      // Copies and clears the flags in one locked step; a setData that arrives afterwards sets
      // fresh flags and requests another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String dataApplyReason = null;
    Integer dataApplyUserReceived = null;
    boolean dataApplyUserReceivedEqual0 = false;
    String dataApplyDesc = null;
    String receivedText = null;
    Long dataOrderNo = null;
    String dataStatus = null;
    boolean dataStatusRejected = false;
    int rejectedVisibility = 0;
    String dataCreatedAt = null;
    String orderNoText = null;
    RefundDetailsBean data = mData;

    if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean every read value stays null, and the derived values below fall
                // back to their defaults.
                if (data != null) {
                    // read data.applyReason
                    dataApplyReason = data.getApplyReason();
                    // read data.applyUserReceived
                    dataApplyUserReceived = data.getApplyUserReceived();
                    // read data.applyDesc
                    dataApplyDesc = data.getApplyDesc();
                    // read data.status
                    dataStatus = data.getStatus();
                    // read data.createdAt
                    dataCreatedAt = data.getCreatedAt();
                    // read data.orderNo
                    dataOrderNo = data.getOrderNo();
                }

                // safeUnbox turns a null applyUserReceived into 0, so a missing value counts as
                // equal to 0 and selects the first label below.
                dataApplyUserReceivedEqual0 = (ViewDataBinding.safeUnbox(dataApplyUserReceived)) == (0);
                // String concatenation of a null orderNo gives the prefix followed by the text
                // null; an orderNo of 123 gives the prefix followed by 123.
                orderNoText = "关联订单：" + dataOrderNo;
                // The literal is the receiver of equals, so the null check only saves a call; a
                // null status leaves dataStatusRejected false.
                if (dataStatus != null) {
                    // read ("被拒绝").equals(data.status)
                    dataStatusRejected = ("被拒绝").equals(dataStatus);
                }
            // Records on the local flag copy which branch of the status test was taken: 0x20 when
            // it matched, 0x10 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataStatusRejected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read ("被拒绝").equals(data.status) ? View.VISIBLE : View.GONE
                rejectedVisibility = ((dataStatusRejected) ? (View.VISIBLE) : (View.GONE));
            // Records the applyUserReceived test the same way: 0x8 when it is 0, 0x4 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataApplyUserReceivedEqual0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read (data.applyUserReceived == 0) ? "否" : "是"
                receivedText = ((dataApplyUserReceivedEqual0) ? ("否") : ("是"));
    }

        // Writes every view together whenever the bean changed or everything was invalidated. For
        // example, a status equal to the literal and an applyUserReceived of 1 make mboundView7
        // and orderTextview21 visible and put the second label in mboundView3.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, receivedText);
            TextViewBindingAdapter.setText(this.mboundView4, dataApplyReason);

            TextViewBindingAdapter.setText(this.mboundView5, dataCreatedAt);

            this.mboundView7.setVisibility(rejectedVisibility);
            this.orderTextview12.setText(dataApplyDesc);

            // Uses the same visibility as mboundView7, so both views appear or disappear together.
            this.orderTextview21.setVisibility(rejectedVisibility);

            TextViewBindingAdapter.setText(this.orderTextview7, orderNoText);
        }
  }
}
