/*
 * Exposes the views of the reading detail screen together with one bindable ReadingDaily variable.
 * Those views are the refresh and scroll containers, the cover image, the content and publish-time
 * texts, the collect and share check boxes, the comment sort radio buttons, two recycler views and
 * a message input. Calling code reaches these views through the final fields, supplies a reading
 * through setReading, and leaves the subclass to copy the reading's fields onto the views. Each
 * inflate and bind overload resolves through a ViewDataBinding helper with the
 * reading_activity_detail layout, and the subclass for that layout fills the fields through the
 * protected constructor.
 */
package com.renvanex.readingdaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvanex.common.view.SendMessageEditText;
import com.renvanex.readingdaily.R;
import com.renvanex.readingdaily.bean.ReadingDaily;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ReadingActivityDetailBinding extends ViewDataBinding {
  /**
   * Its checked state and label are driven by the bound reading, so values set directly are
   * overwritten on the next binding pass.
   */
  @NonNull
  public final AppCompatCheckBox collectActionButton;

  @NonNull
  public final RecyclerView commentRecyclerView;

  @NonNull
  public final LinearLayoutCompat commentTopLayout;

  /**
   * Text comes from the reading's content on each pass; a null reading clears it to null text.
   */
  @NonNull
  public final AppCompatTextView contentView;

  /**
   * Slot 0 of the subclass's bindings array, so this is the same view as the binding's root.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * The subclass loads the reading's cover image string into this view on each pass.
   */
  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final View divider;

  /**
   * No expression writes this button or newRadioButton; their checked state is left entirely to
   * calling code.
   */
  @NonNull
  public final AppCompatRadioButton hotRadioButton;

  @NonNull
  public final LinearLayoutCompat linkLayout;

  @NonNull
  public final RecyclerView liveRecyclerView;

  @NonNull
  public final AppCompatRadioButton newRadioButton;

  /**
   * Shows the reading's publish time string exactly as stored, with no formatting here.
   */
  @NonNull
  public final AppCompatTextView publishTimeView;

  @NonNull
  public final TextView readingdailyTextview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout relatedContentLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SendMessageEditText sendMessageView;

  /**
   * Its checked state and label also come from the reading and are rewritten on every pass that
   * sees a dirty bit.
   */
  @NonNull
  public final AppCompatCheckBox shareActionButton;

  @NonNull
  public final RadioGroup sortGroup;

  /**
   * The bound object; null is allowed and leads to null texts, unchecked boxes and labels
   * formatted from zero counts.
   */
  @Bindable
  protected ReadingDaily mReading;

  /**
   * Views arrive in this fixed parameter order; swapping two arguments of the same type would
   * still compile but would assign the wrong views.
   */
  protected ReadingActivityDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox collectActionButton, RecyclerView commentRecyclerView,
      LinearLayoutCompat commentTopLayout, AppCompatTextView contentView,
      CoordinatorLayout coordinatorLayout, AppCompatImageView coverImage, View divider,
      AppCompatRadioButton hotRadioButton, LinearLayoutCompat linkLayout,
      RecyclerView liveRecyclerView, AppCompatRadioButton newRadioButton,
      AppCompatTextView publishTimeView, TextView readingdailyTextview,
      SmartRefreshLayout refreshLayout, FrameLayout relatedContentLayout,
      NestedScrollView scrollView, SendMessageEditText sendMessageView,
      AppCompatCheckBox shareActionButton, RadioGroup sortGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectActionButton = collectActionButton;
    this.commentRecyclerView = commentRecyclerView;
    this.commentTopLayout = commentTopLayout;
    this.contentView = contentView;
    this.coordinatorLayout = coordinatorLayout;
    this.coverImage = coverImage;
    this.divider = divider;
    this.hotRadioButton = hotRadioButton;
    this.linkLayout = linkLayout;
    this.liveRecyclerView = liveRecyclerView;
    this.newRadioButton = newRadioButton;
    this.publishTimeView = publishTimeView;
    this.readingdailyTextview = readingdailyTextview;
    this.refreshLayout = refreshLayout;
    this.relatedContentLayout = relatedContentLayout;
    this.scrollView = scrollView;
    this.sendMessageView = sendMessageView;
    this.shareActionButton = shareActionButton;
    this.sortGroup = sortGroup;
  }

  /**
   * Implementations store the reading, mark it dirty and schedule a rebind.
   */
  public abstract void setReading(@Nullable ReadingDaily reading);

  @Nullable
  public ReadingDaily getReading() {
    // Returns the last reading set; later edits to that object are not tracked and show only after
    // setReading is called again.
    return mReading;
  }

  @NonNull
  public static ReadingActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the DataBindingUtil default component, which is null unless set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ReadingActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters; attaching is controlled only by attachToRoot.
    return ViewDataBinding.<ReadingActivityDetailBinding>inflateInternal(inflater, R.layout.reading_activity_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ReadingActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ReadingActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent and must be attached by the caller.
    return ViewDataBinding.<ReadingActivityDetailBinding>inflateInternal(inflater, R.layout.reading_activity_detail, null, false, component);
  }

  public static ReadingActivityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ReadingActivityDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from reading_activity_detail.
    return (ReadingActivityDetailBinding)bind(component, view, R.layout.reading_activity_detail);
  }
}
