/*
 * Stand-in for the androidx data binding runtime (not served by any registry), written from the
 * calls in the checked-in generated binding code: the mapper that DataBindingUtil dispatches
 * through. It loads the app's mapper br.com.velrerix.DataBinderMapperImpl by name (the runtime
 * cannot see the app at compile time) together with everything its collectDependencies() returns,
 * and asks each in turn.
 */
package androidx.databinding;

import android.util.Log;
import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

class MergedDataBinderMapper extends DataBinderMapper {
    private static final String TAG = "DataBinding";

    /** The app's generated mapper. */
    static final String APP_MAPPER = "br.com.velrerix.DataBinderMapperImpl";

    private final Set<Class<? extends DataBinderMapper>> mExistingMappers = new HashSet<>();
    private final List<DataBinderMapper> mMappers = new CopyOnWriteArrayList<>();

    MergedDataBinderMapper() {
        DataBinderMapper app = loadMapper(APP_MAPPER);
        if (app != null) {
            addMapper(app);
        }
    }

    private static DataBinderMapper loadMapper(String className) {
        ClassLoader[] loaders = {MergedDataBinderMapper.class.getClassLoader(),
                Thread.currentThread().getContextClassLoader()};
        for (ClassLoader loader : loaders) {
            if (loader == null) {
                continue;
            }
            try {
                Class<?> type = Class.forName(className, true, loader);
                return (DataBinderMapper) type.getDeclaredConstructor().newInstance();
            } catch (ClassNotFoundException e) {
                // try the next loader
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create " + className, e);
            }
        }
        // Here a missing app mapper is only logged, and the list stays empty, so every lookup
        // gives null or 0; in androidx the generated mapper adds the app's mapper in its
        // constructor, with no reflection.
        Log.w(TAG, "No data binding mapper " + className + " on the class path");
        return null;
    }

    synchronized void addMapper(DataBinderMapper mapper) {
        if (mExistingMappers.add(mapper.getClass())) {
            mMappers.add(mapper);
            List<DataBinderMapper> dependencies = mapper.collectDependencies();
            if (dependencies != null) {
                for (DataBinderMapper dependency : dependencies) {
                    addMapper(dependency);
                }
            }
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding result = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (result != null) {
                return result;
            }
        }
        // This stub gives null at once when no mapper knows the layout, while androidx first tries
        // to load dynamic feature mappers and, if any were added, asks again.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
            int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding result = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (DataBinderMapper mapper : mMappers) {
            int result = mapper.getLayoutId(tag);
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        for (DataBinderMapper mapper : mMappers) {
            String result = mapper.convertBrIdToString(id);
            if (result != null) {
                return result;
            }
        }
        return null;
    }
}
