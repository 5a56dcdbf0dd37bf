package app.metro.digital.leto.metro_android.databinding

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** The views of ChangesAmountView that it reads after inflating its layout. */
class ChangesAmountBinding(
    private val rootView: ConstraintLayout,
    val fromAmountText: AppCompatTextView,
    val toAmountText: AppCompatTextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
