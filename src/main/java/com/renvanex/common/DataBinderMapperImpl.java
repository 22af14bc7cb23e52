/*
 * Routes data binding requests for this module's layouts to their generated binding classes. A
 * requested layout resource id is first turned into a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag must then equal the expected layout tag before
 * the matching Impl is built. getLayoutId runs the reverse path, from a tag string to a resource
 * id, and convertBrIdToString names local property ids. collectDependencies returns further
 * mappers, for the base adapters library and other modules, that cover layouts not listed here.
 */
package com.renvanex.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvanex.common.databinding.CommonActivityShowWebImageBindingImpl;
import com.renvanex.common.databinding.CommonActivityShowWebImageItemBindingImpl;
import com.renvanex.common.databinding.CommonFooterViewBindingImpl;
import com.renvanex.common.databinding.CommonLayoutBottomEditDialogBindingImpl;
import com.renvanex.common.databinding.CommonLayoutBottomMenuDialogBindingImpl;
import com.renvanex.common.databinding.CommonLayoutYearSelectorBindingImpl;
import com.renvanex.common.databinding.CommonSearchBarBindingImpl;
import com.renvanex.common.databinding.CommonSendMessageEditTextViewBindingImpl;
import com.renvanex.common.databinding.MainUpdateProgressDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and 0
   * must mean a layout this module does not own.
   */
  private static final int LAYOUT_COMMONACTIVITYSHOWWEBIMAGE = 1;

  private static final int LAYOUT_COMMONACTIVITYSHOWWEBIMAGEITEM = 2;

  private static final int LAYOUT_COMMONFOOTERVIEW = 3;

  private static final int LAYOUT_COMMONLAYOUTBOTTOMEDITDIALOG = 4;

  private static final int LAYOUT_COMMONLAYOUTBOTTOMMENUDIALOG = 5;

  private static final int LAYOUT_COMMONLAYOUTYEARSELECTOR = 6;

  private static final int LAYOUT_COMMONSEARCHBAR = 7;

  private static final int LAYOUT_COMMONSENDMESSAGEEDITTEXTVIEW = 8;

  private static final int LAYOUT_MAINUPDATEPROGRESSDIALOG = 9;

  /**
   * The initial capacity of 9 matches the nine entries put in below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_activity_show_web_image, LAYOUT_COMMONACTIVITYSHOWWEBIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_activity_show_web_image_item, LAYOUT_COMMONACTIVITYSHOWWEBIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_footer_view, LAYOUT_COMMONFOOTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_layout_bottom_edit_dialog, LAYOUT_COMMONLAYOUTBOTTOMEDITDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_layout_bottom_menu_dialog, LAYOUT_COMMONLAYOUTBOTTOMMENUDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_layout_year_selector, LAYOUT_COMMONLAYOUTYEARSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_search_bar, LAYOUT_COMMONSEARCHBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_send_message_edit_text_view, LAYOUT_COMMONSENDMESSAGEEDITTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_update_progress_dialog, LAYOUT_MAINUPDATEPROGRESSDIALOG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout from another module is absent here, so get yields 0, the if is skipped
    // and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root without a tag was not inflated from a data binding layout, so it is rejected with a
      // RuntimeException before the switch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COMMONACTIVITYSHOWWEBIMAGE: {
          // The root must carry exactly this layout tag, ending in _0. Any other tag throws
          // IllegalArgumentException rather than building a binding on the wrong view tree.
          if ("layout/common_activity_show_web_image_0".equals(tag)) {
            return new CommonActivityShowWebImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_activity_show_web_image is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONACTIVITYSHOWWEBIMAGEITEM: {
          if ("layout/common_activity_show_web_image_item_0".equals(tag)) {
            return new CommonActivityShowWebImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_activity_show_web_image_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONFOOTERVIEW: {
          if ("layout/common_footer_view_0".equals(tag)) {
            return new CommonFooterViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_footer_view is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONLAYOUTBOTTOMEDITDIALOG: {
          if ("layout/common_layout_bottom_edit_dialog_0".equals(tag)) {
            return new CommonLayoutBottomEditDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_layout_bottom_edit_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONLAYOUTBOTTOMMENUDIALOG: {
          if ("layout/common_layout_bottom_menu_dialog_0".equals(tag)) {
            return new CommonLayoutBottomMenuDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_layout_bottom_menu_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONLAYOUTYEARSELECTOR: {
          if ("layout/common_layout_year_selector_0".equals(tag)) {
            return new CommonLayoutYearSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_layout_year_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONSEARCHBAR: {
          if ("layout/common_search_bar_0".equals(tag)) {
            return new CommonSearchBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_search_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONSENDMESSAGEEDITTEXTVIEW: {
          if ("layout/common_send_message_edit_text_view_0".equals(tag)) {
            // This binding class is built from a View array, so the single root is wrapped in a
            // one-element array.
            return new CommonSendMessageEditTextViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for common_send_message_edit_text_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINUPDATEPROGRESSDIALOG: {
          if ("layout/main_update_progress_dialog_0".equals(tag)) {
            return new MainUpdateProgressDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_update_progress_dialog is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Handles layouts with several root views. Only common_send_message_edit_text_view takes this
   * route, and its tag is read from the first view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Any other known layout falls out of the switch and reaches the null return.
      switch(localizedLayoutId) {
        case  LAYOUT_COMMONSENDMESSAGEEDITTEXTVIEW: {
          if ("layout/common_send_message_edit_text_view_0".equals(tag)) {
            return new CommonSendMessageEditTextViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for common_send_message_edit_text_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the value meaning no layout.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/common_search_bar_0" yields R.layout.common_search_bar.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 4 return null, as SparseArray.get does for absent keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 fits the four mappers added below. The base adapters mapper from the data binding
    // library comes first, followed by the module and library mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.renvanex.base.DataBinderMapperImpl());
    result.add(new com.renvanex.router.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds this module's local property ids, 0 to 4, with _all at 0. They are separate from the
   * numbering in BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "avatarUrl");
      sKeys.put(2, "content");
      sKeys.put(3, "hint");
      sKeys.put(4, "title");
    }
  }

  /**
   * Maps each root tag string back to its layout resource id. It covers the same nine layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP, so a layout added to one table must be added to the other.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/common_activity_show_web_image_0", R.layout.common_activity_show_web_image);
      sKeys.put("layout/common_activity_show_web_image_item_0", R.layout.common_activity_show_web_image_item);
      sKeys.put("layout/common_footer_view_0", R.layout.common_footer_view);
      sKeys.put("layout/common_layout_bottom_edit_dialog_0", R.layout.common_layout_bottom_edit_dialog);
      sKeys.put("layout/common_layout_bottom_menu_dialog_0", R.layout.common_layout_bottom_menu_dialog);
      sKeys.put("layout/common_layout_year_selector_0", R.layout.common_layout_year_selector);
      sKeys.put("layout/common_search_bar_0", R.layout.common_search_bar);
      sKeys.put("layout/common_send_message_edit_text_view_0", R.layout.common_send_message_edit_text_view);
      sKeys.put("layout/main_update_progress_dialog_0", R.layout.main_update_progress_dialog);
    }
  }
}
