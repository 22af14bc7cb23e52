/*
 * Maps this module's layout resources to their binding classes. getDataBinder first turns a
 * resource id into a small local number through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root
 * view's tag string and builds the matching binding; unknown layouts give null. getLayoutId goes
 * the other way, from tag string to resource id, and convertBrIdToString turns a variable id into
 * its name. collectDependencies lists six further mappers that can be consulted for layouts and
 * variables this mapper does not know.
 */
package com.renvanex.readingdaily;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvanex.readingdaily.databinding.ActivityCalendarBindingImpl;
import com.renvanex.readingdaily.databinding.CalendarItemDayViewBindingImpl;
import com.renvanex.readingdaily.databinding.ReadingActivityDetailBindingImpl;
import com.renvanex.readingdaily.databinding.ReadingDialogCommentViewBindingImpl;
import com.renvanex.readingdaily.databinding.ReadingFragmentBindingImpl;
import com.renvanex.readingdaily.databinding.ReadingFragmentCollectBindingImpl;
import com.renvanex.readingdaily.databinding.ReadingFragmentLikeReadingListBindingImpl;
import com.renvanex.readingdaily.databinding.ReadingFragmentReadingDynamicBindingImpl;
import com.renvanex.readingdaily.databinding.ReadingItemCollectionViewBindingImpl;
import com.renvanex.readingdaily.databinding.ReadingItemCommentViewBindingImpl;
import com.renvanex.readingdaily.databinding.ReadingItemDynamicViewBindingImpl;
import com.renvanex.readingdaily.databinding.ReadingItemViewBindingImpl;
import com.renvanex.readingdaily.databinding.ReadingLayoutShareReadingViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is free
   * to mean that the layout is not one of these thirteen.
   */
  private static final int LAYOUT_ACTIVITYCALENDAR = 1;

  private static final int LAYOUT_CALENDARITEMDAYVIEW = 2;

  private static final int LAYOUT_READINGACTIVITYDETAIL = 3;

  private static final int LAYOUT_READINGDIALOGCOMMENTVIEW = 4;

  private static final int LAYOUT_READINGFRAGMENT = 5;

  private static final int LAYOUT_READINGFRAGMENTCOLLECT = 6;

  private static final int LAYOUT_READINGFRAGMENTLIKEREADINGLIST = 7;

  private static final int LAYOUT_READINGFRAGMENTREADINGDYNAMIC = 8;

  private static final int LAYOUT_READINGITEMCOLLECTIONVIEW = 9;

  private static final int LAYOUT_READINGITEMCOMMENTVIEW = 10;

  private static final int LAYOUT_READINGITEMDYNAMICVIEW = 11;

  private static final int LAYOUT_READINGITEMVIEW = 12;

  private static final int LAYOUT_READINGLAYOUTSHAREREADINGVIEW = 13;

  /**
   * The capacity of 13 matches the thirteen entries put in the static block, and each resource id
   * maps to exactly one local number.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calendar, LAYOUT_ACTIVITYCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_item_day_view, LAYOUT_CALENDARITEMDAYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reading_activity_detail, LAYOUT_READINGACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reading_dialog_comment_view, LAYOUT_READINGDIALOGCOMMENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reading_fragment, LAYOUT_READINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reading_fragment_collect, LAYOUT_READINGFRAGMENTCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reading_fragment_like_reading_list, LAYOUT_READINGFRAGMENTLIKEREADINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reading_fragment_reading_dynamic, LAYOUT_READINGFRAGMENTREADINGDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reading_item_collection_view, LAYOUT_READINGITEMCOLLECTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reading_item_comment_view, LAYOUT_READINGITEMCOMMENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reading_item_dynamic_view, LAYOUT_READINGITEMDYNAMICVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reading_item_view, LAYOUT_READINGITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reading_layout_share_reading_view, LAYOUT_READINGLAYOUTSHAREREADINGVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.reading_item_view maps to 12, while any other layout id maps to 0 and
    // falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is expected to be a string of the form layout/<name>_0. With no tag at all the
      // view cannot be matched, so the method throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the one tag string for its layout. Calling equals on the literal
      // means a tag of another type simply fails the match and reaches the
      // IllegalArgumentException, which reports the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCALENDAR: {
          if ("layout/activity_calendar_0".equals(tag)) {
            // Each binding constructor receives the root view and locates its child views from
            // there.
            return new ActivityCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_CALENDARITEMDAYVIEW: {
          if ("layout/calendar_item_day_view_0".equals(tag)) {
            return new CalendarItemDayViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_item_day_view is invalid. Received: " + tag);
        }
        case  LAYOUT_READINGACTIVITYDETAIL: {
          if ("layout/reading_activity_detail_0".equals(tag)) {
            return new ReadingActivityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reading_activity_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_READINGDIALOGCOMMENTVIEW: {
          if ("layout/reading_dialog_comment_view_0".equals(tag)) {
            return new ReadingDialogCommentViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reading_dialog_comment_view is invalid. Received: " + tag);
        }
        case  LAYOUT_READINGFRAGMENT: {
          if ("layout/reading_fragment_0".equals(tag)) {
            return new ReadingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reading_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_READINGFRAGMENTCOLLECT: {
          if ("layout/reading_fragment_collect_0".equals(tag)) {
            return new ReadingFragmentCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reading_fragment_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_READINGFRAGMENTLIKEREADINGLIST: {
          if ("layout/reading_fragment_like_reading_list_0".equals(tag)) {
            return new ReadingFragmentLikeReadingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reading_fragment_like_reading_list is invalid. Received: " + tag);
        }
        case  LAYOUT_READINGFRAGMENTREADINGDYNAMIC: {
          if ("layout/reading_fragment_reading_dynamic_0".equals(tag)) {
            return new ReadingFragmentReadingDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reading_fragment_reading_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_READINGITEMCOLLECTIONVIEW: {
          if ("layout/reading_item_collection_view_0".equals(tag)) {
            return new ReadingItemCollectionViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reading_item_collection_view is invalid. Received: " + tag);
        }
        case  LAYOUT_READINGITEMCOMMENTVIEW: {
          if ("layout/reading_item_comment_view_0".equals(tag)) {
            return new ReadingItemCommentViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reading_item_comment_view is invalid. Received: " + tag);
        }
        case  LAYOUT_READINGITEMDYNAMICVIEW: {
          if ("layout/reading_item_dynamic_view_0".equals(tag)) {
            return new ReadingItemDynamicViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reading_item_dynamic_view is invalid. Received: " + tag);
        }
        case  LAYOUT_READINGITEMVIEW: {
          if ("layout/reading_item_view_0".equals(tag)) {
            return new ReadingItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reading_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_READINGLAYOUTSHAREREADINGVIEW: {
          if ("layout/reading_layout_share_reading_view_0".equals(tag)) {
            return new ReadingLayoutShareReadingViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reading_layout_share_reading_view is invalid. Received: " + tag);
        }
      }
    }
    // A null result lets the caller try another mapper, such as those returned by
    // collectDependencies.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked, and no case builds a binding from several roots, so
      // every path here ends in null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag, so callers can treat 0 as no layout.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/reading_item_view_0" yields R.layout.reading_item_view. Both the prefix and
    // the _0 suffix must match exactly, just as in getDataBinder.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 7, so an unknown id gives null rather than
    // an exception. Example: 5 gives "item".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The androidx base-adapter mapper comes first, followed by five mappers from other packages;
    // the capacity of 6 equals that count.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.renvanex.base.DataBinderMapperImpl());
    result.add(new com.renvanex.common.DataBinderMapperImpl());
    result.add(new com.renvanex.router.DataBinderMapperImpl());
    result.add(new com.renvanex.umeng.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeping the map in a nested class means the JVM runs its static block once, on the first call
   * to convertBrIdToString. It maps ids 0 to 7 to eight names in alphabetical order.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "avatarUrl");
      sKeys.put(2, "content");
      sKeys.put(3, "dayOfMonth");
      sKeys.put(4, "hint");
      sKeys.put(5, "item");
      sKeys.put(6, "reading");
      sKeys.put(7, "title");
    }
  }

  /**
   * Loaded lazily in the same way. Its 13 keys must equal the tag strings tested in getDataBinder,
   * because getLayoutId and getDataBinder perform the two directions of the same mapping.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/activity_calendar_0", com.renvanex.readingdaily.R.layout.activity_calendar);
      sKeys.put("layout/calendar_item_day_view_0", com.renvanex.readingdaily.R.layout.calendar_item_day_view);
      sKeys.put("layout/reading_activity_detail_0", com.renvanex.readingdaily.R.layout.reading_activity_detail);
      sKeys.put("layout/reading_dialog_comment_view_0", com.renvanex.readingdaily.R.layout.reading_dialog_comment_view);
      sKeys.put("layout/reading_fragment_0", com.renvanex.readingdaily.R.layout.reading_fragment);
      sKeys.put("layout/reading_fragment_collect_0", com.renvanex.readingdaily.R.layout.reading_fragment_collect);
      sKeys.put("layout/reading_fragment_like_reading_list_0", com.renvanex.readingdaily.R.layout.reading_fragment_like_reading_list);
      sKeys.put("layout/reading_fragment_reading_dynamic_0", com.renvanex.readingdaily.R.layout.reading_fragment_reading_dynamic);
      sKeys.put("layout/reading_item_collection_view_0", com.renvanex.readingdaily.R.layout.reading_item_collection_view);
      sKeys.put("layout/reading_item_comment_view_0", com.renvanex.readingdaily.R.layout.reading_item_comment_view);
      sKeys.put("layout/reading_item_dynamic_view_0", com.renvanex.readingdaily.R.layout.reading_item_dynamic_view);
      sKeys.put("layout/reading_item_view_0", com.renvanex.readingdaily.R.layout.reading_item_view);
      sKeys.put("layout/reading_layout_share_reading_view_0", com.renvanex.readingdaily.R.layout.reading_layout_share_reading_view);
    }
  }
}
