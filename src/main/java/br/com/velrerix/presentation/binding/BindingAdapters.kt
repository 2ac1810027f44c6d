/*
 * Data binding adapters, written as extension functions, that turn layout attribute values into
 * view calls: colors and tints, drawables, text and input masks, Glide image loading, list items,
 * loading and error states, visibility and count animations. Many of them skip a null or 0
 * resource id, so an unset binding leaves the view as it was. The file's JvmName places them all
 * as static methods of one BindingAdapters class, and hasFlag decodes the corner mask that
 * loadImage reads.
 */
@file:JvmName("BindingAdapters")

package br.com.velrerix.presentation.binding

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.InputFilter
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.AnimRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.base.module.GlideApp
import br.com.velrerix.presentation.base.textwatcher.DefaultTextWatcher
import br.com.velrerix.presentation.base.textwatcher.MaskedTextWatcher
import br.com.velrerix.presentation.base.textwatcher.PhoneTextWatcher
import br.com.velrerix.presentation.model.Resource
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.model.UiState
import br.com.velrerix.presentation.preach.fragments.preach_list.BlurTransformation
import br.com.velrerix.presentation.utils.CurrencyUtils
import br.com.velrerix.presentation.utils.DrawableUtils
import br.com.velrerix.presentation.utils.TextToHtml
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import unnamed.GlideImageGetter

// app:onTouchAnimation
@BindingAdapter("onTouchAnimation")
fun View.setOnTouchAnimation(@AnimRes animRes: Int) {

    // Every event returns true, so this listener consumes the whole gesture and the view's own
    // press handling never runs; the click comes only from performClick on release, before the
    // animation starts.
    this.setOnTouchListener { view, event ->
        if (event.action == MotionEvent.ACTION_UP) {
            view.performClick()
            view.startAnimation(AnimationUtils.loadAnimation(context, animRes))
        }

        true
    }

}

// app:backgroundColorRes
@BindingAdapter("backgroundColorRes")
fun View.setBackgroundColorRes(@ColorRes colorResId: Int?) {
    // Id 0 is treated like null, so an unset binding keeps the current background.
    if (colorResId != null && colorResId != 0) {
        this.setBackgroundColor(ContextCompat.getColor(context, colorResId))
    }
}

@BindingAdapter("imageTint")
fun AppCompatImageView.setImageTint(@ColorRes colorResId: Int) {
    if (colorResId == 0) return
    val color = ContextCompat.getColor(context, colorResId)

    // imageTintList exists only from Lollipop on; older versions get the same color as a color
    // filter.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        this.imageTintList = ColorStateList.valueOf(color)
    } else {
        this.setColorFilter(color)
    }
}

@BindingAdapter("addDefaultTextWatcher")
fun EditText.addDefaultTextWatcher(addTextWatcher: Boolean) {
    if (addTextWatcher) {
        // Each true binding adds another DefaultTextWatcher; none added earlier is removed here.
        addTextChangedListener(DefaultTextWatcher(this))
    }
}

@BindingAdapter("addCpfMask")
fun EditText.addCpfMask(addCpfMask: Boolean) {
    if (addCpfMask) {
        // The pattern has eleven # slots in groups of 3, 3, 3 and 2.
        addTextChangedListener(MaskedTextWatcher("###.###.###-##", this))
    }
}

@BindingAdapter("drawableRes")
fun ImageView.setDrawableRes(@DrawableRes drawableRes: Int?) {
    if (drawableRes == null || drawableRes == 0) return

    val imageDrawable = DrawableUtils.getDrawable(context, drawableRes)
    setImageDrawable(imageDrawable)
}

/**
 * With requireAll = false this runs when any of the seven attributes is bound; unbound ones arrive
 * as null, and the placeholder attribute maps to setPlaceHolder.
 */
