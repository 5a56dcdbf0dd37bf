/*
 * Inflates the shopping list layout and captures its nav bar and content list, with no separate
 * bind method.
 */
package app.metro.digital.leto.metro_android.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.metro.ds.navbar.MetroNavBar
import www.metro.com.R

/** The views of R.layout.fragment_shopping_list that ShoppingListFragment uses. */
class FragmentShoppingListBinding(
    private val rootView: ConstraintLayout,
    val navBar: MetroNavBar,
    val shoppingListContentRv: RecyclerView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        /**
         * Makes inflate callable from Java as a static method.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentShoppingListBinding {
            // A root that is not a ConstraintLayout fails this cast. A missing navBar or
            // shoppingListContentRv is rejected by the constructor's non-null parameters.
            val root = inflater.inflate(R.layout.fragment_shopping_list, parent, false) as ConstraintLayout
            // A null parent skips attaching silently.
            if (attachToParent) parent?.addView(root)
            return FragmentShoppingListBinding(root, root.findViewById(R.id.navBar), root.findViewById(R.id.shoppingListContentRv))
        }
    }
}
