/*
 * Turns a layout resource id and its inflated root view into the matching generated binding object
 * for this module's thirteen layouts, and does the reverse lookups the data binding library asks
 * for. In getDataBinder, a resource id first becomes a dense local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag must then equal the expected "layout/<name>_0"
 * string before the binding is constructed. getLayoutId maps a tag string back to a resource id,
 * and convertBrIdToString maps a property id to its name. All three tables are filled in static
 * initializers and are not written to afterwards.
 */
package com.renvanex.goods;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvanex.goods.databinding.GoodsActivityDetailBindingImpl;
import com.renvanex.goods.databinding.GoodsChooseSkuSpecDialogBindingImpl;
import com.renvanex.goods.databinding.GoodsDetailBottomLayoutBindingImpl;
import com.renvanex.goods.databinding.GoodsDetailContentLayoutBindingImpl;
import com.renvanex.goods.databinding.GoodsDetailItemOrganizingPeopleViewBindingImpl;
import com.renvanex.goods.databinding.GoodsDialogItemGoodListBindingImpl;
import com.renvanex.goods.databinding.GoodsDialogShoppingBagViewBindingImpl;
import com.renvanex.goods.databinding.GoodsEmptyLayoutBindingImpl;
import com.renvanex.goods.databinding.GoodsFragmentGoodSearchBindingImpl;
import com.renvanex.goods.databinding.GoodsFragmentGoodsListBindingImpl;
import com.renvanex.goods.databinding.GoodsFragmentHomeGoodsListBindingImpl;
import com.renvanex.goods.databinding.GoodsItemGoodListBindingImpl;
import com.renvanex.goods.databinding.GoodsLayoutShareGoodsViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each method answers only for this module's own layouts and property names. A null or 0 result
 * tells the caller that the id is not known here, so the caller can try the other mappers returned
 * by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key. That keeps 0
   * free to mean "not one of this module's layouts".
   */
  private static final int LAYOUT_GOODSACTIVITYDETAIL = 1;

  private static final int LAYOUT_GOODSCHOOSESKUSPECDIALOG = 2;

  private static final int LAYOUT_GOODSDETAILBOTTOMLAYOUT = 3;

  private static final int LAYOUT_GOODSDETAILCONTENTLAYOUT = 4;

  private static final int LAYOUT_GOODSDETAILITEMORGANIZINGPEOPLEVIEW = 5;

  private static final int LAYOUT_GOODSDIALOGITEMGOODLIST = 6;

  private static final int LAYOUT_GOODSDIALOGSHOPPINGBAGVIEW = 7;

  private static final int LAYOUT_GOODSEMPTYLAYOUT = 8;

  private static final int LAYOUT_GOODSFRAGMENTGOODSEARCH = 9;

  private static final int LAYOUT_GOODSFRAGMENTGOODSLIST = 10;

  private static final int LAYOUT_GOODSFRAGMENTHOMEGOODSLIST = 11;

  private static final int LAYOUT_GOODSITEMGOODLIST = 12;

  private static final int LAYOUT_GOODSLAYOUTSHAREGOODSVIEW = 13;

  /**
   * Maps R.layout resource ids to the local numbers 1 to 13. The initial capacity of 13 equals the
   * number of entries put in below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Translating resource ids into the constants above lets the switch in getDataBinder use
    // constant case labels instead of resource ids.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_activity_detail, LAYOUT_GOODSACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_choose_sku_spec_dialog, LAYOUT_GOODSCHOOSESKUSPECDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_detail_bottom_layout, LAYOUT_GOODSDETAILBOTTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_detail_content_layout, LAYOUT_GOODSDETAILCONTENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_detail_item_organizing_people_view, LAYOUT_GOODSDETAILITEMORGANIZINGPEOPLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_dialog_item_good_list, LAYOUT_GOODSDIALOGITEMGOODLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_dialog_shopping_bag_view, LAYOUT_GOODSDIALOGSHOPPINGBAGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_empty_layout, LAYOUT_GOODSEMPTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_fragment_good_search, LAYOUT_GOODSFRAGMENTGOODSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_fragment_goods_list, LAYOUT_GOODSFRAGMENTGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_fragment_home_goods_list, LAYOUT_GOODSFRAGMENTHOMEGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_item_good_list, LAYOUT_GOODSITEMGOODLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_layout_share_goods_view, LAYOUT_GOODSLAYOUTSHAREGOODSVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.goods_empty_layout gives 8 and reaches the LAYOUT_GOODSEMPTYLAYOUT
    // case. An id that is not in the table gives 0, skips the whole block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag identifies the layout variant the view was inflated from. It is
      // checked only after the layout is known to belong to this module.
      final Object tag = view.getTag();
      // A missing tag on one of this module's layouts fails at once with an exception instead of
      // returning null, so a wrong view is not bound silently.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_GOODSACTIVITYDETAIL: {
          // The literal calls equals, so a tag of any type, not only a String, is compared safely.
          // Only the variant with the _0 suffix is accepted. Any other tag, for example one from a
          // different layout file, throws.
          if ("layout/goods_activity_detail_0".equals(tag)) {
            // The binding is built on the given view, and component is passed through unchanged.
            // Each call creates a new binding object.
            return new GoodsActivityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_activity_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSCHOOSESKUSPECDIALOG: {
          if ("layout/goods_choose_sku_spec_dialog_0".equals(tag)) {
            return new GoodsChooseSkuSpecDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_choose_sku_spec_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSDETAILBOTTOMLAYOUT: {
          if ("layout/goods_detail_bottom_layout_0".equals(tag)) {
            return new GoodsDetailBottomLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_detail_bottom_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSDETAILCONTENTLAYOUT: {
          if ("layout/goods_detail_content_layout_0".equals(tag)) {
            return new GoodsDetailContentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_detail_content_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSDETAILITEMORGANIZINGPEOPLEVIEW: {
          if ("layout/goods_detail_item_organizing_people_view_0".equals(tag)) {
            return new GoodsDetailItemOrganizingPeopleViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_detail_item_organizing_people_view is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSDIALOGITEMGOODLIST: {
          if ("layout/goods_dialog_item_good_list_0".equals(tag)) {
            return new GoodsDialogItemGoodListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_dialog_item_good_list is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSDIALOGSHOPPINGBAGVIEW: {
          if ("layout/goods_dialog_shopping_bag_view_0".equals(tag)) {
            return new GoodsDialogShoppingBagViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_dialog_shopping_bag_view is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSEMPTYLAYOUT: {
          if ("layout/goods_empty_layout_0".equals(tag)) {
            return new GoodsEmptyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_empty_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSFRAGMENTGOODSEARCH: {
          if ("layout/goods_fragment_good_search_0".equals(tag)) {
            return new GoodsFragmentGoodSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_fragment_good_search is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSFRAGMENTGOODSLIST: {
          if ("layout/goods_fragment_goods_list_0".equals(tag)) {
            return new GoodsFragmentGoodsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_fragment_goods_list is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSFRAGMENTHOMEGOODSLIST: {
          if ("layout/goods_fragment_home_goods_list_0".equals(tag)) {
            return new GoodsFragmentHomeGoodsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_fragment_home_goods_list is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSITEMGOODLIST: {
          if ("layout/goods_item_good_list_0".equals(tag)) {
            return new GoodsItemGoodListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_item_good_list is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSLAYOUTSHAREGOODSVIEW: {
          if ("layout/goods_layout_share_goods_view_0".equals(tag)) {
            return new GoodsLayoutShareGoodsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_layout_share_goods_view is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only for layout ids outside this module, since each of the local numbers 1
    // to 13 has a case that returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup is made, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. For one of this module's layouts, a first view without
      // a tag still throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a known layout with a tagged first view the method still
      // ends by returning null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/goods_empty_layout_0" gives R.layout.goods_empty_layout, and an unknown
    // string gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before the Integer is unboxed, which would throw on null.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key that is not present, so any id outside 0 to 21 gives
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 equals the number of mappers added. Each call builds new mapper instances
    // in the order listed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.renvanex.base.DataBinderMapperImpl());
    result.add(new com.renvanex.common.DataBinderMapperImpl());
    result.add(new com.renvanex.router.DataBinderMapperImpl());
    result.add(new com.renvanex.umeng.DataBinderMapperImpl());
    result.add(new com.renvanex.user.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class: the JVM initializes it, and fills the table, only when
   * convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Holds ids 0 to 21 with their names in alphabetical order. The capacity of 22 equals the
     * number of entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(22);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "avatar");
      sKeys.put(2, "avatarUrl");
      sKeys.put(3, "clickHandler");
      sKeys.put(4, "config");
      sKeys.put(5, "content");
      sKeys.put(6, "coverImage");
      sKeys.put(7, "customerServiceQQ");
      sKeys.put(8, "data");
      sKeys.put(9, "goods");
      sKeys.put(10, "goodsCount");
      sKeys.put(11, "handler");
      sKeys.put(12, "hint");
      sKeys.put(13, "item");
      sKeys.put(14, "nearBookstore");
      sKeys.put(15, "num");
      sKeys.put(16, "phoneNumber");
      sKeys.put(17, "showPrice");
      sKeys.put(18, "spec");
      sKeys.put(19, "title");
      sKeys.put(20, "user");
      sKeys.put(21, "userInfo");
    }
  }

  /**
   * Another lazily loaded holder class, first used by getLayoutId. It maps tag strings back to
   * resource ids, the reverse of the tag checks in getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      // Each key must stay identical to the string compared for the same layout in getDataBinder.
      // If the two drift apart, getLayoutId and getDataBinder stop agreeing on that layout.
      sKeys.put("layout/goods_activity_detail_0", R.layout.goods_activity_detail);
      sKeys.put("layout/goods_choose_sku_spec_dialog_0", R.layout.goods_choose_sku_spec_dialog);
      sKeys.put("layout/goods_detail_bottom_layout_0", R.layout.goods_detail_bottom_layout);
      sKeys.put("layout/goods_detail_content_layout_0", R.layout.goods_detail_content_layout);
      sKeys.put("layout/goods_detail_item_organizing_people_view_0", R.layout.goods_detail_item_organizing_people_view);
      sKeys.put("layout/goods_dialog_item_good_list_0", R.layout.goods_dialog_item_good_list);
      sKeys.put("layout/goods_dialog_shopping_bag_view_0", R.layout.goods_dialog_shopping_bag_view);
      sKeys.put("layout/goods_empty_layout_0", R.layout.goods_empty_layout);
      sKeys.put("layout/goods_fragment_good_search_0", R.layout.goods_fragment_good_search);
      sKeys.put("layout/goods_fragment_goods_list_0", R.layout.goods_fragment_goods_list);
      sKeys.put("layout/goods_fragment_home_goods_list_0", R.layout.goods_fragment_home_goods_list);
      sKeys.put("layout/goods_item_good_list_0", R.layout.goods_item_good_list);
      sKeys.put("layout/goods_layout_share_goods_view_0", R.layout.goods_layout_share_goods_view);
    }
  }
}
