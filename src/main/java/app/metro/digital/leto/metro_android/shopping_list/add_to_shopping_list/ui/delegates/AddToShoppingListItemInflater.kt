/*
 * Inflates the add-to-shopping-list row layout and wraps it in a binding that holds its child
 * views. It is a three-argument function object, so it can be passed wherever an inflater function
 * of that shape is expected. The root is always inflated detached and is added to the parent only
 * when asked. The required children are then looked up one after another, and the first one that
 * is missing ends the call with a NullPointerException naming its resource id.
 */
package app.metro.digital.leto.metro_android.shopping_list.add_to_shopping_list.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import unnamed.ItemAddToShoppingListBinding
import unnamed.ViewFinder
import www.metro.com.R

internal object AddToShoppingListItemInflater : Function3<LayoutInflater, ViewGroup, Boolean, ItemAddToShoppingListBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean,
    ): ItemAddToShoppingListBinding {
        // Passing false makes inflate return the layout root itself rather than the parent, so it
        // can be cast and bound; attaching is done by hand just below.
        val root = inflater.inflate(R.layout.item_add_to_shopping_list, parent, false)
        if (attachToParent) {
            parent.addView(root)
        }
        // Binds the required child views; the first missing one is reported by its id
        var id = R.id.checkBoxSelected
        val checkBoxSelected = ViewFinder.findChildViewById(R.id.checkBoxSelected, root) as CheckBox?
        if (checkBoxSelected != null) {
            // id moves forward before each lookup, so when a lookup returns null it still holds
            // that lookup's id.
            id = R.id.divider
            val divider = ViewFinder.findChildViewById(R.id.divider, root)
            if (divider != null) {
                id = R.id.ivActive
                val ivActive = ViewFinder.findChildViewById(R.id.ivActive, root) as AppCompatImageView?
                if (ivActive != null) {
                    id = R.id.ivIcon
                    val ivIcon = ViewFinder.findChildViewById(R.id.ivIcon, root) as AppCompatImageView?
                    if (ivIcon != null) {
                        id = R.id.ivLoading
                        val ivLoading = ViewFinder.findChildViewById(R.id.ivLoading, root) as LottieAnimationView?
                        if (ivLoading != null) {
                            id = R.id.ivShared
                            val ivShared = ViewFinder.findChildViewById(R.id.ivShared, root) as AppCompatImageView?
                            if (ivShared != null) {
                                id = R.id.listInfoContainer
                                // listInfoContainer must exist, but it is only checked and is not
                                // passed into the binding.
                                if ((ViewFinder.findChildViewById(R.id.listInfoContainer, root) as LinearLayout?) != null) {
                                    id = R.id.tvName
                                    val tvName = ViewFinder.findChildViewById(R.id.tvName, root) as AppCompatTextView?
                                    if (tvName != null) {
                                        // The root must be a ConstraintLayout; any other root
                                        // fails here with a ClassCastException instead of the
                                        // NullPointerException below.
                                        return ItemAddToShoppingListBinding(
                                            root as ConstraintLayout,
                                            checkBoxSelected,
                                            divider,
                                            ivActive,
                                            ivIcon,
                                            ivLoading,
                                            ivShared,
                                            tvName,
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. For example, if ivShared is absent, id is
        // still R.id.ivShared, and its resource name goes into the message.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }
}
