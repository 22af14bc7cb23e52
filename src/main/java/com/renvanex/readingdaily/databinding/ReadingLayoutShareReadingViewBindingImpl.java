/*
 * Fills the share layout from a ReadingDaily: the cover image source goes to ivCover and the
 * content text to contentView. setReading stores the value, sets a dirty bit and asks for a
 * rebind, and executeBindings takes and clears the flags under the object lock, then reads both
 * properties and writes them to the views. No title is bound and no view is looked up by id.
 */
package com.renvanex.readingdaily.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvanex.readingdaily.BR;
import com.renvanex.readingdaily.bean.ReadingDaily;

public class ReadingLayoutShareReadingViewBindingImpl extends ReadingLayoutShareReadingViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView contentView;

  // State
  private long mDirtyFlags = -1L;

  public ReadingLayoutShareReadingViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // No id table is passed, so slots 0 to 2 hold the root layout, the cover and the content view
    // in that order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ReadingLayoutShareReadingViewBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
    this.ivCover.setTag(null);
    this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.constraintLayout.setTag(null);
    this.contentView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.contentView.setTag(null);
    setRootTag(root);
    // Construction ends with a full invalidate, so the first pass runs even if setReading is never
    // called.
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
    // Any other variable id returns false and changes nothing.
    if (BR.reading == variableId) {
      setReading((com.renvanex.readingdaily.bean.ReadingDaily) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setReading(@Nullable ReadingDaily Reading) {
    this.mReading = Reading;
    synchronized(this) {
      // Bit 0x1 marks a new reading, and OR keeps a pending 0x2, giving 0x3 when the reading is
      // set before the first pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.reading);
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
      // Clearing inside the lock lets a concurrent setReading flag the next pass instead of being
      // lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String readingDailyContent = null;
    java.lang.String readingDailyCoverImg = null;
    com.renvanex.readingdaily.bean.ReadingDaily reading = mReading;

    if ((dirtyFlags & 0x3L) != 0) {



                // A null reading leaves both values null, and they are still handed to the
                // adapters below.
                if (reading != null) {
                    // read reading.daily_content
                    readingDailyContent = reading.getDaily_content();
                    // read reading.daily_cover_img
                    readingDailyCoverImg = reading.getDaily_cover_img();
                }
            }
    if ((dirtyFlags & 0x3L) != 0) {

            // The remaining loadImage arguments are fixed, so only the image source varies with
            // the data.
            com.renvanex.common.view.BindingAdapters.loadImage(this.ivCover, readingDailyCoverImg, false, false, 0f, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, readingDailyContent);
    }
  }
}
