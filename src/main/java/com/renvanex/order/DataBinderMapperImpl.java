/*
 * Maps this module's layout resources to the binding classes that bind them, and lists the other
 * modules' mappers the data binding framework should consult. A layout resource id is first turned
 * into a small local number (1 to 30) through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder switches on
 * that number, checks the root view's tag string and builds the matching binding. getLayoutId goes
 * the other way, from a tag string to a layout resource id, and convertBrIdToString turns a BR id
 * into its variable name. The tables are filled once in static initializers and only read
 * afterwards, so every layout must be added the same way to the constants, the id lookup, the
 * switch and the tag map.
 */
package com.renvanex.order;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvanex.order.databinding.OrderActivityConfirmOrderBindingImpl;
import com.renvanex.order.databinding.OrderActivityOrderDetailBindingImpl;
import com.renvanex.order.databinding.OrderActivityOrderListBindingImpl;
import com.renvanex.order.databinding.OrderActivityPayResultBindingImpl;
import com.renvanex.order.databinding.OrderActivityRefundApplyBindingImpl;
import com.renvanex.order.databinding.OrderActivityRefundApplyContentItemBindingImpl;
import com.renvanex.order.databinding.OrderActivityRefundBindingImpl;
import com.renvanex.order.databinding.OrderActivityRefundDetailsBindingImpl;
import com.renvanex.order.databinding.OrderActivityRefundListBindingImpl;
import com.renvanex.order.databinding.OrderActivityRefundListItemBindingImpl;
import com.renvanex.order.databinding.OrderActivityRefundShowContentItemBindingImpl;
import com.renvanex.order.databinding.OrderActivityRefundShowItemBindingImpl;
import com.renvanex.order.databinding.OrderActivityShoppingCartBindingImpl;
import com.renvanex.order.databinding.OrderBindingImpl;
import com.renvanex.order.databinding.OrderConfirmOrderTotalPriceBindingImpl;
import com.renvanex.order.databinding.OrderFragmentOrderListBindingImpl;
import com.renvanex.order.databinding.OrderItemCancelOrderViewBindingImpl;
import com.renvanex.order.databinding.OrderItemGoodListBindingImpl;
import com.renvanex.order.databinding.OrderItemInvalidGoodViewBindingImpl;
import com.renvanex.order.databinding.OrderItemOrderViewBindingImpl;
import com.renvanex.order.databinding.OrderItemPayResultClubViewBindingImpl;
import com.renvanex.order.databinding.OrderItemShoppingCartDisableViewBindingImpl;
import com.renvanex.order.databinding.OrderItemShoppingCartViewBindingImpl;
import com.renvanex.order.databinding.OrderLayoutActionButtonBindingImpl;
import com.renvanex.order.databinding.OrderLayoutCancelOrderBindingImpl;
import com.renvanex.order.databinding.OrderLayoutPayOrderBindingImpl;
import com.renvanex.order.databinding.OrderLayoutPopupWindowMoreActionBindingImpl;
import com.renvanex.order.databinding.OrderRefundPost2BindingImpl;
import com.renvanex.order.databinding.OrderRefundPostBindingImpl;
import com.renvanex.order.databinding.OrderShippingAddressLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Apart from the shared static tables this class holds no state, so one instance can serve any
 * number of calls. For a layout it does not own it returns null or 0 rather than throwing, which
 * leaves the caller free to try the mappers from collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 30 with no gaps. None is 0, because SparseIntArray.get returns 0 for
   * an absent key and getDataBinder reads 0 as "not one of this module's layouts". A new layout
   * takes the next free number.
   */
  private static final int LAYOUT_ORDER = 1;

  private static final int LAYOUT_ORDERACTIVITYCONFIRMORDER = 2;

  private static final int LAYOUT_ORDERACTIVITYORDERDETAIL = 3;

  private static final int LAYOUT_ORDERACTIVITYORDERLIST = 4;

  private static final int LAYOUT_ORDERACTIVITYPAYRESULT = 5;

  private static final int LAYOUT_ORDERACTIVITYREFUND = 6;

  private static final int LAYOUT_ORDERACTIVITYREFUNDAPPLY = 7;

  private static final int LAYOUT_ORDERACTIVITYREFUNDAPPLYCONTENTITEM = 8;

  private static final int LAYOUT_ORDERACTIVITYREFUNDDETAILS = 9;

  private static final int LAYOUT_ORDERACTIVITYREFUNDLIST = 10;

  private static final int LAYOUT_ORDERACTIVITYREFUNDLISTITEM = 11;

  private static final int LAYOUT_ORDERACTIVITYREFUNDSHOWCONTENTITEM = 12;

  private static final int LAYOUT_ORDERACTIVITYREFUNDSHOWITEM = 13;

  private static final int LAYOUT_ORDERACTIVITYSHOPPINGCART = 14;

  private static final int LAYOUT_ORDERCONFIRMORDERTOTALPRICE = 15;

  private static final int LAYOUT_ORDERFRAGMENTORDERLIST = 16;

  private static final int LAYOUT_ORDERITEMCANCELORDERVIEW = 17;

  private static final int LAYOUT_ORDERITEMGOODLIST = 18;

  private static final int LAYOUT_ORDERITEMINVALIDGOODVIEW = 19;

  private static final int LAYOUT_ORDERITEMORDERVIEW = 20;

  private static final int LAYOUT_ORDERITEMPAYRESULTCLUBVIEW = 21;

  private static final int LAYOUT_ORDERITEMSHOPPINGCARTDISABLEVIEW = 22;

  private static final int LAYOUT_ORDERITEMSHOPPINGCARTVIEW = 23;

  private static final int LAYOUT_ORDERLAYOUTACTIONBUTTON = 24;

  private static final int LAYOUT_ORDERLAYOUTCANCELORDER = 25;

  private static final int LAYOUT_ORDERLAYOUTPAYORDER = 26;

  private static final int LAYOUT_ORDERLAYOUTPOPUPWINDOWMOREACTION = 27;

  private static final int LAYOUT_ORDERREFUNDPOST = 28;

  private static final int LAYOUT_ORDERREFUNDPOST2 = 29;

  private static final int LAYOUT_ORDERSHIPPINGADDRESSLAYOUT = 30;

  /**
   * A capacity of 30 matches the thirty puts below. Keys are R.layout resource ids and values are
   * the local ids above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  static {
    // Each put pairs one resource with one local id. If two resources shared a local id, both
    // would reach the same switch case, and that case's tag check would throw for one of them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_, LAYOUT_ORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_confirm_order, LAYOUT_ORDERACTIVITYCONFIRMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_order_detail, LAYOUT_ORDERACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_order_list, LAYOUT_ORDERACTIVITYORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_pay_result, LAYOUT_ORDERACTIVITYPAYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_refund, LAYOUT_ORDERACTIVITYREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_refund_apply, LAYOUT_ORDERACTIVITYREFUNDAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_refund_apply_content_item, LAYOUT_ORDERACTIVITYREFUNDAPPLYCONTENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_refund_details, LAYOUT_ORDERACTIVITYREFUNDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_refund_list, LAYOUT_ORDERACTIVITYREFUNDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_refund_list_item, LAYOUT_ORDERACTIVITYREFUNDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_refund_show_content_item, LAYOUT_ORDERACTIVITYREFUNDSHOWCONTENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_refund_show_item, LAYOUT_ORDERACTIVITYREFUNDSHOWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_shopping_cart, LAYOUT_ORDERACTIVITYSHOPPINGCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_confirm_order_total_price, LAYOUT_ORDERCONFIRMORDERTOTALPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_fragment_order_list, LAYOUT_ORDERFRAGMENTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_item_cancel_order_view, LAYOUT_ORDERITEMCANCELORDERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_item_good_list, LAYOUT_ORDERITEMGOODLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_item_invalid_good_view, LAYOUT_ORDERITEMINVALIDGOODVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_item_order_view, LAYOUT_ORDERITEMORDERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_item_pay_result_club_view, LAYOUT_ORDERITEMPAYRESULTCLUBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_item_shopping_cart_disable_view, LAYOUT_ORDERITEMSHOPPINGCARTDISABLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_item_shopping_cart_view, LAYOUT_ORDERITEMSHOPPINGCARTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_layout_action_button, LAYOUT_ORDERLAYOUTACTIONBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_layout_cancel_order, LAYOUT_ORDERLAYOUTCANCELORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_layout_pay_order, LAYOUT_ORDERLAYOUTPAYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_layout_popup_window_more_action, LAYOUT_ORDERLAYOUTPOPUPWINDOWMOREACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_refund_post, LAYOUT_ORDERREFUNDPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_refund_post2, LAYOUT_ORDERREFUNDPOST2);
    // Each local id from 1 to 30 is put exactly once, so every switch case in getDataBinder can be
    // reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_shipping_address_layout, LAYOUT_ORDERSHIPPINGADDRESSLAYOUT);
  }

  /**
   * Builds the binding for a single-root layout. For example, R.layout.order_refund_post looks up
   * to 28, the view's tag must equal "layout/order_refund_post_0", and a new
   * OrderRefundPostBindingImpl wrapping that view is returned. A layoutId from another module
   * looks up to 0 and yields null without reading the view at all.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An absent key gives 0, and no case uses 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is read only for layouts owned here, so views from other modules' layouts are never
    // required to carry one.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a binding. Returning null here
      // would look the same as an unknown layout, so an unchecked exception is thrown instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string. Any other tag throws IllegalArgumentException
      // naming the layout and the tag received, including a tag that belongs to a different layout
      // of this module. equals is called on the literal, so a non-String tag just fails the
      // comparison.
      switch(localizedLayoutId) {
        // The resource name already ends in an underscore, so the expected tag has two underscores
        // in a row before the 0.
        case  LAYOUT_ORDER: {
          if("layout/order__0".equals(tag)) {
            return new OrderBindingImpl(component, view);
          }
          // Reached when the tag is non-null but not the expected string, for instance when a view
          // inflated from another layout is passed with this layout's id.
          throw new IllegalArgumentException("The tag for order_ is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYCONFIRMORDER: {
          if("layout/order_activity_confirm_order_0".equals(tag)) {
            return new OrderActivityConfirmOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_confirm_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYORDERDETAIL: {
          if("layout/order_activity_order_detail_0".equals(tag)) {
            return new OrderActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYORDERLIST: {
          if("layout/order_activity_order_list_0".equals(tag)) {
            return new OrderActivityOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYPAYRESULT: {
          if("layout/order_activity_pay_result_0".equals(tag)) {
            return new OrderActivityPayResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_pay_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYREFUND: {
          if("layout/order_activity_refund_0".equals(tag)) {
            return new OrderActivityRefundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_refund is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYREFUNDAPPLY: {
          if("layout/order_activity_refund_apply_0".equals(tag)) {
            return new OrderActivityRefundApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_refund_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYREFUNDAPPLYCONTENTITEM: {
          if("layout/order_activity_refund_apply_content_item_0".equals(tag)) {
            return new OrderActivityRefundApplyContentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_refund_apply_content_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYREFUNDDETAILS: {
          if("layout/order_activity_refund_details_0".equals(tag)) {
            return new OrderActivityRefundDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_refund_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYREFUNDLIST: {
          if("layout/order_activity_refund_list_0".equals(tag)) {
            return new OrderActivityRefundListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_refund_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYREFUNDLISTITEM: {
          if("layout/order_activity_refund_list_item_0".equals(tag)) {
            return new OrderActivityRefundListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_refund_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYREFUNDSHOWCONTENTITEM: {
          if("layout/order_activity_refund_show_content_item_0".equals(tag)) {
            return new OrderActivityRefundShowContentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_refund_show_content_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYREFUNDSHOWITEM: {
          if("layout/order_activity_refund_show_item_0".equals(tag)) {
            return new OrderActivityRefundShowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_refund_show_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYSHOPPINGCART: {
          if("layout/order_activity_shopping_cart_0".equals(tag)) {
            return new OrderActivityShoppingCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_shopping_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERCONFIRMORDERTOTALPRICE: {
          if("layout/order_confirm_order_total_price_0".equals(tag)) {
            return new OrderConfirmOrderTotalPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_confirm_order_total_price is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERFRAGMENTORDERLIST: {
          if("layout/order_fragment_order_list_0".equals(tag)) {
            return new OrderFragmentOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_fragment_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERITEMCANCELORDERVIEW: {
          if("layout/order_item_cancel_order_view_0".equals(tag)) {
            return new OrderItemCancelOrderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_item_cancel_order_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERITEMGOODLIST: {
          if("layout/order_item_good_list_0".equals(tag)) {
            return new OrderItemGoodListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_item_good_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERITEMINVALIDGOODVIEW: {
          if("layout/order_item_invalid_good_view_0".equals(tag)) {
            return new OrderItemInvalidGoodViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_item_invalid_good_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERITEMORDERVIEW: {
          if("layout/order_item_order_view_0".equals(tag)) {
            return new OrderItemOrderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_item_order_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERITEMPAYRESULTCLUBVIEW: {
          if("layout/order_item_pay_result_club_view_0".equals(tag)) {
            return new OrderItemPayResultClubViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_item_pay_result_club_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERITEMSHOPPINGCARTDISABLEVIEW: {
          if("layout/order_item_shopping_cart_disable_view_0".equals(tag)) {
            return new OrderItemShoppingCartDisableViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_item_shopping_cart_disable_view is invalid. Received: " + tag);
        }
        // The disabled and normal shopping cart item layouts (local ids 22 and 23) are separate
        // entries. Each has its own tag and binding class, and neither tag is accepted by the
        // other's case.
        case  LAYOUT_ORDERITEMSHOPPINGCARTVIEW: {
          if("layout/order_item_shopping_cart_view_0".equals(tag)) {
            return new OrderItemShoppingCartViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_item_shopping_cart_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERLAYOUTACTIONBUTTON: {
          if("layout/order_layout_action_button_0".equals(tag)) {
            return new OrderLayoutActionButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_layout_action_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERLAYOUTCANCELORDER: {
          if("layout/order_layout_cancel_order_0".equals(tag)) {
            return new OrderLayoutCancelOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_layout_cancel_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERLAYOUTPAYORDER: {
          if("layout/order_layout_pay_order_0".equals(tag)) {
            return new OrderLayoutPayOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_layout_pay_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERLAYOUTPOPUPWINDOWMOREACTION: {
          if("layout/order_layout_popup_window_more_action_0".equals(tag)) {
            return new OrderLayoutPopupWindowMoreActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_layout_popup_window_more_action is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERREFUNDPOST: {
          if("layout/order_refund_post_0".equals(tag)) {
            return new OrderRefundPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_refund_post is invalid. Received: " + tag);
        }
        // order_refund_post and order_refund_post2 are separate entries with separate tags and
        // binding classes. A view tagged for one throws if passed with the other's layout id.
        case  LAYOUT_ORDERREFUNDPOST2: {
          if("layout/order_refund_post2_0".equals(tag)) {
            return new OrderRefundPost2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_refund_post2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERSHIPPINGADDRESSLAYOUT: {
          if("layout/order_shipping_address_layout_0".equals(tag)) {
            return new OrderShippingAddressLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_shipping_address_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0. Every known case either returns or throws before this
    // line.
    return null;
  }

  /**
   * Overload for an array of root views. For a layout owned here it only checks that the first
   * view has a tag and then returns null; for any other layout it returns null. No binding is
   * built through this path for these thirty layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below cannot go out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload; 0 means the layout belongs to another module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; later views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both known and unknown layouts end here with null once the tag check passes.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag to its layout resource id. For example,
   * "layout/order_item_good_list_0" gives R.layout.order_item_good_list. A null tag or a tag not
   * in the table returns 0, the same value that means "none" in the other lookups.
   */
  @Override
  public int getLayoutId(String tag) {
    // Gives the same 0 a miss would give, without querying the map.
    if (tag == null) {
      return 0;
    }
    // The value is held as a boxed Integer so a missing key shows up as null. Unboxing it straight
    // into an int would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a BR id to its variable name, for example BR._all to "_all". An id not in the table gives
   * null, as SparseArray.get does for an absent key; no default name is substituted.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The lookup first touches InnerBrLookup, which is when that table is built.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the modules and libraries this one depends on. Each call creates a fresh
   * list and a new instance of each mapper, so a caller may keep or change the result without
   * affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 equals the number of adds below; adding a dependency module means adding a line
    // here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // Entries appear in the returned list in the order they are added, starting with this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.renvanex.base.DataBinderMapperImpl());
    result.add(new com.renvanex.common.DataBinderMapperImpl());
    result.add(new com.renvanex.router.DataBinderMapperImpl());
    result.add(new com.renvanex.umeng.DataBinderMapperImpl());
    result.add(new com.renvanex.user.DataBinderMapperImpl());
    // Last of the seven. The list holds only these dependency mappers and never this class itself.
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeping the BR table in a nested class means Java builds it only when convertBrIdToString
   * first reads sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The 21 names this module's layouts use, keyed by their ids in BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(21);

    static {
      // Id 0 is "_all"; every other name is keyed by the BR id the bindings set it with.
      sKeys.put(BR._all, "_all");
      // Names are stored exactly as the binding variables are spelled, case included, because
      // callers receive this string unchanged.
      sKeys.put(BR.address, "address");
      sKeys.put(BR.avatar, "avatar");
      sKeys.put(BR.avatarUrl, "avatarUrl");
      sKeys.put(BR.clickHandler, "clickHandler");
      sKeys.put(BR.config, "config");
      sKeys.put(BR.content, "content");
      sKeys.put(BR.coverImage, "coverImage");
      sKeys.put(BR.customerServiceQQ, "customerServiceQQ");
      sKeys.put(BR.data, "data");
      sKeys.put(BR.goods, "goods");
      sKeys.put(BR.handler, "handler");
      sKeys.put(BR.hint, "hint");
      sKeys.put(BR.item, "item");
      sKeys.put(BR.nearBookstore, "nearBookstore");
      sKeys.put(BR.orderInfo, "orderInfo");
      sKeys.put(BR.phoneNumber, "phoneNumber");
      sKeys.put(BR.reason, "reason");
      sKeys.put(BR.refund, "refund");
      sKeys.put(BR.title, "title");
      sKeys.put(BR.userInfo, "userInfo");
    }
  }

  /**
   * Same nested-holder pattern for the tag table used by getLayoutId. Its keys must match,
   * character for character, the strings the switch in getDataBinder compares against; otherwise a
   * tag resolved here would be rejected there.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A capacity of 30 covers the thirty entries. All keys differ, so no put overwrites another.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      // The fully qualified R names the same resources as the unqualified R in
      // INTERNAL_LAYOUT_ID_LOOKUP, since this class is in com.renvanex.order and imports no other
      // R.
      sKeys.put("layout/order__0", com.renvanex.order.R.layout.order_);
      sKeys.put("layout/order_activity_confirm_order_0", com.renvanex.order.R.layout.order_activity_confirm_order);
      sKeys.put("layout/order_activity_order_detail_0", com.renvanex.order.R.layout.order_activity_order_detail);
      sKeys.put("layout/order_activity_order_list_0", com.renvanex.order.R.layout.order_activity_order_list);
      sKeys.put("layout/order_activity_pay_result_0", com.renvanex.order.R.layout.order_activity_pay_result);
      sKeys.put("layout/order_activity_refund_0", com.renvanex.order.R.layout.order_activity_refund);
      sKeys.put("layout/order_activity_refund_apply_0", com.renvanex.order.R.layout.order_activity_refund_apply);
      sKeys.put("layout/order_activity_refund_apply_content_item_0", com.renvanex.order.R.layout.order_activity_refund_apply_content_item);
      sKeys.put("layout/order_activity_refund_details_0", com.renvanex.order.R.layout.order_activity_refund_details);
      sKeys.put("layout/order_activity_refund_list_0", com.renvanex.order.R.layout.order_activity_refund_list);
      sKeys.put("layout/order_activity_refund_list_item_0", com.renvanex.order.R.layout.order_activity_refund_list_item);
      sKeys.put("layout/order_activity_refund_show_content_item_0", com.renvanex.order.R.layout.order_activity_refund_show_content_item);
      sKeys.put("layout/order_activity_refund_show_item_0", com.renvanex.order.R.layout.order_activity_refund_show_item);
      sKeys.put("layout/order_activity_shopping_cart_0", com.renvanex.order.R.layout.order_activity_shopping_cart);
      sKeys.put("layout/order_confirm_order_total_price_0", com.renvanex.order.R.layout.order_confirm_order_total_price);
      sKeys.put("layout/order_fragment_order_list_0", com.renvanex.order.R.layout.order_fragment_order_list);
      sKeys.put("layout/order_item_cancel_order_view_0", com.renvanex.order.R.layout.order_item_cancel_order_view);
      sKeys.put("layout/order_item_good_list_0", com.renvanex.order.R.layout.order_item_good_list);
      sKeys.put("layout/order_item_invalid_good_view_0", com.renvanex.order.R.layout.order_item_invalid_good_view);
      sKeys.put("layout/order_item_order_view_0", com.renvanex.order.R.layout.order_item_order_view);
      sKeys.put("layout/order_item_pay_result_club_view_0", com.renvanex.order.R.layout.order_item_pay_result_club_view);
      sKeys.put("layout/order_item_shopping_cart_disable_view_0", com.renvanex.order.R.layout.order_item_shopping_cart_disable_view);
      sKeys.put("layout/order_item_shopping_cart_view_0", com.renvanex.order.R.layout.order_item_shopping_cart_view);
      sKeys.put("layout/order_layout_action_button_0", com.renvanex.order.R.layout.order_layout_action_button);
      sKeys.put("layout/order_layout_cancel_order_0", com.renvanex.order.R.layout.order_layout_cancel_order);
      sKeys.put("layout/order_layout_pay_order_0", com.renvanex.order.R.layout.order_layout_pay_order);
      sKeys.put("layout/order_layout_popup_window_more_action_0", com.renvanex.order.R.layout.order_layout_popup_window_more_action);
      sKeys.put("layout/order_refund_post_0", com.renvanex.order.R.layout.order_refund_post);
      sKeys.put("layout/order_refund_post2_0", com.renvanex.order.R.layout.order_refund_post2);
      // Last of thirty entries, one for each local id from 1 to 30. A layout added to the switch
      // needs its tag added here too, or getLayoutId returns 0 for it.
      sKeys.put("layout/order_shipping_address_layout_0", com.renvanex.order.R.layout.order_shipping_address_layout);
    }
  }
}
