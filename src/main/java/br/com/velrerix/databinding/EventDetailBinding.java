/*
 * Shows one event schedule day. The view model's contact LiveData supplies a day, and its title
 * and schedule items go into a text view and a recycler view; tapping the image asks the view
 * model to navigate. setViewModel and LiveData updates each set a dirty bit and request a rebind.
 * executeBindings copies and clears the bits under the lock, then reads the view model,
 * re-registers the LiveData observer and applies the values. The click listener is created once in
 * the constructor and attached only on a full refresh; its clicks come back through onClick.
 */
package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import br.com.velrerix.generated.callback.ClickListener;
import br.com.velrerix.presentation.binding.BindingAdapters;
import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.event.model.EventScheduleDayModel;
import br.com.velrerix.presentation.event.model.EventScheduleItemModel;
import br.com.velrerix.presentation.event.pages.detail.EventDetailViewModel;

import java.util.List;

public class EventDetailBinding extends EventTimeScheduleFragmentBinding implements ClickListener.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final CoordinatorLayout rootLayout;
    private final View.OnClickListener mCallback;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without binding tags are found by id: the schedule info container at index 4 and
        // the schedule item content at index 5.
        sViewsWithIds.put(R.id.event_detail_schedule_info, 4);
        sViewsWithIds.put(R.id.event_schedule_item_content, 5);
    }

    public EventDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EventDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.mDirtyFlags = -1L;
        this.scheduleTitle.setTag(null);
        this.scheduleList.setTag(null);
        this.image.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId in onClick; there is only one listener, so onClick
        // ignores it.
        mCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit layout: 0x1 means the contact LiveData changed, 0x2 means the view model was
            // replaced, and 0x4 means a full refresh.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the contact LiveData registered in executeBindings; its change
                // events arrive here.
                return onChangeEventDetail((androidx.lifecycle.LiveData<EventScheduleDayModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEventDetail(androidx.lifecycle.LiveData<EventScheduleDayModel> EventDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(EventDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        List<EventScheduleItemModel> viewModelGetContactValueSchedules = null;
        LiveData<EventScheduleDayModel> viewModelGetContact = null;
        java.lang.String viewModelGetContactValueTitle = null;
        EventScheduleDayModel viewModelGetContactValue = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EventDetailViewModel viewModel = this.viewModel;
        // Mask 0x7 covers all three bits, so any change re-reads the whole chain. For example,
        // after setViewModel only 0x2 is set; 0x2 & 0x7 is non-zero, so the title and list are
        // rebound, while the 0x4 test below fails and the listener is left as it is.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    viewModelGetContact = viewModel.getContact();
                }
                // This is called even when the view model is null, so the observer follows the
                // current LiveData, or is dropped when there is none.
                updateLiveDataRegistration(0, viewModelGetContact);


                if (viewModelGetContact != null) {
                    viewModelGetContactValue = viewModelGetContact.getValue();
                }


                if (viewModelGetContactValue != null) {
                    viewModelGetContactValueSchedules = viewModelGetContactValue.getScheduleItemList();
                    // getTitle needs a Context, taken here from the root view. When there is no
                    // value, the title and the list both receive null.
                    viewModelGetContactValueTitle = viewModelGetContactValue.getTitle(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.scheduleTitle, viewModelGetContactValueTitle);
            BindingAdapters.setItems(this.scheduleList, viewModelGetContactValueSchedules);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.image.setOnClickListener(mCallback);
        }
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        EventDetailViewModel viewModel = this.viewModel;
        // The view model is read at click time, so a tap before setViewModel does nothing.
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.navigateToIdle();
        }
    }
}
