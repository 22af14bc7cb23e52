/*
 * Concrete binding for the blog content layout. The constructor maps the inflated tree into an
 * array of views by slot, hands them to the base class and queues a first full bind. setContent
 * records the string and sets a dirty bit. executeBindings, which the runtime runs later, clears
 * the bits under the lock, copies the text into commentContentView and hides that view when the
 * string is null. mDirtyFlags is the state shared between the setter and the binding pass, and it
 * is guarded by synchronizing on this.
 */
package com.renvanex.readingclub.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvanex.readingclub.BR;
import com.renvanex.readingclub.R;

public class ClubLayoutBlogContentBindingImpl extends ClubLayoutBlogContentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array. commentContentView (slot 1) and the root (slot
    // 0) have no entry, so the runtime finds them through their binding tags, which the
    // constructor then clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivSingleImg, 2);
    sViewsWithIds.put(R.id.tvLongPic, 3);
    sViewsWithIds.put(R.id.rvImgs, 4);
    sViewsWithIds.put(R.id.barrierBottom, 5);
    sViewsWithIds.put(R.id.flag_layout, 6);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Bit 0x1 means content changed and bit 0x2 means rebind everything; starting at -1 sets every
   * bit, so hasPendingBindings stays true until the first pass.
   */
  private long mDirtyFlags = -1;

  public ClubLayoutBlogContentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 is the slot count, indexes 0 to 6, matching the highest slot mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ClubLayoutBlogContentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Barrier) bindings[5]
        , (com.renvanex.readingclub.blog.LongTextView) bindings[1]
        , (com.renvanex.common.view.flow.CheckableFlowLayout) bindings[6]
        , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.commentContentView.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the full-rebind bit; executeBindings tests the mask 0x3, so text and
        // visibility are still rewritten.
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
    // Only the content variable is recognised; any other id returns false so the caller knows
    // nothing was applied.
    if (BR.content == variableId) {
      setContent((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setContent(@Nullable String Content) {
    this.mContent = Content;
    // The lock stops this bit from being lost while executeBindings is copying and clearing the
    // flags.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.content);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are taken and reset together, so a change arriving during this pass sets fresh
    // bits and triggers another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String content = mContent;
    int contentVisibleGone = 0;
    boolean contentNull = false;

    // The mask 0x3 matches after setContent (0x1) or invalidateAll (0x2).
    if ((dirtyFlags & 0x3L) != 0) {



            contentNull = (content) == (null);
        if((dirtyFlags & 0x3L) != 0) {
            if(contentNull) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
    }
        // hide the content view when there is no content
        if (contentNull) {

            // 8 is View.GONE; otherwise the value stays 0, View.VISIBLE. For example, null gives
            // null text and GONE, while "" gives empty text and stays visible.
            contentVisibleGone = 8;
        }

    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentContentView, content);
        // Text and visibility are written together, so a view hidden for null reappears once a
        // non-null string is set.
        this.commentContentView.setVisibility(contentVisibleGone);
    }
  }
}
