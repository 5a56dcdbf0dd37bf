/*
 * Holds the BannerSmallView layout's ConstraintLayout root with the action image and the title and
 * description texts; the caller passes every view in, and nothing here looks them up.
 */
package app.metro.digital.leto.metro_android.databinding

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** The views of BannerSmallView that it reads after inflating its layout. */
class BannerSmallViewBinding(
    private val rootView: ConstraintLayout,
    val imageAction: AppCompatImageView,
    val textDescriptionAction: AppCompatTextView,
    val textTitleAction: AppCompatTextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
