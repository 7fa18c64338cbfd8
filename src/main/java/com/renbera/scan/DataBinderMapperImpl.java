/*
 * Resolves layout resource ids and root-view tags to the binding classes for ten data-bound
 * layouts. getDataBinder turns a layout id into a small internal code through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks that the root view's tag names the same layout, and then
 * builds the matching BindingImpl. getLayoutId does the reverse, from a tag string to a layout id,
 * through InnerLayoutIdLookup. collectDependencies returns the mappers of three other modules so
 * that their layouts can be resolved as well. All tables are static, are filled once in static
 * initializers and are only read afterwards.
 */
package com.renbera.scan;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renbera.scan.databinding.ActivityIdcardBindingImpl;
import com.renbera.scan.databinding.ActivityIdentifyObjectDetailBindingImpl;
import com.renbera.scan.databinding.ActivityIdentifyObjectResultBindingImpl;
import com.renbera.scan.databinding.ActivityIdentifyTextDetailBindingImpl;
import com.renbera.scan.databinding.ActivityIdentifyTextResultBindingImpl;
import com.renbera.scan.databinding.ActivityScanDetailBindingImpl;
import com.renbera.scan.databinding.ActivityScanResultBindingImpl;
import com.renbera.scan.databinding.ActivityScanTranslateDetailBindingImpl;
import com.renbera.scan.databinding.ActivityScanTranslateResultBindingImpl;
import com.renbera.scan.databinding.IdcardItemBindingImpl;
import com.takecaresm.rdkj.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal codes run from 1 to 10 and none of them is 0, because SparseIntArray.get returns 0
   * for an absent key and getDataBinder treats 0 as a layout it does not know.
   */
  private static final int LAYOUT_ACTIVITYIDCARD = 1;

  private static final int LAYOUT_ACTIVITYIDENTIFYOBJECTDETAIL = 2;

  private static final int LAYOUT_ACTIVITYIDENTIFYOBJECTRESULT = 3;

  private static final int LAYOUT_ACTIVITYIDENTIFYTEXTDETAIL = 4;

  private static final int LAYOUT_ACTIVITYIDENTIFYTEXTRESULT = 5;

  private static final int LAYOUT_ACTIVITYSCANDETAIL = 6;

  private static final int LAYOUT_ACTIVITYSCANRESULT = 7;

  private static final int LAYOUT_ACTIVITYSCANTRANSLATEDETAIL = 8;

  private static final int LAYOUT_ACTIVITYSCANTRANSLATERESULT = 9;

  private static final int LAYOUT_IDCARDITEM = 10;

  /**
   * Keyed by R.layout id and valued by internal code. Its capacity of 10 matches the entries
   * below, and each layout here has a matching tag entry in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_idcard, LAYOUT_ACTIVITYIDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_identify_object_detail, LAYOUT_ACTIVITYIDENTIFYOBJECTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_identify_object_result, LAYOUT_ACTIVITYIDENTIFYOBJECTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_identify_text_detail, LAYOUT_ACTIVITYIDENTIFYTEXTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_identify_text_result, LAYOUT_ACTIVITYIDENTIFYTEXTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_detail, LAYOUT_ACTIVITYSCANDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_result, LAYOUT_ACTIVITYSCANRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_translate_detail, LAYOUT_ACTIVITYSCANTRANSLATEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_translate_result, LAYOUT_ACTIVITYSCANTRANSLATERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.idcard_item, LAYOUT_IDCARDITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown id gives 0. For example, R.layout.idcard_item gives 10 and reaches the
    // LAYOUT_IDCARDITEM case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root without a tag cannot be matched to a layout variant, so this throws rather than
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYIDCARD: {
          // Each case accepts only the _0 tag of its own layout. Any other tag, such as one from a
          // different layout, throws IllegalArgumentException naming the tag it received.
          if ("layout/activity_idcard_0".equals(tag)) {
            return new ActivityIdcardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_idcard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIDENTIFYOBJECTDETAIL: {
          if ("layout/activity_identify_object_detail_0".equals(tag)) {
            return new ActivityIdentifyObjectDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_identify_object_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIDENTIFYOBJECTRESULT: {
          if ("layout/activity_identify_object_result_0".equals(tag)) {
            return new ActivityIdentifyObjectResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_identify_object_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIDENTIFYTEXTDETAIL: {
          if ("layout/activity_identify_text_detail_0".equals(tag)) {
            return new ActivityIdentifyTextDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_identify_text_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIDENTIFYTEXTRESULT: {
          if ("layout/activity_identify_text_result_0".equals(tag)) {
            return new ActivityIdentifyTextResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_identify_text_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANDETAIL: {
          if ("layout/activity_scan_detail_0".equals(tag)) {
            return new ActivityScanDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANRESULT: {
          if ("layout/activity_scan_result_0".equals(tag)) {
            return new ActivityScanResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANTRANSLATEDETAIL: {
          if ("layout/activity_scan_translate_detail_0".equals(tag)) {
            return new ActivityScanTranslateDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_translate_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANTRANSLATERESULT: {
          if ("layout/activity_scan_translate_result_0".equals(tag)) {
            return new ActivityScanTranslateResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_translate_result is invalid. Received: " + tag);
        }
        case  LAYOUT_IDCARDITEM: {
          if ("layout/idcard_item_0".equals(tag)) {
            return new IdcardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for idcard_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids outside the ten layouts in the lookup table, and tells the caller that
    // this mapper has no binding for the id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. For a known layout a tagless first view throws;
      // otherwise the method still ends in null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for every input, whether the layout is known or not.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Matches the whole tag exactly, so "layout/activity_scan_result_0" gives
    // R.layout.activity_scan_result. Any other string gets null from HashMap.get, which becomes 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for any id other than 0, so only 0 converts, to "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list and new mapper instances on every call. The capacity of 3 matches the
    // three entries added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.common.camera.DataBinderMapperImpl());
    result.add(new com.sdk.common.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Reverse of INTERNAL_LAYOUT_ID_LOOKUP: the keys are the exact root tags that getDataBinder
     * accepts, and the values are R.layout ids.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/activity_idcard_0", R.layout.activity_idcard);
      sKeys.put("layout/activity_identify_object_detail_0", R.layout.activity_identify_object_detail);
      sKeys.put("layout/activity_identify_object_result_0", R.layout.activity_identify_object_result);
      sKeys.put("layout/activity_identify_text_detail_0", R.layout.activity_identify_text_detail);
      sKeys.put("layout/activity_identify_text_result_0", R.layout.activity_identify_text_result);
      sKeys.put("layout/activity_scan_detail_0", R.layout.activity_scan_detail);
      sKeys.put("layout/activity_scan_result_0", R.layout.activity_scan_result);
      sKeys.put("layout/activity_scan_translate_detail_0", R.layout.activity_scan_translate_detail);
      sKeys.put("layout/activity_scan_translate_result_0", R.layout.activity_scan_translate_result);
      sKeys.put("layout/idcard_item_0", R.layout.idcard_item);
    }
  }
}
