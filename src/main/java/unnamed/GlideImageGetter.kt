/*
 * Supplies drawables for images in Html-parsed text, loading each one with Glide and showing it in
 * a TextView once it arrives. getDrawable returns a blank LazyImageDrawable at once and posts a
 * LoadImageTask to the view, which starts a Glide bitmap request with that drawable as its target.
 * When the bitmap is ready, the drawable wraps it, sizes itself against the view's measured width
 * and the density factor, and sets the view's text again so the layout is redone. The view is held
 * only weakly.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView
import com.bumptech.glide.request.target.SizeReadyCallback
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import java.lang.ref.WeakReference

class GlideImageGetter(
    textView: TextView,
    fillWidth: Boolean = false,
    scaleByDensity: Boolean = false,
    listener: ImageLoadListener? = null
) : Html.ImageGetter {
    /**
     * 通知加载图片
     */
    private val listener: ImageLoadListener?

    private val container: WeakReference<TextView>
    private val fillWidth: Boolean
    /**
     * Multiplier for intrinsic image sizes. It stays 1 unless scaleByDensity is set and the view
     * is still alive at construction.
     */
    private var density: Float

    interface ImageLoadListener {
        fun onImageLoading(source: String?)
    }

    init {
        container = WeakReference(textView)
        this.fillWidth = fillWidth
        density = 1f
        this.listener = listener
        if (scaleByDensity) {
            val textView = container.get()
            if (textView != null) {
                density = textView.getResources().getDisplayMetrics().density
            }
        }
    }

    /**
     * Called for each image source during Html parsing. It returns at once, so parsing never waits
     * on the network.
     */
    override fun getDrawable(source: String): Drawable {
        if (listener != null) {
            listener.onImageLoading(source)
        }
        val wrapper = LazyImageDrawable()
        val textView = container.get()
        if (textView != null) {
            // Posting runs the Glide call later on the view's thread. If the view has already been
            // collected, nothing loads and the returned drawable stays blank.
            textView.post(LoadImageTask(textView, source, wrapper))
        }
        return wrapper
    }

    private class LoadImageTask : Runnable {
        private val source: String
        private val view: TextView
        private val drawable: LazyImageDrawable

        constructor(view: TextView, source: String, drawable: LazyImageDrawable) {
            this.view = view
            this.source = source
            this.drawable = drawable
        }

        override fun run() {
            com.bumptech.glide.Glide.with(view.getContext())
                .asBitmap()
                .load(source)
                .into(drawable)
        }
    }

    // Drawable handed to the TextView right away; draws the loaded image once it arrives
    private inner class LazyImageDrawable : BitmapDrawable(
        container.get()?.getResources(),
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)        //占位图
    ), Target<Bitmap> {
        private var drawable: Drawable? = null

        /**
         * Example: a 400x300 image at density 2 becomes 800x600. In a 720px-wide view it is scaled
         * to 720 by 600*720/800 = 540. With fillWidth set, smaller images are also stretched to
         * the view's width.
         */
        private fun setDrawable(drawable: Drawable?) {
            this.drawable = drawable
            if (this.drawable != null) {
                val width = (drawable!!.getIntrinsicWidth() * density).toInt()
                val height =
                    (drawable.getIntrinsicHeight() * density).toInt()
                val containerWidth = container.get()!!.getMeasuredWidth()
                if ((width > containerWidth) || fillWidth) {
                    //图片的实际宽度比当前容器的显示宽度宽
                    val drawHeight = height * containerWidth / width
                    this.drawable!!.setBounds(0, 0, containerWidth, drawHeight)
                    this.setBounds(0, 0, containerWidth, drawHeight)
                } else {
                    this.drawable!!.setBounds(0, 0, width, height)
                    this.setBounds(0, 0, width, height)
                }
                //重置TextView
                val textView = container.get()
                if (textView != null) {
                    // Setting the same text again makes the TextView lay itself out anew and pick
                    // up this drawable's changed bounds.
                    textView.setText(container.get()?.getText())
                }
            }
        }

        /**
         * Nothing is drawn until a drawable is set, so the 1x1 bitmap passed to the superclass is
         * never painted.
         */
        override fun draw(canvas: Canvas) {
            if (drawable != null) {
                drawable!!.draw(canvas)
            }
        }

        // Request the image at its original size
        override fun getSize(cb: SizeReadyCallback) {
            // The size is reported synchronously, so the request goes ahead without waiting for a
            // layout pass.
            cb.onSizeReady(Int.MIN_VALUE, Int.MIN_VALUE)
        }

        override fun removeCallback(cb: SizeReadyCallback) {}
        override fun setRequest(request: com.bumptech.glide.request.Request?) {}
        /**
         * No request is kept, so Glide sees no earlier request on this target.
         */
        override fun getRequest(): com.bumptech.glide.request.Request? {
            return null
        }

        override fun onStart() {}
        override fun onStop() {}
        override fun onDestroy() {}

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            // If the view has been collected, the loaded bitmap is discarded.
            val textView: TextView = container.get() ?: return
            val drawable: Drawable = BitmapDrawable(textView.getResources(), resource)
            setDrawable(drawable)
        }

        /**
         * Null placeholder or error drawables leave the current drawable and bounds unchanged.
         */
        override fun onLoadStarted(placeholder: Drawable?) {
            if (placeholder != null) {
                setDrawable(placeholder)
            }
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            if (errorDrawable != null) {
                setDrawable(errorDrawable)
            }
        }

        override fun onLoadCleared(placeholder: Drawable?) {
            if (placeholder != null) {
                setDrawable(placeholder)
            }
        }
    }
}
