/*
 * Holds one add-to-shopping-list row's views, passed in already found: a checkbox, the icons, a
 * Lottie loading animation, a divider and the name text.
 */
package unnamed

import android.view.View
import android.widget.CheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView

/** The binding of R.layout.item_add_to_shopping_list, as AddToShoppingListItemInflater builds it. */
class ItemAddToShoppingListBinding(
    private val rootView: ConstraintLayout,
    val checkBoxSelected: CheckBox,
    val divider: View,
    val ivActive: AppCompatImageView,
    val ivIcon: AppCompatImageView,
    val ivLoading: LottieAnimationView,
    val ivShared: AppCompatImageView,
    val tvName: AppCompatTextView,
) : ViewBinding {
    /**
     * Returns the root with its exact type, so callers need no cast.
     */
    override fun getRoot(): ConstraintLayout = rootView
}
