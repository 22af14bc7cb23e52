/*
 * Gives typed access to the views of one address row: name, phone, address text, two checkboxes
 * and an edit button. It also holds two bindable values: the Address being shown and the
 * AddressAdapter that receives edit clicks and reports whether selection mode is on. Instances
 * come from inflate or bind, which resolve the concrete subclass through
 * R.layout.address_list_item_view. That subclass implements both setters and draws the row from
 * the two values.
 */
package com.renvanex.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvanex.address.R;
import com.renvanex.address.list.AddressAdapter;
import com.renvanex.router.bean.Address;

public abstract class AddressListItemViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTextview;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final AppCompatImageButton editButton;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView phoneNumberView;

  @NonNull
  public final AppCompatCheckBox rightCheckbox;

  /**
   * Row data written by setItem; it stays null until set, and getItem returns it unchanged.
   */
  @Bindable
  protected Address mItem;

  /**
   * The adapter used for edit clicks; it is also asked for selection mode when the checked state
   * is computed.
   */
  @Bindable
  protected AddressAdapter mClickHandler;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the subclass shown
   * passes 0.
   */
  protected AddressListItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressTextview, AppCompatCheckBox checkbox, AppCompatImageButton editButton,
      TextView nameView, TextView phoneNumberView, AppCompatCheckBox rightCheckbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTextview = addressTextview;
    this.checkbox = checkbox;
    this.editButton = editButton;
    this.nameView = nameView;
    this.phoneNumberView = phoneNumberView;
    this.rightCheckbox = rightCheckbox;
  }

  /**
   * An implementation must store the item and schedule a rebind so the texts and checkboxes
   * refresh.
   */
  public abstract void setItem(@Nullable Address item);

  /**
   * An implementation must store the adapter and schedule a rebind, because the checked state
   * depends on it.
   */
  public abstract void setClickHandler(@Nullable AddressAdapter clickHandler);

  @Nullable
  public Address getItem() {
    return mItem;
  }

  @Nullable
  public AddressAdapter getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static AddressListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot as true adds the inflated row to root, following LayoutInflater rules.
    return ViewDataBinding.<AddressListItemViewBinding>inflateInternal(inflater, R.layout.address_list_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static AddressListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddressListItemViewBinding>inflateInternal(inflater, R.layout.address_list_item_view, null, false, component);
  }

  /**
   * The view passed in should be the root of address_list_item_view.
   */
  public static AddressListItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressListItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddressListItemViewBinding)bind(component, view, R.layout.address_list_item_view);
  }
}
