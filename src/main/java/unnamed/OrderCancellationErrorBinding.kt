/*
 * Holds the sheet layout's views as typed fields. The root ConstraintLayout stays private and is
 * reached only through getRoot, which is what ViewBinding requires.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** The views of R.layout.bottom_sheet_order_cancellation_error that OrderCancellationErrorSheet uses. */
class OrderCancellationErrorBinding(
    private val rootView: ConstraintLayout,
    val bgPhoneNumber: View,
    val ivClose: ImageView,
    val labelTv: AppCompatTextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
