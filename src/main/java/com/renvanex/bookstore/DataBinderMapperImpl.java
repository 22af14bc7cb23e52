/*
 * Maps this module's layout resource ids to their binding classes so the data binding runtime can
 * create a binding for an inflated view. getDataBinder first turns the resource id into a small
 * local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag before
 * building the matching binding implementation. getLayoutId and convertBrIdToString do reverse
 * lookups from tag strings and local variable ids. collectDependencies lists the mappers of other
 * modules so layouts defined there can still be resolved.
 */
package com.renvanex.bookstore;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvanex.bookstore.databinding.ActivityBookstoreDetailsBindingImpl;
import com.renvanex.bookstore.databinding.ActivityMyClockBindingImpl;
import com.renvanex.bookstore.databinding.BookstoreActivityClockBindingImpl;
import com.renvanex.bookstore.databinding.BookstoreActivityClockItemBindingImpl;
import com.renvanex.bookstore.databinding.BookstoreActivityMarkSuccessBindingImpl;
import com.renvanex.bookstore.databinding.BookstoreItemMarkViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * mean "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYBOOKSTOREDETAILS = 1;

  private static final int LAYOUT_ACTIVITYMYCLOCK = 2;

  private static final int LAYOUT_BOOKSTOREACTIVITYCLOCK = 3;

  private static final int LAYOUT_BOOKSTOREACTIVITYCLOCKITEM = 4;

  private static final int LAYOUT_BOOKSTOREACTIVITYMARKSUCCESS = 5;

  private static final int LAYOUT_BOOKSTOREITEMMARKVIEW = 6;

  /**
   * Capacity 6 matches the six layouts registered in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bookstore_details, LAYOUT_ACTIVITYBOOKSTOREDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_clock, LAYOUT_ACTIVITYMYCLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bookstore_activity_clock, LAYOUT_BOOKSTOREACTIVITYCLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bookstore_activity_clock_item, LAYOUT_BOOKSTOREACTIVITYCLOCKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bookstore_activity_mark_success, LAYOUT_BOOKSTOREACTIVITYMARKSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bookstore_item_mark_view, LAYOUT_BOOKSTOREITEMMARKVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here, which skips the switch and reaches return null, so other
    // mappers can try the id.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag must be the "layout/<name>_0" string its layout was tagged with. A
      // null tag means the view was not inflated from a binding layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBOOKSTOREDETAILS: {
          // If the tag belongs to another layout, for example a view from activity_my_clock passed
          // with activity_bookstore_details' id, this throws rather than binding over the wrong
          // views.
          if ("layout/activity_bookstore_details_0".equals(tag)) {
            return new ActivityBookstoreDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bookstore_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCLOCK: {
          if ("layout/activity_my_clock_0".equals(tag)) {
            return new ActivityMyClockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_clock is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKSTOREACTIVITYCLOCK: {
          if ("layout/bookstore_activity_clock_0".equals(tag)) {
            return new BookstoreActivityClockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bookstore_activity_clock is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKSTOREACTIVITYCLOCKITEM: {
          if ("layout/bookstore_activity_clock_item_0".equals(tag)) {
            return new BookstoreActivityClockItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bookstore_activity_clock_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKSTOREACTIVITYMARKSUCCESS: {
          if ("layout/bookstore_activity_mark_success_0".equals(tag)) {
            return new BookstoreActivityMarkSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bookstore_activity_mark_success is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKSTOREITEMMARKVIEW: {
          if ("layout/bookstore_item_mark_view_0".equals(tag)) {
            return new BookstoreItemMarkViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bookstore_item_mark_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and it must be non-null for any layout of this
      // module.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for every layout of this module this overload still returns
      // null once the tag check passes.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unregistered tags both map to 0, which callers read as no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id outside 0 to 8, because SparseArray.get gives null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each added mapper resolves layouts of another module or library. The capacity of 5 matches
    // the five entries.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.renvanex.base.DataBinderMapperImpl());
    result.add(new com.renvanex.common.DataBinderMapperImpl());
    result.add(new com.renvanex.router.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class, so the name table is built only when convertBrIdToString first touches
   * it. The ids here are this table's own keys, 0 to 8.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "avatarUrl");
      sKeys.put(2, "content");
      sKeys.put(3, "data");
      sKeys.put(4, "hint");
      sKeys.put(5, "item");
      sKeys.put(6, "nearBookstore");
      sKeys.put(7, "title");
      sKeys.put(8, "userInfo");
    }
  }

  /**
   * Keys are root-view tag strings and values are layout resource ids. getLayoutId reads this
   * table, which runs in the opposite direction from INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_bookstore_details_0", R.layout.activity_bookstore_details);
      sKeys.put("layout/activity_my_clock_0", R.layout.activity_my_clock);
      sKeys.put("layout/bookstore_activity_clock_0", R.layout.bookstore_activity_clock);
      sKeys.put("layout/bookstore_activity_clock_item_0", R.layout.bookstore_activity_clock_item);
      sKeys.put("layout/bookstore_activity_mark_success_0", R.layout.bookstore_activity_mark_success);
      sKeys.put("layout/bookstore_item_mark_view_0", R.layout.bookstore_item_mark_view);
    }
  }
}
