/*
 * Resolves Android data-binding requests for this module's layouts. Given a layout resource id and
 * an inflated root view (or views), it checks the root's tag string and builds the matching
 * binding class. It also answers two reverse questions: which layout a tag names, and which
 * property name a numeric binding id stands for. Each of the 28 layouts is registered in four
 * places that must agree: a local id constant, the resource-id table, the tag-string table and a
 * case in the single-view switch. Layouts this class does not know yield null or 0, and
 * collectDependencies supplies the other mappers to consult.
 */
package com.renvanex.readingclub;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvanex.readingclub.databinding.ClubActivityBlogDetailBindingImpl;
import com.renvanex.readingclub.databinding.ClubActivityClubDetailBindingImpl;
import com.renvanex.readingclub.databinding.ClubActivityClubManagerBindingImpl;
import com.renvanex.readingclub.databinding.ClubActivityClubSimpleDetailBindingImpl;
import com.renvanex.readingclub.databinding.ClubActivityMemberManagerBindingImpl;
import com.renvanex.readingclub.databinding.ClubActivityMemberSearchBindingImpl;
import com.renvanex.readingclub.databinding.ClubActivityPostBlogBindingImpl;
import com.renvanex.readingclub.databinding.ClubActivitySettingBindingImpl;
import com.renvanex.readingclub.databinding.ClubActivityTagBindingImpl;
import com.renvanex.readingclub.databinding.ClubActivityTagManagerBindingImpl;
import com.renvanex.readingclub.databinding.ClubBlogTopUserLayoutBindingImpl;
import com.renvanex.readingclub.databinding.ClubFragmentBlogListBindingImpl;
import com.renvanex.readingclub.databinding.ClubFragmentClubDetailBindingImpl;
import com.renvanex.readingclub.databinding.ClubFragmentCollectBlogListBindingImpl;
import com.renvanex.readingclub.databinding.ClubItemBlogCollectionViewBindingImpl;
import com.renvanex.readingclub.databinding.ClubItemChildCommentViewBindingImpl;
import com.renvanex.readingclub.databinding.ClubItemCommentViewBindingImpl;
import com.renvanex.readingclub.databinding.ClubItemMemberListBindingImpl;
import com.renvanex.readingclub.databinding.ClubItemMemberListTitleBindingImpl;
import com.renvanex.readingclub.databinding.ClubItemReplyRecordViewBindingImpl;
import com.renvanex.readingclub.databinding.ClubItemTagViewBindingImpl;
import com.renvanex.readingclub.databinding.ClubItemUserViewBindingImpl;
import com.renvanex.readingclub.databinding.ClubLayoutBlogContentBindingImpl;
import com.renvanex.readingclub.databinding.ClubLayoutBottomAddTagBindingImpl;
import com.renvanex.readingclub.databinding.ClubLayoutShareClubViewBindingImpl;
import com.renvanex.readingclub.databinding.ClubSettingTopLayoutBindingImpl;
import com.renvanex.readingclub.databinding.ClubUserIconViewBindingImpl;
import com.renvanex.readingclub.databinding.EditUserAdapterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every table here is static and filled once during class or holder initialization, after which
 * the methods only read them, so an instance carries no state of its own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 28 with no gaps and no zero. SparseIntArray.get returns 0 for a
   * missing key, so 0 is reserved to mean "not one of these layouts", and the > 0 checks below
   * depend on no constant ever being 0.
   */
  private static final int LAYOUT_CLUBACTIVITYBLOGDETAIL = 1;

  private static final int LAYOUT_CLUBACTIVITYCLUBDETAIL = 2;

  private static final int LAYOUT_CLUBACTIVITYCLUBMANAGER = 3;

  private static final int LAYOUT_CLUBACTIVITYCLUBSIMPLEDETAIL = 4;

  private static final int LAYOUT_CLUBACTIVITYMEMBERMANAGER = 5;

  private static final int LAYOUT_CLUBACTIVITYMEMBERSEARCH = 6;

  private static final int LAYOUT_CLUBACTIVITYPOSTBLOG = 7;

  private static final int LAYOUT_CLUBACTIVITYSETTING = 8;

  private static final int LAYOUT_CLUBACTIVITYTAG = 9;

  private static final int LAYOUT_CLUBACTIVITYTAGMANAGER = 10;

  private static final int LAYOUT_CLUBBLOGTOPUSERLAYOUT = 11;

  private static final int LAYOUT_CLUBFRAGMENTBLOGLIST = 12;

  private static final int LAYOUT_CLUBFRAGMENTCLUBDETAIL = 13;

  private static final int LAYOUT_CLUBFRAGMENTCOLLECTBLOGLIST = 14;

  private static final int LAYOUT_CLUBITEMBLOGCOLLECTIONVIEW = 15;

  private static final int LAYOUT_CLUBITEMCHILDCOMMENTVIEW = 16;

  private static final int LAYOUT_CLUBITEMCOMMENTVIEW = 17;

  private static final int LAYOUT_CLUBITEMMEMBERLIST = 18;

  private static final int LAYOUT_CLUBITEMMEMBERLISTTITLE = 19;

  private static final int LAYOUT_CLUBITEMREPLYRECORDVIEW = 20;

  private static final int LAYOUT_CLUBITEMTAGVIEW = 21;

  private static final int LAYOUT_CLUBITEMUSERVIEW = 22;

  private static final int LAYOUT_CLUBLAYOUTBLOGCONTENT = 23;

  private static final int LAYOUT_CLUBLAYOUTBOTTOMADDTAG = 24;

  private static final int LAYOUT_CLUBLAYOUTSHARECLUBVIEW = 25;

  private static final int LAYOUT_CLUBSETTINGTOPLAYOUT = 26;

  private static final int LAYOUT_CLUBUSERICONVIEW = 27;

  /**
   * The highest id equals the layout count, 28, which is also the initial capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP and the tag HashMap; a new layout would take the next free number,
   * 29.
   */
  private static final int LAYOUT_EDITUSERADAPTER = 28;

  /**
   * Maps an Android resource id, whose value is assigned at build time, to the compact local id
   * that the switch statements use; the capacity of 28 is only a starting size, so more entries
   * would still fit.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    // Insertion order does not matter because SparseIntArray keeps its keys sorted and finds them
    // by binary search. What matters is that each resource id is put once, since a second put for
    // the same id replaces the earlier mapping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.club_activity_blog_detail, LAYOUT_CLUBACTIVITYBLOGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.club_activity_club_detail, LAYOUT_CLUBACTIVITYCLUBDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.club_activity_club_manager, LAYOUT_CLUBACTIVITYCLUBMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.club_activity_club_simple_detail, LAYOUT_CLUBACTIVITYCLUBSIMPLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.club_activity_member_manager, LAYOUT_CLUBACTIVITYMEMBERMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.club_activity_member_search, LAYOUT_CLUBACTIVITYMEMBERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.club_activity_post_blog, LAYOUT_CLUBACTIVITYPOSTBLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.club_activity_setting, LAYOUT_CLUBACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.club_activity_tag, LAYOUT_CLUBACTIVITYTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.club_activity_tag_manager, LAYOUT_CLUBACTIVITYTAGMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.club_blog_top_user_layout, LAYOUT_CLUBBLOGTOPUSERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.club_fragment_blog_list, LAYOUT_CLUBFRAGMENTBLOGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.club_fragment_club_detail, LAYOUT_CLUBFRAGMENTCLUBDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.club_fragment_collect_blog_list, LAYOUT_CLUBFRAGMENTCOLLECTBLOGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.club_item_blog_collection_view, LAYOUT_CLUBITEMBLOGCOLLECTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.club_item_child_comment_view, LAYOUT_CLUBITEMCHILDCOMMENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.club_item_comment_view, LAYOUT_CLUBITEMCOMMENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.club_item_member_list, LAYOUT_CLUBITEMMEMBERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.club_item_member_list_title, LAYOUT_CLUBITEMMEMBERLISTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.club_item_reply_record_view, LAYOUT_CLUBITEMREPLYRECORDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.club_item_tag_view, LAYOUT_CLUBITEMTAGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.club_item_user_view, LAYOUT_CLUBITEMUSERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.club_layout_blog_content, LAYOUT_CLUBLAYOUTBLOGCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.club_layout_bottom_add_tag, LAYOUT_CLUBLAYOUTBOTTOMADDTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.club_layout_share_club_view, LAYOUT_CLUBLAYOUTSHARECLUBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.club_setting_top_layout, LAYOUT_CLUBSETTINGTOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.club_user_icon_view, LAYOUT_CLUBUSERICONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_user_adapter, LAYOUT_EDITUSERADAPTER);
  }

  /**
   * For one root view, this translates the resource id, insists on a tag, and returns a new
   * binding only when the tag names the same layout as the id, so a view inflated from one layout
   * is never bound with another layout's class.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown resource ids, including ids of layouts registered elsewhere, come back as 0 here
    // rather than failing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only layouts registered in this class pass; everything else goes straight to the null return
    // at the end.
    if(localizedLayoutId > 0) {
      // The tag is read before the switch so that a missing tag fails the same way for every
      // layout, with a RuntimeException rather than a wrong binding.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CLUBACTIVITYBLOGDETAIL: {
          // The string must match exactly, including the "layout/" prefix and the "_0" suffix;
          // with the constant on the left, a tag that is not a String simply fails equals instead
          // of raising a cast error.
          if ("layout/club_activity_blog_detail_0".equals(tag)) {
            return new ClubActivityBlogDetailBindingImpl(component, view);
          }
          // A recognized layout id paired with a different tag is treated as an error, not as an
          // unknown layout, so it throws instead of returning null; the message includes the tag
          // actually received to help locate the mismatched view.
          throw new IllegalArgumentException("The tag for club_activity_blog_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_CLUBACTIVITYCLUBDETAIL: {
          if ("layout/club_activity_club_detail_0".equals(tag)) {
            return new ClubActivityClubDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for club_activity_club_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_CLUBACTIVITYCLUBMANAGER: {
          if ("layout/club_activity_club_manager_0".equals(tag)) {
            return new ClubActivityClubManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for club_activity_club_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_CLUBACTIVITYCLUBSIMPLEDETAIL: {
          if ("layout/club_activity_club_simple_detail_0".equals(tag)) {
            return new ClubActivityClubSimpleDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for club_activity_club_simple_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_CLUBACTIVITYMEMBERMANAGER: {
          if ("layout/club_activity_member_manager_0".equals(tag)) {
            return new ClubActivityMemberManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for club_activity_member_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_CLUBACTIVITYMEMBERSEARCH: {
          if ("layout/club_activity_member_search_0".equals(tag)) {
            return new ClubActivityMemberSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for club_activity_member_search is invalid. Received: " + tag);
        }
        case  LAYOUT_CLUBACTIVITYPOSTBLOG: {
          if ("layout/club_activity_post_blog_0".equals(tag)) {
            return new ClubActivityPostBlogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for club_activity_post_blog is invalid. Received: " + tag);
        }
        case  LAYOUT_CLUBACTIVITYSETTING: {
          if ("layout/club_activity_setting_0".equals(tag)) {
            return new ClubActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for club_activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_CLUBACTIVITYTAG: {
          if ("layout/club_activity_tag_0".equals(tag)) {
            return new ClubActivityTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for club_activity_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_CLUBACTIVITYTAGMANAGER: {
          if ("layout/club_activity_tag_manager_0".equals(tag)) {
            return new ClubActivityTagManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for club_activity_tag_manager is invalid. Received: " + tag);
        }
        // This is the only case whose binding constructor takes an array of views, which is why
        // the single view is wrapped below; it is also the only layout the array overload accepts.
        case  LAYOUT_CLUBBLOGTOPUSERLAYOUT: {
          if ("layout/club_blog_top_user_layout_0".equals(tag)) {
            // The one-element array lets the same constructor serve both this path and the
            // multi-view overload.
            return new ClubBlogTopUserLayoutBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for club_blog_top_user_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CLUBFRAGMENTBLOGLIST: {
          if ("layout/club_fragment_blog_list_0".equals(tag)) {
            return new ClubFragmentBlogListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for club_fragment_blog_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CLUBFRAGMENTCLUBDETAIL: {
          if ("layout/club_fragment_club_detail_0".equals(tag)) {
            return new ClubFragmentClubDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for club_fragment_club_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_CLUBFRAGMENTCOLLECTBLOGLIST: {
          if ("layout/club_fragment_collect_blog_list_0".equals(tag)) {
            return new ClubFragmentCollectBlogListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for club_fragment_collect_blog_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CLUBITEMBLOGCOLLECTIONVIEW: {
          if ("layout/club_item_blog_collection_view_0".equals(tag)) {
            return new ClubItemBlogCollectionViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for club_item_blog_collection_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CLUBITEMCHILDCOMMENTVIEW: {
          if ("layout/club_item_child_comment_view_0".equals(tag)) {
            return new ClubItemChildCommentViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for club_item_child_comment_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CLUBITEMCOMMENTVIEW: {
          if ("layout/club_item_comment_view_0".equals(tag)) {
            return new ClubItemCommentViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for club_item_comment_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CLUBITEMMEMBERLIST: {
          if ("layout/club_item_member_list_0".equals(tag)) {
            return new ClubItemMemberListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for club_item_member_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CLUBITEMMEMBERLISTTITLE: {
          if ("layout/club_item_member_list_title_0".equals(tag)) {
            return new ClubItemMemberListTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for club_item_member_list_title is invalid. Received: " + tag);
        }
        case  LAYOUT_CLUBITEMREPLYRECORDVIEW: {
          if ("layout/club_item_reply_record_view_0".equals(tag)) {
            return new ClubItemReplyRecordViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for club_item_reply_record_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CLUBITEMTAGVIEW: {
          if ("layout/club_item_tag_view_0".equals(tag)) {
            // Worked case: a layoutId of R.layout.club_item_tag_view maps to 21 and lands here. A
            // root tagged "layout/club_item_tag_view_0" yields a new ClubItemTagViewBindingImpl,
            // while a tag ending in "_1" would throw from the next statement.
            return new ClubItemTagViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for club_item_tag_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CLUBITEMUSERVIEW: {
          if ("layout/club_item_user_view_0".equals(tag)) {
            return new ClubItemUserViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for club_item_user_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CLUBLAYOUTBLOGCONTENT: {
          if ("layout/club_layout_blog_content_0".equals(tag)) {
            return new ClubLayoutBlogContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for club_layout_blog_content is invalid. Received: " + tag);
        }
        case  LAYOUT_CLUBLAYOUTBOTTOMADDTAG: {
          if ("layout/club_layout_bottom_add_tag_0".equals(tag)) {
            return new ClubLayoutBottomAddTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for club_layout_bottom_add_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_CLUBLAYOUTSHARECLUBVIEW: {
          if ("layout/club_layout_share_club_view_0".equals(tag)) {
            return new ClubLayoutShareClubViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for club_layout_share_club_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CLUBSETTINGTOPLAYOUT: {
          if ("layout/club_setting_top_layout_0".equals(tag)) {
            return new ClubSettingTopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for club_setting_top_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CLUBUSERICONVIEW: {
          if ("layout/club_user_icon_view_0".equals(tag)) {
            return new ClubUserIconViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for club_user_icon_view is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITUSERADAPTER: {
          if ("layout/edit_user_adapter_0".equals(tag)) {
            return new EditUserAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_user_adapter is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local id is 0, because the switch covers every value from 1 to 28 and
    // each case either returns or throws; null tells the caller that this mapper does not handle
    // the layout.
    return null;
  }

  /**
   * Multi-root variant: views holds several root views of one inflated layout, and the binding
   * receives all of them.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the remaining views are passed to the binding
      // without inspection.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // This is the single case. Any other registered layout, for instance club_item_tag_view,
        // passes the > 0 test and the tag check, falls out of the switch and returns null below.
        case  LAYOUT_CLUBBLOGTOPUSERLAYOUT: {
          if ("layout/club_blog_top_user_layout_0".equals(tag)) {
            return new ClubBlogTopUserLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for club_blog_top_user_layout is invalid. Received: " + tag);
        }
      }
    }
    // Null here covers both unknown resource ids and known layouts that are bound only through the
    // single-view overload.
    return null;
  }

  /**
   * Reverses the tag check, turning a tag string such as "layout/club_activity_tag_0" into
   * R.layout.club_activity_tag through the InnerLayoutIdLookup table.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, the same value an unknown tag gets, so
    // callers see 0 as "no layout".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The explicit null test is needed because returning tmpVal directly would unbox null and
    // throw a NullPointerException for any unregistered tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding property id into its name, for example 5 into "club"; any id outside 0
   * to 25 yields null because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call. It holds the base-adapter mapper from the data-binding
   * library plus mappers from other modules and libraries, which handle layouts that this class
   * returns null or 0 for.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the number of add calls below, so the list never has to grow.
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
   * Held in a nested class so the JVM builds its table the first time convertBrIdToString touches
   * sKeys, not when DataBinderMapperImpl itself is loaded; class initialization runs only once.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(26);

    static {
      // Id 0 is reserved for "_all", and the other 25 names follow in alphabetical order with ids
      // 1 to 25, giving the 26 entries that the capacity expects.
      sKeys.put(0, "_all");
      sKeys.put(1, "avatar");
      sKeys.put(2, "avatarUrl");
      sKeys.put(3, "blog");
      sKeys.put(4, "clickHandler");
      sKeys.put(5, "club");
      sKeys.put(6, "clubImageUrl");
      sKeys.put(7, "config");
      sKeys.put(8, "content");
      sKeys.put(9, "coverImage");
      sKeys.put(10, "customerServiceQQ");
      sKeys.put(11, "data");
      sKeys.put(12, "editEnable");
      sKeys.put(13, "goods");
      sKeys.put(14, "handler");
      sKeys.put(15, "hint");
      sKeys.put(16, "imageUrl");
      sKeys.put(17, "isManager");
      sKeys.put(18, "item");
      sKeys.put(19, "joinTime");
      sKeys.put(20, "nearBookstore");
      sKeys.put(21, "phoneNumber");
      sKeys.put(22, "readingClub");
      sKeys.put(23, "tag");
      sKeys.put(24, "title");
      sKeys.put(25, "userInfo");
    }
  }

  /**
   * Built on first use by getLayoutId, like InnerBrLookup, and it is the inverse of the tag checks
   * in getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

    static {
      // Each key must be, character for character, the string that the matching switch case
      // compares against, or getLayoutId and getDataBinder would disagree about which tag belongs
      // to which layout.
      sKeys.put("layout/club_activity_blog_detail_0", R.layout.club_activity_blog_detail);
      sKeys.put("layout/club_activity_club_detail_0", R.layout.club_activity_club_detail);
      sKeys.put("layout/club_activity_club_manager_0", R.layout.club_activity_club_manager);
      sKeys.put("layout/club_activity_club_simple_detail_0", R.layout.club_activity_club_simple_detail);
      sKeys.put("layout/club_activity_member_manager_0", R.layout.club_activity_member_manager);
      sKeys.put("layout/club_activity_member_search_0", R.layout.club_activity_member_search);
      sKeys.put("layout/club_activity_post_blog_0", R.layout.club_activity_post_blog);
      sKeys.put("layout/club_activity_setting_0", R.layout.club_activity_setting);
      sKeys.put("layout/club_activity_tag_0", R.layout.club_activity_tag);
      sKeys.put("layout/club_activity_tag_manager_0", R.layout.club_activity_tag_manager);
      sKeys.put("layout/club_blog_top_user_layout_0", R.layout.club_blog_top_user_layout);
      sKeys.put("layout/club_fragment_blog_list_0", R.layout.club_fragment_blog_list);
      sKeys.put("layout/club_fragment_club_detail_0", R.layout.club_fragment_club_detail);
      sKeys.put("layout/club_fragment_collect_blog_list_0", R.layout.club_fragment_collect_blog_list);
      sKeys.put("layout/club_item_blog_collection_view_0", R.layout.club_item_blog_collection_view);
      sKeys.put("layout/club_item_child_comment_view_0", R.layout.club_item_child_comment_view);
      sKeys.put("layout/club_item_comment_view_0", R.layout.club_item_comment_view);
      sKeys.put("layout/club_item_member_list_0", R.layout.club_item_member_list);
      sKeys.put("layout/club_item_member_list_title_0", R.layout.club_item_member_list_title);
      sKeys.put("layout/club_item_reply_record_view_0", R.layout.club_item_reply_record_view);
      sKeys.put("layout/club_item_tag_view_0", R.layout.club_item_tag_view);
      sKeys.put("layout/club_item_user_view_0", R.layout.club_item_user_view);
      sKeys.put("layout/club_layout_blog_content_0", R.layout.club_layout_blog_content);
      sKeys.put("layout/club_layout_bottom_add_tag_0", R.layout.club_layout_bottom_add_tag);
      sKeys.put("layout/club_layout_share_club_view_0", R.layout.club_layout_share_club_view);
      sKeys.put("layout/club_setting_top_layout_0", R.layout.club_setting_top_layout);
      sKeys.put("layout/club_user_icon_view_0", R.layout.club_user_icon_view);
      sKeys.put("layout/edit_user_adapter_0", R.layout.edit_user_adapter);
    }
  }
}
