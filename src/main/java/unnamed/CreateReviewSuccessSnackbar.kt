package unnamed

import android.view.View
import android.view.ViewGroup
import com.google.android.material.snackbar.BaseTransientBottomBar

/** The bar that shows a sent review's thanks: the content view is the caller's. */
class CreateReviewSuccessSnackbar(
    parent: ViewGroup,
    content: View,
    callback: com.google.android.material.snackbar.ContentViewCallback,
) : BaseTransientBottomBar<CreateReviewSuccessSnackbar>(parent, content, callback)
