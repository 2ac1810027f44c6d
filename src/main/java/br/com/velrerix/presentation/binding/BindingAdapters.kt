package br.com.velrerix.presentation.binding

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Build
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
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.base.module.GlideApp
import br.com.velrerix.presentation.base.textwatcher.DefaultTextWatcher
import br.com.velrerix.presentation.base.textwatcher.MaskedTextWatcher
import br.com.velrerix.presentation.base.textwatcher.PhoneTextWatcher
import br.com.velrerix.presentation.preach.fragments.preach_list.BlurTransformation
import br.com.velrerix.presentation.utils.CurrencyUtils
import br.com.velrerix.presentation.utils.DrawableUtils
import br.com.velrerix.presentation.utils.TextToHtml
import com.bumptech.glide.load.engine.h_2
import com.bumptech.glide.load.resource.bitmap.j_2
import com.bumptech.glide.load.resource.bitmap.k_2
import com.bumptech.glide.load.resource.bitmap.r
import com.bumptech.glide.load.resource.bitmap.y
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import unnamed.GlideImageGetter

// app:onTouchAnimation
@BindingAdapter("onTouchAnimation")
fun View.setOnTouchAnimation(@AnimRes animRes: Int) {

    // Returning true consumes every touch event, so the view's own click handling never runs;
    // performClick on ACTION_UP keeps the click listener firing.
    this.setOnTouchListener { view, event ->
        if (event.action == MotionEvent.ACTION_UP) {
            view.performClick()
            // The animation starts after the click listener has run.
            view.startAnimation(AnimationUtils.loadAnimation(context, animRes))
        }

        true
    }

}

// app:backgroundColorRes
@BindingAdapter("backgroundColorRes")
fun View.setBackgroundColorRes(@ColorRes colorResId: Int?) {
    // Null or 0 leaves the background as it is, since 0 is no valid resource id.
    if (colorResId != null && colorResId != 0) {
        this.setBackgroundColor(ContextCompat.getColor(context, colorResId))
    }
}

@BindingAdapter("imageTint")
fun AppCompatImageView.setImageTint(@ColorRes colorResId: Int) {
    if (colorResId == 0) return
    val color = ContextCompat.getColor(context, colorResId)

    // imageTintList needs API 21; older devices fall back to a color filter.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        this.imageTintList = ColorStateList.valueOf(color)
    } else {
        this.setColorFilter(color)
    }
}

@BindingAdapter("addDefaultTextWatcher")
fun EditText.addDefaultTextWatcher(addTextWatcher: Boolean) {
    if (addTextWatcher) {
        addTextChangedListener(DefaultTextWatcher(this))
    }
}

@BindingAdapter("addCpfMask")
fun EditText.addCpfMask(addCpfMask: Boolean) {
    if (addCpfMask) {
        // Formats 11 digits as 3.3.3-2 groups.
        addTextChangedListener(MaskedTextWatcher("###.###.###-##", this))
    }
}

@BindingAdapter("drawableRes")
fun ImageView.setDrawableRes(@DrawableRes drawableRes: Int?) {
    // Null or 0 keeps the current image.
    if (drawableRes == null || drawableRes == 0) return

    val imageDrawable = DrawableUtils.getDrawable(context, drawableRes)
    setImageDrawable(imageDrawable)
}

@BindingAdapter("imageUrl", "showPlaceholder", "placeholder", "isUrlValid", "cornerRadius", "blur", "corners", requireAll = false)
fun AppCompatImageView.loadImage(imageUrl: String?, showPlaceholder: Boolean?, setPlaceHolder: Drawable?, isUrlValid: Boolean?, cornerRadius: Int?, blur: Boolean?, corners: Int?) {
    // A null URL becomes an empty string, which also counts as not valid below.
    var url = imageUrl ?: ""

    var glideRequest = GlideApp.with(context)
        .load(url)
        .dontTransition()
        .diskCacheStrategy(h_2.c)

    val cornerRadiusTransform = cornerRadius?.let { radius ->
        val corners = corners ?: 0x01 or 0x02 or 0x08 or 0x04
        // Each value is the radius when its bit is set in corners, otherwise 0. For example,
        // corners = 0x03 gives (radius, radius, 0, 0).
        return@let r(
            if (corners.hasFlag(0x01)) radius.toFloat() else 0f,
            if (corners.hasFlag(0x02)) radius.toFloat() else 0f,
            if (corners.hasFlag(0x08)) radius.toFloat() else 0f,
            if (corners.hasFlag(0x04)) radius.toFloat() else 0f
        )
    }


    // With blur, BlurTransformation takes the place of k_2(). The corner values follow in either
    // case.
    if (cornerRadiusTransform != null && blur != true) {
        glideRequest = glideRequest.transform(k_2(), cornerRadiusTransform)
    } else if (cornerRadiusTransform != null && blur == true) {
        glideRequest = glideRequest.transform(BlurTransformation(context), cornerRadiusTransform)
    } else if (blur == true) {
        glideRequest = glideRequest.transform(BlurTransformation(context))
    }

    // The URL counts as valid only when it is non-empty and isUrlValid is explicitly true.
    val isValidURL = url.isNotEmpty() && isUrlValid == true

    // The placeholder is used only for an invalid URL, with img_placeholder_profile when none is
    // given.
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

    // create returns null for a resource that cannot be inflated as a vector, and then the
    // drawable stays unchanged.
    val drawable = VectorDrawableCompat.create(resources, drawableRes, context.theme)

    drawable?.let {
        setCompoundDrawablesRelativeWithIntrinsicBounds(it, null, null, null)
    }
}

