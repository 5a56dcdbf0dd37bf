/*
 * Builds a loading placeholder for the categories list: a shimmer layout whose item container is
 * filled with eight inflated placeholder rows. The container is checked and bound first, because
 * rows are added through binding.categorySkeletonItems. Each row is then checked before it is
 * attached.
 */
package app.metro.digital.leto.metro_android.catalog.categories.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.shimmer.ShimmerFrameLayout
import unnamed.ThrowHelper
import app.metro.digital.leto.metro_android.databinding.SkeletonCategoriesBinding
import unnamed.ViewFinder
import www.metro.com.R

class SkeletonCategoriesView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

  val binding: SkeletonCategoriesBinding

  init {
    val root = LayoutInflater.from(context).inflate(R.layout.skeleton_categories, this, false)
    addView(root)

    val items = ViewFinder.findView<LinearLayout>(R.id.category_skeleton_items, root)
    // Without the container the rows below would have nowhere to go, so construction stops here.
    if (items == null) {
      ThrowHelper.fail("Missing required view with ID: " + root.resources.getResourceName(R.id.category_skeleton_items))
      throw NullPointerException()
    }
    val shimmer = root as ShimmerFrameLayout
    binding = SkeletonCategoriesBinding.bind(shimmer)

    val inflater = LayoutInflater.from(context)

    repeat(8) {
      // Inflated with no parent, so each row is a standalone view until addView attaches it, and
      // its root layout attributes are not resolved against a parent during inflation.
      val row = inflater.inflate(
        R.layout.skeleton_categories_row,
        null,
        false
      )

      // Each row must contain all three placeholder cards.
      var missingId = R.id.item_1
      if (ViewFinder.findView<CardView>(R.id.item_1, row) != null) {
        missingId = R.id.item_2
        if (ViewFinder.findView<CardView>(R.id.item_2, row) != null) {
          missingId = R.id.item_3
          if (ViewFinder.findView<CardView>(R.id.item_3, row) != null) {
            binding.categorySkeletonItems.addView(row as LinearLayout)
            // Skips the failure lines below and moves on to the next of the eight rows.
            return@repeat
          }
        }
      }
      ThrowHelper.fail("Missing required view with ID: " + row.resources.getResourceName(missingId))
      throw NullPointerException()
    }
  }

  companion object {
    const val DEFAULT_STYLE = 0
  }
}
