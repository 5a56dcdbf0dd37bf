/*
 * Dialog warning that some products cannot be added to the basket. It reads a preformatted product
 * list and an unavailable-product count from navigation arguments and shows a summary line for any
 * overflow. Confirmation is signalled through the ConfirmAction fragment result. The view binding
 * exists only between onCreateView and onDestroyView.
 */
package app.metro.digital.leto.metro_android.kt.presentation.screens.favorites.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.core.fragment.AppDialogFragment
import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResult
import app.metro.digital.leto.metro_android.databinding.DialogAddToBasketWarningBinding

class AddToBasketWarningDialogFragment : AppDialogFragment() {

    private val args: AddToBasketWarningDialogFragmentArgs by navArgs()

    private val productsListString: String get() = args.textProductsList
    private val unavailableProductsSize: Int get() = args.unavailableProductsSize

    private var _binding: DialogAddToBasketWarningBinding? = null
    /**
     * Throws if read outside the onCreateView to onDestroyView window, because _binding is null
     * there.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DialogAddToBasketWarningBinding.inflate(inflater, container, false)
        with(binding) {

            // Example: 10 unavailable products exceeds 7, so the extra line reports 3 others; with
            // 7 or fewer the line is hidden.
            if (unavailableProductsSize > UNAVAILABLE_LIST_MAX_SIZE) {
                val unAvailableProdCount = unavailableProductsSize - UNAVAILABLE_LIST_MAX_SIZE
                textOtherProducts.visibility = View.VISIBLE
                textOtherProducts.text =
                    getString(R.string.other_unavailable_products_count, unAvailableProdCount.toString())

            } else {
                textOtherProducts.visibility = View.GONE
            }

            textProductsList.text = productsListString

            // Confirming shows the progress bar and makes the cancel image unclickable but does
            // not dismiss, so the dialog stays open after ConfirmAction fires.
            confirmButton.setOnClickListener {
                layoutProgressBar.isVisible = true
                imageCancel.isClickable = false
                ConfirmAction.trigger()
            }
            imageCancel.setOnClickListener {
                dismiss()
            }
        }
        // Back presses and outside touches do not close the dialog, so the cancel image is the
        // only dismissal this code wires up.
        isCancelable = false
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    object ConfirmAction : FragmentResult.ValueUnit("add_to_basket_warning_dialog_confirm_action")

    companion object {

        const val UNAVAILABLE_LIST_MAX_SIZE = 7
    }
}
