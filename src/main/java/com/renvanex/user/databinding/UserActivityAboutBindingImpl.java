/*
 * Wires up the about screen. A full rebind makes the app name bold and attaches two click
 * listeners to the ItemSettingView rows in slots 2 and 3. Each listener carries a source ID, 1 or
 * 2, and routes its clicks to _internalCallbackOnClick. That method reads mClickHandler at that
 * moment and calls showUserAgreement or showPrivacyPolicy on the AboutActivity. Changing the
 * handler sets bit 0x1, but executeBindings acts only on bit 0x2, because the listeners never hold
 * the handler themselves.
 */
package com.renvanex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvanex.user.BR;
import com.renvanex.user.R;
import com.renvanex.user.setting.about.AboutActivity;

public class UserActivityAboutBindingImpl extends UserActivityAboutBinding implements com.renvanex.user.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_logo, 4);
    sViewsWithIds.put(R.id.icon, 5);
    sViewsWithIds.put(R.id.app_version_view, 6);
    // Slots 4 to 7 are found by ID; slots 0 to 3 are the root, the app name and the two setting
    // rows that carry binding expressions.
    sViewsWithIds.put(R.id.app_instruction_view, 7);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final com.renvanex.common.view.ItemSettingView mboundView2;
  @NonNull
  private final com.renvanex.common.view.ItemSettingView mboundView3;
  private final android.view.View.OnClickListener mCallback18;
  private final android.view.View.OnClickListener mCallback19;

  public UserActivityAboutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots, indices 0 through 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private UserActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order follows the superclass constructor: instruction, logo, name, version, icon.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[7]
        , (androidx.cardview.widget.CardView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        );
    this.appNameView.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (com.renvanex.common.view.ItemSettingView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (com.renvanex.common.view.ItemSettingView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // IDs 1 and 2 match the cases in _internalCallbackOnClick, and this object is the Listener
    // that receives them.
    mCallback18 = new com.renvanex.user.generated.callback.OnClickListener(this, 1);
    mCallback19 = new com.renvanex.user.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the only bit that executeBindings reacts to.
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
    if (BR.clickHandler == variableId) {
      setClickHandler((com.renvanex.user.setting.about.AboutActivity) variable);
    }
    else {
      // Other variable IDs are reported as not set.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickHandler(@Nullable AboutActivity ClickHandler) {
    this.mClickHandler = ClickHandler;
    synchronized(this) {
      // Bit 0x1 triggers a rebind pass, but no view depends on it, since the callbacks read
      // mClickHandler only when clicked.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.clickHandler);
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
      // Takes and clears the bits under the same lock the setters use to update them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.renvanex.user.setting.about.AboutActivity clickHandler = mClickHandler;

    // Runs only on a full rebind; after setClickHandler alone, dirtyFlags is 0x1 and 0x1 & 0x2 is
    // 0, so nothing is rewritten.
    if ((dirtyFlags & 0x2L) != 0) {

        // Applies the bold style through the shared BindingAdapters helper.
        com.renvanex.common.view.BindingAdapters.setTextBold(this.appNameView, true);
        this.mboundView2.setOnClickListener(mCallback18);
        this.mboundView3.setOnClickListener(mCallback19);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View view) {
    // sourceId is the number given to each listener in the constructor; any other value falls
    // through and is ignored.
    switch(sourceId) {
        case 1: {
            // user agreement entry
            AboutActivity clickHandler = mClickHandler;
            // A click before setClickHandler, or after the handler is set to null, does nothing.
            if (clickHandler != null) {
                clickHandler.showUserAgreement();
            }
            break;
        }
        case 2: {
            // privacy policy entry
            AboutActivity clickHandler = mClickHandler;
            if (clickHandler != null) {
                clickHandler.showPrivacyPolicy();
            }
            break;
        }
    }
  }
  /**
   * Replaced by 0x2 in the constructor's invalidateAll call, so the first pass attaches the
   * listeners.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickHandler
      flag 1 (0x2L): null
    flag mapping end*/
}
