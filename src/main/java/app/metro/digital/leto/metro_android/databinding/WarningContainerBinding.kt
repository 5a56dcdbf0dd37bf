package app.metro.digital.leto.metro_android.databinding

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBinding

/** The views of WarningContainer that it reads after inflating its layout. */
class WarningContainerBinding(
    private val rootView: FrameLayout,
    val iconWarning: AppCompatImageView,
    val textWarning: AppCompatTextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
