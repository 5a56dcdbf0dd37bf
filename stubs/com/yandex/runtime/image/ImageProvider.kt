// Stand-in for the Yandex MapKit runtime, which no registry serves: only the members this program calls.
package com.yandex.runtime.image

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/** An image for map objects, read from a drawable resource when it is first needed. */
class ImageProvider private constructor(private val context: Context, val resourceId: Int) {
    val drawable: Drawable? by lazy { ContextCompat.getDrawable(context, resourceId) }

    companion object {
        @JvmStatic
        fun fromResource(context: Context, resourceId: Int) = ImageProvider(context, resourceId)
    }
}
