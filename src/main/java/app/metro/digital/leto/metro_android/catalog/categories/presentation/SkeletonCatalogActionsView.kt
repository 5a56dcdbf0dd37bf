/*
 * Builds a loading placeholder for the catalog actions area by inflating a shimmer layout and
 * exposing its view binding. The constructor inflates the layout, attaches it, then checks the
 * required children before binding, so binding is ready as soon as construction returns.
 */
package app.metro.digital.leto.metro_android.catalog.categories.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.legacy.widget.Space
import com.facebook.shimmer.ShimmerFrameLayout
import unnamed.ThrowHelper
import app.metro.digital.leto.metro_android.databinding.SkeletonCatalogActionsBinding
import unnamed.ViewFinder
import www.metro.com.R

class SkeletonCatalogActionsView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

  val binding: SkeletonCatalogActionsBinding

  init {
    // Inflated with attachToRoot false and then added explicitly, so the returned view is the
    // layout's own root rather than this container.
    val root = LayoutInflater.from(context).inflate(R.layout.skeleton_catalog_actions, this, false)
    addView(root)

    // Every required child must be present; otherwise fail with the id of the first missing one.
    binding = run {
      // missingId moves forward with each passing check; if favorites is found but my_orders is
      // absent, it holds my_orders when the failure is reported.
      var missingId = R.id.action_favorites
      if (ViewFinder.findView<CardView>(R.id.action_favorites, root) != null) {
        missingId = R.id.action_my_orders
        if (ViewFinder.findView<CardView>(R.id.action_my_orders, root) != null) {
          missingId = R.id.actions_space
          if (ViewFinder.findView<Space>(R.id.actions_space, root) != null) {
            val shimmer = root as ShimmerFrameLayout
            return@run SkeletonCatalogActionsBinding.bind(shimmer)
          }
        }
      }
      ThrowHelper.fail("Missing required view with ID: " + root.resources.getResourceName(missingId))
      throw NullPointerException()
    }
  }

  companion object {
    const val DEFAULT_STYLE = 0
  }
}
