/*
 * A full-screen dialog for editing an address's block, intercom code, apartment, floor and
 * comments, with the presenter deciding what happens next. Typed text goes to the presenter, and
 * the presenter calls back through the DeliveryView methods. Those callbacks fill the fields,
 * enable or disable saving after validation, open the express-delivery or save-confirmation
 * dialogs, or publish a result to the activity and dismiss. Before opening either child dialog,
 * the fragment calls listen() on the matching result registration so the answer reaches the
 * presenter.
 */
package app.metro.digital.leto.metro_android.address.presentation.edit.details

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.metro.digital.leto.metro_android.address.ExpressDeliveryDialog
import app.metro.digital.leto.metro_android.addresses.domain.DeliveryAddress
import app.metro.digital.leto.metro_android.basket.data.model.response.marketplace.logistics.LogisticsStore
import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResult
import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResultController
import app.metro.digital.leto.metro_android.core.fragment.result.getActivityFragmentResultOwner
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.core.validation.base.ValidationResult
import app.metro.digital.leto.metro_android.databinding.DialogFragmentEditAddressDetailsBinding
import app.metro.digital.leto.metro_android.general.InfoDialogFragment
import app.metro.digital.leto.metro_android.kt.presentation.views.HeaderField
import app.metro.digital.leto.metro_android.models.AddressDto
import com.jakewharton.rxbinding3.widget.textChanges
import java.util.concurrent.TimeUnit
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.inject
import unnamed.BaseBindingFragment
import unnamed.DeliveryView
import unnamed.SchedulerProvider
import unnamed.keyboardInsetsHandler
import unnamed.registerForResult
import www.metro.com.R