@BindingAdapter("imageUrl", "showPlaceholder", "placeholder", "isUrlValid", "cornerRadius", "blur", "corners", requireAll = false)
fun AppCompatImageView.loadImage(imageUrl: String?, showPlaceholder: Boolean? = null, setPlaceHolder: Drawable? = null, isUrlValid: Boolean? = null, cornerRadius: Int? = null, blur: Boolean? = null, corners: Int? = null) {
    // A null URL is loaded as an empty string rather than skipping the request.
    var url = imageUrl ?: ""

    // DATA keeps only the fetched source on disk, so rounding and blur are applied again whenever
    // the image is loaded from disk.
    var glideRequest = GlideApp.with(context)
        .load(url)
        .dontAnimate()
        .diskCacheStrategy(DiskCacheStrategy.DATA)

    // The corners mask picks which corners get the radius: 0x01 top-left, 0x02 top-right, 0x08
    // bottom-right and 0x04 bottom-left, in GranularRoundedCorners' argument order; a null mask
    // means all four, 0x0F.
    val cornerRadiusTransform = cornerRadius?.let { radius ->
        val corners = corners ?: 0x01 or 0x02 or 0x08 or 0x04
        // Example: radius 12 with corners 3 gives 12f, 12f, 0f, 0f, which rounds only the top
        // corners.
        return@let GranularRoundedCorners(
            if (corners.hasFlag(0x01)) radius.toFloat() else 0f,
            if (corners.hasFlag(0x02)) radius.toFloat() else 0f,
            if (corners.hasFlag(0x08)) radius.toFloat() else 0f,
            if (corners.hasFlag(0x04)) radius.toFloat() else 0f
        )
    }


    // With blur, BlurTransformation takes the place of CenterInside(). The corner values follow in
    // either case.
    if (cornerRadiusTransform != null && blur != true) {
        glideRequest = glideRequest.transform(CenterInside(), cornerRadiusTransform)
    } else if (cornerRadiusTransform != null && blur == true) {
        glideRequest = glideRequest.transform(BlurTransformation(context), cornerRadiusTransform)
    } else if (blur == true) {
        glideRequest = glideRequest.transform(BlurTransformation(context))
    }

    // A null isUrlValid counts as false, so the URL is valid only when it is non-empty and
    // isUrlValid is true.
    val isValidURL = url.isNotEmpty() && isUrlValid == true

    // Example: showPlaceholder true with an empty URL sets a placeholder; with a valid URL it sets
    // none.
    if (showPlaceholder == true && !isValidURL) {
        glideRequest = if (setPlaceHolder != null) {
            glideRequest.placeholder(setPlaceHolder)
        } else {
            glideRequest.placeholder(R.drawable.img_placeholder_profile)
        }
    }


    glideRequest.into(this)
}

@BindingAdapter("drawableTint")
fun MaterialButton.setIconColors(@DrawableRes drawableRes: Int?) {
    if (drawableRes == null || drawableRes == 0) return

    // The tinted drawable goes in the top slot, which is the second argument.
    this.setCompoundDrawablesWithIntrinsicBounds(
        null,
        DrawableUtils.getTintedDrawable(context, drawableRes, R.color.donation_button_icon_colors),
        null,
        null
    )
}

@BindingAdapter("drawableRelativeStart")
fun AppCompatTextView.setCompoundDrawableRes(@DrawableRes drawableRes: Int?) {
    if (drawableRes == null || drawableRes == 0) return

    // create returns null when the resource can't be inflated, and then nothing is set.
    val drawable = VectorDrawableCompat.create(resources, drawableRes, context.theme)

    drawable?.let {
        setCompoundDrawablesRelativeWithIntrinsicBounds(it, null, null, null)
    }
}

/**
 * Both attributes are required, so this runs only when imageUrl and radius are bound together.
 */
@BindingAdapter("imageUrl", "radius", requireAll = true)
fun AppCompatImageView.loadCircleImage(imageUrl: String?, radius: Int) {
    val url = imageUrl ?: ""

    // CenterCrop fills the view before RoundedCorners rounds it, with the radius in pixels;
    // DiskCacheStrategy.NONE keeps nothing on disk, so each load fetches again unless the memory
    // cache holds the image.
    GlideApp
        .with(context)
        .load(url)
        .transform(CenterCrop(), RoundedCorners(radius))
        .placeholder(R.drawable.ic_menu_radio)
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .into(this)
}

@BindingAdapter("error")
fun TextInputLayout.setErrorText(error: String?) {
    if (error != null) {
        // Enabling before setting the text, and clearing the text before disabling, keep the error
        // flag and the message in step.
        isErrorEnabled = true
        this.error = error
    } else {
        this.error = null
        isErrorEnabled = false
    }
}

@BindingAdapter("errorText")
fun TextInputLayout.setErrorRes(@StringRes errorRes: Int?) {
    // A null id clears the error through setErrorText(null); any other id is resolved to a string
    // first.
    errorRes?.let {
        setErrorText(resources.getString(errorRes))
    } ?: setErrorText(null)
}

