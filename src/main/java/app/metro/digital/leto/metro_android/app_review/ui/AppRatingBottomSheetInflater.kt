/*
 * Inflates the app rating bottom sheet and builds its binding by looking up each required child
 * view in turn. If any lookup fails, it reports the missing id and returns null instead of a
 * partial binding. Because it implements TriFunction, it can be handed to code that builds a
 * binding from an inflater, a parent and an attach flag.
 */
package app.metro.digital.leto.metro_android.app_review.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.metro.ds.button.MetroButton
import unnamed.DialogAppRatingBottomSheetBinding
import unnamed.TriFunction
import unnamed.ViewFinder
import unnamed.missingView
import www.metro.com.R

internal object AppRatingBottomSheetInflater : TriFunction<LayoutInflater, ViewGroup, Boolean, DialogAppRatingBottomSheetBinding?> {

    override fun invoke(inflater: LayoutInflater, group: ViewGroup, attach: Boolean): DialogAppRatingBottomSheetBinding? {
        // The view is inflated with attachToRoot false, so the layout's own root comes back, and
        // it is attached by hand only when requested.
        val view = inflater
            .inflate(R.layout.dialog_app_rating_bottom_sheet, group, false)
        if (attach) group.addView(view)

        // The id is reassigned before every lookup so the failure message can name the resource
        // that was not found.
        var id: Int

        id = R.id.buttonActionPrimary
        val buttonActionPrimary: MetroButton = ViewFinder.findView(id , view)  ?: run {
           missingView("Missing required view with ID: ${view.resources.getResourceName(id)}")
            return null
        }
        id = R.id.buttonActionSecondary
        val buttonActionSecondary: MetroButton = ViewFinder.findView(id , view)  ?: run {
           missingView("Missing required view with ID: ${view.resources.getResourceName(id)}")
            return null
        }
        id = R.id.imageIcon
        val imageIcon: ImageView = ViewFinder.findView(id , view)  ?: run {
           missingView("Missing required view with ID: ${view.resources.getResourceName(id)}")
            return null
        }
        id = R.id.textMessage
        val textMessage: TextView = ViewFinder.findView(id , view)  ?: run {
           missingView("Missing required view with ID: ${view.resources.getResourceName(id)}")
            return null
        }
       // The cast assumes the layout root is a ConstraintLayout and throws for any other root
       // type.
       return DialogAppRatingBottomSheetBinding(view as ConstraintLayout,buttonActionPrimary ,buttonActionSecondary ,imageIcon ,textMessage )
    }
}
