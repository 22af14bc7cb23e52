/*
 * Binds a ReadingDaily to the list item's card: the cover image source goes to ivCover, the
 * content to contentView and the title to relatedView. setItem sets a dirty bit and requests a
 * rebind, and executeBindings later takes and clears the flags under the object lock and pushes
 * the three values into the views. The constructor maps the hierarchy into eight slots and
 * invalidates everything, so the first pass always runs.
 */
package com.renvanex.readingdaily.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvanex.readingdaily.BR;
import com.renvanex.readingdaily.R;
import com.renvanex.readingdaily.bean.ReadingDaily;

public class ReadingItemViewBindingImpl extends ReadingItemViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Id-bearing views fill slots 4 to 7; slots 0 to 3 (card root, cover, content, related text)
    // are filled by mapBindings without an entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivEmpty, 4);
    sViewsWithIds.put(R.id.tvHint, 5);
    sViewsWithIds.put(R.id.groupEmpty, 6);
    sViewsWithIds.put(R.id.itemLayout, 7);
  }
  // views
  @NonNull
  private final androidx.cardview.widget.CardView cardView;

  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView contentView;

  // State
  private long mDirtyFlags = -1L;

  public ReadingItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ReadingItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Group) bindings[6]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        );
    // Tags on the captured slot views are cleared, and setRootTag then ties this binding to the
    // root.
    this.ivCover.setTag(null);
    this.cardView = (androidx.cardview.widget.CardView) bindings[0];
    this.cardView.setTag(null);
    this.contentView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.contentView.setTag(null);
    this.relatedView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means rebind everything and bit 0x1 means the item changed; assignment replaces
        // the initial -1 so only 0x2 remains.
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
    // Only the item variable is accepted; other ids return false and change nothing, and a value
    // that is not a ReadingDaily throws ClassCastException at the cast.
    if (BR.item == variableId) {
      setItem((com.renvanex.readingdaily.bean.ReadingDaily) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable ReadingDaily Item) {
    this.mItem = Item;
    synchronized(this) {
      // OR keeps a pending full invalidate, so a set before the first pass gives 0x2 | 0x1 = 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no field change ever triggers a rebind, since zero local fields are
    // registered.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing under the lock lets a setItem arriving mid-pass flag the next pass
    // instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemDailyContent = null;
    java.lang.String itemDailyCoverImg = null;
    com.renvanex.readingdaily.bean.ReadingDaily item = mItem;
    java.lang.String itemDailyTitle = null;

    // With a null item, all three values stay null.
    if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.daily_content
                    itemDailyContent = item.getDaily_content();
                    // read item.daily_cover_img
                    itemDailyCoverImg = item.getDaily_cover_img();
                    // read item.daily_title
                    itemDailyTitle = item.getDaily_title();
                }
            }
    // Example: flags 0x1 from setItem gives 0x1 & 0x3 = 1, so the image and both texts are
    // written; flags 0 skip all view writes.
    if ((dirtyFlags & 0x3L) != 0) {

            com.renvanex.common.view.BindingAdapters.loadImage(this.ivCover, itemDailyCoverImg, false, false, 0f, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, itemDailyContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.relatedView, itemDailyTitle);
    }
  }
}
