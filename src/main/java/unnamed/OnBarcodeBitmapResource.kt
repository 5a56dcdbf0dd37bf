/*
 * Wraps a bitmap resource so it can be passed as a Writable.
 */
package unnamed

import android.graphics.Bitmap

data class OnBarcodeBitmapResource(val resource: Resource2<Bitmap>) : Writable