class EditAddressDetailsDialogFragment : BaseBindingFragment<DialogFragmentEditAddressDetailsBinding>(
    DialogFragmentEditAddressDetailsBinding::inflate
), DeliveryView {

    /**
     * Supplies the params for presenter creation and the first address text, plus the
     * showNavigation flag forwarded to the express-delivery dialog.
     */
    private val navArgs by navArgs<EditAddressDetailsDialogFragmentArgs>()
    /**
     * The save button is passed as a lambda, not a view, so binding is only read when the handler
     * calls it, not while the fragment is being constructed.
     */
    private val insetsController = keyboardInsetsHandler(this, { binding.buttonSave })

    private val schedulers get() = firstViewModel
    private val errorLogger get() = secondViewModel
    /**
     * This is the scheduler every field's debounce runs on in onStart.
     */
    private fun SchedulerProvider.background() = io()

    private val presenterFactory: EditAddressDetailsPresenter.Factory by inject()

    /**
     * Built by the injected factory from the navigation params, so the presenter starts with the
     * address being edited.
     */
    val presenter by moxyPresenter {
        presenterFactory.create(navArgs.params)
    }

    /**
     * Hands both parts of the express-delivery dialog's pair result to the presenter;
     * showLogisticsStore calls listen() on it before navigating.
     */
    private val addressPickResult = registerForResult(ExpressDeliveryDialog.ToShoppingActionResult) { result ->
        presenter.onExpressDeliveryResult(result.first, result.second)
    }
    /**
     * This key must equal the requestKey set in showConfirmSaveDialog, or the confirmation button
     * never reaches the presenter.
     */
    private val saveConfirmResult = registerForResult(
        InfoDialogFragment.OnAction,
        "edit_address_confirm_save_dialog_result"
    ) { button -> presenter.onConfirmSaveDialogResult(button) }

    override fun getTheme(): Int = R.style.Theme_Dialog_Fullscreen

    /**
     * Only non-blank values overwrite a subtitle, so a null or blank value leaves the field as it
     * is; for example, a floor the user already typed stays when the address has no floor.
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

    /**
     * Reports keyboard visibility to the insets handler, then passes the insets on unchanged to
     * the base class.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val imeVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
        insetsController.setKeyboardVisible(imeVisible)

        return super.onApplyWindowInsets(v, insets)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws IllegalStateException when the fragment is embedded instead of shown as a dialog.
        check(showsDialog) { "This fragment should be used only as dialog" }
    }

    /**
     * skipInitialValue stops the text already in a field from being sent at subscription. debounce
     * sends only the last value after 200 ms of quiet, so typing "1" then "12" quickly gives one
     * call with "12". Values are delivered on the ui scheduler, and errors go to the error
     * consumer.
     */
    override fun onStart() {
        super.onStart()
        // Each field forwards its debounced text to the presenter
        binding.headerFieldBlock.editText.textChanges()
            .skipInitialValue()
            .debounce(200, TimeUnit.MILLISECONDS, schedulers.background())
            .map(CharSequence::toString)
            .observeOn(schedulers.ui())
            .subscribe(
                presenter::onBlockChanged, RxThrowable.errorConsumer(errorLogger)
            ).let(disposables::add)
        // Same pipeline as the block field, feeding the intercom code.
        disposables.add(
            binding.headerFieldIntercomCode.editText.textChanges()
                .skipInitialValue()
                .debounce(200, TimeUnit.MILLISECONDS, schedulers.background())
                .map(CharSequence::toString)
                .observeOn(schedulers.ui())
                .subscribe(
                    presenter::onIntercomCodeChanged, RxThrowable.errorConsumer(errorLogger)
                )
        )
        // Same pipeline, feeding the apartment.
        disposables.add(
            binding.headerFieldApartment.editText.textChanges()
                .skipInitialValue()
                .debounce(200, TimeUnit.MILLISECONDS, schedulers.background())
                .map(CharSequence::toString)
                .observeOn(schedulers.ui())
                .subscribe(
                    presenter::onApartmentChanged, RxThrowable.errorConsumer(errorLogger)
                )
        )
        // Same pipeline, feeding the floor.
        disposables.add(
            binding.headerFieldFloor.editText.textChanges()
                .skipInitialValue()
                .debounce(200, TimeUnit.MILLISECONDS, schedulers.background())
                .map(CharSequence::toString)
                .observeOn(schedulers.ui())
                .subscribe(
                    presenter::onFloorChanged, RxThrowable.errorConsumer(errorLogger)
                )
        )
        // Same pipeline, feeding the comments, whose result comes back through showSelectedItem.
        disposables.add(
            binding.headerFieldComments.editText.textChanges()
                .skipInitialValue()
                .debounce(200, TimeUnit.MILLISECONDS, schedulers.background())
                .map(CharSequence::toString)
                .observeOn(schedulers.ui())
                .subscribe(
                    presenter::onCommentsChanged, RxThrowable.errorConsumer(errorLogger)
                )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Shows the address from the arguments at once, before the presenter calls
            // showAddress.
            textAddress.text = navArgs.params.deliveryAddressDto.fullAddress
            toolbar.setOnCustomActionClickListener {
                presenter.onActionClicked()
            }
            buttonSave.setOnClickListener {
                presenter.onSaveAddressClicked()
            }
            // Sets the comments field's counter maximum to 255.
            headerFieldComments.maxCounterValue = 255
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Restored text is already in place when onStart subscribes, so skipInitialValue would
        // hide it; this pushes it to the presenter directly. On a first launch the bundle is null
        // and nothing is sent.
        if (savedInstanceState != null) restoreFieldSubtitles()
    }

    // Pushes the restored field values to the presenter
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
     * Only the comments field is marked, and the save button's enabled state always follows the
     * latest result.
     */
    override fun showSelectedItem(selectedItem: ValidationResult<*>) {
        when (selectedItem) {
            is ValidationResult.Invalid<*> -> {
                with(binding) {
                    headerFieldComments.state = HeaderField.FieldState.ErrorState
                    buttonSave.isEnabled = false
                }
            }
            is ValidationResult.Valid -> {
                with(binding) {
                    headerFieldComments.state = HeaderField.FieldState.ActiveState
                    buttonSave.isEnabled = true
                }
            }
        }
    }

    override fun showLogisticsStore(logisticsStore: LogisticsStore) {
        // Listening starts before navigation, so the dialog's answer is caught when it returns.
        addressPickResult.listen()
        val actionResp = EditAddressDetailsDialogFragmentDirections.actionEditAddressDetailsDialogFragmentToExpressDeliveryDialog(
            logisticsStore,
            navArgs.showNavigation
        )
        findNavController().navigate(actionResp)
    }

    override fun showDeliveryAddress(deliveryAddress: DeliveryAddress) {
        // Publishes the chosen address to the activity-level result owner under the shared key,
        // then dismisses.
        FragmentResultController.setResult(AddressPickingKey.RESULT, getActivityFragmentResultOwner(), result = deliveryAddress)
        dismiss()
    }

    override fun close() {
        // Publishes null under the same key, so listeners can tell a close from a saved address.
        FragmentResultController.setResult(AddressPickingKey.RESULT, getActivityFragmentResultOwner(), result = null)
        dismiss()
    }

    override fun showConfirmSaveDialog() {
        // Listening starts before the dialog is shown, so its button result is not lost.
        saveConfirmResult.listen()
        val builder = InfoDialogFragment.Params.ParamsBuilder(InfoDialogFragment.Type.DS_IMAGE)
        builder.imageRes = R.drawable.ic_truck_fill
        builder.title = getString(R.string.сhange_shipping_address)
        val subHeaderText: String? = getString(R.string.product_prices_and_availability_may_change)
        if (subHeaderText != null) {
            builder.message = subHeaderText
        }
        builder.positiveButtonText = R.string.change
        builder.negativeButtonText = R.string.cancel_verb
        // Matches the key registered for saveConfirmResult.
        builder.requestKey = "edit_address_confirm_save_dialog_result"
        val params = builder.build()
        val fragment = InfoDialogFragment()
        fragment.arguments = bundleOf("params" to params)
        // Shown through childFragmentManager, so the confirmation dialog belongs to this dialog.
        fragment.show(childFragmentManager, "InfoDialogFragment")
    }

    /**
     * A result key whose value is a nullable DeliveryAddress; null is what close sends.
     */
    class AddressPickingKey(key: String) : FragmentResult.ValueTyped<DeliveryAddress?>(key) {
        companion object {
            @JvmField
            val RESULT = AddressPickingKey("edit_address_details_address_picking_result")
        }
    }

    /**
     * Shows a resource message as a toast.
     */
    override fun showMessageById(resId: Int) = showToast(resId)

    /**
     * Shows a text message as a toast.
     */
    override fun showMessage(message: String) = showToast(message)

    companion object {
        /** The result the map picker waits for: [AddressPickingKey.RESULT]. */
        val AddressPickingResult get() = AddressPickingKey.RESULT
    }
}
