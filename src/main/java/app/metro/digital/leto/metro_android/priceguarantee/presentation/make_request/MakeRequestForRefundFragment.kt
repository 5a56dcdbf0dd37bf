/*
 * Collects a refund request and implements the view that its Moxy presenter drives. User actions
 * go one way into the presenter: picked photo files, spinner positions and the send click. The
 * presenter calls back the other way to fill the city, shop and workplace spinners, show photo
 * previews, toggle error labels, enable the send button, show the content loader or navigate once
 * a ticket number exists. Each photo keeps one error TextView shared by the "field required" and
 * "saving photo error" texts, so whichever call comes last decides what it shows.
 */
package app.metro.digital.leto.metro_android.priceguarantee.presentation.make_request

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.core.content.loader.findContentLoaderController
import app.metro.digital.leto.metro_android.core.content.loader.hide
import app.metro.digital.leto.metro_android.core.content.loader.show
import app.metro.digital.leto.metro_android.databinding.FragmentMakeRequestForRefundBinding
import app.metro.digital.leto.metro_android.general.BaseFragment
import app.metro.digital.leto.metro_android.helpers.imagepicker.ImagePickerActivityInterface
import app.metro.digital.leto.metro_android.helpers.imagepicker.ImagePickerCallback
import app.metro.digital.leto.metro_android.priceguarantee.presentation.dialogfragments.InfoPhotoDialogFragment
import com.bumptech.glide.Glide
import java.io.File
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.get

class MakeRequestForRefundFragment :
    BaseFragment<FragmentMakeRequestForRefundBinding>(FragmentMakeRequestForRefundBinding::inflate),
    MakeRequestForRefundView {

    /**
     * The presenter instance comes from Koin's get, but creating it is left to Moxy's delegate
     * rather than done directly in the fragment.
     */
    private val presenter: MakeRequestForRefundPresenter by moxyPresenter { get<MakeRequestForRefundPresenter>() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbarSettings.toolbarBackButton.visibility = View.VISIBLE
            toolbarSettings.toolbarBackButton.setOnClickListener { goBack() }
            toolbarSettings.toolbarBackButton.setImageResource(R.drawable.vector_back_arrow)
            // Each photo icon passes its own presenter callback, so the one picker routine
            // delivers the file to the right slot.
            iconTakePhotoPriceTag.setOnClickListener { pickPhoto(presenter::onPriceTagPhotoPicked) }
            iconTakePhotoBarcode.setOnClickListener { pickPhoto(presenter::onBarcodePhotoPicked) }
            iconAdditionInfoPriceTag.setOnClickListener { showPhotoHint(isPriceTag = true) }
            iconAdditionInfoProductBarcode.setOnClickListener { showPhotoHint(isPriceTag = false) }
            buttonSendRequest.setOnClickListener { presenter.onSendRequestClicked() }
        }
    }

    /**
     * The activity's picker offers the camera or the gallery; the first picked file is used.
     */
    private fun pickPhoto(onPicked: (File) -> Unit) {
        (requireActivity() as ImagePickerActivityInterface).imagePickerHelper.pickImageFromCameraOrGallery(
            object : ImagePickerCallback {
                override fun onSuccess(result: List<File>) {
                    // An empty result list is dropped without notice, and any files after the
                    // first are ignored.
                    result.firstOrNull()?.let(onPicked)
                }

                override fun onFailure(error: Throwable) {
                    // A failed pick shows only a transient message and leaves both error labels
                    // unchanged.
                    showMessageRes(R.string.saving_photo_error)
                }
            }
        )
    }

    private fun showPhotoHint(isPriceTag: Boolean) {
        // The flag decides whether the dialog explains the price-tag photo or the barcode photo.
        InfoPhotoDialogFragment.newInstance(isPriceTag).show(childFragmentManager, InfoPhotoDialogFragment.TAG)
    }

    /**
     * A Spinner reports its initial selection once laid out, so the presenter gets position 0
     * without any tap when the list is not empty.
     */
    private fun Spinner.setItems(items: List<String>, onSelected: (Int) -> Unit) {
        // A new adapter is set on every call, so passing a fresh list replaces the old one and
        // selection starts again from position 0.
        adapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, items).apply {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }
        onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                onSelected(position)
            }

            // With an empty list nothing is reported, so the presenter keeps whatever index it
            // last received.
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    override fun enableSpinner() {
        // This shows the shared content loader, not a Spinner widget; disableSpinner hides it
        // again.
        findContentLoaderController().show()
    }

    override fun disableSpinner() {
        findContentLoaderController().hide()
    }

    override fun setMetroEmployer() {
        // Nothing in this fragment hides the employer group again once it is shown.
        binding.groupMetroEmployer.isVisible = true
    }

    override fun setCitiesList(cities: List<String>) {
        // The presenter receives only a position, which is an index into the cities list passed
        // here.
        binding.spinnerCity.setItems(cities, presenter::onCitySelected)
    }

    override fun setShopsList(shops: List<String>) {
        binding.spinnerShop.setItems(shops, presenter::onShopSelected)
    }

    override fun setPlaceWorkList(placesWork: List<String>) {
        binding.spinnerPlaceWork.setItems(placesWork, presenter::onPlaceWorkSelected)
    }

    override fun showPhotoPriceTag(filePhotoPriceTag: File) {
        // The preview is loaded into the same icon that starts the picker, so tapping it again
        // replaces the photo.
        Glide.with(binding.iconTakePhotoPriceTag).load(filePhotoPriceTag).into(binding.iconTakePhotoPriceTag)
    }

    override fun showErrorPhotoPriceTag() {
        binding.textErrorPriceTagPhoto.isVisible = true
        // This uses the same label as the invalid-format error, so the text is set each time
        // rather than only toggling visibility.
        binding.textErrorPriceTagPhoto.text = getString(R.string.error_field)
    }

    override fun hideErrorPhotoPriceTag() {
        binding.textErrorPriceTagPhoto.isVisible = false
    }

    override fun showPhotoBarcode(filePhotoBarcode: File) {
        Glide.with(binding.iconTakePhotoBarcode).load(filePhotoBarcode).into(binding.iconTakePhotoBarcode)
    }

    override fun showErrorPhotoBarcode() {
        binding.textErrorBarcodePhoto.isVisible = true
        binding.textErrorBarcodePhoto.text = getString(R.string.error_field)
    }

    override fun hideErrorPhotoBarcode() {
        binding.textErrorBarcodePhoto.isVisible = false
    }

    override fun showApplicationSentFragment(ticketNumber: String) {
        // The ticket number travels to the confirmation screen as a generated navigation argument.
        findNavController().navigate(
            MakeRequestForRefundFragmentDirections.actionMakeRequestForRefundFragmentToApplicationSentFragment(ticketNumber)
        )
    }

    override fun setStateSendRequestSaveButton(isEnable: Boolean) {
        binding.buttonSendRequest.isEnabled = isEnable
    }

    override fun showInvalidFileFormatPhotoPrice() {
        binding.textErrorPriceTagPhoto.isVisible = true
        // This shows the same text as the picker's failure message, but here it stays visible in
        // the field's error label.
        binding.textErrorPriceTagPhoto.text = getString(R.string.saving_photo_error)
    }

    override fun showInvalidFileFormatPhotoBarcode() {
        binding.textErrorBarcodePhoto.isVisible = true
        binding.textErrorBarcodePhoto.text = getString(R.string.saving_photo_error)
    }

    override fun showErrorMessage() {
        // A generic error message is shown because no details are passed to this method.
        showMessageRes(R.string.label_error_unexpected)
    }
}
