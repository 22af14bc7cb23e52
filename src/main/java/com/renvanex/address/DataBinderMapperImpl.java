/*
 * Turns a layout resource id and its root view into the binding class for one of this module's six
 * layouts. The resource id is first mapped to a small local constant. The root's tag must then
 * equal the expected layout/<name>_0 string before the binding is built. getLayoutId runs the
 * other way, from tag to resource id, and convertBrIdToString names variable ids.
 */
package com.renvanex.address;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvanex.address.databinding.AddressActivityAddAddressBindingImpl;
import com.renvanex.address.databinding.AddressActivityAddressListBindingImpl;
import com.renvanex.address.databinding.AddressActivityUpdateAddressBindingImpl;
import com.renvanex.address.databinding.AddressDialogCityPickerBindingImpl;
import com.renvanex.address.databinding.AddressListItemViewBindingImpl;
import com.renvanex.address.databinding.RegionItemViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves this module's layouts to their binding classes. Any layout not in its tables is left to
 * the mappers returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must
   * mean "not one of this module's layouts".
   */
  private static final int LAYOUT_ADDRESSACTIVITYADDADDRESS = 1;

  private static final int LAYOUT_ADDRESSACTIVITYADDRESSLIST = 2;

  private static final int LAYOUT_ADDRESSACTIVITYUPDATEADDRESS = 3;

  private static final int LAYOUT_ADDRESSDIALOGCITYPICKER = 4;

  private static final int LAYOUT_ADDRESSLISTITEMVIEW = 5;

  private static final int LAYOUT_REGIONITEMVIEW = 6;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    // Runs once when the class loads, before any getDataBinder call can read the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_activity_add_address, LAYOUT_ADDRESSACTIVITYADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_activity_address_list, LAYOUT_ADDRESSACTIVITYADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_activity_update_address, LAYOUT_ADDRESSACTIVITYUPDATEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_dialog_city_picker, LAYOUT_ADDRESSDIALOGCITYPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_list_item_view, LAYOUT_ADDRESSLISTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.region_item_view, LAYOUT_REGIONITEMVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.region_item_view gives 6, so the root must carry
    // layout/region_item_view_0. Any other module's layout gives 0 and skips straight to return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A layout known here with an untagged root throws instead of returning null, so the
        // caller does not move on to other mappers.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the _0 variant. Any other tag on a known layout throws
      // IllegalArgumentException naming that layout.
      switch(localizedLayoutId) {
        case  LAYOUT_ADDRESSACTIVITYADDADDRESS: {
          if ("layout/address_activity_add_address_0".equals(tag)) {
            return new AddressActivityAddAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for address_activity_add_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDRESSACTIVITYADDRESSLIST: {
          if ("layout/address_activity_address_list_0".equals(tag)) {
            return new AddressActivityAddressListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for address_activity_address_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDRESSACTIVITYUPDATEADDRESS: {
          if ("layout/address_activity_update_address_0".equals(tag)) {
            return new AddressActivityUpdateAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for address_activity_update_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDRESSDIALOGCITYPICKER: {
          if ("layout/address_dialog_city_picker_0".equals(tag)) {
            return new AddressDialogCityPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for address_dialog_city_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDRESSLISTITEMVIEW: {
          if ("layout/address_list_item_view_0".equals(tag)) {
            return new AddressListItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for address_list_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_REGIONITEMVIEW: {
          if ("layout/region_item_view_0".equals(tag)) {
            return new RegionItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for region_item_view is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller this mapper has no binding for the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a known layout with a tagged first view reaches return
      // null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Example: layout/region_item_view_0 gives R.layout.region_item_view. A null or unknown tag
   * gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Ids not in InnerBrLookup, such as BR.avatar (4), give null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list order is the order the mappers are offered to the caller.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.renvanex.base.DataBinderMapperImpl());
    result.add(new com.renvanex.common.DataBinderMapperImpl());
    result.add(new com.renvanex.router.DataBinderMapperImpl());
    result.add(new com.renvanex.umeng.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names of the BR ids this module's layouts use, keyed by their ids in BR.
   */
  private static class InnerBrLookup {
    /**
     * Keys are read from BR rather than written as numbers, so renumbering BR keeps this table
     * consistent.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.address, "address");
      sKeys.put(BR.addressCity, "addressCity");
      sKeys.put(BR.addressDetail, "addressDetail");
      sKeys.put(BR.clickHandler, "clickHandler");
      sKeys.put(BR.item, "item");
      sKeys.put(BR.selectedAddress, "selectedAddress");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      // These tag strings must match the ones the getDataBinder switch checks, or a layout found
      // by tag would fail there.
      sKeys.put("layout/address_activity_add_address_0", com.renvanex.address.R.layout.address_activity_add_address);
      sKeys.put("layout/address_activity_address_list_0", com.renvanex.address.R.layout.address_activity_address_list);
      sKeys.put("layout/address_activity_update_address_0", com.renvanex.address.R.layout.address_activity_update_address);
      sKeys.put("layout/address_dialog_city_picker_0", com.renvanex.address.R.layout.address_dialog_city_picker);
      sKeys.put("layout/address_list_item_view_0", com.renvanex.address.R.layout.address_list_item_view);
      sKeys.put("layout/region_item_view_0", com.renvanex.address.R.layout.region_item_view);
    }
  }
}
