@file:JvmName("DimenUtils")

package unnamed

import android.view.View
import androidx.annotation.DimenRes

/** The pixel size of the dimension resource [id] in [view]'s resources. */
fun dimenPixelSize(@DimenRes id: Int, view: View): Int = view.resources.getDimensionPixelSize(id)
