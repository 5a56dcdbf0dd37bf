/*
 * Wraps an already decoded Bitmap as a Paintable that always reports itself loaded. Drawing, width
 * and height come straight from the bitmap, and getSize reports its memory cost.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas

class BitmapImage(val bitmap: Bitmap) : Paintable {
    override fun isLoaded(): Boolean = true

    override fun draw(canvas: Canvas) {
        canvas.drawBitmap(bitmap, 0f, 0f, null)
    }

    override fun getWidth(): Int = bitmap.width

    override fun getHeight(): Int = bitmap.height

    /**
     * Recycled bitmaps are reported and count as 0 bytes. Otherwise the allocation size is used.
     * If reading that size throws, the size is estimated as width × height × bytes per pixel: a
     * 100×50 RGB_565 bitmap gives 5000 × 2 = 10000, and any config not matched below counts as 4
     * bytes per pixel.
     */
    override fun getSize(): Long {
        if (bitmap.isRecycled) {
            BitmapMessages.report(
                StringBuilder("Cannot obtain size for recycled bitmap: ").append(bitmap),
                bitmap.width,
                bitmap.height,
                bitmap.config
            )
            return 0L
        }

        return try {
            bitmap.allocationByteCount
        } catch (e: Exception) {
            val byteCount = bitmap.width * bitmap.height
            val bytesPerPixel = when {
                bitmap.config == Bitmap.Config.ALPHA_8 -> 1
                bitmap.config == Bitmap.Config.RGB_565 ||
                        bitmap.config == Bitmap.Config.ARGB_4444 -> 2
                bitmap.config == Bitmap.Config.RGBA_F16 -> 8
                else -> 4
            }
            byteCount * bytesPerPixel
        }.toLong()
    }

    override fun equals(other: Any?): Boolean {
        return this === other || (other is BitmapImage && bitmap == other.bitmap)
    }

    override fun hashCode(): Int {
        return 31 * bitmap.hashCode() + true.hashCode()
    }

    override fun toString(): String {
        return "BitmapImage(bitmap=$bitmap, shareable=true)"
    }
}
