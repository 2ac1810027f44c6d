/*
 * Stand-in for the androidx data binding runtime (not served by any registry), written from the
 * calls in the checked-in generated binding code: the mapper from a layout id to the binding class
 * that br.com.velrerix.DataBinderMapperImpl and the base-adapters mapper extend. Members that the
 * app's mapper does not override have a default here.
 */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    /** Creates the binding for a layout whose root is {@code view}, or null if not this mapper's. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    /** Creates the binding for a merge layout whose roots are {@code view}, or null. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
            int layoutId);

    /** The layout id for a root tag such as "layout/foo_0", or 0 when this mapper has no table. */
    public int getLayoutId(String tag) {
        // This default gives 0, and convertBrIdToString below gives null; androidx declares both
        // abstract, so there each mapper must supply its own tables.
        return 0;
    }

    /** The name of a BR id, or null when this mapper has no table. */
    public String convertBrIdToString(int id) {
        return null;
    }

    /** The mappers of the modules this one depends on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
