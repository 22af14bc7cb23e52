/*
 * Exposes the views of the club_layout_bottom_add_tag layout and one bindable TagBean, tag, as a
 * typed binding. The static inflate and bind entry points resolve the layout through the
 * data-binding runtime. The runtime creates the concrete subclass and passes every view to the
 * protected constructor. That subclass fills the input field and checkbox from the tag, and writes
 * edits in the field back into the same TagBean.
 */
package com.renvanex.readingclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvanex.readingclub.R;
import com.renvanex.readingclub.bean.TagBean;

public abstract class ClubLayoutBottomAddTagBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat addTagLayout;

  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final AppCompatEditText inputTagView;

  @NonNull
  public final AppCompatTextView okButton;

  @NonNull
  public final AppCompatTextView textCounterView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final LinearLayoutCompat topLayout;

  /**
   * Read by getTag and, in the subclass, by both the forward binding pass and the listener that
   * copies typed text back, so replacing this changes which bean receives later edits.
   */
  @Bindable
  protected TagBean mTag;

  protected ClubLayoutBottomAddTagBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat addTagLayout, AppCompatTextView cancelButton,
      AppCompatCheckBox checkbox, AppCompatEditText inputTagView, AppCompatTextView okButton,
      AppCompatTextView textCounterView, AppCompatTextView titleView,
      LinearLayoutCompat topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTagLayout = addTagLayout;
    this.cancelButton = cancelButton;
    this.checkbox = checkbox;
    this.inputTagView = inputTagView;
    this.okButton = okButton;
    this.textCounterView = textCounterView;
    this.titleView = titleView;
    this.topLayout = topLayout;
  }

  /**
   * Implementations apply the value on a later rebind pass, not inside this call.
   */
  public abstract void setTag(@Nullable TagBean tag);

  @Nullable
  public TagBean getTag() {
    return mTag;
  }

  @NonNull
  public static ClubLayoutBottomAddTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClubLayoutBottomAddTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClubLayoutBottomAddTagBinding>inflateInternal(inflater, R.layout.club_layout_bottom_add_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ClubLayoutBottomAddTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClubLayoutBottomAddTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree; the caller must add getRoot() to its container.
    return ViewDataBinding.<ClubLayoutBottomAddTagBinding>inflateInternal(inflater, R.layout.club_layout_bottom_add_tag, null, false, component);
  }

  @NonNull
  public static ClubLayoutBottomAddTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClubLayoutBottomAddTagBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from club_layout_bottom_add_tag.
    return (ClubLayoutBottomAddTagBinding)bind(component, view, R.layout.club_layout_bottom_add_tag);
  }
}
