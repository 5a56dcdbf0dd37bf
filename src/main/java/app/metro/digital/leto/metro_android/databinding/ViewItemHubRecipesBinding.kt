package app.metro.digital.leto.metro_android.databinding

import android.view.View
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBinding

/** The views of R.layout.view_item_hub_recipes that RecipesInflater looks up after inflating it. */
class ViewItemHubRecipesBinding(
    private val rootView: FrameLayout,
    val recipesBanner: CardView,
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView
}
