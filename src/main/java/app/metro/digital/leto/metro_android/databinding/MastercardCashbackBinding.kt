package app.metro.digital.leto.metro_android.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** The views of MastercardCashbackView that it reads after inflating its layout. */
class MastercardCashbackBinding(
    private val rootView: ConstraintLayout,
    val infoImage: ImageView,
    val image: ImageView,
    val actionText: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
