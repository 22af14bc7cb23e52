/*
 * Binding holder for the SKU spec choice dialog layout. It exposes thirteen views as final fields
 * and keeps four bindable values: showPrice, num, spec and goods. The setters are abstract so that
 * the concrete binding can store a value and mark the views that depend on it, and the getters
 * return the stored value. Static factories either inflate goods_choose_sku_spec_dialog or bind to
 * a view already inflated from it.
 */
package com.renvanex.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvanex.common.view.NumberTextView;
import com.renvanex.common.view.flow.CheckableFlowLayout;
import com.renvanex.goods.R;
import com.renvanex.router.bean.Goods;
import com.renvanex.router.bean.GoodsSpec;

public abstract class GoodsChooseSkuSpecDialogBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final CardView goodImageLayout;

  @NonNull
  public final AppCompatTextView goodName;

  @NonNull
  public final NumberTextView goodPrice;

  @NonNull
  public final AppCompatTextView goodPriceUnit;

  @NonNull
  public final TextView inventory;

  @NonNull
  public final AppCompatButton okButton;

  @NonNull
  public final AppCompatTextView postage;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group selectSpecGroup;

  @NonNull
  public final TextView selectSpecTitleView;

  @NonNull
  public final CheckableFlowLayout specFlowLayout;

  /**
   * Text written to goodPrice. The concrete binding also checks this text to decide whether
   * goodPrice shows its decimal part.
   */
  @Bindable
  protected String mShowPrice;

  /**
   * Boxed so that null can pass through setVariable; it is appended to the inventory text.
   */
  @Bindable
  protected Integer mNum;

  @Bindable
  protected GoodsSpec mSpec;

  /**
   * Source of the name, the cover image and the postage text; it may be null.
   */
  @Bindable
  protected Goods mGoods;

  /**
   * Assigns the views resolved by the concrete binding in declaration order; each is annotated
   * non-null.
   */
  protected GoodsChooseSkuSpecDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, View divider1, CardView goodImageLayout,
      AppCompatTextView goodName, NumberTextView goodPrice, AppCompatTextView goodPriceUnit,
      TextView inventory, AppCompatButton okButton, AppCompatTextView postage,
      ConstraintLayout rootView, Group selectSpecGroup, TextView selectSpecTitleView,
      CheckableFlowLayout specFlowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.divider1 = divider1;
    this.goodImageLayout = goodImageLayout;
    this.goodName = goodName;
    this.goodPrice = goodPrice;
    this.goodPriceUnit = goodPriceUnit;
    this.inventory = inventory;
    this.okButton = okButton;
    this.postage = postage;
    this.rootView = rootView;
    this.selectSpecGroup = selectSpecGroup;
    this.selectSpecTitleView = selectSpecTitleView;
    this.specFlowLayout = specFlowLayout;
  }

  /**
   * Abstract so that the concrete binding can both store the value and flag the views that read
   * it.
   */
  public abstract void setShowPrice(@Nullable String showPrice);

  @Nullable
  public String getShowPrice() {
    return mShowPrice;
  }

  public abstract void setNum(@Nullable Integer num);

  @Nullable
  public Integer getNum() {
    return mNum;
  }

  public abstract void setSpec(@Nullable GoodsSpec spec);

  @Nullable
  public GoodsSpec getSpec() {
    return mSpec;
  }

  /**
   * A null value is accepted and leaves every goods-derived view empty on the next pass.
   */
  public abstract void setGoods(@Nullable Goods goods);

  @Nullable
  public Goods getGoods() {
    return mGoods;
  }

  @NonNull
  public static GoodsChooseSkuSpecDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. The parent supplies layout params and also receives
    // the new root when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static GoodsChooseSkuSpecDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoodsChooseSkuSpecDialogBinding>inflateInternal(inflater, R.layout.goods_choose_sku_spec_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsChooseSkuSpecDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)} or {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  public static GoodsChooseSkuSpecDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<GoodsChooseSkuSpecDialogBinding>inflateInternal(inflater, R.layout.goods_choose_sku_spec_dialog, null, false, component);
  }

  public static GoodsChooseSkuSpecDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static GoodsChooseSkuSpecDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of goods_choose_sku_spec_dialog; the cast holds only for that layout.
    return (GoodsChooseSkuSpecDialogBinding)bind(component, view, R.layout.goods_choose_sku_spec_dialog);
  }
}
