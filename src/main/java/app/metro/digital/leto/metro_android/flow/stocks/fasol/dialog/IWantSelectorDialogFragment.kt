/*
 * Shows a bottom sheet with two buttons, reports which one was tapped as an Int fragment result
 * under the ItemSelectionResult key, then closes itself. The view binding exists only between
 * onCreateView and onDestroyView, and the click listeners are attached in onViewCreated, after
 * inflation.
 */
package app.metro.digital.leto.metro_android.flow.stocks.fasol.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.metro.digital.leto.metro_android.core.fragment.AppBottomSheetDialogFragment
import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResult
import app.metro.digital.leto.metro_android.databinding.FragmentIWantSelectorBinding

class IWantSelectorDialogFragment : AppBottomSheetDialogFragment() {

    private var _binding: FragmentIWantSelectorBinding? = null
    /**
     * Non-null accessor for _binding. It throws if it is read before onCreateView or after
     * onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentIWantSelectorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.improveStoreBtn.setOnClickListener {
            // improveStoreBtn reports 1 and createNewStoreBtn reports 0, both under the same key,
            // so receivers tell the choice apart only by the value.
            setResult(ItemSelectionResult, 1)
            dismiss()
        }

        binding.createNewStoreBtn.setOnClickListener {
            setResult(ItemSelectionResult, 0)
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding when the view is destroyed, because the fragment can outlive its
        // view hierarchy.
        _binding = null
    }

    object ItemSelectionResult: FragmentResult.ValueInt("i_want_selector_dialog_fragment_item_selection_result")
}
