/*
 * Shows a message dialog whose title and description come from navigation arguments, using a
 * binding assembled by hand. onCreateView looks up each required view in a fixed order and throws
 * with the first missing id. onViewCreated then fills in the texts and wires dismissal to the
 * button and the root. The changeTextAlignment argument chooses between a start-aligned title with
 * a scrolling description and the default plain description view.
 */
package app.metro.digital.leto.metro_android.flow.stocks.promotion.bring_friend.presentation

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.navArgs
import unnamed.BaseDialogFragment
import unnamed.BringAFriendDialogArgs
import unnamed.DialogBringAFriendBinding
import unnamed.ViewFinder
import www.metro.com.R

internal class BringAFriendDialog : BaseDialogFragment() {

    private val navArgs by navArgs<BringAFriendDialogArgs>()

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is usable only while the view
     * exists.
     */
    private var binding: DialogBringAFriendBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog has no title and a transparent window background, so only the inflated
        // layout's own drawing is visible.
        return super.onCreateDialog(savedInstanceState).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without attaching; the returned root is handed back to the fragment.
        val view = inflater.inflate(R.layout.dialog_bring_a_friend, container, false)
        // Tracks the id of the view being looked up, for the error message
        var missingId = R.id.descriptionDialogTextView
        val descriptionDialogTextView = ViewFinder.find(R.id.descriptionDialogTextView, view) as AppCompatTextView?
        if (descriptionDialogTextView != null) {
            missingId = R.id.descriptionScroll
            val descriptionScroll = ViewFinder.find(R.id.descriptionScroll, view) as NestedScrollView?
            if (descriptionScroll != null) {
                // The layout root must be a FrameLayout, otherwise this cast throws
                // ClassCastException. The same view is passed for two of the binding's slots.
                val root = view as FrameLayout
                missingId = R.id.goodButton
                val goodButton = ViewFinder.find(R.id.goodButton, view) as AppCompatTextView?
                if (goodButton != null) {
                    missingId = R.id.scrollDescriptionDialogTextView
                    val scrollDescriptionDialogTextView =
                        ViewFinder.find(R.id.scrollDescriptionDialogTextView, view) as AppCompatTextView?
                    if (scrollDescriptionDialogTextView != null) {
                        missingId = R.id.titleDialogTextView
                        val titleDialogTextView = ViewFinder.find(R.id.titleDialogTextView, view) as AppCompatTextView?
                        if (titleDialogTextView != null) {
                            // Stored only once every lookup has succeeded, so onViewCreated's
                            // non-null assertion holds whenever this method returns.
                            binding = DialogBringAFriendBinding(
                                root,
                                descriptionDialogTextView,
                                descriptionScroll,
                                root,
                                goodButton,
                                scrollDescriptionDialogTextView,
                                titleDialogTextView
                            )
                            return root
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed. missingId names that view, so a missing goodButton,
        // for example, reports goodButton.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.apply {
            titleDialogTextView.text = navArgs.title
            // With changeTextAlignment, the description goes into the scrolling text view, which
            // replaces the hidden plain one. Otherwise the plain view gets the description, and
            // the scroll view keeps the visibility set by the layout.
            if (navArgs.changeTextAlignment) {
                titleDialogTextView.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                scrollDescriptionDialogTextView.text = navArgs.description
                descriptionDialogTextView.isVisible = false
                descriptionScroll.isVisible = true
            } else {
                descriptionDialogTextView.text = navArgs.description
            }

            // The button dismisses the dialog directly. A tap on the root, outside any child that
            // consumes clicks, dismisses the fragment.
            goodButton.setOnClickListener { dialog?.dismiss() }
            rootLayout.setOnClickListener { dismiss() }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super, so any access after this point must go through a null check.
        binding = null
    }

}
