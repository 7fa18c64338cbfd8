/*
 * Maps Android layout resource ids to generated binding classes for seven screens. A layout id is
 * first turned into a small internal number from 1 to 7, and the inflated root view's tag must
 * then match that layout's expected tag string before its binding is built. getLayoutId runs the
 * other way, from a tag string back to the resource id, through a separate HashMap. Two static
 * lookup tables, filled in static initializers, are the only state, and they are read-only after
 * class load. collectDependencies adds two further mappers, so layouts owned by those modules can
 * also be resolved.
 */
package com.component.function.self;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.component.function.self.databinding.ActivityAltimetryFirstStepBindingImpl;
import com.component.function.self.databinding.ActivityAltimetryResultBindingImpl;
import com.component.function.self.databinding.ActivityAltimetrySecondStepBindingImpl;
import com.component.function.self.databinding.ActivityAltimetryStatureBindingImpl;
import com.component.function.self.databinding.ActivityAreaBindingImpl;
import com.component.function.self.databinding.ActivityDecibelBindingImpl;
import com.component.function.self.databinding.ActivityRulerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYALTIMETRYFIRSTSTEP = 1;
  private static final int LAYOUT_ACTIVITYALTIMETRYRESULT = 2;
  private static final int LAYOUT_ACTIVITYALTIMETRYSECONDSTEP = 3;
  private static final int LAYOUT_ACTIVITYALTIMETRYSTATURE = 4;
  private static final int LAYOUT_ACTIVITYAREA = 5;
  private static final int LAYOUT_ACTIVITYDECIBEL = 6;
  private static final int LAYOUT_ACTIVITYRULER = 7;
  /**
   * Resource layout id to internal case number; sized for the seven entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.takecaresm.rdkj.R.layout.activity_altimetry_first_step, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.takecaresm.rdkj.R.layout.activity_altimetry_result, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.takecaresm.rdkj.R.layout.activity_altimetry_second_step, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.takecaresm.rdkj.R.layout.activity_altimetry_stature, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.takecaresm.rdkj.R.layout.activity_area, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.takecaresm.rdkj.R.layout.activity_decibel, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.takecaresm.rdkj.R.layout.activity_ruler, 7);
  }

  @Override // androidx.databinding.DataBinderMapper
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown key, so 0 means "not one of ours" and numbering
    // starts at 1.
    int id = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (id > 0) {
      Object tag = view.getTag();
      // A missing tag means the view was not inflated from a binding layout, so this fails loudly
      // instead of returning null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (id) {
        case 1:
          // The tag must name the same layout with suffix _0; for example, layout id
          // activity_ruler maps to 7 and needs tag "layout/activity_ruler_0", or an
          // IllegalArgumentException is thrown.
          if ("layout/activity_altimetry_first_step_0".equals(tag)) {
            return new ActivityAltimetryFirstStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_altimetry_first_step is invalid. Received: " + tag);
        case 2:
          if ("layout/activity_altimetry_result_0".equals(tag)) {
            return new ActivityAltimetryResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_altimetry_result is invalid. Received: " + tag);
        case 3:
          if ("layout/activity_altimetry_second_step_0".equals(tag)) {
            return new ActivityAltimetrySecondStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_altimetry_second_step is invalid. Received: " + tag);
        case 4:
          if ("layout/activity_altimetry_stature_0".equals(tag)) {
            return new ActivityAltimetryStatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_altimetry_stature is invalid. Received: " + tag);
        case 5:
          if ("layout/activity_area_0".equals(tag)) {
            return new ActivityAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_area is invalid. Received: " + tag);
        case 6:
          if ("layout/activity_decibel_0".equals(tag)) {
            return new ActivityDecibelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_decibel is invalid. Received: " + tag);
        case 7:
          if ("layout/activity_ruler_0".equals(tag)) {
            return new ActivityRulerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ruler is invalid. Received: " + tag);
        // Unreachable while the lookup only holds 1 to 7, but it keeps the method total if numbers
        // are added.
        default:
          return null;
      }
    }
    // Unknown layout ids return null so the caller can fall back to other mappers.
    return null;
  }

  @Override // androidx.databinding.DataBinderMapper
  public int getLayoutId(String tag) {
    Integer tmpVal;
    // Both a null tag and an unlisted tag give 0, the same "unknown" value that getDataBinder
    // tests for; e.g. "layout/activity_area_0" yields R.layout.activity_area.
    if (tag == null || (tmpVal = InnerLayoutIdLookup.sKeys.get(tag)) == null) {
      return 0;
    }
    return tmpVal.intValue();
  }

  @Override // androidx.databinding.DataBinderMapper
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null for a null or empty array, for an unknown layout, or when the first view has a
    // tag. It throws only when one of these layouts is given an untagged first view, so no binding
    // is ever built from a view array here.
    if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
      return null;
    }
    throw new RuntimeException("view must have a tag");
  }

  @Override // androidx.databinding.DataBinderMapper
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sdk.common.DataBinderMapperImpl());
    return result;
  }

  @Override // androidx.databinding.DataBinderMapper
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Reverse table for BR ids; holds the single entry 0 to "_all".
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys;

    private InnerBrLookup() {
    }

    static {
      SparseArray<String> sparseArray = new SparseArray<>(1);
      sKeys = sparseArray;
      sparseArray.put(0, "_all");
    }
  }

  /**
   * Tag string to layout resource id, the inverse of the tag checks in getDataBinder.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys;

    private InnerLayoutIdLookup() {
    }

    static {
      HashMap<String, Integer> hashMap = new HashMap<>(7);
      sKeys = hashMap;
      // Each key must match the literal tested in the matching getDataBinder case, or getLayoutId
      // and getDataBinder would disagree.
      hashMap.put("layout/activity_altimetry_first_step_0", com.takecaresm.rdkj.R.layout.activity_altimetry_first_step);
      hashMap.put("layout/activity_altimetry_result_0", com.takecaresm.rdkj.R.layout.activity_altimetry_result);
      hashMap.put("layout/activity_altimetry_second_step_0", com.takecaresm.rdkj.R.layout.activity_altimetry_second_step);
      hashMap.put("layout/activity_altimetry_stature_0", com.takecaresm.rdkj.R.layout.activity_altimetry_stature);
      hashMap.put("layout/activity_area_0", com.takecaresm.rdkj.R.layout.activity_area);
      hashMap.put("layout/activity_decibel_0", com.takecaresm.rdkj.R.layout.activity_decibel);
      hashMap.put("layout/activity_ruler_0", com.takecaresm.rdkj.R.layout.activity_ruler);
    }
  }
}
