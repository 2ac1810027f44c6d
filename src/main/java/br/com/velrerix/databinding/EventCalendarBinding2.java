/*
 * Binds an EventMonthModel to one month of the event calendar. The model's event list feeds the
 * RecyclerView, its month decides whether the list container is visible, and its title goes both
 * to a text view and to an included empty-list layout. setModel and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock, recomputes every value if either bit is set, pushes the values to the views, then
 * runs the included binding. hasPendingBindings and invalidateAll also pass through to the
 * included binding so the two stay in step.
 */
package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.presentation.binding.BindingAdapters;
import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.event.model.EventMonthModel;

import com.google.android.material.textview.MaterialTextView;

import java.util.List;

//@formatter:off
@SuppressWarnings("unchecked")
public class EventCalendarBinding2 extends EventCalendarMonthItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: the root at slot 0 includes the empty-list layout, and mapBindings
        // creates its binding in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"event_calendar_view_empty_list"}, new int[] {3}, new int[] {R.layout.event_calendar_view_empty_list});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout listContainer;
    @Nullable
    private final SectionTitleBinding emptyListBinding;
    @NonNull
    private final MaterialTextView emptyListTitle;
    /**
     * Bit 0x1 marks a new model and 0x2 marks a full rebind; the -1L start value is replaced at
     * once by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public EventCalendarBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EventCalendarBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            );
        this.recyclerView.setTag(null);
        this.listContainer = (LinearLayout) bindings[0];
        this.listContainer.setTag(null);
        this.emptyListBinding = (SectionTitleBinding) bindings[3];
        setContainedBinding(this.emptyListBinding);
        this.emptyListTitle = (MaterialTextView) bindings[1];
        this.emptyListTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass fills the views even if setModel is never
        // called.
        invalidateAll();
    }

    @Override
    public void setModel(@Nullable EventMonthModel model) {
        eventModel = model;
        // The flag is set under the same lock that executeBindings uses to take and clear the
        // flags, so a change made between the two is not lost.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear: a setModel arriving after this point sets the flag again and leads
        // to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EventMonthModel model = eventModel;
        List<br.com.velrerix.presentation.event.model.EventBuyerInfoModel> eventModelEventList = null;
        boolean eventModelEventListNullSize = false;
        int eventModelEventListSize = 0;
        java.lang.String eventModelTitle = null;
        int eventModelMonth = 0;
        boolean modelMonthIsValid = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves month at 0, the list null and the title null. The container
                // then stays visible, because 0 is not -1, the adapter gets a null list, and the
                // empty view shows.
                if (model != null) {
                    // read model.month
                    eventModelMonth = model.getMonth();
                    // read model.title
                    eventModelTitle = model.getTitle();
                    // read model.eventList
                    eventModelEventList = model.getEventList();
                }


                // read model.month != -1
                modelMonthIsValid = (eventModelMonth) != (-1);
                // read model.eventList != null
                eventModelEventListNullSize = (eventModelEventList) != (null);


                // Worked example: a list of 3 events gives size 3, so the flag below becomes false
                // and the empty view hides; a null list or a 0-item list gives true.
                if(eventModelEventListNullSize) {
                        // read model.eventList.size()
                        eventModelEventListSize = eventModelEventList.size();
                }


                // read (model.eventList != null) ? (model.eventList.size() == 0) : true
                eventModelEventListNullSize = eventModelEventListNullSize ? (eventModelEventListSize == 0) : true;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setItems(this.recyclerView, eventModelEventList);
            BindingAdapters.setVisible(this.listContainer, modelMonthIsValid);
            // The empty-list root follows "list null or empty" while the list container follows
            // the month check, so both can be visible at the same time.
            BindingAdapters.setVisible(this.emptyListBinding.getRoot(), eventModelEventListNullSize);
            this.emptyListBinding.setTitle(eventModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyListTitle, eventModelTitle);
        }
        // Runs outside the dirty check, so pending changes inside the included layout, such as the
        // title just set on it, are applied in the same pass.
        ViewDataBinding.executeBindingsOn(this.emptyListBinding);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Counts as pending when the included layout still has work, even if this binding's own
        // flags are clear.
        if (emptyListBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the included layout as well ensures its own bindings are redone on the full
        // rebind.
        emptyListBinding.invalidateAll();
        requestRebind();
    }


}
//@formatter:ON
