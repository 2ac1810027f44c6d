/*
 * Fills an event-detail screen from an EventModel with no observables. setModel sets bit 0x1 and
 * invalidateAll sets 0x2; on either bit, executeBindings reads every value from the model's
 * getters. It writes four text views and passes a visibility flag to two layouts. With a null
 * model, every text is null and both visibility calls receive false.
 */
package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.models.Location;
import br.com.velrerix.presentation.event.model.EventModel;
import br.com.velrerix.presentation.binding.BindingAdapters;

public class EventDetailBinding4 extends EventDetailFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These views are reached by id alone. Slots 1 to 6 are bound views and slot 0 is the
        // root, so mapBindings is given a size of 18.
        sViewsWithIds.put(R.id.event_detail_cover_banner_view, 7);
        sViewsWithIds.put(R.id.event_detail_content_scroll_view, 8);
        sViewsWithIds.put(R.id.event_detail_content, 9);
        sViewsWithIds.put(R.id.event_detail_calendar_icon_image_view, 10);
        sViewsWithIds.put(R.id.event_detail_save_on_calendar_content, 11);
        sViewsWithIds.put(R.id.event_detail_web_icon_image_view, 12);
        sViewsWithIds.put(R.id.event_detail_web_content, 13);
        sViewsWithIds.put(R.id.event_detail_local_icon_image_view, 14);
        sViewsWithIds.put(R.id.event_detail_see_on_map_content, 15);
        sViewsWithIds.put(R.id.event_detail_about_icon_image_view, 16);
        sViewsWithIds.put(R.id.event_detail_info_label_text_view, 17);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout secondaryLayout;
    /**
     * Starting at -1 keeps hasPendingBindings true until the first pass clears the flags.
     */
    private long dirtyFlags = -1;

    public EventDetailBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private EventDetailBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 0 means no observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
                , (android.widget.TextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (android.widget.LinearLayout) bindings[9]
                , (androidx.core.widget.NestedScrollView) bindings[8]
                , (br.com.velrerix.presentation.base.components.BannerView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[17]
                , (br.com.velrerix.presentation.base.components.ExpandableTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[15]
                , (com.google.android.material.textview.MaterialTextView) bindings[1]
                , (android.widget.LinearLayout) bindings[13]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        );
        this.txtTitle.setTag(null);
        this.txtDescription.setTag(null);
        this.txtExpandable.setTag(null);
        this.layoutContent.setTag(null);
        this.txtPrice.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondaryLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.secondaryLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidation bit. executeBindings tests only the mask 0x3, so a full
            // invalidation and a model change (0x1) cause the same complete refresh.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public void setModel(@Nullable br.com.velrerix.presentation.event.model.EventModel Model) {
        this.eventModel = Model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed under the lock, so changes arriving during the pass
            // set fresh bits for another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String eventModelDateRangeText = null;
        java.lang.String eventModelPlaceName = null;
        java.lang.String eventModelLink = null;
        java.lang.String eventModelDescription = null;
        boolean eventModelLinkJavaLangObjectNull = false;
        java.lang.String eventModelLocationAddress = null;
        boolean eventModelLocationJavaLangObjectNull = false;
        boolean eventModelLocationAddressJavaLangObjectNull = false;
        EventModel eventModel = this.eventModel;
        Location eventModelLocation = null;
        java.lang.String eventModelAddressLine = null;

        // All reads share one mask because every value depends on the model alone.
        if ((dirtyFlags & 0x3L) != 0) {

                // read eventModel.periodText
                eventModelDateRangeText = (eventModel != null) ? eventModel.getPeriodText() : null;
                // read eventModel.name
                eventModelPlaceName = (eventModel != null) ? eventModel.getName() : null;
                // read eventModel.link
                eventModelLink = (eventModel != null) ? eventModel.getLink() : null;
                // read eventModel.description
                eventModelDescription = (eventModel != null) ? eventModel.getDescription() : null;
                // read eventModel.location
                eventModelLocation = (eventModel != null) ? eventModel.getLocation() : null;
                // read eventModel.addressText
                eventModelAddressLine = (eventModel != null) ? eventModel.getAddressText() : null;


                // read eventModel.link != null
                eventModelLinkJavaLangObjectNull = (eventModelLink) != (null);
                // read eventModel.location != null
                eventModelLocationJavaLangObjectNull = (eventModelLocation) != (null);
                // location.address is read only when a location exists, so a missing location
                // leaves the address flag false instead of throwing.
                if(eventModelLocationJavaLangObjectNull) {


                        // read eventModel.location.address
                        eventModelLocationAddress = eventModelLocation.getAddress();
                }
                // read eventModel.location.address != null
                eventModelLocationAddressJavaLangObjectNull = (eventModelLocationAddress) != (null);

                // read eventModel.addressText
                eventModelLocationAddress = eventModelAddressLine;
        }
        // By this point eventModelLocationAddress holds the model's addressText, not
        // location.address, which only set the visibility flag. So txtTitle receives the address
        // text, and txtPrice receives the model's name.
        if ((dirtyFlags & 0x3L) != 0) {

                TextViewBindingAdapter.setText(this.txtTitle, eventModelLocationAddress);
                TextViewBindingAdapter.setText(this.txtDescription, eventModelDateRangeText);
                TextViewBindingAdapter.setText(this.txtExpandable, eventModelDescription);
                // The content layout's flag comes from location.address being non-null, not from
                // the addressText value shown in txtTitle.
                BindingAdapters.setVisible(this.layoutContent, eventModelLocationAddressJavaLangObjectNull);
                TextViewBindingAdapter.setText(this.txtPrice, eventModelPlaceName);
                // The secondary layout's flag depends only on whether a link exists; the link text
                // itself is not written to any view.
                BindingAdapters.setVisible(this.secondaryLayout, eventModelLinkJavaLangObjectNull);
        }
    }
}
