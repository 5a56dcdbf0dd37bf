/*
 * Shows a bottom sheet where the user picks which group of products to select. The first button
 * reads "remove all" or "select all" depending on the isAllUnCheck navigation argument. Each of
 * the three group buttons posts its SelectorType under the SelectorTypeResult key and then closes
 * the sheet. The dismiss button closes it without posting a result.
 */
package app.metro.digital.leto.metro_android.kt.presentation.screens.favorites.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.core.fragment.AppBottomSheetDialogFragment
import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResult
import app.metro.digital.leto.metro_android.databinding.DialogSelectFavoritesProductsBinding
import app.metro.digital.leto.metro_android.kt.presentation.screens.favorites.model.SelectorType

class SelectProductsDialogFragment : AppBottomSheetDialogFragment() {

    /**
     * Result key that a caller listens on to receive the chosen SelectorType.
     */
    object SelectorTypeResult : FragmentResult.ValueTyped<SelectorType>(
        "select_products_dialog_fragment_selector_type_result"
    )

    /**
     * The binding is non-null only between onCreateView and onDestroyView, so reading this outside
     * that window throws.
     */
    private val binding get() = _binding!!
    private val args: SelectProductsDialogFragmentArgs by navArgs()
    private val isAllUnCheck get() = args.isAllUnCheck

    private var _binding: DialogSelectFavoritesProductsBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog is built, for the bottom sheet
        // theme to apply.
        setStyle(STYLE_NORMAL, R.style.DefaultBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogSelectFavoritesProductsBinding.inflate(inflater, container, false)

        val resId = if (isAllUnCheck) R.string.remove_all else R.string.select_all
        binding.allProductsSelectedBtn.text = getString(resId)

        binding.allProductsSelectedBtn.setOnClickListener {
            sendResultAndDismiss(SelectorType.ALL)
        }

        binding.availableProductsSelectedBtn.setOnClickListener {
            sendResultAndDismiss(SelectorType.AVAILABLE)
        }

        binding.unavailableProductsSelectedBtn.setOnClickListener {
            sendResultAndDismiss(SelectorType.UNAVAILABLE)
        }

        binding.dismissBtn.setOnClickListener {
            dismiss()
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun sendResultAndDismiss(selectorType: SelectorType) {
        // The result is set before dismiss so it is already delivered when the sheet goes away.
        setResult(SelectorTypeResult, selectorType)
        dismiss()
    }
}
