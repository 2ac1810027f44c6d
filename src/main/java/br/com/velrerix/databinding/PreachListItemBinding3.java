/*
 * Binds one preach list row to a PreachListModel. executeBindings reads the title, categories,
 * description, hasDescription and isFeatured on each rebind. From these it derives the thumbnail's
 * visibility, two alpha values and the popup's tint. Bit 0x1 comes from setModel and 0x2 from
 * invalidateAll; bits 0x4 to 0x200 are set inside executeBindings to record which branch of each
 * condition was taken. A tap on the root view goes through the single ClickListener to
 * model.onItemClick.
 */
package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.velrerix.generated.callback.ClickListener;
import br.com.velrerix.presentation.binding.BindingAdapters;
import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.preach.fragments.preach_list.PreachListModel;

public class PreachListItemBinding3 extends PreachListItemBinding2 implements ClickListener.ClickHandler {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// The bar container and its two bars have ids only, at indices 6 to 8 of nine slots.
		sViewsWithIds.put(br.com.velrerix.ministerionovosrumos.R.id.preach_list_item_bar_container, 6);
		sViewsWithIds.put(br.com.velrerix.ministerionovosrumos.R.id.preach_list_item_finished_bar, 7);
		sViewsWithIds.put(br.com.velrerix.ministerionovosrumos.R.id.preach_list_item_total_bar, 8);
	}
	private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
	private final android.view.View.OnClickListener mCallback2;

	public PreachListItemBinding3(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
	}
	private PreachListItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.widget.LinearLayout) bindings[6]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[5]
			, (androidx.appcompat.widget.AppCompatImageView) bindings[2]
			, (androidx.appcompat.widget.AppCompatImageView) bindings[1]
			, (androidx.appcompat.widget.AppCompatImageView) bindings[3]
			, (br.com.velrerix.presentation.base.components.RoundCornerImageView) bindings[7]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[4]
			, (br.com.velrerix.presentation.base.components.RoundCornerImageView) bindings[8]
			);
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.preachListItemCategoryName.setTag(null);
		this.preachListItemImage.setTag(null);
		this.preachListItemPlayImage.setTag(null);
		this.preachListItemPopup.setTag(null);
		this.preachListItemTitle.setTag(null);
		setRootTag(root);
		// Only one callback exists, so onClick never looks at its source id.
		mCallback2 = new ClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Only the setup bit is pending. 0x2 lies inside the 0x3 mask, so the first pass
				// fills all views even from a null model.
				mDirtyFlags = 0x2L;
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
	public void setModel(PreachListModel Model) {
		this.mModel = Model;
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
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		PreachListModel model = mModel;
		java.lang.String modelGetCategoriesText = null;
		java.lang.String modelGetDescription = null;
		java.lang.String modelGetTitle = null;
		boolean modelHasDescriptionBooleanNot = false;
		boolean modelIsFeatured = false;
		float playImageAlpha = 0.0f;
		float popupAlpha = 0.0f;
		int popupTintColor = 0;
		boolean imageVisible = false;

		if ((dirtyFlags & 0x3L) != 0) {
				boolean modelHasDescription = false;
				// With a null model, hasDescription is false and description is null. The result
				// is a play-image alpha of 0.5, a popup alpha of 1, the secondary tint, and a
				// visible thumbnail, since isFeatured is false.
				if (model != null) {
					// read model.hasDescription()
					modelHasDescription = model.hasDescription();
					// read model.title
					modelGetTitle = model.getTitle();
					// read model.isFeatured()
					modelIsFeatured = model.isFeatured();
					// read model.description
					modelGetDescription = model.getDescription();
					// read model.categoriesText
					modelGetCategoriesText = model.getCategories();
				}

				// read !model.hasDescription()
				modelHasDescriptionBooleanNot = !modelHasDescription;
				// read model.description == null
				boolean modelGetDescriptionJavaLangObjectNull = (modelGetDescription) == (null);
			// These inner checks repeat the outer 0x3 test, so they always pass. They record the
			// branch in the local dirtyFlags copy, and bit 0x20 is read again for imageVisible.
			if ((dirtyFlags & 0x3L) != 0) {
				if (modelHasDescriptionBooleanNot) {
						dirtyFlags |= 0x20L;
				}
				else {
						dirtyFlags |= 0x10L;
				}
			}
			// Whether description is null picks one value from each pair. Null gives a play-image
			// alpha of 0.5, a popup alpha of 1 and the secondary color; non-null gives 1, 0.7 and
			// white.
			if ((dirtyFlags & 0x3L) != 0) {
					if (modelGetDescriptionJavaLangObjectNull) {
							dirtyFlags |= 0x8L;
							dirtyFlags |= 0x80L;
							dirtyFlags |= 0x200L;
					}
					else {
							dirtyFlags |= 0x4L;
							dirtyFlags |= 0x40L;
							dirtyFlags |= 0x100L;
					}
			}
				// read model.description == null ? 0.5f : 1f
				playImageAlpha = ((modelGetDescriptionJavaLangObjectNull)) ? (0.5f) : (1.0f);
				// read model.description == null ? 1f : 0.7f
				popupAlpha = ((modelGetDescriptionJavaLangObjectNull)) ? (1.0f) : (0.7f);
				// read model.description == null ? @color/secondary : @color/white
				popupTintColor = ((modelGetDescriptionJavaLangObjectNull) ? (ViewDataBinding.getColorFromResource(this.preachListItemPopup, R.color.secondary)) : (ViewDataBinding.getColorFromResource(this.preachListItemPopup, R.color.white)));
		}
		// 0x20 is set exactly when hasDescription is false, so this reduces to !(!hasDescription
		// && isFeatured). For example, hasDescription false with featured true gives false and
		// hides the thumbnail, and any model with a description gives true.
		if ((dirtyFlags & 0x3L) != 0) {
				// read !(!model.hasDescription() && model.isFeatured())
				imageVisible = !((modelHasDescriptionBooleanNot) ? (((dirtyFlags & 0x20L) != 0) && (modelIsFeatured)) : (false));
		}
		if ((dirtyFlags & 0x2L) != 0) {
			// Attached once on the setup pass. onClick reads mModel when the click happens, so a
			// later setModel needs no new listener.
			this.mboundView0.setOnClickListener(mCallback2);
		}
		if ((dirtyFlags & 0x3L) != 0) {
			TextViewBindingAdapter.setText(this.preachListItemCategoryName, modelGetCategoriesText);
			BindingAdapters.setVisible(this.preachListItemImage, imageVisible);
			// Both image views take model.description as their source, each with its own
			// placeholder drawable. The remaining Boolean and numeric arguments differ between the
			// two calls and go to BindingAdapters.loadImage unchanged.
			BindingAdapters.loadImage(this.preachListItemImage, modelGetDescription, java.lang.Boolean.TRUE, AppCompatResources.getDrawable(this.preachListItemImage.getContext(), R.drawable.ic_picture_placeholder), null, 4, null, 3);
			BindingAdapters.loadImage(this.preachListItemPlayImage, modelGetDescription, java.lang.Boolean.TRUE, AppCompatResources.getDrawable(this.preachListItemPlayImage.getContext(), R.drawable.preach_item_bg_no_image_square_placeholder), java.lang.Boolean.TRUE, 4, java.lang.Boolean.TRUE, 3);
			BindingAdapters.setVisible(this.preachListItemPopup, modelIsFeatured);
			TextViewBindingAdapter.setText(this.preachListItemTitle, modelGetTitle);
			// setAlpha needs API 11 and setBackgroundTintList needs API 21, so each call is
			// skipped on older builds.
			if (ViewDataBinding.getBuildSdkInt() >= 11) {
				this.preachListItemPlayImage.setAlpha(playImageAlpha);
				this.preachListItemPopup.setAlpha(popupAlpha);
			}
			if (ViewDataBinding.getBuildSdkInt() >= 21) {
				this.preachListItemPopup.setBackgroundTintList(Converters.convertColorToColorStateList(popupTintColor));
			}
		}
	}
	@Override
	public final void onClick(int sourceId, android.view.View callbackArg_0) {
		// model
		PreachListModel model = mModel;
		// model != null
		boolean modelJavaLangObjectNull = false;
		modelJavaLangObjectNull = (model) != (null);
		// A click with no model set does nothing.
		if (modelJavaLangObjectNull) {
			model.onItemClick();
		}
	}
	/**
	 * All bits are set until the constructor's invalidateAll narrows them to 0x2.
	 */
	private long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): model
		flag 1 (0x2L): null
		flag 2 (0x4L): model.description == null false
		flag 3 (0x8L): model.description == null true
		flag 4 (0x10L): !model.hasDescription() false
		flag 5 (0x20L): !model.hasDescription() true
		flag 6 (0x40L): model.description == null false
		flag 7 (0x80L): model.description == null true
		flag 8 (0x100L): model.description == null false
		flag 9 (0x200L): model.description == null true
	flag mapping end*/
}
