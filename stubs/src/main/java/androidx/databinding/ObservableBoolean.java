/*
 * Stand-in for the androidx data binding runtime (not served by any registry): a boolean holder
 * that tells its observers (the bindings) when set() changes it.
 */
package androidx.databinding;

import java.io.Serializable;

public class ObservableBoolean extends BaseObservable implements Serializable {
    static final long serialVersionUID = 1L;

    private boolean mValue;

    public ObservableBoolean() {
    }

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
