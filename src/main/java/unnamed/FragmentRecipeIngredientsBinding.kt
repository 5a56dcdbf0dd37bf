/*
 * Holds the views of the buy-ingredients layout, found once by id when inflate builds the binding,
 * so callers read fields instead of searching the tree. inflate is the only way to build one: it
 * inflates the layout, adds it to the parent if asked, then looks up each view in constructor
 * order and fails on the first id that is missing.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.metro.ds.button.MetroButton
import app.metro.ds.navbar.MetroNavBar
import com.airbnb.lottie.LottieAnimationView
import www.metro.com.R

/** The buy-ingredients screen's views (fragment_recipe_ingredients). */
class FragmentRecipeIngredientsBinding(
    private val rootView: LinearLayout,
    @JvmField val navBar: MetroNavBar,
    @JvmField val progressBar: ProgressBar,
    @JvmField val layoutReplaces: LinearLayout,
    @JvmField val recyclerReplaces: RecyclerView,
    @JvmField val layoutReplacesEmpty: LinearLayout,
    @JvmField val buttonCatalog: MetroButton,
    @JvmField val topUpInformerContainer: TopUpInformerBinding,
    @JvmField val topUpInfoLayout: LinearLayout,
    @JvmField val btnTopUpProducts: MetroButton,
    @JvmField val lavButtonLoading: LottieAnimationView,
    @JvmField val buttonAddToBasket: MetroButton,
) : ViewBinding {
    /**
     * This is the layout's top view, which inflate casts to LinearLayout.
     */
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentRecipeIngredientsBinding {
            // The layout is inflated unattached so that the call returns the layout's own root
            // rather than the parent. The cast fails if the layout's top element is not a
            // LinearLayout.
            val root = inflater.inflate(R.layout.fragment_recipe_ingredients, parent, false) as LinearLayout
            // When attachToParent is true, parent must not be null, or this throws.
            if (attachToParent) parent!!.addView(root)
            fun <T : View> view(id: Int): T = root.findViewById<T>(id)
                ?: ThrowHelper.fail("Missing required view with ID: " + root.resources.getResourceName(id))
            return FragmentRecipeIngredientsBinding(
                root,
                view(R.id.navBar),
                view(R.id.progressBar),
                view(R.id.layoutReplaces),
                view(R.id.recyclerReplaces),
                view(R.id.layoutReplacesEmpty),
                view(R.id.buttonCatalog),
                TopUpInformerBinding.bind(view(R.id.topUpInformerContainer)),
                view(R.id.topUpInfoLayout),
                view(R.id.btnTopUpProducts),
                view(R.id.lavButtonLoading),
                view(R.id.buttonAddToBasket),
            )
        }
    }
}
