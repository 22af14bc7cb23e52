/*
 * Concrete pay result binding: it maps the layout's six views into slots, keeps two TextViews
 * without ids private, and sets them bold on a binding pass. One dirty bit, set by invalidateAll,
 * is the only trigger. executeBindings copies and clears the flags under the object lock, then
 * applies the bold style if the bit was set.
 */
package com.renvanex.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvanex.common.view.BindingAdapters;
import com.renvanex.order.R;

public class OrderActivityPayResultBindingImpl extends OrderActivityPayResultBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 3 to 5 belong to the views with ids. Slots 0 to 2 are the root and two TextViews without
   * ids, which is why mapBindings is asked for 6 entries.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pay_type_icon, 3);
    sViewsWithIds.put(R.id.pay_text, 4);
    sViewsWithIds.put(R.id.club_recycler_view, 5);
  }
  // views
  @NonNull
  private final NestedScrollView mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;

  public OrderActivityPayResultBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private OrderActivityPayResultBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order: the list is slot 5, the
    // text slot 4 and the icon slot 3.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[5]
        , (TextView) bindings[4]
        , (AppCompatImageView) bindings[3]
        );
    this.mboundView0 = (NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    // Slots 1 and 2 hold views without ids, reachable only through these private fields.
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Runs after every field is assigned, so the first rebind can style both private TextViews.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Copying the flags and zeroing the field inside the lock keeps any flag set during the work
    // below for the next pass instead of losing it.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: after construction the flags are 0x1, so 0x1 & 0x1 is nonzero and both TextViews
    // get setTextBold with true. A later pass with flags 0 skips this until invalidateAll runs
    // again.
    if ((dirtyFlags & 0x1L) != 0) {
        BindingAdapters.setTextBold(this.mboundView1, true);
        BindingAdapters.setTextBold(this.mboundView2, true);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
