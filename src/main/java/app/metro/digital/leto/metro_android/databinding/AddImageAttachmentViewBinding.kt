package app.metro.digital.leto.metro_android.databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewbinding.ViewBinding

/** The views of AddImageAttachmentView that it reads after inflating its layout. */
class AddImageAttachmentViewBinding(
    private val rootView: FrameLayout,
    val imageView: ImageView,
    val removeView: ImageView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
