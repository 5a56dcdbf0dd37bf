/*
 * Only stores the views its constructor receives and finds none itself, so the caller must look up
 * each one and pass it in.
 */
package app.metro.digital.leto.metro_android.databinding

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** The views of OrderInformationView that it reads after inflating its layout. */
class OrderInformationBinding(
    private val rootView: ConstraintLayout,
    val iconInformation: ImageView,
    val secondTextValue: AppCompatTextView,
    val textKey: AppCompatTextView,
    val textValue: AppCompatTextView,
) : ViewBinding {
    /**
     * Typed as View, though the stored root is a ConstraintLayout, so a caller that needs layout
     * methods must cast it.
     */
    override fun getRoot(): View = rootView
}
