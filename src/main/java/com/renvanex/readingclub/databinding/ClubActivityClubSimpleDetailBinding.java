/*
 * Abstract binding for the club_activity_club_simple_detail layout. It holds the app bar, toolbar,
 * collapsing layout, scroll view, the goods section (name, description, price, image card, buy
 * button) and an included ClubFragmentClubDetailBinding. It also declares three bindable
 * variables: club, goods and click handler. The subclass implements the setters; the getters
 * return the stored fields, which are null until set. The static inflate and bind overloads all
 * resolve through ViewDataBinding with this layout id, using DataBindingUtil.getDefaultComponent()
 * when no component is given.
 */
package com.renvanex.readingclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvanex.common.view.NumberTextView;
import com.renvanex.readingclub.R;
import com.renvanex.readingclub.detail.ClubSimpleDetailActivity;
import com.renvanex.router.bean.Goods;
import com.renvanex.router.bean.ReadingClub;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class ClubActivityClubSimpleDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatButton buyButton;

  /**
   * This is the binding object of an included layout, not a plain view, so callers reach its views
   * and variables through it.
   */
  @NonNull
  public final ClubFragmentClubDetailBinding clubDetailInclude;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final AppCompatTextView goodDesc;

  @NonNull
  public final CardView goodImageLayout;

  @NonNull
  public final AppCompatTextView goodName;

  @NonNull
  public final NumberTextView goodPrice;

  @NonNull
  public final ConstraintLayout goodsLayout;

  @NonNull
  public final ConstraintLayout headerContent;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  /**
   * The bindable variable fields are protected so the implementing subclass can store them. Each
   * is null until its setter runs.
   */
  @Bindable
  protected ReadingClub mClub;

  @Bindable
  protected Goods mGoods;

  @Bindable
  protected ClubSimpleDetailActivity mClickHandler;

  /**
   * ViewDataBinding receives the component, root and _localFieldCount. Every view argument is
   * stored unchanged in its matching final field.
   */
  protected ClubActivityClubSimpleDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, AppCompatButton buyButton,
      ClubFragmentClubDetailBinding clubDetailInclude, CollapsingToolbarLayout collapsingLayout,
      AppCompatTextView goodDesc, CardView goodImageLayout, AppCompatTextView goodName,
      NumberTextView goodPrice, ConstraintLayout goodsLayout, ConstraintLayout headerContent,
      NestedScrollView scrollView, Toolbar toolbar, AppCompatTextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.buyButton = buyButton;
    this.clubDetailInclude = clubDetailInclude;
    this.collapsingLayout = collapsingLayout;
    this.goodDesc = goodDesc;
    this.goodImageLayout = goodImageLayout;
    this.goodName = goodName;
    this.goodPrice = goodPrice;
    this.goodsLayout = goodsLayout;
    this.headerContent = headerContent;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Implemented by the subclass, which decides which views the club refreshes.
   */
  public abstract void setClub(@Nullable ReadingClub club);

  @Nullable
  public ReadingClub getClub() {
    return mClub;
  }

  /**
   * Implemented by the subclass for the goods shown in the goods section.
   */
  public abstract void setGoods(@Nullable Goods goods);

  @Nullable
  public Goods getGoods() {
    return mGoods;
  }

  /**
   * The activity passed here is what the layout's click bindings call.
   */
  public abstract void setClickHandler(@Nullable ClubSimpleDetailActivity clickHandler);

  @Nullable
  public ClubSimpleDetailActivity getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static ClubActivityClubSimpleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component and leaves the attachment choice to attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClubActivityClubSimpleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one call for this layout id. The result is cast to this
    // type.
    return ViewDataBinding.<ClubActivityClubSimpleDetailBinding>inflateInternal(inflater, R.layout.club_activity_club_simple_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ClubActivityClubSimpleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClubActivityClubSimpleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot is false, so the returned view is not attached anywhere yet.
    return ViewDataBinding.<ClubActivityClubSimpleDetailBinding>inflateInternal(inflater, R.layout.club_activity_club_simple_detail, null, false, component);
  }

  public static ClubActivityClubSimpleDetailBinding bind(@NonNull View view) {
    // Binds a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClubActivityClubSimpleDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id to this binding type.
    return (ClubActivityClubSimpleDetailBinding)bind(component, view, R.layout.club_activity_club_simple_detail);
  }
}
