/*
 * Turns an inflated layout's root view into its generated binding object, for the 23 layouts
 * listed here. getDataBinder maps the R.layout id through INTERNAL_LAYOUT_ID_LOOKUP to a local
 * number from 1 to 23. It then checks that the root view's tag is the exact "layout/<name>_0"
 * string for that layout and builds the matching binding class. getLayoutId goes the other way,
 * from tag string to R.layout id, through InnerLayoutIdLookup, and convertBrIdToString turns a
 * local property id into its name through InnerBrLookup. The id table, the tag table and the
 * switch cases list the same layouts, so adding a layout means editing all three.
 */
package com.renvanex.live;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvanex.live.databinding.ActivityLiveCalendarBindingImpl;
import com.renvanex.live.databinding.ActivityLiveRoomBindingImpl;
import com.renvanex.live.databinding.ActivityWatchHistoryBindingImpl;
import com.renvanex.live.databinding.LiveActivityLivingBindingImpl;
import com.renvanex.live.databinding.LiveActivityShareRoomBindingImpl;
import com.renvanex.live.databinding.LiveActivityTrailerBindingImpl;
import com.renvanex.live.databinding.LiveDialogShoppingBagViewBindingImpl;
import com.renvanex.live.databinding.LiveFragmentBindingImpl;
import com.renvanex.live.databinding.LiveFragmentDetailBindingImpl;
import com.renvanex.live.databinding.LiveFragmentInteractiveBindingImpl;
import com.renvanex.live.databinding.LiveFragmentSearchResultBindingImpl;
import com.renvanex.live.databinding.LiveInteractiveTopLayoutBindingImpl;
import com.renvanex.live.databinding.LiveItemChatMessageViewBindingImpl;
import com.renvanex.live.databinding.LiveItemImageViewBindingImpl;
import com.renvanex.live.databinding.LiveItemLargerLiveViewBindingImpl;
import com.renvanex.live.databinding.LiveItemRoomActionViewBindingImpl;
import com.renvanex.live.databinding.LiveItemRoomGoodsViewBindingImpl;
import com.renvanex.live.databinding.LiveItemSmallLivingViewBindingImpl;
import com.renvanex.live.databinding.LiveItemSmallPlaybackViewBindingImpl;
import com.renvanex.live.databinding.LiveItemSmallTrailerViewBindingImpl;
import com.renvanex.live.databinding.LiveItemSpeakerViewBindingImpl;
import com.renvanex.live.databinding.LiveItemWatchHistoryViewBindingImpl;
import com.renvanex.live.databinding.LiveLayoutShareRoomViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state. Every lookup reads static tables that are filled when their class is
 * first initialized.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 23, one per layout. None is 0, because SparseIntArray.get returns
   * 0 for a missing key, and getDataBinder reads 0 as "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYLIVECALENDAR = 1;

  private static final int LAYOUT_ACTIVITYLIVEROOM = 2;

  private static final int LAYOUT_ACTIVITYWATCHHISTORY = 3;

  private static final int LAYOUT_LIVEACTIVITYLIVING = 4;

  private static final int LAYOUT_LIVEACTIVITYSHAREROOM = 5;

  private static final int LAYOUT_LIVEACTIVITYTRAILER = 6;

  private static final int LAYOUT_LIVEDIALOGSHOPPINGBAGVIEW = 7;

  private static final int LAYOUT_LIVEFRAGMENT = 8;

  private static final int LAYOUT_LIVEFRAGMENTDETAIL = 9;

  private static final int LAYOUT_LIVEFRAGMENTINTERACTIVE = 10;

  private static final int LAYOUT_LIVEFRAGMENTSEARCHRESULT = 11;

  private static final int LAYOUT_LIVEINTERACTIVETOPLAYOUT = 12;

  private static final int LAYOUT_LIVEITEMCHATMESSAGEVIEW = 13;

  private static final int LAYOUT_LIVEITEMIMAGEVIEW = 14;

  private static final int LAYOUT_LIVEITEMLARGERLIVEVIEW = 15;

  private static final int LAYOUT_LIVEITEMROOMACTIONVIEW = 16;

  private static final int LAYOUT_LIVEITEMROOMGOODSVIEW = 17;

  private static final int LAYOUT_LIVEITEMSMALLLIVINGVIEW = 18;

  private static final int LAYOUT_LIVEITEMSMALLPLAYBACKVIEW = 19;

  private static final int LAYOUT_LIVEITEMSMALLTRAILERVIEW = 20;

  private static final int LAYOUT_LIVEITEMSPEAKERVIEW = 21;

  private static final int LAYOUT_LIVEITEMWATCHHISTORYVIEW = 22;

  private static final int LAYOUT_LIVELAYOUTSHAREROOMVIEW = 23;

  /**
   * Maps R.layout resource ids to the local numbers above. It is sized for the 23 entries put in
   * below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Filled once, when the class initializes. A LAYOUT_ constant that is missing here can never
    // reach its switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_calendar, LAYOUT_ACTIVITYLIVECALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_room, LAYOUT_ACTIVITYLIVEROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_watch_history, LAYOUT_ACTIVITYWATCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_activity_living, LAYOUT_LIVEACTIVITYLIVING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_activity_share_room, LAYOUT_LIVEACTIVITYSHAREROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_activity_trailer, LAYOUT_LIVEACTIVITYTRAILER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_dialog_shopping_bag_view, LAYOUT_LIVEDIALOGSHOPPINGBAGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_fragment, LAYOUT_LIVEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_fragment_detail, LAYOUT_LIVEFRAGMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_fragment_interactive, LAYOUT_LIVEFRAGMENTINTERACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_fragment_search_result, LAYOUT_LIVEFRAGMENTSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_interactive_top_layout, LAYOUT_LIVEINTERACTIVETOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_item_chat_message_view, LAYOUT_LIVEITEMCHATMESSAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_item_image_view, LAYOUT_LIVEITEMIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_item_larger_live_view, LAYOUT_LIVEITEMLARGERLIVEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_item_room_action_view, LAYOUT_LIVEITEMROOMACTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_item_room_goods_view, LAYOUT_LIVEITEMROOMGOODSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_item_small_living_view, LAYOUT_LIVEITEMSMALLLIVINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_item_small_playback_view, LAYOUT_LIVEITEMSMALLPLAYBACKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_item_small_trailer_view, LAYOUT_LIVEITEMSMALLTRAILERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_item_speaker_view, LAYOUT_LIVEITEMSPEAKERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_item_watch_history_view, LAYOUT_LIVEITEMWATCHHISTORYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_layout_share_room_view, LAYOUT_LIVELAYOUTSHAREROOMVIEW);
  }

  /**
   * Builds the binding for one root view. Example: a view inflated from live_fragment maps to 8,
   * so its tag must equal "layout/live_fragment_0" and a LiveFragmentBindingImpl comes back. A tag
   * of "layout/live_fragment_1" on that view throws IllegalArgumentException instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table gives 0. That skips the tag check and the switch and
    // ends at return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts. For those, a missing tag is an error rather than a
      // null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts one exact tag string. A tag written for any other layout throws, and the
      // message includes the tag it got.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLIVECALENDAR: {
          // equals is called on the string literal, so a tag that is not a String can't cause an
          // exception here. It just fails the match and reaches the throw.
          if("layout/activity_live_calendar_0".equals(tag)) {
            return new ActivityLiveCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVEROOM: {
          if("layout/activity_live_room_0".equals(tag)) {
            return new ActivityLiveRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWATCHHISTORY: {
          if("layout/activity_watch_history_0".equals(tag)) {
            return new ActivityWatchHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_watch_history is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEACTIVITYLIVING: {
          if("layout/live_activity_living_0".equals(tag)) {
            return new LiveActivityLivingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_activity_living is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEACTIVITYSHAREROOM: {
          if("layout/live_activity_share_room_0".equals(tag)) {
            return new LiveActivityShareRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_activity_share_room is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEACTIVITYTRAILER: {
          if("layout/live_activity_trailer_0".equals(tag)) {
            return new LiveActivityTrailerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_activity_trailer is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEDIALOGSHOPPINGBAGVIEW: {
          if("layout/live_dialog_shopping_bag_view_0".equals(tag)) {
            return new LiveDialogShoppingBagViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_dialog_shopping_bag_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEFRAGMENT: {
          if("layout/live_fragment_0".equals(tag)) {
            return new LiveFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEFRAGMENTDETAIL: {
          if("layout/live_fragment_detail_0".equals(tag)) {
            return new LiveFragmentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_fragment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEFRAGMENTINTERACTIVE: {
          if("layout/live_fragment_interactive_0".equals(tag)) {
            return new LiveFragmentInteractiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_fragment_interactive is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEFRAGMENTSEARCHRESULT: {
          if("layout/live_fragment_search_result_0".equals(tag)) {
            return new LiveFragmentSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_fragment_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEINTERACTIVETOPLAYOUT: {
          if("layout/live_interactive_top_layout_0".equals(tag)) {
            return new LiveInteractiveTopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_interactive_top_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEITEMCHATMESSAGEVIEW: {
          if("layout/live_item_chat_message_view_0".equals(tag)) {
            return new LiveItemChatMessageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_item_chat_message_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEITEMIMAGEVIEW: {
          if("layout/live_item_image_view_0".equals(tag)) {
            return new LiveItemImageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_item_image_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEITEMLARGERLIVEVIEW: {
          if("layout/live_item_larger_live_view_0".equals(tag)) {
            return new LiveItemLargerLiveViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_item_larger_live_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEITEMROOMACTIONVIEW: {
          if("layout/live_item_room_action_view_0".equals(tag)) {
            return new LiveItemRoomActionViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_item_room_action_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEITEMROOMGOODSVIEW: {
          if("layout/live_item_room_goods_view_0".equals(tag)) {
            return new LiveItemRoomGoodsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_item_room_goods_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEITEMSMALLLIVINGVIEW: {
          if("layout/live_item_small_living_view_0".equals(tag)) {
            return new LiveItemSmallLivingViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_item_small_living_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEITEMSMALLPLAYBACKVIEW: {
          if("layout/live_item_small_playback_view_0".equals(tag)) {
            return new LiveItemSmallPlaybackViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_item_small_playback_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEITEMSMALLTRAILERVIEW: {
          if("layout/live_item_small_trailer_view_0".equals(tag)) {
            return new LiveItemSmallTrailerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_item_small_trailer_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEITEMSPEAKERVIEW: {
          if("layout/live_item_speaker_view_0".equals(tag)) {
            return new LiveItemSpeakerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_item_speaker_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEITEMWATCHHISTORYVIEW: {
          if("layout/live_item_watch_history_view_0".equals(tag)) {
            return new LiveItemWatchHistoryViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_item_watch_history_view is invalid. Received: " + tag);
        }
        // Last case, local number 23. Every case above either returns a binding or throws, so none
        // falls through to the next.
        case  LAYOUT_LIVELAYOUTSHAREROOMVIEW: {
          if("layout/live_layout_share_room_view_0".equals(tag)) {
            return new LiveLayoutShareRoomViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_layout_share_room_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids with no entry in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Variant for a layout whose binding spans several root views. Only views[0] is consulted, and
   * its tag only for known layouts. The switch below has no cases, so for this module every path
   * either returns null or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Even though no binding is built here, a known layout whose first view has no tag still
      // throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a root tag back to its layout: "layout/live_fragment_0" gives R.layout.live_fragment. A
   * null tag or any string not in the table gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The HashMap holds Integer, so a tag that isn't there comes back as null rather than 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, so an unknown tag returns 0 instead of throwing
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a property name by local id in InnerBrLookup. Example: 3 gives "content". An id
   * outside 0 to 21 gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists seven other mappers in the order they are added. Every call creates a new list and new
   * mapper objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 equals the number of add calls below, so the list never grows its backing
    // array.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.renvanex.base.DataBinderMapperImpl());
    result.add(new com.renvanex.common.DataBinderMapperImpl());
    result.add(new com.renvanex.router.DataBinderMapperImpl());
    result.add(new com.renvanex.umeng.DataBinderMapperImpl());
    result.add(new com.renvanex.zegoplayer.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the tag map in a nested class. Java initializes a nested class only on first use, so
   * this map is built when getLayoutId first reads it, not when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 23 becomes a 32-slot table with a resize threshold of 24, so all 23
     * entries fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      sKeys.put("layout/activity_live_calendar_0", com.renvanex.live.R.layout.activity_live_calendar);
      sKeys.put("layout/activity_live_room_0", com.renvanex.live.R.layout.activity_live_room);
      sKeys.put("layout/activity_watch_history_0", com.renvanex.live.R.layout.activity_watch_history);
      sKeys.put("layout/live_activity_living_0", com.renvanex.live.R.layout.live_activity_living);
      sKeys.put("layout/live_activity_share_room_0", com.renvanex.live.R.layout.live_activity_share_room);
      sKeys.put("layout/live_activity_trailer_0", com.renvanex.live.R.layout.live_activity_trailer);
      sKeys.put("layout/live_dialog_shopping_bag_view_0", com.renvanex.live.R.layout.live_dialog_shopping_bag_view);
      sKeys.put("layout/live_fragment_0", com.renvanex.live.R.layout.live_fragment);
      sKeys.put("layout/live_fragment_detail_0", com.renvanex.live.R.layout.live_fragment_detail);
      sKeys.put("layout/live_fragment_interactive_0", com.renvanex.live.R.layout.live_fragment_interactive);
      sKeys.put("layout/live_fragment_search_result_0", com.renvanex.live.R.layout.live_fragment_search_result);
      sKeys.put("layout/live_interactive_top_layout_0", com.renvanex.live.R.layout.live_interactive_top_layout);
      sKeys.put("layout/live_item_chat_message_view_0", com.renvanex.live.R.layout.live_item_chat_message_view);
      sKeys.put("layout/live_item_image_view_0", com.renvanex.live.R.layout.live_item_image_view);
      sKeys.put("layout/live_item_larger_live_view_0", com.renvanex.live.R.layout.live_item_larger_live_view);
      sKeys.put("layout/live_item_room_action_view_0", com.renvanex.live.R.layout.live_item_room_action_view);
      sKeys.put("layout/live_item_room_goods_view_0", com.renvanex.live.R.layout.live_item_room_goods_view);
      sKeys.put("layout/live_item_small_living_view_0", com.renvanex.live.R.layout.live_item_small_living_view);
      sKeys.put("layout/live_item_small_playback_view_0", com.renvanex.live.R.layout.live_item_small_playback_view);
      sKeys.put("layout/live_item_small_trailer_view_0", com.renvanex.live.R.layout.live_item_small_trailer_view);
      sKeys.put("layout/live_item_speaker_view_0", com.renvanex.live.R.layout.live_item_speaker_view);
      sKeys.put("layout/live_item_watch_history_view_0", com.renvanex.live.R.layout.live_item_watch_history_view);
      sKeys.put("layout/live_layout_share_room_view_0", com.renvanex.live.R.layout.live_layout_share_room_view);
    }
  }

  /**
   * Uses the same on-first-use pattern for property names: the table is built when
   * convertBrIdToString first reads it. It has 22 entries with keys 0 to 21.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(22);

    static {
      // Keys have no gaps, with "_all" at 0, and the names follow alphabetical order. For example,
      // 14 to 17 are remainDay, remainHour, remainMinute and remainSecond.
      sKeys.put(0, "_all");
      sKeys.put(1, "avatarUrl");
      sKeys.put(2, "clickHandler");
      sKeys.put(3, "content");
      sKeys.put(4, "detailFragment");
      sKeys.put(5, "goods");
      sKeys.put(6, "goodsCount");
      sKeys.put(7, "hint");
      sKeys.put(8, "isOrder");
      sKeys.put(9, "item");
      sKeys.put(10, "liveData");
      sKeys.put(11, "livingItem");
      sKeys.put(12, "orderCount");
      sKeys.put(13, "outlineImageUrl");
      sKeys.put(14, "remainDay");
      sKeys.put(15, "remainHour");
      sKeys.put(16, "remainMinute");
      sKeys.put(17, "remainSecond");
      sKeys.put(18, "startTime");
      sKeys.put(19, "title");
      sKeys.put(20, "topTipText");
      // userInfo at 21 is the highest key, so convertBrIdToString returns null for 22 and above
      // and for any negative id.
      sKeys.put(21, "userInfo");
    }
  }
}
