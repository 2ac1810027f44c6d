/*
 * Stand-in for the androidx data binding runtime (not served by any registry), written from the
 * calls in the app's view models and the checked-in generated binding code: a value holder that
 * tells its observers (the bindings) when set() changes it.
 */
package androidx.databinding;

import java.io.Serializable;

public class ObservableField<T> extends BaseObservable implements Serializable {
    static final long serialVersionUID = 1L;

    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    public T get() {
        return mValue;
    }

    /** Stores {@code value} and notifies the observers when it is a different object. */
    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
