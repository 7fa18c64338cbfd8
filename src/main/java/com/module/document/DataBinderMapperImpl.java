/*
 * Lets the data-binding runtime turn this module's one layout into its binding class, and convert
 * between layout tags, layout IDs and variable-ID names. getDataBinder maps the framework layout
 * ID to a local constant, checks the root's tag and builds FragmentDocumentBindingImpl.
 * getLayoutId goes the other way, from a tag string to a layout ID. collectDependencies supplies
 * the mappers consulted for layouts outside this module. The nested BrIdNames and LayoutTagMap
 * tables back the two string lookups.
 */
package com.module.document;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.document.databinding.FragmentDocumentBindingImpl;
import com.takecaresm.rdkj.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * This one value is both what the lookup table stores and the case label in getDataBinder, so
   * the two must change together.
   */
  private static final int LAYOUT_FRAGMENTDOCUMENT = 1;

  /**
   * Maps framework layout IDs to the local constants. SparseIntArray.get returns 0 for an
   * unknown ID, so local constants must stay above zero.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_document, LAYOUT_FRAGMENTDOCUMENT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity matches the two dependent mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sdk.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Passes straight through to BrIdNames, so an ID of 0 gives "_all".
    String tmpVal = BrIdNames.brNamesById.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A result of 0 means the layout is not one of this module's, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root must carry the layout-variant tag. A tag naming any other variant is rejected,
      // not bound.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTDOCUMENT: {
          // For example, a root tagged "layout/fragment_document_0" gets a new
          // FragmentDocumentBindingImpl, while "layout/fragment_document_1" reaches the throw
          // below.
          if ("layout/fragment_document_0".equals(tag)) {
            return new FragmentDocumentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_document is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives 0, the same as a null tag.
    Integer tmpVal = LayoutTagMap.layoutIdsByTag.get(tag);
    // Checking for null first keeps the unboxing to int from throwing when the key is absent.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array yields null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Once it is non-null the method still returns null,
      // because no case here builds a binding from several roots.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  public static class BrIdNames {
    /**
     * Only ID 0 has a name. Any other ID gives null.
     */
    public static final SparseArray<String> brNamesById = new SparseArray<String>(1);

    static {
      brNamesById.put(0, "_all");
    }
  }

  public static class LayoutTagMap {
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(1);

    static {
      // The value is the framework layout ID, the same key INTERNAL_LAYOUT_ID_LOOKUP uses, so a
      // tag resolved here can be passed on to getDataBinder.
      layoutIdsByTag.put("layout/fragment_document_0", R.layout.fragment_document);
    }
  }
}
