/*
 * Holds typed references to the views of the city picker dialog layout and to the
 * BottomCityPickerDialog that handles its clicks. It can be built by inflating the layout or by
 * binding a view that already exists. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.address_dialog_city_picker, and the data
 * binding library picks the concrete subclass from that layout id. The view fields are set once in
 * the constructor. Only the click handler changes after that, through an abstract setter that each
 * subclass implements.
 */
package com.renvanex.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvanex.address.R;
import com.renvanex.address.dialog.BottomCityPickerDialog;
import com.renvanex.common.view.flow.CheckableFlowLayout;

public abstract class AddressDialogCityPickerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addressRootLayout;

  @NonNull
  public final TextView areaView;

  @NonNull
  public final TextView cityView;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final CheckableFlowLayout hotCityFlowLayout;

  @NonNull
  public final TextView hotCityView;

  @NonNull
  public final LinearLayoutCompat llLayout;

  @NonNull
  public final AppCompatImageButton okButton;

  @NonNull
  public final TextView provinceView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  /**
   * Stays null until a subclass stores a value in setClickHandler; getClickHandler returns it
   * unchanged.
   */
  @Bindable
  protected BottomCityPickerDialog mClickHandler;

  /**
   * The subclass passes the views already cast, in its own array order. Several parameters share
   * the type TextView or View, so swapping two of them would still compile but would fill the
   * wrong field.
   */
  protected AddressDialogCityPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout addressRootLayout, TextView areaView, TextView cityView, View divider,
      View divider2, CheckableFlowLayout hotCityFlowLayout, TextView hotCityView,
      LinearLayoutCompat llLayout, AppCompatImageButton okButton, TextView provinceView,
      RecyclerView recyclerView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressRootLayout = addressRootLayout;
    this.areaView = areaView;
    this.cityView = cityView;
    this.divider = divider;
    this.divider2 = divider2;
    this.hotCityFlowLayout = hotCityFlowLayout;
    this.hotCityView = hotCityView;
    this.llLayout = llLayout;
    this.okButton = okButton;
    this.provinceView = provinceView;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  /**
   * An implementation must store the handler in mClickHandler and schedule a rebind, so clicks
   * reach the new target.
   */
  public abstract void setClickHandler(@Nullable BottomCityPickerDialog clickHandler);

  @Nullable
  public BottomCityPickerDialog getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static AddressDialogCityPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set app-wide through DataBindingUtil.setDefaultComponent, or null if none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressDialogCityPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: when attachToRoot is true, the inflated
    // layout is added to root.
    return ViewDataBinding.<AddressDialogCityPickerBinding>inflateInternal(inflater, R.layout.address_dialog_city_picker, root, attachToRoot, component);
  }

  @NonNull
  public static AddressDialogCityPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressDialogCityPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is not attached to any container.
    return ViewDataBinding.<AddressDialogCityPickerBinding>inflateInternal(inflater, R.layout.address_dialog_city_picker, null, false, component);
  }

  public static AddressDialogCityPickerBinding bind(@NonNull View view) {
    // The view passed in should be the root of the address_dialog_city_picker layout, since the
    // lookup is keyed on that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressDialogCityPickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddressDialogCityPickerBinding)bind(component, view, R.layout.address_dialog_city_picker);
  }
}
