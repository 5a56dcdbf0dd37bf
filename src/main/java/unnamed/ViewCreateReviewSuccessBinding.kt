package unnamed

import android.view.View
import androidx.viewbinding.ViewBinding

/** The success snackbar's content (view_create_review_success): its root. */
class ViewCreateReviewSuccessBinding(private val rootView: View) : ViewBinding {
    override fun getRoot(): View = rootView
}
