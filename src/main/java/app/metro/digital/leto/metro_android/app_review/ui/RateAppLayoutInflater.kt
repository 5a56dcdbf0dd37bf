/*
 * Inflates the rate app layout and finds each required child view in the listed order. The first
 * view that is missing is reported by its resource name, and the method then returns null. On
 * success the binding holds the root and seven child views.
 */
package app.metro.digital.leto.metro_android.app_review.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.RateAppLayoutBinding
import unnamed.TriFunction
import unnamed.ViewFinder
import unnamed.missingView
import www.metro.com.R

internal object RateAppLayoutInflater : TriFunction<LayoutInflater, ViewGroup, Boolean, RateAppLayoutBinding?> {

    override fun invoke(inflater: LayoutInflater, group: ViewGroup, attach: Boolean): RateAppLayoutBinding? {
        // attachToRoot is false so inflate returns the layout's own root, which the binding needs;
        // the attach flag is applied afterwards with addView.
        val view = inflater
            .inflate(R.layout.rate_app_layout, group, false)
        if (attach) group.addView(view)

        // The id is set before each lookup so a failure can resolve that resource's name.
        var id: Int

        id = R.id.feedback_button
        // Despite its name, this is an editable text field, and the dialog reads its text as the
        // feedback.
        val feedbackButton: AppCompatEditText = ViewFinder.findView(id , view)  ?: run {
           missingView("Missing required view with ID: ${view.resources.getResourceName(id)}")
            return null
        }
        id = R.id.horizontal_divider
        val horizontalDivider: View = ViewFinder.findView(id , view)  ?: run {
           missingView("Missing required view with ID: ${view.resources.getResourceName(id)}")
            return null
        }
        id = R.id.horizontal_divider_second
        val horizontalDividerSecond: View = ViewFinder.findView(id , view)  ?: run {
           missingView("Missing required view with ID: ${view.resources.getResourceName(id)}")
            return null
        }
        // The main text view is only required to exist; the binding does not keep it.
        id = R.id.main_text_view
        ViewFinder.findView<AppCompatTextView>(id , view)  ?: run {
           missingView("Missing required view with ID: ${view.resources.getResourceName(id)}")
            return null
        }
        id = R.id.negative_button
        val negativeButton: AppCompatTextView = ViewFinder.findView(id , view)  ?: run {
           missingView("Missing required view with ID: ${view.resources.getResourceName(id)}")
            return null
        }
        id = R.id.rate_app_button
        // The rate action is a text view, and the dialog attaches its click listeners to it.
        val rateAppButton: AppCompatTextView = ViewFinder.findView(id , view)  ?: run {
           missingView("Missing required view with ID: ${view.resources.getResourceName(id)}")
            return null
        }
        id = R.id.starsRatingView
        // The dialog's listener on this RatingBar decides between sending the rating and showing
        // the feedback field.
        val starsRatingView: RatingBar = ViewFinder.findView(id , view)  ?: run {
           missingView("Missing required view with ID: ${view.resources.getResourceName(id)}")
            return null
        }
        id = R.id.vertical_divider
        val verticalDivider: View = ViewFinder.findView(id , view)  ?: run {
           missingView("Missing required view with ID: ${view.resources.getResourceName(id)}")
            return null
        }
       // The argument order must match the binding constructor, and the cast throws if the layout
       // root is not a ConstraintLayout.
       return RateAppLayoutBinding(view as ConstraintLayout,feedbackButton ,horizontalDivider ,horizontalDividerSecond ,negativeButton ,rateAppButton ,starsRatingView ,verticalDivider )
    }
}
