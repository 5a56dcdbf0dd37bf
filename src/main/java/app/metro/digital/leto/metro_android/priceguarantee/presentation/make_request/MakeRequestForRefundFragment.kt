package app.metro.digital.leto.metro_android.priceguarantee.presentation.make_request

import B3.CommandHandler

import Rf.MakeRequestView
import Rf.OpenTicketCommand
import Rf.PhotoLoadListener

import Sc.PhotoPickCallback
import Sc.PhotoPickerHost

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.core.view.isVisible

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.general.BaseFragment

import com.bumptech.glide.Glide

import java.io.File

import l7.FragmentMakeRequestForRefundBinding

import moxy.ktx.moxyPresenter

import q2.findNavController

import s6.hideProgress
import s6.showProgress

import p6.BindingSetup

class MakeRequestForRefundFragment :
    BaseFragment<FragmentMakeRequestForRefundBinding>(
        FragmentMakeRequestForRefundBinding::inflate
    ),
    MakeRequestView {

    private val presenter: MakeRequestForRefundPresenter by moxyPresenter {
        MakeRequestForRefundPresenter()
    }

    init {
        // Runs in the constructor, before any view has been inflated.
        BindingSetup.setup(this, CommandHandler(5, this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.toolbar.apply {
            toolbar.setBackgroundColor(root.context.getColor(R.color.black))
            leftIcon.apply {
                isVisible = true
                setImageResource(R.drawable.ic_arrow_back)
            }
            // Only the label gets the back click; the icon has no listener of its own.
            tvLeft.apply {
                isVisible = true
                setOnClickListener { presenter.onClickBack() }
            }
        }
        // The layout and the icon route to separate presenter methods, so taps on each can be
        // handled differently.
        viewBinding.takePhotoBarcodeLayout.setOnClickListener {
            presenter.onClickTakeBarcodePhotoLayout()
        }
        viewBinding.iconTakePhotoBarcode.setOnClickListener {
            presenter.onClickBarcodePhoto()
        }
        viewBinding.iconTakePhotoPriceTag.setOnClickListener {
            presenter.onClickSavePriceTag()
        }
        viewBinding.savePriceTagLayout.setOnClickListener {
            presenter.onClickSavePriceTagLayout()
        }
        viewBinding.saveBtn.setOnClickListener {
            presenter.onClickSubmit()
        }
    }

    override fun showGenericError() {
        showMessage(getString(R.string.technical_error))
    }

    /**
     * ArrayAdapter keeps this list as its backing store, so later changes to it show only after
     * notifyDataSetChanged.
     */
    fun createAdapter(list: ArrayList<String>): ArrayAdapter<String> {
        return ArrayAdapter(
            viewBinding.root.context,
            R.layout.item_spinner,
            R.id.text1,
            list
        ).apply {
            setDropDownViewResource(R.layout.item_spinner_dropdown)
        }
    }

    override fun setShops(shops: ArrayList<String>) {
        viewBinding.metroMarketSpinner.apply {
            adapter = createAdapter(shops)
            // A Spinner reports its initial selection once laid out, so the presenter gets
            // onShopSelected(0) without any user tap when the list is not empty. The position
            // indexes the shops list.
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    presenter.onShopSelected(position)
                }

                // Left empty, so the presenter keeps whatever position it last received.
                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
        }
    }

    override fun setCities(cities: ArrayList<String>) {
        viewBinding.cityFilterSpinner.apply {
            adapter = createAdapter(cities)
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    presenter.onCitySelected(position)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
        }
    }

    override fun setPlacesWork(placesWork: ArrayList<String>) {
        viewBinding.placeOfWorkSpinner.apply {
            adapter = createAdapter(placesWork)
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    presenter.onPlacesWorkSelected(position)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
        }
    }

    /**
     * Also resets the icon to the add-photo drawable, dropping any photo shown there.
     */
    override fun showBarcodeError() {
        viewBinding.textErrorBarcodePhoto.apply {
            isVisible = true
            text = getString(R.string.error_field)
            viewBinding.iconTakePhotoBarcode.setImageResource(R.drawable.ic_add_photo)
        }
    }

    override fun showPriceTagError() {
        viewBinding.textErrorPriceTagPhoto.apply {
            isVisible = true
            text = getString(R.string.error_field)
            viewBinding.iconTakePhotoPriceTag.setImageResource(R.drawable.add_photo_bg)
        }
    }

    /**
     * Only hides the message; its text and the icon stay as they were.
     */
    override fun hideBarcodeError() {
        viewBinding.textErrorBarcodePhoto.apply {
            isVisible = false
        }
    }

    override fun hidePriceTagPhotoError() {
        viewBinding.textErrorPriceTagPhoto.apply {
            isVisible = false
        }
    }

    // Loads the first picked photo, scaled to at most 1280x1280, into a target that hands it back to this fragment.
    fun pickPhoto(isPriceTag: Boolean) {
        (requireActivity() as? PhotoPickerHost)?.photoPicker?.pick(
            object : PhotoPickCallback {
                // Only the first picked file is used and any others are ignored; first() throws on
                // an empty list, so the picker must deliver at least one file.
                override fun onSuccess(files: List<File>) {
                    val uri = files.first()
                    // requireContext() throws if the fragment is detached by the time the picker
                    // returns.
                    Glide.with(requireContext())
                        .load(uri)
                        .override(1280, 1280)
                        .into(
                            PhotoLoadListener(
                                this@MakeRequestForRefundFragment,
                                isPriceTag,
                            ),
                        )
                }

                // The user sees the generic message first, then the throwable goes on to the
                // shared error handler.
                override fun onFailure(throwable: Throwable) {
                    showGenericError()
                    RxThrowable.toErrorHandler(errorHandler.value).invoke(throwable)
                }
            },
        )
    }

    override fun showMetroEmployerGroup() {
        viewBinding.groupMetroEmployer.isVisible = true
    }

    /**
     * Reuses the barcode error view with a different message and leaves the icon untouched.
     */
    override fun showBarcodePhotoError() {
        viewBinding.textErrorBarcodePhoto.apply {
            isVisible = true
            text = getString(R.string.saving_photo_error)
        }
    }

    override fun showPriceTagPhotoError() {
        viewBinding.textErrorPriceTagPhoto.apply {
            isVisible = true
            text = getString(R.string.saving_photo_error)
        }
    }

    /**
     * A null file shows add_photo_bg, because the placeholder and error drawables are both that
     * image.
     */
    override fun showPriceTagPhoto(barcodeFile: File?) {
        Glide.with(viewBinding.iconTakePhotoPriceTag.context)
            .load(barcodeFile)
            .placeholder(R.drawable.add_photo_bg)
            .error(R.drawable.add_photo_bg)
            .into(viewBinding.iconTakePhotoPriceTag)
    }

    override fun showBarcodePhoto(barcodeFile: File?) {
        Glide.with(viewBinding.iconTakePhotoBarcode.context)
            .load(barcodeFile)
            .placeholder(R.drawable.ic_add_photo)
            .error(R.drawable.ic_add_photo)
            .into(viewBinding.iconTakePhotoBarcode)
    }

    /**
     * The text stays white in both states; only isEnabled and the background tint change.
     */
    override fun setSubmitEnabled(enable: Boolean) {
        if (enable) {
            viewBinding.saveBtn.apply {
                isEnabled = true
                backgroundTintList = ColorStateList.valueOf(context.getColor(R.color.metro_green))
                setTextColor(context.getColor(R.color.white))
            }
        } else {
            viewBinding.saveBtn.apply {
                isEnabled = false
                backgroundTintList = ColorStateList.valueOf(context.getColor(R.color.grey))
                setTextColor(context.getColor(R.color.white))
            }
        }
    }

    override fun showLoading() {
        progressView.showProgress()
    }

    override fun hideLoading() {
        progressView.hideProgress()
    }

    override fun openTicket(ticketNumber: String) {
        findNavController().navigate(OpenTicketCommand(ticketNumber))
    }
}
