package app.metro.digital.leto.metro_android.priceguarantee.presentation.dialogfragments

import preferences.PreferenceDelegate

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.general.BaseBindingFragment

import databinding.DialogFragmentInfoPhotoBinding

class InfoPhotoDialogFragment : BaseBindingFragment<DialogFragmentInfoPhotoBinding>(DialogFragmentInfoPhotoBinding::inflate) {

    companion object {
        private const val HINT_FOR_PHOTO_PRICE_TAG = "HINT_FOR_PHOTO_PRICE_TAG"
    }

    /**
     * Read from preferences on each access. It picks the price-tag hint or the barcode hint.
     */
    private val isHintForPhotoPriceTag: Boolean by PreferenceDelegate(HINT_FOR_PHOTO_PRICE_TAG)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        vb.run {
            super.onViewCreated(view, savedInstanceState)
            // A transparent window background means only the layout's own background is drawn
            // around the content.
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog?.setCancelable(true)
            setupBackground(90)

            // Reads the preference once for this view.
            val isHintForPhotoPriceTag = isHintForPhotoPriceTag
            if (isHintForPhotoPriceTag) {
                text.text = getString(R.string.hint_for_photo_price_tag)
                image.setImageResource(R.drawable.hint_photo_price_tag)
            } else {
                text.text = getString(R.string.hint_for_photo_barcode)
                image.setImageResource(R.drawable.hint_photo_barcode)
            }
            closeButton.setOnClickListener { dismiss() }
        }
    }
}
