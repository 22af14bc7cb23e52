/*
 * Passes the customerServiceQQ string into the binding of the verifying stub once that stub is
 * inflated. Setters and invalidateAll record dirty bits in mDirtyFlags under the object lock and
 * then request a rebind. executeBindings later takes and clears those bits and acts on them. Both
 * stubs are linked back to this binding at construction, and each executeBindings pass also
 * executes their bindings.
 */
package com.renvanex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.renvanex.user.BR;
import com.renvanex.user.R;

public class ActivityVerifyStatusBindingImpl extends ActivityVerifyStatusBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Maps view IDs to slots of the array filled by mapBindings: slot 0 is the root FrameLayout,
    // slot 1 the verifying stub and slot 2 the pass stub.
    sViewsWithIds.put(R.id.verifying_layout_stub, 1);
    sViewsWithIds.put(R.id.verify_pass_layout_stub, 2);
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public ActivityVerifyStatusBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: index 0 plus the two IDs registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityVerifyStatusBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The superclass takes the pass stub first and the verifying stub second, so slot 2 is passed
    // before slot 1.
    super(bindingComponent, root, 0
        , new ViewStubProxy((ViewStub) bindings[2])
        , new ViewStubProxy((ViewStub) bindings[1])
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // ViewStubProxy uses the containing binding when its stub inflates, to build the binding of
    // the inflated layout.
    this.verifyPassLayoutStub.setContainingBinding(this);

    this.verifyingLayoutStub.setContainingBinding(this);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: bit 0x2 alone stands for all variables, and executeBindings
        // tests it together with 0x1 through mask 0x3.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // This is also true straight after construction, because invalidateAll leaves 0x2 set
        // until the first executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.customerServiceQQ == variableId) {
      setCustomerServiceQQ((String) variable);
    }
    else {
      // Unknown variable IDs are ignored and reported as false.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCustomerServiceQQ(@Nullable String CustomerServiceQQ) {
    this.mCustomerServiceQQ = CustomerServiceQQ;
    synchronized(this) {
      // Bit 0x1 records that customerServiceQQ changed; executeBindings reads it through mask 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.customerServiceQQ);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshotting and clearing under the lock means a setter racing with this pass sets fresh
      // bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String customerServiceQQ = mCustomerServiceQQ;

    // Example: after only setCustomerServiceQQ, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so
    // the value is forwarded; the pass stub never receives it.
    if ((dirtyFlags & 0x3L) != 0) {
        // forward the variable to the stub's binding once it has been inflated
        if (verifyingLayoutStub.isInflated()) {
            this.verifyingLayoutStub.getBinding().setVariable(BR.customerServiceQQ, customerServiceQQ);
        }
    }
        // These run on every pass regardless of dirty bits, so an inflated stub's binding is
        // flushed whenever this one executes.
        if (verifyPassLayoutStub.getBinding() != null) {
            executeBindingsOn(verifyPassLayoutStub.getBinding());
        }
        if (verifyingLayoutStub.getBinding() != null) {
            executeBindingsOn(verifyingLayoutStub.getBinding());
        }
  }
  /**
   * The all-ones start value is replaced by 0x2 when the constructor calls invalidateAll.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): customerServiceQQ
      flag 1 (0x2L): null
    flag mapping end*/
}
