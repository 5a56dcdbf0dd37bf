/*
 * Shows a dialog explaining how to take one of two photos, chosen by a boolean passed to
 * newInstance. The flag is stored in the fragment arguments, so the choice survives recreation of
 * the fragment. onViewCreated reads the flag to pick the text and the sample image.
 */
package app.metro.digital.leto.metro_android.priceguarantee.presentation.dialogfragments

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.databinding.DialogFragmentInfoPhotoBinding
import app.metro.digital.leto.metro_android.general.BaseDialogFragment

/** How to photograph the price tag or the product's barcode for a refund request. */
class InfoPhotoDialogFragment : BaseDialogFragment<DialogFragmentInfoPhotoBinding>(DialogFragmentInfoPhotoBinding::inflate) {

    companion object {
        const val TAG = "InfoPhotoDialogFragment"
        private const val HINT_FOR_PHOTO_PRICE_TAG = "HINT_FOR_PHOTO_PRICE_TAG"

        /**
         * Pass true for the price tag hint and false for the barcode hint.
         */
        fun newInstance(isHintForPhotoPriceTag: Boolean) = InfoPhotoDialogFragment().apply {
            arguments = bundleOf(HINT_FOR_PHOTO_PRICE_TAG to isHintForPhotoPriceTag)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears the default dialog window background so only the inflated layout is drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        with(binding) {
            // Missing arguments compare as not true, so a dialog created without newInstance shows
            // the barcode hint.
            if (arguments?.getBoolean(HINT_FOR_PHOTO_PRICE_TAG) == true) {
                textDescription.text = getString(R.string.hint_for_photo_price_tag)
                image.setImageResource(R.drawable.hint_photo_price_tag)
            } else {
                textDescription.text = getString(R.string.hint_for_photo_barcode)
                image.setImageResource(R.drawable.hint_photo_barcode)
            }
            buttonClose.setOnClickListener { dismiss() }
        }
    }
}
