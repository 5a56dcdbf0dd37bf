/*
 * Wraps a banner card whose layout root is a FrameLayout.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import www.metro.com.R

/** The binding of R.layout.item_banner, one card of a banner carousel. */
class ItemBannerBinding(private val rootView: FrameLayout) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemBannerBinding {
            // Inflating without attaching returns the layout's own root rather than the parent, so
            // the cast holds.
            val root = inflater.inflate(R.layout.item_banner, parent, false) as FrameLayout
            // A null parent means the card is not attached, even when attaching is asked for.
            if (attachToParent) parent?.addView(root)
            return ItemBannerBinding(root)
        }
    }
}
