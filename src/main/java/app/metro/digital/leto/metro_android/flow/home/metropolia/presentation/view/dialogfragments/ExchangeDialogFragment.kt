/*
 * Shows a dialog in which the user picks one of two exchange methods, barcode or promo code, and
 * returns the pick as a Boolean fragment result. Tapping either image button repaints both options
 * and records the pick in typeExchange. Continue publishes that value under
 * OnActionTypeExchangeSelected and closes the dialog, while Close dismisses it without any result.
 * Barcode is preselected, both in the field and on screen.
 */
package app.metro.digital.leto.metro_android.flow.home.metropolia.presentation.view.dialogfragments

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResult
import app.metro.digital.leto.metro_android.databinding.DialogFragmentSelectExchageMethodBinding
import app.metro.digital.leto.metro_android.general.BaseDialogFragment
import app.metro.digital.leto.metro_android.kt.presentation.utils.getColor

class ExchangeDialogFragment :
    BaseDialogFragment<DialogFragmentSelectExchageMethodBinding>(DialogFragmentSelectExchageMethodBinding::inflate) {

    /**
     * Holds false for barcode and true for promo code; it starts as barcode to match the
     * showBarcodeSelected call in onViewCreated.
     */
    private var typeExchange = IS_BARCODE

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clears the window's default background so that only the layout's own drawing is visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setWidthPercent(DIALOG_SIZE_PERCENT)
        // Paints the initial selection so the screen agrees with the starting value of
        // typeExchange before any tap.
        showBarcodeSelected()
        binding {
            imageButtonBarcode.setOnClickListener {
                showBarcodeSelected()
                typeExchange = IS_BARCODE
            }
            imageButtonPromocode.setOnClickListener {
                showPromocodeSelected()
                typeExchange = IS_PROMOCODE
            }
            buttonClose.setOnClickListener { dismiss() }
            buttonContinue.setOnClickListener {
                // Sends false for barcode or true for promo code; the receiver reads it by the key
                // string of OnActionTypeExchangeSelected.
                setResult(OnActionTypeExchangeSelected, typeExchange)
                dismiss()
            }
        }
    }

    /**
     * Each of the two paint methods sets all four views, so one option always looks selected and
     * the other disabled.
     */
    fun showBarcodeSelected() {
        binding {
            imageButtonBarcode.setImageResource(R.drawable.background_selected_exchange_method)
            textBarcodeSelect.setTextColor(root.getColor(R.color.blueTextProfile))
            imageButtonPromocode.setImageResource(R.drawable.background_unselected_exchange_method)
            textPromocodeSelect.setTextColor(root.getColor(R.color.text_disabled))
        }
    }

    fun showPromocodeSelected() {
        binding {
            imageButtonBarcode.setImageResource(R.drawable.background_unselected_exchange_method)
            textBarcodeSelect.setTextColor(root.getColor(R.color.text_disabled))
            imageButtonPromocode.setImageResource(R.drawable.background_selected_exchange_method)
            textPromocodeSelect.setTextColor(root.getColor(R.color.blueTextProfile))
        }
    }

    companion object {
        private const val DIALOG_SIZE_PERCENT = 90
        const val TAG = "ExchangeDialogFragment"
        private const val IS_BARCODE = false
        private const val IS_PROMOCODE = true
    }

    /**
     * Result key under which the chosen exchange method is delivered to the listener.
     */
    object OnActionTypeExchangeSelected :
        FragmentResult.ValueBoolean("action_exchange_dialog_fragment_result")

}
