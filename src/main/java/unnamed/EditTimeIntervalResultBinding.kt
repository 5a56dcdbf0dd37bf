/*
 * Typed handles to the views of the edit-time-interval result sheet. The constructor receives
 * views that are already found, and getRoot hands back the ConstraintLayout root.
 */
package unnamed

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import app.metro.ds.button.MetroButton

/** The views of R.layout.dialog_fragment_edit_time_interval_result that the result sheet looks up. */
class EditTimeIntervalResultBinding(
    private val rootView: ConstraintLayout,
    val btnFirst: MetroButton,
    val btnSecond: MetroButton,
    val ivClose: ImageView,
    val ivIcon: ImageView,
    val tvMessage: TextView,
    val tvTitle: TextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
