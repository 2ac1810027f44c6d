/*
 * Stand-in for the androidx data binding runtime (not served by any registry), written from the
 * calls in the checked-in generated binding code (br.com.velrerix.databinding.*) and its callers:
 * the base class of every binding. It maps an inflated layout into the views and included
 * bindings the generated constructors cast ("layout/<name>_0" root tag, "binding_N" tags, ids
 * from sViewsWithIds, included layouts from sIncludes), watches Observable, ObservableList,
 * ObservableMap and LiveData fields for the generated onFieldChange, and runs the generated
 * executeBindings on the main looper, or at once in executePendingBindings.
 */
package androidx.databinding;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.lang.ref.WeakReference;

public abstract class ViewDataBinding extends BaseObservable {

    private static final String BINDING_TAG_PREFIX = "binding_";

    /**
     * The view tag key under which a root view keeps its binding. A tag key must be an
     * application resource id; type index 0xfe of package 0x7f is one that aapt never hands out,
     * so it cannot clash with a key of the app.
     */
    static final int BINDING_TAG_KEY = 0x7ffe0001;

    private static final int KIND_PROPERTY = 1;
    private static final int KIND_LIST = 2;
    private static final int KIND_MAP = 3;
    private static final int KIND_LIVE_DATA = 4;

    private static Handler sMainHandler;

    /** The binding component given to the constructor (may be null). */
    protected final DataBindingComponent mBindingComponent;

