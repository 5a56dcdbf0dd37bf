package app.metro.digital.leto.metro_android.databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** The views of BottomSheetToolbar that it reads after inflating its layout. */
class BottomSheetToolbarBinding(
    private val rootView: FrameLayout,
    val imageBack: ImageView,
    val imageClose: ImageView,
    val textCustomAction: TextView,
    val textTitle: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
