/*
 * Turns a layout resource id and its inflated root view into the matching binding object for this
 * module's 47 layouts, and answers the reverse lookups the data binding runtime asks for. A layout
 * id first passes through a sparse table that maps each resource id to a local number from 1 to
 * 47. A switch on that number checks the root view's tag against one exact string before
 * constructing the binding. Two lazily built holder tables serve the reverse direction: tag string
 * to layout id, and bindable id to property name. A fourth method returns the mappers of seven
 * other modules.
 */
package com.renvanex.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvanex.user.databinding.ActivityAccountAuthBindingImpl;
import com.renvanex.user.databinding.ActivityAccountAuthCompanyBindingImpl;
import com.renvanex.user.databinding.ActivityAccountAuthPersonalBindingImpl;
import com.renvanex.user.databinding.ActivityFeedbackBindingImpl;
import com.renvanex.user.databinding.ActivityNotificationListBindingImpl;
import com.renvanex.user.databinding.ActivityOfficialNotificationBindingImpl;
import com.renvanex.user.databinding.ActivityVerifyBindingImpl;
import com.renvanex.user.databinding.ActivityVerifyStatusBindingImpl;
import com.renvanex.user.databinding.ItemMessageNotificationViewBindingImpl;
import com.renvanex.user.databinding.UserActivityAboutBindingImpl;
import com.renvanex.user.databinding.UserActivityChangePhoneNumberBindingImpl;
import com.renvanex.user.databinding.UserActivityDetailBindingImpl;
import com.renvanex.user.databinding.UserActivityEditProfileBindingImpl;
import com.renvanex.user.databinding.UserActivityFansListBindingImpl;
import com.renvanex.user.databinding.UserActivityFocusListBindingImpl;
import com.renvanex.user.databinding.UserActivityGiveLikeListBindingImpl;
import com.renvanex.user.databinding.UserActivityHomePageBindingImpl;
import com.renvanex.user.databinding.UserActivityLiveCalendarBindingImpl;
import com.renvanex.user.databinding.UserActivityLoginGuideBindingImpl;
import com.renvanex.user.databinding.UserActivityLoveListBindingImpl;
import com.renvanex.user.databinding.UserActivityMyCollectionBindingImpl;
import com.renvanex.user.databinding.UserActivityMyMessageBindingImpl;
import com.renvanex.user.databinding.UserActivityPhoneNumberLoginBindingImpl;
import com.renvanex.user.databinding.UserActivityPhonePasswordLoginBindingImpl;
import com.renvanex.user.databinding.UserActivityReplyListBindingImpl;
import com.renvanex.user.databinding.UserActivitySettingBindingImpl;
import com.renvanex.user.databinding.UserActivitySettingPasswordBindingImpl;
import com.renvanex.user.databinding.UserActivityUserListBindingImpl;
import com.renvanex.user.databinding.UserActivityVerifyPhoneNumberBindingImpl;
import com.renvanex.user.databinding.UserActivityVerifySmsCodeBindingImpl;
import com.renvanex.user.databinding.UserFragmentMyBindingImpl;
import com.renvanex.user.databinding.UserFragmentSerachResultBindingImpl;
import com.renvanex.user.databinding.UserItemClubMessageViewBindingImpl;
import com.renvanex.user.databinding.UserItemCommentMessageViewBindingImpl;
import com.renvanex.user.databinding.UserItemGiveLikeMessageViewBindingImpl;
import com.renvanex.user.databinding.UserItemHorizontalReadingClubBindingImpl;
import com.renvanex.user.databinding.UserItemIconViewBindingImpl;
import com.renvanex.user.databinding.UserItemLiveCalendarViewBindingImpl;
import com.renvanex.user.databinding.UserItemReadingClubViewBindingImpl;
import com.renvanex.user.databinding.UserItemViewBindingImpl;
import com.renvanex.user.databinding.UserLayoutMyHeaderBindingImpl;
import com.renvanex.user.databinding.UserLayoutMyLiveCalendarBindingImpl;
import com.renvanex.user.databinding.UserLayoutMyReadingClubBindingImpl;
import com.renvanex.user.databinding.UserLayoutPersonalCenterBindingImpl;
import com.renvanex.user.databinding.UserLayoutTopMyBindingImpl;
import com.renvanex.user.databinding.UserLayoutVerifyingBindingImpl;
import com.renvanex.user.databinding.UserMyMessageTopLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled once during class initialisation, so
 * all instances answer identically. After that point the methods only read the shared maps.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for an absent key.
   * getDataBinder relies on this by treating 0 as an unknown layout, so no constant here may ever
   * be 0.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTAUTH = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTAUTHCOMPANY = 2;

  private static final int LAYOUT_ACTIVITYACCOUNTAUTHPERSONAL = 3;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 4;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONLIST = 5;

  private static final int LAYOUT_ACTIVITYOFFICIALNOTIFICATION = 6;

  private static final int LAYOUT_ACTIVITYVERIFY = 7;

  private static final int LAYOUT_ACTIVITYVERIFYSTATUS = 8;

  private static final int LAYOUT_ITEMMESSAGENOTIFICATIONVIEW = 9;

  private static final int LAYOUT_USERACTIVITYABOUT = 10;

  private static final int LAYOUT_USERACTIVITYCHANGEPHONENUMBER = 11;

  private static final int LAYOUT_USERACTIVITYDETAIL = 12;

  private static final int LAYOUT_USERACTIVITYEDITPROFILE = 13;

  private static final int LAYOUT_USERACTIVITYFANSLIST = 14;

  private static final int LAYOUT_USERACTIVITYFOCUSLIST = 15;

  private static final int LAYOUT_USERACTIVITYGIVELIKELIST = 16;

  private static final int LAYOUT_USERACTIVITYHOMEPAGE = 17;

  private static final int LAYOUT_USERACTIVITYLIVECALENDAR = 18;

  private static final int LAYOUT_USERACTIVITYLOGINGUIDE = 19;

  private static final int LAYOUT_USERACTIVITYLOVELIST = 20;

  private static final int LAYOUT_USERACTIVITYMYCOLLECTION = 21;

  private static final int LAYOUT_USERACTIVITYMYMESSAGE = 22;

  private static final int LAYOUT_USERACTIVITYPHONENUMBERLOGIN = 23;

  private static final int LAYOUT_USERACTIVITYPHONEPASSWORDLOGIN = 24;

  private static final int LAYOUT_USERACTIVITYREPLYLIST = 25;

  private static final int LAYOUT_USERACTIVITYSETTING = 26;

  private static final int LAYOUT_USERACTIVITYSETTINGPASSWORD = 27;

  private static final int LAYOUT_USERACTIVITYUSERLIST = 28;

  private static final int LAYOUT_USERACTIVITYVERIFYPHONENUMBER = 29;

  private static final int LAYOUT_USERACTIVITYVERIFYSMSCODE = 30;

  private static final int LAYOUT_USERFRAGMENTMY = 31;

  private static final int LAYOUT_USERFRAGMENTSERACHRESULT = 32;

  private static final int LAYOUT_USERITEMCLUBMESSAGEVIEW = 33;

  private static final int LAYOUT_USERITEMCOMMENTMESSAGEVIEW = 34;

  private static final int LAYOUT_USERITEMGIVELIKEMESSAGEVIEW = 35;

  private static final int LAYOUT_USERITEMHORIZONTALREADINGCLUB = 36;

  private static final int LAYOUT_USERITEMICONVIEW = 37;

  private static final int LAYOUT_USERITEMLIVECALENDARVIEW = 38;

  private static final int LAYOUT_USERITEMREADINGCLUBVIEW = 39;

  private static final int LAYOUT_USERITEMVIEW = 40;

  private static final int LAYOUT_USERLAYOUTMYHEADER = 41;

  private static final int LAYOUT_USERLAYOUTMYLIVECALENDAR = 42;

  private static final int LAYOUT_USERLAYOUTMYREADINGCLUB = 43;

  private static final int LAYOUT_USERLAYOUTPERSONALCENTER = 44;

  private static final int LAYOUT_USERLAYOUTTOPMY = 45;

  private static final int LAYOUT_USERLAYOUTVERIFYING = 46;

  /**
   * 47 is the highest local number and equals the count of layouts, so the forward table, the tag
   * map and the switch each hold exactly 47 entries. A new layout would take 48 and needs a
   * constant, a forward entry, a switch case and a tag entry, or one lookup direction will miss.
   */
  private static final int LAYOUT_USERMYMESSAGETOPLAYOUT = 47;

  /**
   * Maps a resource id from R.layout to the local number above. Resource ids are large, sparse
   * integers, so a SparseIntArray keyed on them gives a compact lookup without boxing. Its
   * capacity of 47 is sized for the entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(47);

  static {
    // The order of these puts does not affect lookup, since SparseIntArray keeps its keys sorted
    // and finds them by binary search. What matters is that each resource id is paired with the
    // constant whose switch case builds the binding for that same layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvanex.user.R.layout.activity_account_auth, LAYOUT_ACTIVITYACCOUNTAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvanex.user.R.layout.activity_account_auth_company, LAYOUT_ACTIVITYACCOUNTAUTHCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvanex.user.R.layout.activity_account_auth_personal, LAYOUT_ACTIVITYACCOUNTAUTHPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvanex.user.R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvanex.user.R.layout.activity_notification_list, LAYOUT_ACTIVITYNOTIFICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvanex.user.R.layout.activity_official_notification, LAYOUT_ACTIVITYOFFICIALNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvanex.user.R.layout.activity_verify, LAYOUT_ACTIVITYVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvanex.user.R.layout.activity_verify_status, LAYOUT_ACTIVITYVERIFYSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvanex.user.R.layout.item_message_notification_view, LAYOUT_ITEMMESSAGENOTIFICATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvanex.user.R.layout.user_activity_about, LAYOUT_USERACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvanex.user.R.layout.user_activity_change_phone_number, LAYOUT_USERACTIVITYCHANGEPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvanex.user.R.layout.user_activity_detail, LAYOUT_USERACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvanex.user.R.layout.user_activity_edit_profile, LAYOUT_USERACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvanex.user.R.layout.user_activity_fans_list, LAYOUT_USERACTIVITYFANSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvanex.user.R.layout.user_activity_focus_list, LAYOUT_USERACTIVITYFOCUSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvanex.user.R.layout.user_activity_give_like_list, LAYOUT_USERACTIVITYGIVELIKELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvanex.user.R.layout.user_activity_home_page, LAYOUT_USERACTIVITYHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvanex.user.R.layout.user_activity_live_calendar, LAYOUT_USERACTIVITYLIVECALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvanex.user.R.layout.user_activity_login_guide, LAYOUT_USERACTIVITYLOGINGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvanex.user.R.layout.user_activity_love_list, LAYOUT_USERACTIVITYLOVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvanex.user.R.layout.user_activity_my_collection, LAYOUT_USERACTIVITYMYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvanex.user.R.layout.user_activity_my_message, LAYOUT_USERACTIVITYMYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvanex.user.R.layout.user_activity_phone_number_login, LAYOUT_USERACTIVITYPHONENUMBERLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvanex.user.R.layout.user_activity_phone_password_login, LAYOUT_USERACTIVITYPHONEPASSWORDLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvanex.user.R.layout.user_activity_reply_list, LAYOUT_USERACTIVITYREPLYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvanex.user.R.layout.user_activity_setting, LAYOUT_USERACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvanex.user.R.layout.user_activity_setting_password, LAYOUT_USERACTIVITYSETTINGPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvanex.user.R.layout.user_activity_user_list, LAYOUT_USERACTIVITYUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvanex.user.R.layout.user_activity_verify_phone_number, LAYOUT_USERACTIVITYVERIFYPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvanex.user.R.layout.user_activity_verify_sms_code, LAYOUT_USERACTIVITYVERIFYSMSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvanex.user.R.layout.user_fragment_my, LAYOUT_USERFRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvanex.user.R.layout.user_fragment_serach_result, LAYOUT_USERFRAGMENTSERACHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvanex.user.R.layout.user_item_club_message_view, LAYOUT_USERITEMCLUBMESSAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvanex.user.R.layout.user_item_comment_message_view, LAYOUT_USERITEMCOMMENTMESSAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvanex.user.R.layout.user_item_give_like_message_view, LAYOUT_USERITEMGIVELIKEMESSAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvanex.user.R.layout.user_item_horizontal_reading_club, LAYOUT_USERITEMHORIZONTALREADINGCLUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvanex.user.R.layout.user_item_icon_view, LAYOUT_USERITEMICONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvanex.user.R.layout.user_item_live_calendar_view, LAYOUT_USERITEMLIVECALENDARVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvanex.user.R.layout.user_item_reading_club_view, LAYOUT_USERITEMREADINGCLUBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvanex.user.R.layout.user_item_view, LAYOUT_USERITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvanex.user.R.layout.user_layout_my_header, LAYOUT_USERLAYOUTMYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvanex.user.R.layout.user_layout_my_live_calendar, LAYOUT_USERLAYOUTMYLIVECALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvanex.user.R.layout.user_layout_my_reading_club, LAYOUT_USERLAYOUTMYREADINGCLUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvanex.user.R.layout.user_layout_personal_center, LAYOUT_USERLAYOUTPERSONALCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvanex.user.R.layout.user_layout_top_my, LAYOUT_USERLAYOUTTOPMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvanex.user.R.layout.user_layout_verifying, LAYOUT_USERLAYOUTVERIFYING);
    // After this block the table holds one key per local number from 1 through 47, with no gaps
    // and no duplicates among the values.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvanex.user.R.layout.user_my_message_top_layout, LAYOUT_USERMYMESSAGETOPLAYOUT);
  }

  /**
   * Builds the binding for a single-rooted layout. The layout id is converted to a local number.
   * If the id is not one of this module's layouts, the method returns null without looking at the
   * view. Otherwise the root view's tag must match the expected string, and the matching binding
   * class is constructed with the component and view. A view inflated from a different layout, or
   * one whose tag was replaced, therefore fails here with an exception instead of being handed to
   * the wrong binding class.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For any id not put into the table, such as a layout from another module, get returns 0, so
    // the next check filters it out.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers are real entries. Everything else skips the tag check and reaches the
    // null return at the end.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so this method never
      // requires views of other layouts to carry a tag.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be checked. This is raised as an
      // unchecked exception rather than answered with null, so the caller cannot mistake it for an
      // unknown layout.
      if(tag == null) {
        // The same message is used by the array overload below for the same condition on its first
        // view.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one fixed string and constructs the binding only on an
      // exact, case-sensitive match. There is no default branch. Every number the table can
      // return, 1 through 47, has a case here, so for a known layout control leaves the switch
      // only by returning or throwing.
      switch(localizedLayoutId) {
        // This pattern is shared by every case below. equals is called on the string literal, not
        // on the tag, so a tag of any other type, such as an Integer, simply fails the comparison
        // instead of throwing a ClassCastException.
        case  LAYOUT_ACTIVITYACCOUNTAUTH: {
          if ("layout/activity_account_auth_0".equals(tag)) {
            return new ActivityAccountAuthBindingImpl(component, view);
          }
          // Reaching here means the layout id is known but the tag holds some other value. The
          // message includes the received tag so the mismatch can be traced to the view that was
          // passed in.
          throw new IllegalArgumentException("The tag for activity_account_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTAUTHCOMPANY: {
          if ("layout/activity_account_auth_company_0".equals(tag)) {
            return new ActivityAccountAuthCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_auth_company is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTAUTHPERSONAL: {
          if ("layout/activity_account_auth_personal_0".equals(tag)) {
            return new ActivityAccountAuthPersonalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_auth_personal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONLIST: {
          if ("layout/activity_notification_list_0".equals(tag)) {
            return new ActivityNotificationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOFFICIALNOTIFICATION: {
          if ("layout/activity_official_notification_0".equals(tag)) {
            return new ActivityOfficialNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_official_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFY: {
          if ("layout/activity_verify_0".equals(tag)) {
            return new ActivityVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFYSTATUS: {
          if ("layout/activity_verify_status_0".equals(tag)) {
            return new ActivityVerifyStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGENOTIFICATIONVIEW: {
          if ("layout/item_message_notification_view_0".equals(tag)) {
            return new ItemMessageNotificationViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_notification_view is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYABOUT: {
          if ("layout/user_activity_about_0".equals(tag)) {
            return new UserActivityAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYCHANGEPHONENUMBER: {
          if ("layout/user_activity_change_phone_number_0".equals(tag)) {
            return new UserActivityChangePhoneNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_change_phone_number is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYDETAIL: {
          if ("layout/user_activity_detail_0".equals(tag)) {
            return new UserActivityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYEDITPROFILE: {
          if ("layout/user_activity_edit_profile_0".equals(tag)) {
            return new UserActivityEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYFANSLIST: {
          if ("layout/user_activity_fans_list_0".equals(tag)) {
            return new UserActivityFansListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_fans_list is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYFOCUSLIST: {
          if ("layout/user_activity_focus_list_0".equals(tag)) {
            return new UserActivityFocusListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_focus_list is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYGIVELIKELIST: {
          if ("layout/user_activity_give_like_list_0".equals(tag)) {
            return new UserActivityGiveLikeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_give_like_list is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYHOMEPAGE: {
          if ("layout/user_activity_home_page_0".equals(tag)) {
            return new UserActivityHomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_home_page is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYLIVECALENDAR: {
          if ("layout/user_activity_live_calendar_0".equals(tag)) {
            return new UserActivityLiveCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_live_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYLOGINGUIDE: {
          if ("layout/user_activity_login_guide_0".equals(tag)) {
            return new UserActivityLoginGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_login_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYLOVELIST: {
          if ("layout/user_activity_love_list_0".equals(tag)) {
            return new UserActivityLoveListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_love_list is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYMYCOLLECTION: {
          if ("layout/user_activity_my_collection_0".equals(tag)) {
            return new UserActivityMyCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_my_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYMYMESSAGE: {
          if ("layout/user_activity_my_message_0".equals(tag)) {
            return new UserActivityMyMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_my_message is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYPHONENUMBERLOGIN: {
          if ("layout/user_activity_phone_number_login_0".equals(tag)) {
            return new UserActivityPhoneNumberLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_phone_number_login is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYPHONEPASSWORDLOGIN: {
          if ("layout/user_activity_phone_password_login_0".equals(tag)) {
            return new UserActivityPhonePasswordLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_phone_password_login is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYREPLYLIST: {
          if ("layout/user_activity_reply_list_0".equals(tag)) {
            return new UserActivityReplyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_reply_list is invalid. Received: " + tag);
        }
        // Worked example: getDataBinder(c, v, R.layout.user_activity_setting) looks up local
        // number 26, lands here, and returns a UserActivitySettingBindingImpl when v's tag equals
        // the string below. If v instead carries the tag listed for
        // user_activity_setting_password, this case throws even though that layout is also known,
        // because each case accepts only its own tag.
        case  LAYOUT_USERACTIVITYSETTING: {
          if ("layout/user_activity_setting_0".equals(tag)) {
            return new UserActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYSETTINGPASSWORD: {
          if ("layout/user_activity_setting_password_0".equals(tag)) {
            return new UserActivitySettingPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_setting_password is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYUSERLIST: {
          if ("layout/user_activity_user_list_0".equals(tag)) {
            return new UserActivityUserListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_user_list is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYVERIFYPHONENUMBER: {
          if ("layout/user_activity_verify_phone_number_0".equals(tag)) {
            return new UserActivityVerifyPhoneNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_verify_phone_number is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYVERIFYSMSCODE: {
          if ("layout/user_activity_verify_sms_code_0".equals(tag)) {
            return new UserActivityVerifySmsCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_verify_sms_code is invalid. Received: " + tag);
        }
        case  LAYOUT_USERFRAGMENTMY: {
          if ("layout/user_fragment_my_0".equals(tag)) {
            return new UserFragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_my is invalid. Received: " + tag);
        }
        case  LAYOUT_USERFRAGMENTSERACHRESULT: {
          if ("layout/user_fragment_serach_result_0".equals(tag)) {
            return new UserFragmentSerachResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_serach_result is invalid. Received: " + tag);
        }
        case  LAYOUT_USERITEMCLUBMESSAGEVIEW: {
          if ("layout/user_item_club_message_view_0".equals(tag)) {
            return new UserItemClubMessageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item_club_message_view is invalid. Received: " + tag);
        }
        case  LAYOUT_USERITEMCOMMENTMESSAGEVIEW: {
          if ("layout/user_item_comment_message_view_0".equals(tag)) {
            return new UserItemCommentMessageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item_comment_message_view is invalid. Received: " + tag);
        }
        case  LAYOUT_USERITEMGIVELIKEMESSAGEVIEW: {
          if ("layout/user_item_give_like_message_view_0".equals(tag)) {
            return new UserItemGiveLikeMessageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item_give_like_message_view is invalid. Received: " + tag);
        }
        case  LAYOUT_USERITEMHORIZONTALREADINGCLUB: {
          if ("layout/user_item_horizontal_reading_club_0".equals(tag)) {
            return new UserItemHorizontalReadingClubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item_horizontal_reading_club is invalid. Received: " + tag);
        }
        case  LAYOUT_USERITEMICONVIEW: {
          if ("layout/user_item_icon_view_0".equals(tag)) {
            return new UserItemIconViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item_icon_view is invalid. Received: " + tag);
        }
        case  LAYOUT_USERITEMLIVECALENDARVIEW: {
          if ("layout/user_item_live_calendar_view_0".equals(tag)) {
            return new UserItemLiveCalendarViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item_live_calendar_view is invalid. Received: " + tag);
        }
        case  LAYOUT_USERITEMREADINGCLUBVIEW: {
          if ("layout/user_item_reading_club_view_0".equals(tag)) {
            return new UserItemReadingClubViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item_reading_club_view is invalid. Received: " + tag);
        }
        case  LAYOUT_USERITEMVIEW: {
          if ("layout/user_item_view_0".equals(tag)) {
            return new UserItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_USERLAYOUTMYHEADER: {
          if ("layout/user_layout_my_header_0".equals(tag)) {
            return new UserLayoutMyHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_layout_my_header is invalid. Received: " + tag);
        }
        case  LAYOUT_USERLAYOUTMYLIVECALENDAR: {
          if ("layout/user_layout_my_live_calendar_0".equals(tag)) {
            return new UserLayoutMyLiveCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_layout_my_live_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_USERLAYOUTMYREADINGCLUB: {
          if ("layout/user_layout_my_reading_club_0".equals(tag)) {
            return new UserLayoutMyReadingClubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_layout_my_reading_club is invalid. Received: " + tag);
        }
        case  LAYOUT_USERLAYOUTPERSONALCENTER: {
          if ("layout/user_layout_personal_center_0".equals(tag)) {
            return new UserLayoutPersonalCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_layout_personal_center is invalid. Received: " + tag);
        }
        case  LAYOUT_USERLAYOUTTOPMY: {
          if ("layout/user_layout_top_my_0".equals(tag)) {
            return new UserLayoutTopMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_layout_top_my is invalid. Received: " + tag);
        }
        case  LAYOUT_USERLAYOUTVERIFYING: {
          if ("layout/user_layout_verifying_0".equals(tag)) {
            return new UserLayoutVerifyingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_layout_verifying is invalid. Received: " + tag);
        }
        // This is the last case, local number 47. A new layout's case would follow this one and
        // must use the constant paired with its resource id in the static table.
        case  LAYOUT_USERMYMESSAGETOPLAYOUT: {
          if ("layout/user_my_message_top_layout_0".equals(tag)) {
            return new UserMyMessageTopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_my_message_top_layout is invalid. Received: " + tag);
        }
      }
    }
    // Returned only for ids outside this module's table. The exception paths above apply only to
    // known layouts, so a null here never means a bad tag.
    return null;
  }

  /**
   * Handles layouts whose inflation yields several root views. Every path through this method
   * returns null, so none of the 47 layouts gets a binding from this overload. Its only observable
   * effect for a known layout id is the RuntimeException when the first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guards the views[0] access below: a null or empty array returns null before any lookup,
    // so indexing the first element cannot go out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // This uses the same forward table as the single-view overload, with 0 meaning the layout is
    // not one of this module's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; later elements of the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached on every path that does not throw, including known layouts whose first view is
    // tagged.
    return null;
  }

  /**
   * Performs the reverse lookup from a root view's tag string to the R.layout id, using the holder
   * map below. Example: "layout/user_activity_about_0" returns R.layout.user_activity_about. Any
   * string absent from the map returns 0, the same not-found value the forward table uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for null also avoids touching InnerLayoutIdLookup, whose map is built only
    // on first access.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys triggers that class's static initialiser, so the
    // 47-entry map is built during the first non-null call here and reused afterwards.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing. Returning tmpVal directly for an unknown tag would
    // throw a NullPointerException when the missing Integer is converted to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric bindable id to its property name through InnerBrLookup. Example: 5 gives
   * "content" and 15 gives "userInfo". Any id outside 0 to 15, such as 16 or -1, gives null
   * because SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No range check is needed first. The missing-key null passes straight through to the caller,
    // and the holder table is built on the first call.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of other modules in a fixed order. A new list and new mapper instances are
   * created on every call, so a caller may keep or change the returned list without affecting
   * later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 is one per mapper named below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // Each entry is a separate mapper class with its own tables. This method only constructs them
    // and neither queries nor merges them.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.renvanex.base.DataBinderMapperImpl());
    result.add(new com.renvanex.bookstore.DataBinderMapperImpl());
    result.add(new com.renvanex.common.DataBinderMapperImpl());
    result.add(new com.renvanex.router.DataBinderMapperImpl());
    result.add(new com.renvanex.umeng.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    // The returned list always has seven entries and is never null or empty.
    return result;
  }

  /**
   * Holds the bindable-id table in a nested class, so its static initialiser runs only when
   * convertBrIdToString first reads sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 16 matches the ids 0 through 15 put below. The keys run densely from 0 with no
     * gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      // Id 0 is paired with "_all", the name data binding uses for a change to the whole object.
      // The remaining ids follow the alphabetical order of the property names.
      sKeys.put(0, "_all");
      sKeys.put(1, "avatar");
      sKeys.put(2, "avatarUrl");
      sKeys.put(3, "clickHandler");
      sKeys.put(4, "config");
      sKeys.put(5, "content");
      sKeys.put(6, "coverImage");
      sKeys.put(7, "customerServiceQQ");
      sKeys.put(8, "data");
      sKeys.put(9, "handler");
      sKeys.put(10, "hint");
      sKeys.put(11, "item");
      sKeys.put(12, "nearBookstore");
      sKeys.put(13, "phoneNumber");
      sKeys.put(14, "title");
      // This is the highest id, 15; convertBrIdToString returns null for anything above it.
      sKeys.put(15, "userInfo");
    }
  }

  /**
   * Holds the tag-to-layout map used by getLayoutId, initialised on first access in the same way
   * as InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the initial capacity of 47 up to a table of 64 buckets, giving a resize
     * threshold of 48 under the default 0.75 load factor. The 47 puts below therefore fit without
     * a rehash, and a 49th entry would be the first to trigger one.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(47);

    static {
      // Each key is the exact tag string that the matching switch case in getDataBinder accepts,
      // and each value is the layout that case serves, so the two directions agree. The key below
      // maps to R.layout.activity_account_auth, which the forward table turns into
      // LAYOUT_ACTIVITYACCOUNTAUTH.
      sKeys.put("layout/activity_account_auth_0", com.renvanex.user.R.layout.activity_account_auth);
      sKeys.put("layout/activity_account_auth_company_0", com.renvanex.user.R.layout.activity_account_auth_company);
      sKeys.put("layout/activity_account_auth_personal_0", com.renvanex.user.R.layout.activity_account_auth_personal);
      sKeys.put("layout/activity_feedback_0", com.renvanex.user.R.layout.activity_feedback);
      sKeys.put("layout/activity_notification_list_0", com.renvanex.user.R.layout.activity_notification_list);
      sKeys.put("layout/activity_official_notification_0", com.renvanex.user.R.layout.activity_official_notification);
      sKeys.put("layout/activity_verify_0", com.renvanex.user.R.layout.activity_verify);
      sKeys.put("layout/activity_verify_status_0", com.renvanex.user.R.layout.activity_verify_status);
      sKeys.put("layout/item_message_notification_view_0", com.renvanex.user.R.layout.item_message_notification_view);
      sKeys.put("layout/user_activity_about_0", com.renvanex.user.R.layout.user_activity_about);
      sKeys.put("layout/user_activity_change_phone_number_0", com.renvanex.user.R.layout.user_activity_change_phone_number);
      sKeys.put("layout/user_activity_detail_0", com.renvanex.user.R.layout.user_activity_detail);
      sKeys.put("layout/user_activity_edit_profile_0", com.renvanex.user.R.layout.user_activity_edit_profile);
      sKeys.put("layout/user_activity_fans_list_0", com.renvanex.user.R.layout.user_activity_fans_list);
      sKeys.put("layout/user_activity_focus_list_0", com.renvanex.user.R.layout.user_activity_focus_list);
      sKeys.put("layout/user_activity_give_like_list_0", com.renvanex.user.R.layout.user_activity_give_like_list);
      sKeys.put("layout/user_activity_home_page_0", com.renvanex.user.R.layout.user_activity_home_page);
      sKeys.put("layout/user_activity_live_calendar_0", com.renvanex.user.R.layout.user_activity_live_calendar);
      sKeys.put("layout/user_activity_login_guide_0", com.renvanex.user.R.layout.user_activity_login_guide);
      sKeys.put("layout/user_activity_love_list_0", com.renvanex.user.R.layout.user_activity_love_list);
      sKeys.put("layout/user_activity_my_collection_0", com.renvanex.user.R.layout.user_activity_my_collection);
      sKeys.put("layout/user_activity_my_message_0", com.renvanex.user.R.layout.user_activity_my_message);
      sKeys.put("layout/user_activity_phone_number_login_0", com.renvanex.user.R.layout.user_activity_phone_number_login);
      sKeys.put("layout/user_activity_phone_password_login_0", com.renvanex.user.R.layout.user_activity_phone_password_login);
      sKeys.put("layout/user_activity_reply_list_0", com.renvanex.user.R.layout.user_activity_reply_list);
      sKeys.put("layout/user_activity_setting_0", com.renvanex.user.R.layout.user_activity_setting);
      sKeys.put("layout/user_activity_setting_password_0", com.renvanex.user.R.layout.user_activity_setting_password);
      sKeys.put("layout/user_activity_user_list_0", com.renvanex.user.R.layout.user_activity_user_list);
      sKeys.put("layout/user_activity_verify_phone_number_0", com.renvanex.user.R.layout.user_activity_verify_phone_number);
      sKeys.put("layout/user_activity_verify_sms_code_0", com.renvanex.user.R.layout.user_activity_verify_sms_code);
      sKeys.put("layout/user_fragment_my_0", com.renvanex.user.R.layout.user_fragment_my);
      sKeys.put("layout/user_fragment_serach_result_0", com.renvanex.user.R.layout.user_fragment_serach_result);
      sKeys.put("layout/user_item_club_message_view_0", com.renvanex.user.R.layout.user_item_club_message_view);
      sKeys.put("layout/user_item_comment_message_view_0", com.renvanex.user.R.layout.user_item_comment_message_view);
      sKeys.put("layout/user_item_give_like_message_view_0", com.renvanex.user.R.layout.user_item_give_like_message_view);
      sKeys.put("layout/user_item_horizontal_reading_club_0", com.renvanex.user.R.layout.user_item_horizontal_reading_club);
      sKeys.put("layout/user_item_icon_view_0", com.renvanex.user.R.layout.user_item_icon_view);
      sKeys.put("layout/user_item_live_calendar_view_0", com.renvanex.user.R.layout.user_item_live_calendar_view);
      sKeys.put("layout/user_item_reading_club_view_0", com.renvanex.user.R.layout.user_item_reading_club_view);
      sKeys.put("layout/user_item_view_0", com.renvanex.user.R.layout.user_item_view);
      sKeys.put("layout/user_layout_my_header_0", com.renvanex.user.R.layout.user_layout_my_header);
      sKeys.put("layout/user_layout_my_live_calendar_0", com.renvanex.user.R.layout.user_layout_my_live_calendar);
      sKeys.put("layout/user_layout_my_reading_club_0", com.renvanex.user.R.layout.user_layout_my_reading_club);
      sKeys.put("layout/user_layout_personal_center_0", com.renvanex.user.R.layout.user_layout_personal_center);
      sKeys.put("layout/user_layout_top_my_0", com.renvanex.user.R.layout.user_layout_top_my);
      sKeys.put("layout/user_layout_verifying_0", com.renvanex.user.R.layout.user_layout_verifying);
      // This is the last of the 47 entries. All keys are distinct, so no put overwrites an earlier
      // one and the map size stays at 47.
      sKeys.put("layout/user_my_message_top_layout_0", com.renvanex.user.R.layout.user_my_message_top_layout);
    }
  }
}
