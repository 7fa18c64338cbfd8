/*
 * Connects this module's layout resources to their generated binding classes for the data binding
 * framework. A static table turns each layout resource id into a small local code; getDataBinder
 * branches on that code, checks the root view's tag against the expected "layout/<name>_0" string
 * and builds the matching binding. getLayoutId works the other way, resolving a tag through
 * LayoutTagMap. collectDependencies returns two further mappers alongside this one. All tables are
 * filled in static initializers, so they are ready before any method runs.
 */
package com.renbera.pdf;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renbera.pdf.databinding.ActivityFileConvertInfoBindingImpl;
import com.renbera.pdf.databinding.ActivityFileConvertResultBindingImpl;
import com.renbera.pdf.databinding.ActivityFileSelectBindingImpl;
import com.renbera.pdf.databinding.ActivityWxSelectBindingImpl;
import com.renbera.pdf.databinding.WxFileItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local codes only need to be positive and distinct, because getDataBinder treats 0 as "not
     * one of ours".
     */
    private static final int LAYOUT_ACTIVITYFILECONVERTINFO = 1;
    private static final int LAYOUT_ACTIVITYFILECONVERTRESULT = 2;
    private static final int LAYOUT_ACTIVITYFILESELECT = 4;
    private static final int LAYOUT_ACTIVITYWXSELECT = 5;
    private static final int LAYOUT_WXFILEITEM = 6;
    /**
     * Keys are layout resource ids; values are the local codes above, which must match the
     * branches in getDataBinder.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.takecaresm.rdkj.R.layout.activity_file_convert_info, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.takecaresm.rdkj.R.layout.activity_file_convert_result, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.takecaresm.rdkj.R.layout.activity_file_select, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.takecaresm.rdkj.R.layout.activity_wx_select, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.takecaresm.rdkj.R.layout.wx_file_item, 6);
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 2 matches the two mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.sdk.common.DataBinderMapperImpl());
        return result;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get yields 0 for an absent key, so a layout id from another module ends
        // up in the final null return.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag written into the root view is what tells this layout's binding apart;
            // without it no binding can be chosen, hence the exception.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            } else if (localizedLayoutId == 1) {
                // Each layout has one accepted tag. For example, code 1 with tag
                // "layout/activity_file_convert_info_0" builds ActivityFileConvertInfoBindingImpl,
                // and any other tag throws with the received value.
                if ("layout/activity_file_convert_info_0".equals(tag)) {
                    return new ActivityFileConvertInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_file_convert_info is invalid. Received: " + tag);
            } else if (localizedLayoutId == 2) {
                if ("layout/activity_file_convert_result_0".equals(tag)) {
                    return new ActivityFileConvertResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_file_convert_result is invalid. Received: " + tag);
            } else if (localizedLayoutId == 4) {
                if ("layout/activity_file_select_0".equals(tag)) {
                    return new ActivityFileSelectBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_file_select is invalid. Received: " + tag);
            } else if (localizedLayoutId == 5) {
                if ("layout/activity_wx_select_0".equals(tag)) {
                    return new ActivityWxSelectBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_wx_select is invalid. Received: " + tag);
            } else if (localizedLayoutId != 6) {
                return null;
            } else {
                if ("layout/wx_file_item_0".equals(tag)) {
                    return new WxFileItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for wx_file_item is invalid. Received: " + tag);
            }
        } else {
            return null;
        }
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        Integer localizedLayoutId;
        // The assignment inside the condition runs only for a non-null tag; both a null tag and an
        // unknown tag give 0.
        if (tag == null || (localizedLayoutId = LayoutTagMap.layoutIdByTag.get(tag)) == null) {
            return 0;
        }
        return localizedLayoutId;
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int localizedId) {
        // Only id 0 ("_all") is registered, so any other id gives SparseArray's default, null.
        return BrIdNameMap.namesById.get(localizedId);
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returns null for a null or empty array, an unknown layout, or a first view that carries
        // a tag; it throws only when a layout of this module has an untagged first view.
        if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    public static class BrIdNameMap {
        public static final SparseArray<String> namesById = new SparseArray<>(1);

        static {
            // Id 0 is the name used when every bindable property changes at once.
            namesById.put(0, "_all");
        }
    }

    public static class LayoutTagMap {
        /**
         * Tags map straight to resource layout ids, not to the local codes, so getLayoutId returns
         * resource ids.
         */
        public static final HashMap<String, Integer> layoutIdByTag = new HashMap<>(6);

        static {
            layoutIdByTag.put("layout/activity_file_convert_info_0", com.takecaresm.rdkj.R.layout.activity_file_convert_info);
            layoutIdByTag.put("layout/activity_file_convert_result_0", com.takecaresm.rdkj.R.layout.activity_file_convert_result);
            layoutIdByTag.put("layout/activity_file_select_0", com.takecaresm.rdkj.R.layout.activity_file_select);
            layoutIdByTag.put("layout/activity_wx_select_0", com.takecaresm.rdkj.R.layout.activity_wx_select);
            layoutIdByTag.put("layout/wx_file_item_0", com.takecaresm.rdkj.R.layout.wx_file_item);
        }
    }
}