    private final View mRoot;
    private final WeakListener[] mLocalFieldObservers;
    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            if (isWaitingForStart()) {
                // the owner's ON_START runs the bindings
                return;
            }
            executePendingBindings();
        }
    };

    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private boolean mInLiveDataRegisterObserver;
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;
    private OnStartListener mOnStartListener;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this(checkAndCastToBindingComponent(bindingComponent), root, localFieldCount);
    }

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        mBindingComponent = bindingComponent;
        mRoot = root;
        mLocalFieldObservers = new WeakListener[localFieldCount];
    }

    private static DataBindingComponent checkAndCastToBindingComponent(Object bindingComponent) {
        if (bindingComponent == null) {
            return null;
        }
        if (!(bindingComponent instanceof DataBindingComponent)) {
            throw new IllegalArgumentException("The provided bindingComponent parameter must be an "
                    + "instance of DataBindingComponent, not " + bindingComponent.getClass());
        }
        return (DataBindingComponent) bindingComponent;
    }

    private static synchronized Handler mainHandler() {
        if (sMainHandler == null) {
            sMainHandler = new Handler(Looper.getMainLooper());
        }
        return sMainHandler;
    }

    // ---------------------------------------------------------------------------------------
    // What each generated binding implements

    /** Marks every expression dirty and asks for a rebind. */
    public abstract void invalidateAll();

    /** True when a change is waiting for executeBindings. */
    public abstract boolean hasPendingBindings();

    /** Called when the observed field in slot {@code localFieldId} reports a change. */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /** Writes the dirty expressions into the views. */
    protected abstract void executeBindings();

    // ---------------------------------------------------------------------------------------
    // Running the bindings

    /** The outermost view of the layout. */
    public View getRoot() {
        return mRoot;
    }

    /**
     * Asks for executeBindings on the main looper. A binding included in another hands the request
     * to the outer binding, whose executeBindings runs this one's; a binding whose lifecycle owner
     * is not started waits for it to start.
     */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        if (isWaitingForStart()) {
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        mainHandler().post(mRebindRunnable);
    }

    private boolean isWaitingForStart() {
        LifecycleOwner owner = mLifecycleOwner;
        return owner != null
                && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    /** Runs the pending bindings now, on the calling thread. */
    public void executePendingBindings() {
        if (mContainingBinding == null) {
            executeBindingsInternal();
        } else {
            mContainingBinding.executePendingBindings();
        }
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    /** Runs the pending bindings of an included binding from the outer one's executeBindings. */
    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    /** Makes {@code included} rebind through this binding. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    /** Stops watching every observed field. */
    public void unbind() {
        for (WeakListener listener : mLocalFieldObservers) {
            if (listener != null) {
                listener.unregister();
            }
        }
    }

    protected void ensureBindingComponentIsNotNull(Class<?> oneExample) {
        if (mBindingComponent == null) {
            throw new IllegalStateException("Required DataBindingComponent is null in class "
                    + getClass().getSimpleName() + ". A BindingAdapter in "
                    + oneExample.getCanonicalName() + " is not static and requires an object to "
                    + "use, retrieved from the DataBindingComponent. If you don't use an inflation "
                    + "method taking a DataBindingComponent, use DataBindingUtil.setDefaultComponent.");
        }
    }

    // ---------------------------------------------------------------------------------------
    // Lifecycle

    /**
     * Sets the owner whose lifecycle the LiveData fields are observed with. Bindings wait for it to
     * start before they run, and run what is pending when it starts.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        if (mLifecycleOwner != null && mOnStartListener != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
        }
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            if (mOnStartListener == null) {
                mOnStartListener = new OnStartListener(this);
            }
            lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
        }
        for (WeakListener listener : mLocalFieldObservers) {
            if (listener != null) {
                listener.setLifecycleOwner(lifecycleOwner);
            }
        }
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    private static final class OnStartListener implements LifecycleEventObserver {
        private final WeakReference<ViewDataBinding> mBinding;

        OnStartListener(ViewDataBinding binding) {
            mBinding = new WeakReference<>(binding);
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_START) {
                ViewDataBinding binding = mBinding.get();
                if (binding != null) {
                    binding.executePendingBindings();
                }
            }
        }
    }

    // ---------------------------------------------------------------------------------------
    // Observed fields

    protected boolean updateRegistration(int localFieldId, Observable observable) {
        return updateRegistration(localFieldId, observable, KIND_PROPERTY);
    }

    protected boolean updateRegistration(int localFieldId, ObservableList observable) {
        return updateRegistration(localFieldId, observable, KIND_LIST);
    }

    protected boolean updateRegistration(int localFieldId, ObservableMap observable) {
        return updateRegistration(localFieldId, observable, KIND_MAP);
    }

    /**
     * Watches {@code observable} in slot {@code localFieldId} with the lifecycle owner; without an
     * owner the LiveData is only read, not watched.
     */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        mInLiveDataRegisterObserver = true;
        try {
            return updateRegistration(localFieldId, observable, KIND_LIVE_DATA);
        } finally {
            mInLiveDataRegisterObserver = false;
        }
    }

    private boolean updateRegistration(int localFieldId, Object observable, int kind) {
        if (observable == null) {
            return unregisterFrom(localFieldId);
        }
        WeakListener listener = mLocalFieldObservers[localFieldId];
        if (listener == null) {
            registerTo(localFieldId, observable, kind);
            return true;
        }
        if (listener.getTarget() == observable) {
            return false;
        }
        unregisterFrom(localFieldId);
        registerTo(localFieldId, observable, kind);
        return true;
    }

    protected boolean unregisterFrom(int localFieldId) {
        WeakListener listener = mLocalFieldObservers[localFieldId];
        if (listener != null) {
            return listener.unregister();
        }
        return false;
    }

    private void registerTo(int localFieldId, Object observable, int kind) {
        WeakListener listener = mLocalFieldObservers[localFieldId];
        if (listener == null || listener.kind != kind) {
            if (listener != null) {
                listener.unregister();
            }
            listener = new WeakListener(this, localFieldId, kind);
            mLocalFieldObservers[localFieldId] = listener;
            if (mLifecycleOwner != null) {
                listener.setLifecycleOwner(mLifecycleOwner);
            }
        }
        listener.setTarget(observable);
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (mInLiveDataRegisterObserver) {
            // LiveData.observe hands over the current value at once; executeBindings reads it
            // anyway.
            return;
        }
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    /** One observed slot: the field it watches and the callback it put on it. */
    private static final class WeakListener extends WeakReference<ViewDataBinding> {
        final int localFieldId;
        final int kind;
        private Object mTarget;
        private LifecycleOwner mOwner;
        private final Object mCallback;

        WeakListener(ViewDataBinding binding, int localFieldId, int kind) {
            super(binding);
            this.localFieldId = localFieldId;
            this.kind = kind;
            switch (kind) {
                case KIND_PROPERTY:
                    mCallback = new Observable.OnPropertyChangedCallback() {
                        @Override
                        public void onPropertyChanged(Observable sender, int propertyId) {
                            changed(sender, propertyId);
                        }
                    };
                    break;
                case KIND_LIST:
                    mCallback = new ObservableList.OnListChangedCallback<ObservableList>() {
                        @Override
                        public void onChanged(ObservableList sender) {
                            changed(sender, 0);
                        }

                        @Override
                        public void onItemRangeChanged(ObservableList sender, int start, int count) {
                            changed(sender, 0);
                        }

                        @Override
                        public void onItemRangeInserted(ObservableList sender, int start, int count) {
                            changed(sender, 0);
                        }

                        @Override
                        public void onItemRangeMoved(ObservableList sender, int from, int to, int count) {
                            changed(sender, 0);
                        }

                        @Override
                        public void onItemRangeRemoved(ObservableList sender, int start, int count) {
                            changed(sender, 0);
                        }
                    };
                    break;
                case KIND_MAP:
                    mCallback = new ObservableMap.OnMapChangedCallback<ObservableMap<Object, Object>, Object, Object>() {
                        @Override
                        public void onMapChanged(ObservableMap<Object, Object> sender, Object key) {
                            changed(sender, 0);
                        }
                    };
                    break;
                default:
                    mCallback = new Observer<Object>() {
                        @Override
                        public void onChanged(Object value) {
                            changed(mTarget, 0);
                        }
                    };
                    break;
            }
        }

        Object getTarget() {
            return mTarget;
        }

        void setTarget(Object target) {
            unregister();
            mTarget = target;
            if (target != null) {
                add(target);
            }
        }

        boolean unregister() {
            Object target = mTarget;
            if (target == null) {
                return false;
            }
            remove(target);
            mTarget = null;
            return true;
        }

        @SuppressWarnings("unchecked")
        void setLifecycleOwner(LifecycleOwner owner) {
            if (kind == KIND_LIVE_DATA && mTarget != null) {
                LiveData<Object> liveData = (LiveData<Object>) mTarget;
                liveData.removeObserver((Observer<Object>) mCallback);
                if (owner != null) {
                    liveData.observe(owner, (Observer<Object>) mCallback);
                }
            }
            mOwner = owner;
        }

        @SuppressWarnings("unchecked")
        private void add(Object target) {
            switch (kind) {
                case KIND_PROPERTY:
                    ((Observable) target).addOnPropertyChangedCallback(
                            (Observable.OnPropertyChangedCallback) mCallback);
                    break;
                case KIND_LIST:
                    ((ObservableList<Object>) target).addOnListChangedCallback(
                            (ObservableList.OnListChangedCallback) mCallback);
                    break;
                case KIND_MAP:
                    ((ObservableMap<Object, Object>) target).addOnMapChangedCallback(
                            (ObservableMap.OnMapChangedCallback) mCallback);
                    break;
                default:
                    ViewDataBinding binding = get();
                    if (binding != null) {
                        mOwner = binding.mLifecycleOwner;
                    }
                    if (mOwner != null) {
                        ((LiveData<Object>) target).observe(mOwner, (Observer<Object>) mCallback);
                    }
                    break;
            }
        }

        @SuppressWarnings("unchecked")
        private void remove(Object target) {
            switch (kind) {
                case KIND_PROPERTY:
                    ((Observable) target).removeOnPropertyChangedCallback(
                            (Observable.OnPropertyChangedCallback) mCallback);
                    break;
                case KIND_LIST:
                    ((ObservableList<Object>) target).removeOnListChangedCallback(
                            (ObservableList.OnListChangedCallback) mCallback);
                    break;
                case KIND_MAP:
                    ((ObservableMap<Object, Object>) target).removeOnMapChangedCallback(
                            (ObservableMap.OnMapChangedCallback) mCallback);
                    break;
                default:
                    ((LiveData<Object>) target).removeObserver((Observer<Object>) mCallback);
                    break;
            }
        }

        private void changed(Object sender, int fieldId) {
            ViewDataBinding binding = get();
            if (binding == null) {
                // the binding is gone: stop watching
                unregister();
                return;
            }
            if (mTarget != null && mTarget == sender) {
                binding.handleFieldChange(localFieldId, sender, fieldId);
            }
        }
    }

    // ---------------------------------------------------------------------------------------
    // Tags and the view tree

    /** Records this binding on its root view, where DataBindingUtil.getBinding finds it. */
    protected void setRootTag(View view) {
        view.setTag(BINDING_TAG_KEY, this);
    }

    /** Records this binding on each root view of a merge layout. */
    protected void setRootTag(View[] views) {
        for (View view : views) {
            view.setTag(BINDING_TAG_KEY, this);
        }
    }

    /** The binding whose root is {@code view}, or null. */
    static ViewDataBinding getBinding(View view) {
        if (view == null) {
            return null;
        }
        Object binding = view.getTag(BINDING_TAG_KEY);
        return binding instanceof ViewDataBinding ? (ViewDataBinding) binding : null;
    }

    /** Inflates {@code layoutId} and binds it with the binding its layout maps to. */
    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater,
            int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                checkAndCastToBindingComponent(bindingComponent));
    }

    /**
     * Walks the layout under {@code root} and returns its views in the slots that the generated
     * constructor casts: the root and each "binding_N" tagged view at N, each view whose id is in
     * {@code viewsWithIds} at its mapped slot, and each included layout (found by its
     * "layout/<name>_0" root tag) bound with DataBindingUtil for the layout id {@code includes}
     * gives, at its slot.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    /** The same for a merge layout with several roots. */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View[] roots,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) {
            mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        }
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view,
            Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds,
            boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        Object objTag = view.getTag();
        String tag = objTag instanceof String ? (String) objTag : null;
        boolean isBound = false;
        int indexInIncludes = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            int underscore = tag.lastIndexOf('_');
            if (underscore > 0 && isNumber(tag, underscore + 1)) {
                int index = parseTagInt(tag, underscore + 1);
                store(bindings, index, view, tag);
                isBound = true;
                indexInIncludes = index;
            }
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)
                && isNumber(tag, BINDING_TAG_PREFIX.length())) {
            int index = parseTagInt(tag, BINDING_TAG_PREFIX.length());
            store(bindings, index, view, tag);
            isBound = true;
            indexInIncludes = index;
        }
        if (!isBound && viewsWithIds != null) {
            int id = view.getId();
            if (id > 0) {
                int index = viewsWithIds.get(id, -1);
                if (index >= 0 && index < bindings.length && bindings[index] == null) {
                    bindings[index] = view;
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int count = group.getChildCount();
            for (int i = 0; i < count; i++) {
                View child = group.getChildAt(i);
                boolean isInclude = false;
                if (includes != null && child.getTag() instanceof String) {
                    String layoutName = includedLayoutName((String) child.getTag());
                    if (layoutName != null) {
                        int[] slot = findInclude(includes, indexInIncludes, layoutName, bindings);
                        if (slot != null) {
                            isInclude = true;
                            bindings[slot[0]] = DataBindingUtil.bind(bindingComponent, child, slot[1]);
                        }
                    }
                }
                if (!isInclude) {
                    mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
                }
            }
        }
    }

    private static void store(Object[] bindings, int index, View view, String tag) {
        if (index >= bindings.length) {
            throw new IllegalStateException("The view tagged \"" + tag + "\" has no slot: the "
                    + "binding maps " + bindings.length + " views");
        }
        if (bindings[index] == null) {
            bindings[index] = view;
        }
    }

    /** "layout/toolbar_default_0" (or "layout-land/...") gives "toolbar_default"; else null. */
    private static String includedLayoutName(String tag) {
        if (!tag.startsWith("layout") || !tag.endsWith("_0")) {
            return null;
        }
        int slash = tag.indexOf('/');
        if (slash < 0 || slash + 1 >= tag.length() - 2) {
            return null;
        }
        return tag.substring(slash + 1, tag.length() - 2);
    }

    /**
     * The free slot and layout id for an included layout named {@code layoutName}: first among
     * the includes of the tagged parent, then among all includes of the layout.
     */
    private static int[] findInclude(IncludedLayouts includes, int indexInIncludes,
            String layoutName, Object[] bindings) {
        if (indexInIncludes >= 0 && indexInIncludes < includes.layouts.length) {
            int[] slot = findIncludeIn(includes, indexInIncludes, layoutName, bindings);
            if (slot != null) {
                return slot;
            }
        }
        for (int i = 0; i < includes.layouts.length; i++) {
            int[] slot = findIncludeIn(includes, i, layoutName, bindings);
            if (slot != null) {
                return slot;
            }
        }
        return null;
    }

    private static int[] findIncludeIn(IncludedLayouts includes, int set, String layoutName,
            Object[] bindings) {
        String[] names = includes.layouts[set];
        if (names == null) {
            return null;
        }
        for (int k = 0; k < names.length; k++) {
            int index = includes.indexes[set][k];
            if (layoutName.equals(names[k]) && index < bindings.length && bindings[index] == null) {
                return new int[] {index, includes.layoutIds[set][k]};
            }
        }
        return null;
    }

    private static boolean isNumber(String s, int start) {
        int length = s.length();
        if (length == start) {
            return false;
        }
        for (int i = start; i < length; i++) {
            if (!Character.isDigit(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    private static int parseTagInt(String str, int start) {
        int value = 0;
        for (int i = start; i < str.length(); i++) {
            value = value * 10 + (str.charAt(i) - '0');
        }
        return value;
    }

    /** The included layouts of a binding: for each tagged parent slot, names, slots and ids. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    // ---------------------------------------------------------------------------------------
    // Helpers the generated expressions call

    public static int getBuildSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    public static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getColor(resourceId);
    }

    public static Drawable getDrawableFromResource(View view, int resourceId) {
        return view.getContext().getDrawable(resourceId);
    }

    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static long safeUnbox(Long boxed) {
        return boxed == null ? 0L : boxed;
    }

    public static short safeUnbox(Short boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static byte safeUnbox(Byte boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static char safeUnbox(Character boxed) {
        return boxed == null ? '\u0000' : boxed;
    }

    public static double safeUnbox(Double boxed) {
        return boxed == null ? 0.0 : boxed;
    }

    public static float safeUnbox(Float boxed) {
        return boxed == null ? 0f : boxed;
    }

    public static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }
}
