/*
 * A Glide transformation that pads a bitmap into a larger square without scaling it, ignoring the
 * requested output size. Glide's cache key comes from ID, and equals and hashCode make every
 * instance equal, so caches treat all instances as one transformation.
 */
package com.zenlera.mobile.domru.ui.transformation

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

import java.nio.charset.Charset
import java.security.MessageDigest

import kotlin.math.max
import kotlin.math.sqrt

/**
 * Centers the source bitmap on a square canvas whose side is the source's larger side times sqrt(2).
 */
class ResizeForCircleTransformation : BitmapTransformation() {

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID.toByteArray(Charset.forName("UTF-8")))
    }

    override fun transform(
        pool: BitmapPool,
        source: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        // A w×h rectangle's diagonal is at most max(w,h)·√2, so the centered source fits inside
        // the circle inscribed in this square. For a 100×60 source, size is 141 (141.42
        // truncated).
        val size = (max(source.width, source.height) * sqrt(2f)).toInt()
        val dst = Bitmap.createBitmap(size, size, source.config)
        val canvas = Canvas(dst)
        val paint = Paint()
        paint.isAntiAlias = true
        val matrix = Matrix()
        // For 100×60 on a 141 canvas, x = 70.5 − 50 = 20.5 and y = 70.5 − 30 = 40.5, which centers
        // the unscaled source.
        matrix.postTranslate(
            (canvas.width / 2f) - (source.width / 2f),
            (canvas.height / 2f) - (source.height / 2f)
        )
        canvas.drawBitmap(source, matrix, paint)
        return dst
    }

    override fun equals(other: Any?) = other is ResizeForCircleTransformation

    /**
     * A fixed constant stays consistent with equals, which treats all instances as equal.
     */
    override fun hashCode() = -1969628449

    companion object {
        private const val ID = "com.zenlera.mobile.domru.ui.transformation.ResizeForCircleTransformation"
    }
}
