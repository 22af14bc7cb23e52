/*
 * Concrete binding for the add-tag layout, with two-way binding on the text field. The constructor
 * maps views into slots, passes them to the base class and queues a full bind. setTag stores the
 * bean and marks bit 0x1. executeBindings then sets the checkbox from tag_super and the input text
 * from tag_name, and on a full rebind (bit 0x2) also installs a text watcher. That watcher fires
 * inputTagViewandroidTextAttrChanged, which reads the field's text and stores it through
 * setTag_name on whatever bean mTag holds at that moment.
 */
package com.renvanex.readingclub.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.renvanex.readingclub.BR;
import com.renvanex.readingclub.R;
import com.renvanex.readingclub.bean.TagBean;

public class ClubLayoutBottomAddTagBindingImpl extends ClubLayoutBottomAddTagBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 3 to 8 come from view ids. The checkbox (slot 2) and inputTagView (slot 1) carry bound
    // attributes and are found through their binding tags, and the root takes slot 0.
    sViewsWithIds.put(R.id.add_tag_layout, 3);
    sViewsWithIds.put(R.id.top_layout, 4);
    sViewsWithIds.put(R.id.cancel_button, 5);
    sViewsWithIds.put(R.id.title_view, 6);
    sViewsWithIds.put(R.id.ok_button, 7);
    sViewsWithIds.put(R.id.text_counter_view, 8);
  }

  // views
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  /**
   * 0x1 marks a new tag and 0x2 a full rebind that includes listener setup; -1 keeps bindings
   * pending before the first pass.
   */
  private long mDirtyFlags = -1;

  public ClubLayoutBottomAddTagBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 slots, indexes 0 to 8, matching the highest slot mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ClubLayoutBottomAddTagBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
        );
    // The binding tags are cleared once the views are resolved.
    this.checkbox.setTag(null);
    this.inputTagView.setTag(null);
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only 0x2 is set, yet it passes both the 0x3 value check and the 0x2 listener check in
        // executeBindings.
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
    // Unknown variable ids return false and leave the state unchanged.
    if (BR.tag == variableId) {
      setTag((com.renvanex.readingclub.bean.TagBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTag(@Nullable TagBean Tag) {
    this.mTag = Tag;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.tag);
    // The views are not touched here; the rebind request schedules executeBindings.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.renvanex.readingclub.bean.TagBean tag = mTag;
    java.lang.String tagTagName = null;
    // Kept boxed because safeUnbox below maps a null Boolean to false instead of throwing.
    java.lang.Boolean tagTagSuper = null;
    boolean tagTagSupercheckboxAndroidCheckedTrueFalse = false;

    if ((dirtyFlags & 0x3L) != 0) {



                // With a null tag both values stay null, so the field is emptied and the checkbox
                // unchecked. For example, tag_name "novel" with tag_super null gives the text
                // novel and an unchecked box.
                if (tag != null) {
                    // read tag.tag_super
                    tagTagSuper = tag.getTag_super();
                    // read tag.tag_name
                    tagTagName = tag.getTag_name();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(tag.tag_super)
                tagTagSupercheckboxAndroidCheckedTrueFalse = androidx.databinding.ViewDataBinding.safeUnbox(tagTagSuper);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Values flow one way here; only the text field has a reverse path in this binding, so the
        // checkbox never writes back to the bean.
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, tagTagSupercheckboxAndroidCheckedTrueFalse);
        // This adapter leaves the field alone when the text already matches, which stops the
        // watcher's write-back from turning into another text change.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputTagView, tagTagName);
    }
    // The watcher is installed only on a full rebind; it reads mTag each time it fires, so a new
    // tag needs no reinstall.
    if ((dirtyFlags & 0x2L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputTagView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputTagViewandroidTextAttrChanged);
    }
  }
  /**
   * Runs after each text change in inputTagView and copies the current text into the bound bean.
   */
  private InverseBindingListener inputTagViewandroidTextAttrChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of tag.tag_name
          //         is tag.setTag_name((java.lang.String) callbackArg_0)
          java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputTagView);
          // tag.tag_name
          java.lang.String tagTagName = null;
          // tag != null
          boolean tagJavaLangObjectNull = false;
          // tag
          com.renvanex.readingclub.bean.TagBean tag = mTag;
          // tag.tag_name = callbackArg_0
          tagTagName = callbackArg_0;
          // tag != null
          tagJavaLangObjectNull = (tag) != (null);
          // With no tag bound, typed text stays only in the view and is stored nowhere.
          if (tagJavaLangObjectNull) {


              tag.setTag_name(((java.lang.String) (tagTagName)));
          }
      }
  };
}
