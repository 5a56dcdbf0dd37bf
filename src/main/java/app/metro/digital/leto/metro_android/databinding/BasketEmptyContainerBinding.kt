/*
 * Holds the BasketEmptyContainer layout's FrameLayout root with its image, title text and catalog
 * button; the caller supplies every view, and getRoot hands back the root typed only as View.
 */
package app.metro.digital.leto.metro_android.databinding

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBinding

/** The views of BasketEmptyContainer that it reads after inflating its layout. */
class BasketEmptyContainerBinding(
    private val rootView: FrameLayout,
    val catalogButton: AppCompatButton,
    val imageView: AppCompatImageView,
    val titleText: AppCompatTextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
