package app.metro.digital.leto.metro_android.databinding

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** The views of ShippingInfoView that it reads after inflating its layout. */
class ShippingInfoBinding(
    private val rootView: ConstraintLayout,
    val firstTextView: AppCompatTextView,
    val secondTextView: AppCompatTextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
