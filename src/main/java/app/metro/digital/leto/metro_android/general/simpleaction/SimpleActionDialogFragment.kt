/*
 * Shows a list of actions from the navigation arguments in a bottom sheet with an optional title,
 * and reports either the chosen action's id or a cancel id under one shared result key. The
 * adapter's click listener routes to onSimpleActionClicked, which forwards the id and dismisses.
 * Cancelling forwards R.id.action_cancel instead. onAttach enforces dialog-only use.
 */
package app.metro.digital.leto.metro_android.general.simpleaction

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import app.metro.digital.leto.metro_android.databinding.DialogFragmentSimpleActionBinding

import com.google.android.material.bottomsheet.BottomSheetDialog

import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResult

import unnamed.BaseBindingFragment
import unnamed.BaseMvpDialogFragment.Companion.showFragmentWithTag

import www.metro.com.R

class SimpleActionDialogFragment : BaseBindingFragment<DialogFragmentSimpleActionBinding>(
    DialogFragmentSimpleActionBinding::inflate
) {
    /**
     * Selection and cancel both go through the single selectedResult instance, so a listener reads
     * one key and tells a cancel apart by the value R.id.action_cancel.
     */
    class ActionSelectedResult(key: String) : FragmentResult.ValueInt(key) {
        companion object {
            val selectedResult =
                ActionSelectedResult("simple_action_dialog_fragment_on_action_selected_result")
        }
    }

    private val navArgs: SimpleActionDialogFragmentArgs by navArgs()
    private val actionAdapter = SimpleActionAdapter().apply { onClickListener = ::onSimpleActionClicked }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws IllegalStateException when the fragment is hosted as an embedded fragment, since
        // its cancel and dismiss handling assumes a dialog.
        check(showsDialog) { "This fragment should be used only as dialog" }
    }

    override fun onCancel(dialog: DialogInterface) {
        showFragmentWithTag(ActionSelectedResult.selectedResult, R.id.action_cancel)
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), theme)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        // Without a title, textTitle and divider keep their layout visibility; both are made
        // visible only when a title is given.
        navArgs.title?.let { title ->
            textTitle.isVisible = true
            textTitle.text = title
            divider.isVisible = true
        }
        recyclerSimpleActions.run {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = actionAdapter
        }
        // actions arrives as an array, and asList wraps it so the adapter receives a List.
        actionAdapter.submitList(navArgs.actions.asList())
    }

    private fun onSimpleActionClicked(actionId: Int) {
        showFragmentWithTag(ActionSelectedResult.selectedResult, actionId)
        dismiss()
    }

}
