/*
 * Maps layout ids to binding classes for three layouts: activity_flash, activity_introduce and
 * activity_main. getDataBinder turns a layout id into a small local number, checks that the
 * inflated root carries the matching tag, and builds that layout's binding. getLayoutId goes the
 * other way, from a tag to a layout id. Layouts it does not know give null. collectDependencies
 * adds the base adapters mapper so that mapper can be asked as well.
 */
package com.galvitro.scan;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvitro.scan.databinding.ActivityFlashBindingImpl;
import com.galvitro.scan.databinding.ActivityIntroduceBindingImpl;
import com.galvitro.scan.databinding.ActivityMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The local numbers start at 1 because SparseIntArray.get returns 0 for a missing key. A
     * result of 0 therefore means the layout is unknown.
     */
    private static final int LAYOUT_ACTIVITYFLASH = 1;
    private static final int LAYOUT_ACTIVITYINTRODUCE = 2;
    private static final int LAYOUT_ACTIVITYMAIN = 3;
    /**
     * Capacity 3, one entry per layout.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.takecaresm.rdkj.R.layout.activity_flash, LAYOUT_ACTIVITYFLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.takecaresm.rdkj.R.layout.activity_introduce, LAYOUT_ACTIVITYINTRODUCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.takecaresm.rdkj.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.activity_main gives 3 and reaches the last case. Any other layout id
        // gives 0, skips the block and returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                // A view with no tag cannot be matched, so this throws rather than returning null.
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYFLASH: {
                    // The tag must match exactly. Another layout's tag throws rather than building
                    // the wrong binding.
                    if ("layout/activity_flash_0".equals(tag)) {
                        return new ActivityFlashBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_flash is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYINTRODUCE: {
                    if ("layout/activity_introduce_0".equals(tag)) {
                        return new ActivityIntroduceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_introduce is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Null or empty views give null. For a known layout id, only the first view's tag is
        // checked, and the result is null in every case.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same as an unknown tag.
        if (tag == null) {
            return 0;
        }
        // Example: layout/activity_flash_0 gives R.layout.activity_flash. Any string that is not
        // one of the three keys gives 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int localId) {
        // Only id 0 has a name. Any other id gives null from the SparseArray.
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Names binding variable ids. Only the catch-all id 0, _all, is defined.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    /**
     * Maps tag strings to layout ids for the same three layouts. These strings must stay identical
     * to the ones getDataBinder compares, or a tag would resolve here but fail there.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

        static {
            sKeys.put("layout/activity_flash_0", com.takecaresm.rdkj.R.layout.activity_flash);
            sKeys.put("layout/activity_introduce_0", com.takecaresm.rdkj.R.layout.activity_introduce);
            sKeys.put("layout/activity_main_0", com.takecaresm.rdkj.R.layout.activity_main);
        }
    }
}
