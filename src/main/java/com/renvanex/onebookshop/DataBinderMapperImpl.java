/*
 * Maps layout ids, layout tags and binding-resource ids for the app module, and lists the mappers
 * of other modules. Its own layout tables are empty, so both binder factories return null and
 * getLayoutId returns 0 for every tag. Only the id-to-name lookup has entries, 53 of them, held in
 * a holder class that is initialized on first access to its table.
 */
package com.renvanex.onebookshop;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The table is empty, and SparseIntArray.get yields 0 for an absent key, so every lookup here
   * gives 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A positive id would mean a layout known to this module. For example, layoutId 42 maps to 0,
    // the check fails, and the view's tag is never read.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Guards the views[0] read below: a null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unboxing happens only for a non-null value. An absent tag, which is every tag while the map
    // is empty, returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry: 7 gives "clickHandler", while 53 or -1
    // give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list on each call. The initial capacity of 16 equals the number of mappers
    // added, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.renvanex.address.DataBinderMapperImpl());
    result.add(new com.renvanex.base.DataBinderMapperImpl());
    result.add(new com.renvanex.bookstore.DataBinderMapperImpl());
    result.add(new com.renvanex.common.DataBinderMapperImpl());
    result.add(new com.renvanex.goods.DataBinderMapperImpl());
    result.add(new com.renvanex.home.DataBinderMapperImpl());
    result.add(new com.renvanex.live.DataBinderMapperImpl());
    result.add(new com.renvanex.main.DataBinderMapperImpl());
    result.add(new com.renvanex.order.DataBinderMapperImpl());
    result.add(new com.renvanex.readingclub.DataBinderMapperImpl());
    result.add(new com.renvanex.readingdaily.DataBinderMapperImpl());
    result.add(new com.renvanex.router.DataBinderMapperImpl());
    result.add(new com.renvanex.umeng.DataBinderMapperImpl());
    result.add(new com.renvanex.user.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the id-to-name table in a nested class so the 53 puts run only when sKeys is first read,
   * at the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    /**
     * Each key and string must mirror a field of BR exactly; capacity 53 covers ids 0 through 52.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(53);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "address");
      sKeys.put(2, "addressCity");
      sKeys.put(3, "addressDetail");
      sKeys.put(4, "avatar");
      sKeys.put(5, "avatarUrl");
      sKeys.put(6, "blog");
      sKeys.put(7, "clickHandler");
      sKeys.put(8, "club");
      sKeys.put(9, "clubImageUrl");
      sKeys.put(10, "config");
      sKeys.put(11, "content");
      sKeys.put(12, "coverImage");
      sKeys.put(13, "customerServiceQQ");
      sKeys.put(14, "data");
      sKeys.put(15, "dayOfMonth");
      sKeys.put(16, "detailFragment");
      sKeys.put(17, "editEnable");
      sKeys.put(18, "goods");
      sKeys.put(19, "goodsCount");
      sKeys.put(20, "handler");
      sKeys.put(21, "hint");
      sKeys.put(22, "imageUrl");
      sKeys.put(23, "isManager");
      sKeys.put(24, "isOrder");
      sKeys.put(25, "item");
      sKeys.put(26, "joinTime");
      sKeys.put(27, "liveData");
      sKeys.put(28, "livingItem");
      sKeys.put(29, "nearBookstore");
      sKeys.put(30, "num");
      sKeys.put(31, "orderCount");
      sKeys.put(32, "orderInfo");
      sKeys.put(33, "outlineImageUrl");
      sKeys.put(34, "phoneNumber");
      sKeys.put(35, "reading");
      sKeys.put(36, "readingClub");
      sKeys.put(37, "reason");
      sKeys.put(38, "refund");
      sKeys.put(39, "remainDay");
      sKeys.put(40, "remainHour");
      sKeys.put(41, "remainMinute");
      sKeys.put(42, "remainSecond");
      sKeys.put(43, "selectedAddress");
      sKeys.put(44, "showPrice");
      sKeys.put(45, "spec");
      sKeys.put(46, "startTime");
      sKeys.put(47, "tag");
      sKeys.put(48, "time");
      sKeys.put(49, "title");
      sKeys.put(50, "topTipText");
      sKeys.put(51, "user");
      sKeys.put(52, "userInfo");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * No tag is registered here, so getLayoutId can only return 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