@BindingAdapter("htmlText")
fun TextView.setHtmlText(text: String?) {
    text ?: return

    // fromHtml asks this getter for a drawable for each img tag.
    val imageGetter = GlideImageGetter(this)

    movementMethod = LinkMovementMethod.getInstance()
    // fromHtml treats plain line breaks as whitespace, so the text passes through newlinesToHtml
    // first; LinkMovementMethod, set above, makes the resulting links tappable.
    setText(HtmlCompat.fromHtml(TextToHtml.newlinesToHtml(text), HtmlCompat.FROM_HTML_MODE_COMPACT, imageGetter, null))
}

@BindingAdapter("imageRes")
@JvmName("setImageResource")
fun AppCompatImageView.setImageRes(@DrawableRes resource: Int) {
    if (resource != 0) {
        setImageResource(resource)
    }
}

@BindingAdapter(value = ["addPhoneMask", "maxLength"], requireAll = false)
fun EditText.addPhoneWatcher(addPhoneWatcher: Boolean, maxLength: Int?) {
    if (addPhoneWatcher) {
        if (maxLength != null)
            addTextChangedListener(PhoneTextWatcher(this, maxLength))
        else
            addTextChangedListener(PhoneTextWatcher(this))
    }
}

@BindingAdapter("textPhone")
fun TextView.setPhoneText(phone: String?) {
    phone ?: return
    // Both masks hold eleven # slots and differ in where the dash sits; an 11-character phone
    // takes the first, a shorter one takes the second, and a longer one leaves the text unchanged.
    val widthMask = when {
        phone.length == 11 -> "(##)$#####-####"
        phone.length < 11 -> "(##)$####-#####"
        else -> return
    }
    text = CurrencyUtils.applyMask(
        widthMask, phone)
}

/**
 * Nothing happens unless the adapter is a BindableAdapter and items is non-null; T itself is not
 * checked at runtime.
 */
@BindingAdapter("app:items")
@JvmName("setItems")
fun <T> RecyclerView.setAdapterItems(items: T?) {
    if (adapter is BindableAdapter<*> && items != null) {
        (adapter as BindableAdapter<T>).setItems(items)
    }
}

/**
 * Shares the JvmName setItems with the RecyclerView version; the receiver types differ, so the JVM
 * sees two overloads.
 */
@BindingAdapter("app:items")
@JvmName("setItems")
fun <T> PowerfulRecyclerView.setListItems(items: T?) {
    if (recyclerView.adapter is BindableAdapter<*> && items != null) {
        val listOfItems = items as? List<*>
        // An empty list calls showError(), while anything else, including a non-list, calls
        // hideError(). Both paths still hand the items to the adapter.
        if (listOfItems?.isEmpty() == true) {
            showError()
            (recyclerView.adapter as BindableAdapter<T>).setItems(items)
            return
        }

        hideError()
        (recyclerView.adapter as BindableAdapter<T>).setItems(items)
    }
}

@BindingAdapter("isSelected")
@JvmName("setSelected")
fun View.setSelectedState(selected: Boolean) {
    isSelected = selected
}

@BindingAdapter("textRes")
@JvmName("setTextResource")
fun TextView.setTextRes(@StringRes stringResId: Int?) {
    // getText keeps styled spans from the string resource, unlike getString.
    if (stringResId != null && stringResId != 0) text = resources.getText(stringResId)
}

@BindingAdapter("textColorRes")
@JvmName("setTextColorResource")
fun TextView.setTextColorRes(@ColorRes colorResId: Int?) {
    if (colorResId != null && colorResId != 0)
        setTextColor(ContextCompat.getColor(context, colorResId))
}

