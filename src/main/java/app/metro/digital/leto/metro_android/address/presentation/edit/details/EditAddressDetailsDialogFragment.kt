package app.metro.digital.leto.metro_android.address.presentation.edit.details

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.metro.digital.leto.metro_android.address.ExpressDeliveryDialog
import app.metro.digital.leto.metro_android.addresses.domain.DeliveryAddress
import app.metro.digital.leto.metro_android.basket.data.model.response.marketplace.logistics.LogisticsStore
import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResult
import app.metro.digital.leto.metro_android.core.fragment.result.registry.registerListenerForFragmentResult
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.core.validation.base.ValidationResult
import app.metro.digital.leto.metro_android.databinding.DialogFragmentEditAddressDetailsBinding
import app.metro.digital.leto.metro_android.general.BaseDialogFragment
import app.metro.digital.leto.metro_android.general.InfoDialogFragment
import app.metro.digital.leto.metro_android.kt.presentation.utils.hideKeyboard
import app.metro.digital.leto.metro_android.kt.presentation.views.HeaderField
import app.metro.digital.leto.metro_android.models.AddressDto
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.inject
import unnamed.DeliveryView
import www.metro.com.R

/**
 * The address details dialog, opened by the map picker for an edited address: the entrance,
 * intercom code, flat, floor and comment. Save hands the address with its details back to the
 * picker as [AddressPickingResult].
 */
class EditAddressDetailsDialogFragment : BaseDialogFragment<DialogFragmentEditAddressDetailsBinding>(
    DialogFragmentEditAddressDetailsBinding::inflate
), DeliveryView {

    object AddressPickingResult : FragmentResult.ValueTyped<DeliveryAddress?>("edit_address_details_address_picking_result")

    private val navArgs by navArgs<EditAddressDetailsDialogFragmentArgs>()

    private val presenterFactory: EditAddressDetailsPresenter.Factory by inject()

    val presenter by moxyPresenter {
        presenterFactory.create(navArgs.params)
    }

    private val addressPickResult =
        registerListenerForFragmentResult(ExpressDeliveryDialog.ToShoppingActionResult, { _, result ->
            presenter.onExpressDeliveryResult(result.first, result.second)
        })

    override fun getTheme(): Int = R.style.Theme_Dialog_Fullscreen

    /**
     * Blank or null values leave the field's current subtitle as it is rather than clearing it.
     */
    override fun showAddress(address: AddressDto) {
        with(binding) {
            textAddress.text = address.fullAddress
            if (!address.block.isNullOrBlank()) {
                headerFieldBlock.subtitle = address.block
            }
            if (!address.doorPhone.isNullOrBlank()) {
                headerFieldIntercomCode.subtitle = address.doorPhone
            }
            if (!address.apartment.isNullOrBlank()) {
                headerFieldApartment.subtitle = address.apartment
            }
            if (!address.floor.isNullOrBlank()) {
                headerFieldFloor.subtitle = address.floor
            }
            if (!address.comments.isNullOrBlank()) {
                headerFieldComments.subtitle = address.comments
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails fast with IllegalStateException when embedded as a plain fragment, because
        // close(), showDeliveryAddress() and the fullscreen theme all rely on dismiss() and dialog
        // behaviour.
        check(showsDialog) { "This fragment should be used only as dialog" }
    }

    override fun onStart() {
        super.onStart()
        // Each field forwards its text to the presenter once input pauses for 200 ms;
        // skipInitialValue() keeps text already present at subscription from being re-sent.
        listOf<Pair<HeaderField, (String) -> Unit>>(
            binding.headerFieldBlock to presenter::onBlockChanged,
            binding.headerFieldIntercomCode to presenter::onIntercomCodeChanged,
            binding.headerFieldApartment to presenter::onApartmentChanged,
            binding.headerFieldFloor to presenter::onFloorChanged,
            binding.headerFieldComments to presenter::onCommentsChanged,
        ).forEach { (field, onChanged) ->
            field.editText.textChanges()
                .skipInitialValue()
                .debounce(200, TimeUnit.MILLISECONDS, schedulers.computation)
                .map(CharSequence::toString)
                .observeOn(schedulers.mainThread)
                .subscribe(onChanged, RxThrowable.printStackTrace(logger))
                .addTo(compositeDisposable)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Shows the address from the navigation arguments right away, before the presenter
            // calls showAddress().
            textAddress.text = navArgs.params.deliveryAddressDto.fullAddress
            toolbar.setOnCustomActionClickListener {
                presenter.onActionClicked()
            }
            buttonSave.setOnClickListener {
                // The fields' texts go to the presenter before the save, so text typed within the
                // last pause is saved too.
                restoreFieldSubtitles()
                presenter.onSaveAddressClicked()
            }
            // Caps the comments counter at 255 characters.
            headerFieldComments.maxCounterValue = EditAddressDetailsPresenter.COMMENT_MAX_LENGTH
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Runs only on recreation. Restored EditText text never reaches the presenter through
        // textChanges(), since those subscriptions start later in onStart() and skip the current
        // value, so it is pushed here explicitly.
        if (savedInstanceState != null) restoreFieldSubtitles()
    }

    // Pushes the fields' values to the presenter
    fun restoreFieldSubtitles() {
        with(binding) {
            presenter.onApartmentChanged(headerFieldApartment.subtitle)
            presenter.onBlockChanged(headerFieldBlock.subtitle)
            presenter.onFloorChanged(headerFieldFloor.subtitle)
            presenter.onIntercomCodeChanged(headerFieldIntercomCode.subtitle)
            presenter.onCommentsChanged(headerFieldComments.subtitle)
        }
    }

    /**
     * Save stays disabled for as long as the comment is in its error state.
     */
    override fun showSelectedItem(commentInputState: ValidationResult<*>) {
        with(binding) {
            val isValid = commentInputState is ValidationResult.Valid
            headerFieldComments.state = if (isValid) HeaderField.FieldState.ActiveState else HeaderField.FieldState.ErrorState
            buttonSave.isEnabled = isValid
        }
    }

    override fun showLogisticsStore(logisticsStore: LogisticsStore) {
        // Armed before navigating so the express-delivery pick result reaches
        // onExpressDeliveryResult().
        addressPickResult.subscribe()
        findNavController().navigate(
            EditAddressDetailsDialogFragmentDirections.actionEditAddressDetailsDialogFragmentToExpressDeliveryDialog(
                logisticsStore,
                navArgs.showNavigation
            )
        )
    }

    override fun showDeliveryAddress(deliveryAddress: DeliveryAddress) {
        // Returns the chosen address to the caller before closing.
        AddressPickingResult.setResult(deliveryAddress)
        hideKeyboard()
        dismiss()
    }

    override fun close() {
        // Sends the result with no address, so the caller still gets a reply when the dialog
        // closes without a pick.
        AddressPickingResult.setResult(null)
        hideKeyboard()
        dismiss()
    }

    override fun showConfirmSaveDialog() {
        openDialog(
            type = InfoDialogFragment.Type.SIMPLE,
            title = R.string.сhange_shipping_address,
            description = getString(R.string.product_prices_and_availability_may_change),
            rightText = R.string.change,
            leftText = R.string.cancel_verb,
            onPositiveAction = { presenter.onConfirmSaveDialogResult(DialogInterface.BUTTON_POSITIVE) },
            onNegativeAction = { presenter.onConfirmSaveDialogResult(DialogInterface.BUTTON_NEGATIVE) }
        )
    }

    override fun showMessageById(resId: Int) = showMessage(resId)

    override fun showMessage(message: String) = super<BaseDialogFragment>.showMessage(message)
}
