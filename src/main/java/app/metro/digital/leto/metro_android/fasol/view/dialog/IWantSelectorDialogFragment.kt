/*
 * Shows a bottom sheet with two choices and reports the tapped one as a fragment result before
 * closing itself. onCreateView inflates the layout and requires three child views, and it builds
 * the binding from them. onViewCreated attaches a click listener to two of the binding's views.
 * Each tap sends a button's resource id under ItemSelectionResult.key and then dismisses the
 * sheet.
 */
package app.metro.digital.leto.metro_android.fasol.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import unnamed.BaseBottomSheetFragment
import unnamed.ThrowHelper
import unnamed.FragmentResults
import unnamed.ItemBinding4
import unnamed.ViewFinder
import unnamed.sendResult

import www.metro.com.R

class IWantSelectorDialogFragment : BaseBottomSheetFragment() {

    /**
     * Set only when onCreateView finds all three views, and cleared in onDestroyView, so it is
     * non-null only while the sheet's view exists.
     */
    private var binding: ItemBinding4? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.fragment_i_want_selector, container, false)
        // Tracks the view being looked up so a missing one can be reported by name.
        var missingId = R.id.createNewStoreBtn
        val createNewStoreBtn = ViewFinder.findChildViewById(R.id.createNewStoreBtn, view) as AppCompatTextView?
        if (createNewStoreBtn != null) {
            missingId = R.id.divider
            // The nested checks stop at the first view that is absent, which leaves missingId on
            // that view's id for the failure message.
            val divider = ViewFinder.findChildViewById(R.id.divider, view)
            if (divider != null) {
                missingId = R.id.improveStoreBtn
                val improveStoreBtn = ViewFinder.findChildViewById(R.id.improveStoreBtn, view) as AppCompatTextView?
                if (improveStoreBtn != null) {
                    // The cast assumes the layout's root is a ConstraintLayout; any other root
                    // type throws ClassCastException here.
                    val root = view as ConstraintLayout
                    binding = ItemBinding4(divider, createNewStoreBtn, improveStoreBtn, root)
                    return root
                }
            }
        }
        // Reached only when a lookup returned null. For example, if the create button is found but
        // the divider is not, the message names the divider's resource.
        ThrowHelper.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! relies on onCreateView having stored the binding, since onViewCreated runs only
        // after onCreateView returns a view.
        binding!!.apply {
            title.setOnClickListener { sendResult(R.id.createNewStoreBtn) }
            subtitle.setOnClickListener { sendResult(R.id.improveStoreBtn) }
        }
    }

    /**
     * Posts the value before dismissing. Receivers get an Int resource id, so they compare it with
     * R.id.createNewStoreBtn or R.id.improveStoreBtn.
     */
    private fun sendResult(selectedItemId: Int) {
        sendResult(
            key = ItemSelectionResult.key,
            value = selectedItemId,
        )

        dismiss()
    }

    class ItemSelectionResult(
        name: String,
    ) : FragmentResults.ResultKey<Int>(name) {

        companion object {
            /**
             * One shared key instance: this sheet and any listener must use this same key for the
             * result to reach them.
             */
            val key = ItemSelectionResult("i_want_selector_dialog_fragment_item_selection_result")
        }
    }
}
