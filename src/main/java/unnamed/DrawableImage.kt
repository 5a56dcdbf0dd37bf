/*
 * Wraps an Android Drawable as a Paintable: width, height and drawing all come from the drawable,
 * shareable is always false, and equality and hashing depend on the drawable alone.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.drawable.Drawable

public class DrawableImage(public val drawable: Drawable) : Paintable {

  override val width: Int
    get() = drawable.getDrawableWidth()

  override val height: Int
    get() = drawable.getDrawableHeight()

  override val shareable: Boolean
    get() = false

  /**
   * The size, in bytes, of the underlying graphical data.
   */
  override val size: Long
    get() {
      // A drawable that implements Sized reports its own byte count; otherwise four bytes per
      // pixel are assumed, computed in Long because of the 4L factor, so a 100 by 50 drawable
      // gives 20,000.
      val count = when (drawable) {
        is Sized -> drawable.size
        else -> 4L * drawable.getDrawableWidth() * drawable.getDrawableHeight()
      }
      // A count below zero, as when exactly one dimension is negative, is reported as 0.
      return when {
        count < 0L -> 0L
        else -> count
      }
    }

  override fun draw(canvas: Canvas) {
    drawable.draw(canvas)
  }

  public override fun toString(): String = "DrawableImage(drawable=$drawable, shareable=false)"

  override fun hashCode(): Int {
    var result = drawable.hashCode()
    result = 31 * result + false.hashCode()
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other is DrawableImage) {
      return drawable == other.drawable
    }
    return false
  }

  /** A drawable that reports its own size in bytes. */
  public interface Sized {
    public val size: Long
  }
}
