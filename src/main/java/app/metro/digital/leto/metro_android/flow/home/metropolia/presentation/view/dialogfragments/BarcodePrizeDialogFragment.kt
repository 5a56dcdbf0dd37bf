/*
 * Shows a prize in a pop-up dialog, with its description as the header, its product image and its
 * barcode image. The prize is read from the fragment argument stored under "EXTRA_PRIZE_ITEM" when
 * the view is created, so that argument must be set before the dialog is shown.
 */
package app.metro.digital.leto.metro_android.flow.home.metropolia.presentation.view.dialogfragments

import android.os.Bundle
import android.view.View
import app.metro.digital.leto.metro_android.databinding.DialogFragmentPrizeBarcodeBinding
import app.metro.digital.leto.metro_android.flow.home.metropolia.domain.model.PrizeItem
import app.metro.ds.popup.MetroPopUpDialog
import com.bumptech.glide.Glide
import unnamed.FragmentArgument
import unnamed.GlideLoaderScope
import www.metro.com.R

class BarcodePrizeDialogFragment : MetroPopUpDialog<DialogFragmentPrizeBarcodeBinding>(DialogFragmentPrizeBarcodeBinding::inflate) {

    companion object

    private val prizeItem by FragmentArgument<PrizeItem>("EXTRA_PRIZE_ITEM")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setHeaderText(prizeItem.itemDesc)

        // Images are loaded through the owner held by the dialog's image loader scope
        Glide
            .with((imageLoaderScope as GlideLoaderScope).owner)
            .load(prizeItem.image)
            .placeholder(R.drawable.ic_product_placeholder)
            .error(R.drawable.ic_product_placeholder)
            .into(requireBinding().imageProduct)

        // Unlike the product image, no placeholder or error drawable is set for the barcode.
        Glide
            .with((imageLoaderScope as GlideLoaderScope).owner)
            .load(prizeItem.barcodeImage)
            .into(requireBinding().imageBarCode)
    }
}