@BindingAdapter("imageUrl", "radius", requireAll = true)
fun AppCompatImageView.loadCircleImage(imageUrl: String?, radius: Int) {
    val url = imageUrl ?: ""

    GlideApp
        .with(context)
        .load(url)
        .transform(j_2(), y(radius))
        .placeholder(R.drawable.ic_menu_radio)
        .diskCacheStrategy(h_2.b)
        .into(this)
}

@BindingAdapter("error")
fun TextInputLayout.setErrorText(error: String?) {
    if (error != null) {
        isErrorEnabled = true
        this.error = error
    } else {
        // Clearing sets the error to null before disabling, reversing the order used when setting
        // it.
        this.error = null
        isErrorEnabled = false
    }
}

@BindingAdapter("errorText")
fun TextInputLayout.setErrorRes(@StringRes errorRes: Int?) {
    // let returns Unit, so the elvis branch runs only when errorRes is null, and that clears the
    // error.
    errorRes?.let {
        setErrorText(resources.getString(errorRes))
    } ?: setErrorText(null)
}

@BindingAdapter("htmlText")
fun TextView.setHtmlText(text: String?) {
    text ?: return

    val imageGetter = GlideImageGetter(this)

    // Makes links in the parsed HTML clickable.
    movementMethod = LinkMovementMethod.getInstance()
    // Newlines become HTML breaks before parsing; otherwise fromHtml would collapse them as
    // whitespace.
    setText(HtmlCompat.fromHtml(TextToHtml.newlinesToHtml(text), HtmlCompat.FROM_HTML_MODE_COMPACT, imageGetter, null))
}

@BindingAdapter("imageRes")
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
    val widthMask = when {
        // Exactly 11 digits and shorter numbers each get their own mask. Longer input leaves the
        // text unchanged.
        phone.length == 11 -> "(##)$#####-####"
        phone.length < 11 -> "(##)$####-#####"
        else -> return
    }
    text = CurrencyUtils.applyMask(
        widthMask, phone)
}

@BindingAdapter("app:items")
fun <T> RecyclerView.setAdapterItems(items: T?) {
    // Null items keep the items already in the adapter.
    if (adapter is BindableAdapter<*> && items != null) {
        (adapter as BindableAdapter<T>).setItems(items)
    }
}

@BindingAdapter("app:items")
fun <T> PowerfulRecyclerView.setListItems(items: T?) {
    if (recyclerView.adapter is BindableAdapter<*> && items != null) {
        val listOfItems = items as? List<*>
        // An empty list calls r(), while anything else, including a non-list, calls e(). Both
        // paths still hand the items to the adapter.
        if (listOfItems?.isEmpty() == true) {
            r()
            (recyclerView.adapter as BindableAdapter<T>).setItems(items)
            return
        }

        e()
        (recyclerView.adapter as BindableAdapter<T>).setItems(items)
    }
}

@BindingAdapter("isSelected")
fun View.setSelectedState(selected: Boolean) {
    isSelected = selected
}

@BindingAdapter("textRes")
fun TextView.setTextRes(@StringRes stringResId: Int?) {
    if (stringResId != null && stringResId != 0) text = resources.getText(stringResId)
}

@BindingAdapter("textColorRes")
fun TextView.setTextColorRes(@ColorRes colorResId: Int?) {
    if (colorResId != null && colorResId != 0)
        setTextColor(ContextCompat.getColor(context, colorResId))
}

@BindingAdapter(value = ["endValue", "duration", "maxValue"], requireAll = false)
fun TextView.animateCount(endValue: Int?, duration: Long?, maxValue: Int?) {
    val finalValue = endValue ?: return

    // Values at or above maxValue show "+maxValue" at once, without animating. For example,
    // endValue 150 with maxValue 99 shows "+99".
    if (maxValue != null && finalValue >= maxValue) {
        text = "+$maxValue"
        return
    }

    // Counts from the number currently shown up to finalValue, taking 1000 ms when no duration is
    // given.
    val valueAnimator = ValueAnimator.ofInt(text.toString().toInt(), finalValue)
    valueAnimator.duration = duration ?: 1000
    valueAnimator.addUpdateListener { animation -> text = animation.animatedValue.toString() }

    valueAnimator.addListener(object : Animator.AnimatorListener {
        override fun onAnimationEnd(animator: Animator) {
            // Asks for a new layout pass so the view is measured for the final text.
            this@animateCount.requestLayout()
        }

        override fun onAnimationRepeat(animator: Animator) = Unit
        override fun onAnimationCancel(animator: Animator) = Unit
        override fun onAnimationStart(animator: Animator) = Unit
    })

    valueAnimator.start()
}

@BindingAdapter("isVisible")
fun View.isVisible(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

@BindingAdapter("isVisibleOrInvisible")
fun View.isVisibleOrInvisible(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}

/**
 * Parsed as (this and flag) == flag, so every bit of flag must be set. For example,
 * 0x0B.hasFlag(0x02) is true and 0x0B.hasFlag(0x04) is false.
 */
fun Int.hasFlag(flag: Int) = this and flag == flag
