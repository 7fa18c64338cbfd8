/*
 * Resolves this module's seven data-binding layouts to their binding classes. A layout resource id
 * is first turned into a local code from 1 to 7 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder
 * then requires the root view's tag to equal the matching layout/name_0 string before building
 * that binding. InnerLayoutIdLookup maps the same tags back to resource ids for getLayoutId, and
 * collectDependencies returns the mappers of the androidx base adapters and of com.sdk.common.
 */
package com.module.core.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.core.user.databinding.ActivityAboutUsBindingImpl;
import com.module.core.user.databinding.ActivityAccountLayoutBindingImpl;
import com.module.core.user.databinding.ActivityBindWechatBindingImpl;
import com.module.core.user.databinding.ActivityLoginLayoutBindingImpl;
import com.module.core.user.databinding.ActivityOrderBindingImpl;
import com.module.core.user.databinding.ActivitySettingBindingImpl;
import com.module.core.user.databinding.FragmentMineBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key. A result of 0
     * from the lookup therefore means the layout is not one of this module's seven.
     */
    private static final int LAYOUT_ACTIVITYABOUTUS = 1;

    private static final int LAYOUT_ACTIVITYACCOUNTLAYOUT = 2;

    private static final int LAYOUT_ACTIVITYBINDWECHAT = 3;

    private static final int LAYOUT_ACTIVITYLOGINLAYOUT = 4;

    private static final int LAYOUT_ACTIVITYORDER = 5;

    private static final int LAYOUT_ACTIVITYSETTING = 6;

    private static final int LAYOUT_FRAGMENTMINE = 7;

    /**
     * Keys are R.layout ids and values are the local codes; the static block below fills it once,
     * when the class loads.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.takecaresm.rdkj.R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.takecaresm.rdkj.R.layout.activity_account_layout, LAYOUT_ACTIVITYACCOUNTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.takecaresm.rdkj.R.layout.activity_bind_wechat, LAYOUT_ACTIVITYBINDWECHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.takecaresm.rdkj.R.layout.activity_login_layout, LAYOUT_ACTIVITYLOGINLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.takecaresm.rdkj.R.layout.activity_order, LAYOUT_ACTIVITYORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.takecaresm.rdkj.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.takecaresm.rdkj.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.sdk.common.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.activity_order gives 5, the ACTIVITYORDER case. That case builds
        // ActivityOrderBindingImpl only if the tag is layout/activity_order_0 and throws
        // IllegalArgumentException otherwise. An id not in the table gives 0, and the method
        // returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Any known layout whose root view has no tag fails here, before a case is chosen.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYABOUTUS: {
                    if ("layout/activity_about_us_0".equals(tag)) {
                        return new ActivityAboutUsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYACCOUNTLAYOUT: {
                    if ("layout/activity_account_layout_0".equals(tag)) {
                        return new ActivityAccountLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_account_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYBINDWECHAT: {
                    if ("layout/activity_bind_wechat_0".equals(tag)) {
                        return new ActivityBindWechatBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_bind_wechat is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLOGINLAYOUT: {
                    if ("layout/activity_login_layout_0".equals(tag)) {
                        return new ActivityLoginLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYORDER: {
                    if ("layout/activity_order_0".equals(tag)) {
                        return new ActivityOrderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSETTING: {
                    if ("layout/activity_setting_0".equals(tag)) {
                        return new ActivitySettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMINE: {
                    if ("layout/fragment_mine_0".equals(tag)) {
                        return new FragmentMineBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This is the multi-root variant. Null or empty input returns null. For a known layout
        // only the first view's tag is checked, and because none of the seven layouts has a case
        // here, every path that does not throw returns null.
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
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Performs the reverse lookup. For example, layout/activity_setting_0 returns
        // R.layout.activity_setting, while a null or unknown tag returns 0.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 is known, mapping to _all; every other id returns null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    /**
     * Uses the same tag strings that getDataBinder checks as keys, so this table and
     * INTERNAL_LAYOUT_ID_LOOKUP must list the same seven layouts.
     */
    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

        static {
            sKeys.put("layout/activity_about_us_0", com.takecaresm.rdkj.R.layout.activity_about_us);
            sKeys.put("layout/activity_account_layout_0", com.takecaresm.rdkj.R.layout.activity_account_layout);
            sKeys.put("layout/activity_bind_wechat_0", com.takecaresm.rdkj.R.layout.activity_bind_wechat);
            sKeys.put("layout/activity_login_layout_0", com.takecaresm.rdkj.R.layout.activity_login_layout);
            sKeys.put("layout/activity_order_0", com.takecaresm.rdkj.R.layout.activity_order);
            sKeys.put("layout/activity_setting_0", com.takecaresm.rdkj.R.layout.activity_setting);
            sKeys.put("layout/fragment_mine_0", com.takecaresm.rdkj.R.layout.fragment_mine);
        }
    }
}
