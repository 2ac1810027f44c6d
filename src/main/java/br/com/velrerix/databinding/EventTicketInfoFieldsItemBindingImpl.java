/*
 * Binds a TicketTypeModel item to a card. The title shows the item's name, the value view shows
 * its order label, and an action button's visibility is bound. The button is visible only when the
 * item's field list exists, is not empty, and its can-fill LiveData holds true. executeBindings
 * works out these conditions by setting local bits (0x8 or 0x10 for missing or present fields,
 * 0x20 or 0x40 for empty or non-empty) on its copy of the flags. These local bits never reach
 * mDirtyFlags. The LiveData is observed in slot 0 only when fields are present and non-empty, and
 * a click calls the item's fillUserData.
 */
package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import br.com.velrerix.generated.callback.ClickListener;
import br.com.velrerix.presentation.binding.BindingAdapters;
import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.event.model.EventTicketFieldModel;
import br.com.velrerix.presentation.event.model.TicketTypeModel;

import com.google.android.material.button.MaterialButton;

import java.util.List;

public class EventTicketInfoFieldsItemBindingImpl extends EventTicketPurchaseInfoFieldsCustomViewBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The layout and field container have ids but no expressions, at indices 4 and 5.
        sViewsWithIds.put(R.id.event_ticket_info_fields_item_constraint_layout, 4);
        sViewsWithIds.put(R.id.event_ticket_info_fields_item_fields_content, 5);
    }
    // views
    private final CardView mboundView0;
    // listeners
    private final View.OnClickListener mCallback1;
    // variables
    private TicketTypeModel item;

    public EventTicketInfoFieldsItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots cover the root card (0), the three bound views (1 to 3) and the two id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EventTicketInfoFieldsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed LiveData slot, used for item.canFillUserDataLiveData.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[4]
            , (AppCompatTextView) bindings[1]
            , (LinearLayout) bindings[5]
            , (MaterialButton) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        // Clears the tags that located the bound views during mapping.
        this.valueView.setTag(null);
        this.actionButton.setTag(null);
        this.titleView.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // Replaces the all-ones starting flags with 0x4 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both 0x7 and 0x6, so a full pass recomputes text and visibility and
                // attaches the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own bits count.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setEventTicketInfo(@androidx.annotation.Nullable br.com.velrerix.presentation.event.model.TicketTypeModel EventTicketInfo) {
        this.mEventTicketInfo = EventTicketInfo;
    }

    public void setItem(TicketTypeModel Item) {
        // The item is read only in executeBindings and onClick.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners of this binding about the new item, then schedules the
        // rebind that picks up 0x2.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the can-fill LiveData, is the only observed slot.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeItemShowAction((MutableLiveData<Boolean>) object, fieldId);
    }
    private boolean onChangeItemShowAction(MutableLiveData<Boolean> ItemShowAction, int fieldId) {
        // An emission on the observed LiveData sets 0x1, which re-runs the visibility logic
        // without touching the texts.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        TicketTypeModel item = this.item;
        // A click before setItem does nothing.
        if (item != null) {
            item.fillUserData();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking a snapshot and clearing under the lock keeps bits raised during the pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TicketTypeModel item = this.item;
        // 0x7 covers LiveData, item and full invalidation. Any of these re-evaluates the fields
        // and visibility.
        long itemFlags = dirtyFlags & 0x7L;
        // The default true is always overwritten below. The value ends up false unless the 0x40
        // path reads a true value.
        boolean itemShowAction = true;
        boolean actionButtonVisible = false;
        List<EventTicketFieldModel> itemFields;
        boolean itemFieldsNotNull;
        String itemTitle;
        String itemSubtitle;
        if (itemFlags != 0L) {
            if (item != null) {
                itemFields = item.getFields();
            } else {
                itemFields = null;
            }
            if (itemFields != null) {
                itemFieldsNotNull = true;
            } else {
                itemFieldsNotNull = false;
            }
            // Records the null check as 0x10 (present) or 0x8 (missing) on the local copy. Later
            // steps test these bits instead of the list itself.
            if (itemFlags != 0L) {
                if (itemFieldsNotNull) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // If only the LiveData changed (0x1), the texts stay null here, but the 0x6 guard
            // below also skips writing them, so the views keep their text.
            if ((dirtyFlags & 0x6L) != 0L && item != null) {
                itemTitle = item.getName();
                // The order label needs a Context, so it is taken from the root view.
                itemSubtitle = item.getOrderLabel(getRoot().getContext());
            } else {
                itemTitle = null;
                itemSubtitle = null;
            }
        } else {
            itemTitle = null;
            itemSubtitle = null;
            itemFields = null;
            itemFieldsNotNull = false;
        }
        // the field count is only read when the list is present
        boolean itemFieldsNotEmpty;
        // For a list of two fields, 0x10 is set and the size is 2, giving true. An empty list or a
        // null list gives false.
        if ((0x10L & dirtyFlags) != 0L && (itemFields != null ? itemFields.size() : 0) != 0) {
            itemFieldsNotEmpty = true;
        } else {
            itemFieldsNotEmpty = false;
        }
        long visibilityFlags = dirtyFlags & 0x7L;
        if (visibilityFlags != 0L) {
            // A missing list always counts as empty, whatever the check above returned.
            if (!itemFieldsNotNull) {
                itemFieldsNotEmpty = false;
            }
            if (visibilityFlags != 0L) {
                if (itemFieldsNotEmpty) {
                    // 0x40 marks fields to show and 0x20 marks none. Only 0x40 leads to reading
                    // the LiveData.
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        } else {
            itemFieldsNotEmpty = false;
        }
        // the action flag is only observed when there are fields to show
        if ((dirtyFlags & 0x40L) != 0L) {
            // The LiveData is fetched and registered only when fields exist. Otherwise slot 0 is
            // left as it was and the action flag is false.
            LiveData<Boolean> itemShowActionLiveData;
            if (item != null) {
                itemShowActionLiveData = item.getCanFillUserDataLiveData();
            } else {
                itemShowActionLiveData = null;
            }
            updateLiveDataRegistration(0, itemShowActionLiveData);
            // safeUnbox turns a null value into false, so a LiveData with no value hides the
            // button.
            if (!ViewDataBinding.safeUnbox(itemShowActionLiveData != null ? itemShowActionLiveData.getValue() : null)) {
                itemShowAction = false;
            }
        } else {
            itemShowAction = false;
        }
        long bindFlags = 0x7L & dirtyFlags;
        // Visible only when the fields are non-empty and the LiveData holds true. For example, one
        // field with true shows the button, one field with null hides it, and an empty list hides
        // it regardless.
        if (bindFlags != 0L && itemFieldsNotEmpty) {
            actionButtonVisible = itemShowAction;
        }
        // batch finished
        if ((0x6L & dirtyFlags) != 0L) {
            // A null item writes null to both views, clearing them.
            TextViewBindingAdapter.setText(this.valueView, itemSubtitle);
            TextViewBindingAdapter.setText(this.titleView, itemTitle);
        }
        if ((dirtyFlags & 0x4L) != 0L) {
            // The listener is set only on a full invalidation, because it never changes.
            this.actionButton.setOnClickListener(mCallback1);
        }
        if (bindFlags != 0L) {
            // Written on every item, LiveData or full change, so the button hides again when the
            // conditions stop holding.
            BindingAdapters.setVisible(this.actionButton, actionButtonVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.canFillUserDataLiveData
        flag 1 (0x2L): item
        flag 2 (0x4L): null
        flag 3 (0x8L): item.fields == null
        flag 4 (0x10L): item.fields != null
        flag 5 (0x20L): fields empty or missing
        flag 6 (0x40L): fields not empty
    flag mapping end*/
}