@BindingAdapter(value = ["endValue", "duration", "maxValue"], requireAll = false)
@JvmName("setCountAnimated")
fun TextView.animateCount(endValue: Int?, duration: Long?, maxValue: Int?) {
    val finalValue = endValue ?: return

    // The cap also applies at equality: maxValue 99 with endValue 99 or 150 shows "+99" without
    // animating.
    if (maxValue != null && finalValue >= maxValue) {
        text = "+$maxValue"
        return
    }

    // The count starts from the current text if it parses as an Int, and from 0 otherwise; text
    // "12" with endValue 20 animates from 12 to 20.
    val valueAnimator = ValueAnimator.ofInt(text.toString().toIntOrNull() ?: 0, finalValue)
    // Milliseconds; 1000 when not bound.
    valueAnimator.duration = duration ?: 1000
    valueAnimator.addUpdateListener { animation -> text = animation.animatedValue.toString() }

    valueAnimator.addListener(object : Animator.AnimatorListener {
        override fun onAnimationEnd(animator: Animator) {
            this@animateCount.requestLayout()
        }

        override fun onAnimationRepeat(animator: Animator) = Unit
        override fun onAnimationCancel(animator: Animator) = Unit
        override fun onAnimationStart(animator: Animator) = Unit
    })

    valueAnimator.start()
}

@BindingAdapter("isVisible")
@JvmName("setVisible")
fun View.isVisible(isVisible: Boolean) {
    // GONE frees the view's space, while INVISIBLE in isVisibleOrInvisible keeps it.
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

@BindingAdapter("isVisibleOrInvisible")
@JvmName("setVisibleOrInvisible")
fun View.isVisibleOrInvisible(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}

@BindingAdapter("count")
fun TextView.setCount(count: Int?) {
    text = (count ?: 0).toString()
}

@BindingAdapter("startAnimation")
fun View.startAnimation(@AnimRes animRes: Int) {
    startAnimation(AnimationUtils.loadAnimation(context, animRes))
}

@BindingAdapter("maxLength")
fun TextInputLayout.setMaxLength(maxLength: Int?) {
    // Null leaves the field without a limit.
    maxLength ?: return
    // counterMaxLength only sets the counter's limit; the LengthFilter is what stops longer input.
    counterMaxLength = maxLength
    // This replaces any filters already on the EditText; with no EditText attached, no filter is
    // set.
    editText?.filters = arrayOf(InputFilter.LengthFilter(maxLength))
}

// The list is shown only once the resource succeeded.
@BindingAdapter("resource")
fun RecyclerView.setResource(resource: Resource?) {
    visibility = if (resource?.status == Status.SUCCESS) View.VISIBLE else View.GONE
}

// Loading and error have their own views; any other status shows the list.
@BindingAdapter("resource")
fun PowerfulRecyclerView.setResource(resource: Resource?) {
    when (resource?.status) {
        Status.LOADING -> showLoading()
        Status.ERROR -> showError()
        else -> {
            hideLoading()
            hideError()
        }
    }
}

@BindingAdapter("listState")
fun PowerfulRecyclerView.setListState(state: UiState<*>?) {
    // Any other UiState, or null, hides both the loading and error views.
    when (state) {
        is UiState.Loading -> showLoading()
        is UiState.Error -> showError()
        else -> {
            hideLoading()
            hideError()
        }
    }
}

// The country code is shown before the number, e.g. 55 as "+55".
@BindingAdapter("phoneCountryCode")
fun TextInputLayout.setPhoneCountryCode(countryCode: Int?) {
    prefixText = countryCode?.let { "+$it" }
}

@BindingAdapter("bindText")
fun TextView.bindText(value: String?) {
    text = value
}

@BindingAdapter("isActive")
fun View.setActive(active: Boolean) {
    isActivated = active
}

@BindingAdapter("icon")
fun MaterialButton.setIcon(@DrawableRes iconRes: Int) {
    setIconResource(iconRes)
}

@BindingAdapter("hintRes")
fun TextInputLayout.setHintResource(@StringRes hintRes: Int?) {
    if (hintRes != null && hintRes != 0) hint = resources.getString(hintRes)
}

// Sets the field's IME action id when enabled; the id is taken as given.
@BindingAdapter(value = ["imeActionEnabled", "imeActionId"])
fun EditText.setImeAction(enabled: Boolean, actionId: Int) {
    if (enabled) imeOptions = actionId
}

@BindingAdapter("backgroundTintRes")
fun View.setBackgroundTintResource(@ColorRes colorResId: Int) {
    if (colorResId == 0) return
    // A color state list resource lets the tint follow the view's state.
    ViewCompat.setBackgroundTintList(this, ContextCompat.getColorStateList(context, colorResId))
}

/**
 * Infix and binds tighter than ==, so this reads as (this and flag) == flag: 0x05.hasFlag(0x04) is
 * true and 0x05.hasFlag(0x02) is false.
 */
fun Int.hasFlag(flag: Int) = this and flag == flag
