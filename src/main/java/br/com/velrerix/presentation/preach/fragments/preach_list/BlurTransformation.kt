/*
 * Makes a blurred, whitened, half-size copy of images loaded through Glide. transform takes a
 * half-size ARGB_8888 bitmap from the pool and passes it to drawOverlay. drawOverlay draws the
 * source scaled down into that bitmap, lays translucent white over it and calls applyBlur, which
 * blurs it in place with a RenderScript intrinsic. If RenderScript fails, the scaled, whitened
 * image is returned unblurred.
 */
package br.com.velrerix.presentation.preach.fragments.preach_list

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RSRuntimeException
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

class BlurTransformation(private val context: Context) : BitmapTransformation() {

    /**
     * The key is a constant, so Glide treats every instance as one transformation and shares
     * cached output whatever the settings.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("blur transformation".toByteArray())
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap? {
        // The size ignores outWidth and outHeight: an 801x600 source yields a 400x300 bitmap,
        // because toInt rounds down.
        val bitmap: Bitmap = pool[(toTransform.width * 0.5f).toInt(), (toTransform.height * 0.5f).toInt(), Bitmap.Config.ARGB_8888]
        drawOverlay(context, toTransform, bitmap, Color.argb(90, 255, 255, 255))
        return BitmapResource.obtain(bitmap, pool)?.get()
    }

    /**
     * Blurs the passed bitmap in place and returns that same bitmap. U8_4 matches the ARGB_8888
     * layout, 25 is the largest radius the intrinsic accepts, and the finally block frees the
     * native resources even when a step throws.
     */
    @Throws(RSRuntimeException::class)
    private fun applyBlur(context: Context, bitmap: Bitmap): Bitmap? {
        // Instantiate a new Renderscript
        val rs = RenderScript.create(context)
        var allIn: Allocation? = null
        var allOut: Allocation? = null
        var blurScript: ScriptIntrinsicBlur? = null
        try {
            rs.messageHandler = RenderScript.RSMessageHandler()
            // Create the Allocations (in/out) with the Renderscript and the bitmap
            allIn = Allocation.createFromBitmap(rs, bitmap, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT)
            allOut = Allocation.createTyped(rs, allIn!!.type)
            // Create an Intrinsic Blur Script using the Renderscript
            blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
            blurScript.setInput(allIn)
            // Set the blur radius
            blurScript.setRadius(25f)
            // Run the script with the input allocation and get the result into
            // the output allocation
            blurScript.forEach(allOut)
            // Copy script result back into the bitmap
            allOut!!.copyTo(bitmap)
            // Return the output bitmap
            return bitmap
        } finally {
            rs.destroy()
            allIn?.destroy()
            allOut?.destroy()
            blurScript?.destroy()
        }
    }

    @Synchronized
    fun drawOverlay(context: Context, original: Bitmap?, output: Bitmap, color: Int): Bitmap? {
        if (original == null) return output
        val canvas = Canvas(output)
        // Halving the scale makes the full-size source exactly cover the half-size output.
        canvas.scale(0.5f, 0.5f)
        val paint = Paint()
        paint.flags = Paint.FILTER_BITMAP_FLAG
        canvas.drawBitmap(original, 0f, 0f, paint)
        // Source-over blending with alpha 90 lightens the picture instead of replacing it.
        canvas.drawColor(color)
        try {
            applyBlur(context, output)
        } catch (e: RSRuntimeException) {
            e.printStackTrace()
        }
        return output
    }
}
