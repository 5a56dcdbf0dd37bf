/*
 * Inflates the recipes hub item and returns a ViewItemHubRecipesBinding of its FrameLayout root
 * and the recipesBanner card. The view is inflated detached and added to the parent only when root
 * is true. Three child IDs are then resolved in order. Any null result sends the resource name of
 * that ID to ToStringHelper.throwNullPointer, and invoke returns null if that call returns.
 */
package app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import app.metro.digital.leto.metro_android.databinding.ViewItemHubRecipesBinding
import unnamed.ToStringHelper
import unnamed.TriFunction
import unnamed.ViewFinder
import www.metro.com.R

internal object RecipesInflater : TriFunction<LayoutInflater, ViewGroup, Boolean, Any?> {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup,
        root: Boolean
    ): Any? {
        val rootView = inflater.inflate(R.layout.view_item_hub_recipes, parent, false)
        if (root) {
            parent.addView(rootView)
        }
        val id = R.id.imageRecipe
        // The image and the description text are checked for presence and type but are not passed
        // on; only the banner card is.
        ViewFinder.findChildViewById(id, rootView) as AppCompatImageView? ?: run {
            ToStringHelper.throwNullPointer("Missing required view with ID: " + rootView.getResources().getResourceName(id))
            return null
        }
        val id2 = R.id.recipesBanner
        val recipesBanner = ViewFinder.findChildViewById(id2, rootView) as CardView? ?: run {
            ToStringHelper.throwNullPointer("Missing required view with ID: " + rootView.getResources().getResourceName(id2))
            return null
        }
        val id3 = R.id.recipesBannerDescriptionTextView
        ViewFinder.findChildViewById(id3, rootView) as AppCompatTextView? ?: run {
            ToStringHelper.throwNullPointer("Missing required view with ID: " + rootView.getResources().getResourceName(id3))
            return null
        }
        return ViewItemHubRecipesBinding(rootView as FrameLayout, recipesBanner)
    }
}
