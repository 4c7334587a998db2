/*
 * Turns an inflated layout's root view into its typed binding object for four layouts:
 * app_bar_main, fragment_bill_detail, fragment_bill_list and nord_pool_prices_fragment. A layout
 * resource id is first mapped to a small local code. The root view's tag is then checked against
 * the one tag string that layout must carry, and only then is the matching binding class built.
 * Reverse lookups turn a tag back into a layout id and a property id back into its name. The
 * library's base-adapter mapper is returned as a further mapper.
 */
package lv.gardalix.manslattelecom;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lv.gardalix.manslattelecom.databinding.AppBarMainBindingImpl;
import lv.gardalix.manslattelecom.databinding.FragmentBillDetailBindingImpl;
import lv.gardalix.manslattelecom.databinding.FragmentBillListBindingImpl;
import lv.gardalix.manslattelecom.databinding.NordPoolPricesFragmentBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_APPBARMAIN = 1;

  private static final int LAYOUT_FRAGMENTBILLDETAIL = 2;

  private static final int LAYOUT_FRAGMENTBILLLIST = 3;

  private static final int LAYOUT_NORDPOOLPRICESFRAGMENT = 4;

  /**
   * Maps R.layout ids to the local codes 1 to 4; SparseIntArray.get yields 0 for any id not put
   * here, which the callers treat as not handled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(lv.gardalix.manslattelecom.R.layout.app_bar_main, LAYOUT_APPBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lv.gardalix.manslattelecom.R.layout.fragment_bill_detail, LAYOUT_FRAGMENTBILLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lv.gardalix.manslattelecom.R.layout.fragment_bill_list, LAYOUT_FRAGMENTBILLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lv.gardalix.manslattelecom.R.layout.nord_pool_prices_fragment, LAYOUT_NORDPOOLPRICESFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: R.layout.fragment_bill_list gives code 3, so the view's tag must equal
    // "layout/fragment_bill_list_0", or an IllegalArgumentException names the tag received.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched at all, so this fails before the
      // switch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_APPBARMAIN: {
          if ("layout/app_bar_main_0".equals(tag)) {
            return new AppBarMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBILLDETAIL: {
          if ("layout/fragment_bill_detail_0".equals(tag)) {
            return new FragmentBillDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bill_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBILLLIST: {
          if ("layout/fragment_bill_list_0".equals(tag)) {
            return new FragmentBillListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bill_list is invalid. Received: " + tag);
        }
        case  LAYOUT_NORDPOOLPRICESFRAGMENT: {
          if ("layout/nord_pool_prices_fragment_0".equals(tag)) {
            return new NordPoolPricesFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nord_pool_prices_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Layout ids missing from the table yield null rather than an exception.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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
    // For every layout id this overload returns null; it throws only when a known layout's first
    // view lacks a tag.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reverse of the tag check above: "layout/app_bar_main_0" returns R.layout.app_bar_main, and a
    // null or unknown tag returns 0 rather than null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so 1 gives "viewModel" but 2 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The data binding library's base-adapter mapper is the only dependency returned.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in nested classes so each table is built only when first read.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/app_bar_main_0", lv.gardalix.manslattelecom.R.layout.app_bar_main);
      sKeys.put("layout/fragment_bill_detail_0", lv.gardalix.manslattelecom.R.layout.fragment_bill_detail);
      sKeys.put("layout/fragment_bill_list_0", lv.gardalix.manslattelecom.R.layout.fragment_bill_list);
      sKeys.put("layout/nord_pool_prices_fragment_0", lv.gardalix.manslattelecom.R.layout.nord_pool_prices_fragment);
    }
  }
}
