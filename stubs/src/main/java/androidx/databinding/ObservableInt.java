/*
 * Stand-in for the androidx data binding runtime (not served by any registry): an int holder that
 * tells its observers (the bindings) when set() changes it.
 */
package androidx.databinding;

import java.io.Serializable;

/**
 * Unlike the androidx class, this stub does not implement Parcelable.
 */
public class ObservableInt extends BaseObservable implements Serializable {
    static final long serialVersionUID = 1L;

    private int mValue;

    public ObservableInt() {
    }

    public ObservableInt(int value) {
        mValue = value;
    }

    public int get() {
        return mValue;
    }

    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
