/*
 * Acts as the root data binding mapper: it resolves nothing on its own, and collectDependencies
 * returns one fresh mapper per module. Every lookup method returns null or 0, so each layout, tag
 * or BR id must be resolved by one of those module mappers.
 */
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's mapper: it binds no layout itself and names the mapper of each module that has
 * bindings. DataBindingUtil walks these and their own dependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Package-private, so only classes in androidx.databinding can create it.
     */
    DataBinderMapperImpl() {
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Each call builds new instances; a module whose mapper is not listed here has no mapper
        // to resolve its layouts, since this class resolves none.
        ArrayList<DataBinderMapper> result = new ArrayList<>();
        result.add(new com.galvitro.scan.DataBinderMapperImpl());
        result.add(new com.renbera.scan.DataBinderMapperImpl());
        result.add(new com.renbera.pdf.DataBinderMapperImpl());
        result.add(new com.common.camera.DataBinderMapperImpl());
        result.add(new com.component.function.self.DataBinderMapperImpl());
        result.add(new com.module.home.DataBinderMapperImpl());
        result.add(new com.module.core.user.DataBinderMapperImpl());
        result.add(new com.sdk.common.DataBinderMapperImpl());
        result.add(new com.module.document.DataBinderMapperImpl());
        result.add(new com.module.tools.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Null and 0 here mean no match, leaving the answer to the dependency mappers.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
