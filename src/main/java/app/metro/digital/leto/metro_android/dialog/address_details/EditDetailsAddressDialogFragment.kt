/*
 * A dialog-only fragment that shows an address's flat number, entrance, floor and intercom in four
 * header fields, and offers save and close actions. Its binding is built by an inflate lambda
 * handed to BaseBindingFragment. The address comes from navigation args, and save taps go to a
 * Moxy-managed presenter. The presenter answers through render and onEffect. A Saved effect
 * publishes the new Address under AddressUpdateResultKey.RESULT_KEY and closes the dialog. A
 * Failed effect shows its message. onAttach refuses use as an ordinary embedded fragment.
 */
package app.metro.digital.leto.metro_android.dialog.address_details

import addressdetails.AddressDetailsDialogView
import addressdetails.AddressDetailsNavArgs
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.navigation.NavArgsLazy
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.dialog.address_details.tea.AddressDetailsDialogEffect
import app.metro.digital.leto.metro_android.dialog.address_details.tea.AddressDetailsDialogPresenterTea
import app.metro.digital.leto.metro_android.general.BaseBindingFragment
import app.metro.digital.leto.metro_android.kt.presentation.views.HeaderField
import app.metro.digital.leto.metro_android.new_basket.domain.model.Address
import databinding.DialogFragmentEditDetailsAddressBinding
import insets.WindowInsetConfig
import moxy.ktx.MoxyKtxDelegate
import results.FragmentResult
import uistate.AddressDetailsDialogUiState
import unnamed.ViewFinder

class EditDetailsAddressDialogFragment :
    BaseBindingFragment<DialogFragmentEditDetailsAddressBinding>(inflate@{ inflater, parent, attachToParent ->
        // Inflates the dialog layout and binds its required children
        val view = inflater.inflate(2131558527, parent, false)
        /**
         * Inflation never attaches the view itself. When the base class asks for attachment,
         * parent must be non-null, or the !! throws.
         */
        if (attachToParent) {
            parent!!.addView(view)
        }
        /**
         * Each missingId assignment comes just before its lookup. The first null result therefore
         * throws with the resource name of that child.
         */
        var missingId = 2131362372
        val saveButton = ViewFinder.findChildView(2131362372, view) as Button?
        if (saveButton != null) {
            // The root FrameLayout fills both the root slot and the rootContainer slot of the
            // binding, so rootContainer's click listener covers the whole dialog surface.
            val rootContainer = view as FrameLayout
            missingId = 2131362603
            val contentCard = ViewFinder.findChildView(2131362603, view) as CardView?
            if (contentCard != null) {
                missingId = 2131362983
                val flatNumberField = ViewFinder.findChildView(2131362983, view) as HeaderField?
                if (flatNumberField != null) {
                    missingId = 2131362984
                    val entranceField = ViewFinder.findChildView(2131362984, view) as HeaderField?
                    if (entranceField != null) {
                        missingId = 2131362986
                        val floorField = ViewFinder.findChildView(2131362986, view) as HeaderField?
                        if (floorField != null) {
                            missingId = 2131362987
                            val intercomField = ViewFinder.findChildView(2131362987, view) as HeaderField?
                            if (intercomField != null) {
                                missingId = 2131363115
                                val actionClose = ViewFinder.findChildView(2131363115, view) as AppCompatImageView?
                                if (actionClose != null) {
                                    return@inflate DialogFragmentEditDetailsAddressBinding(
                                        rootContainer,
                                        saveButton,
                                        rootContainer,
                                        contentCard,
                                        flatNumberField,
                                        entranceField,
                                        floorField,
                                        intercomField,
                                        actionClose
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }),
    AddressDetailsDialogView {

    // The presenter is stored under the class name plus ".presenter". The factory lambda runs only
    // when the delegate has no presenter stored for that tag.
    private val presenter: AddressDetailsDialogPresenterTea by MoxyKtxDelegate(
        mvpDelegate,
        AddressDetailsDialogPresenterTea::class.java.name + ".presenter"
    ) {
        AddressDetailsDialogPresenterTea()
    }

    // The args are parsed lazily from the fragment arguments. If the fragment has no arguments,
    // the first read, in onViewCreated, throws IllegalStateException.
    private val navArgs: AddressDetailsNavArgs by NavArgsLazy(AddressDetailsNavArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    // Asks the inset handling to pad the content for the on-screen keyboard, so the fields and the
    // save button are not covered while typing.
    override val windowInsetConfig: WindowInsetConfig = WindowInsetConfig.Builder().apply {
        imePadding = true
    }.build()

    override fun getTheme(): Int {
        return R.style.PaymentEditAddressDetailsDialogStyle
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // showsDialog is false when the fragment is added as a normal fragment, so that misuse
        // fails at attach time instead of when the layout is built.
        if (!showsDialog) throw IllegalStateException("This fragment should be used only as dialog")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Window features must be requested before the dialog gets its content, so the title
            // is removed here, on the fresh dialog, before it is returned.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resize mode lets the window shrink above the keyboard. The transparent background means
        // only the card and the root container are drawn.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        with(binding) {
            actionClose.setOnClickListener { dismiss() }
            // Because the root container spans the whole window, a tap anywhere outside the card
            // dismisses the dialog.
            rootContainer.setOnClickListener { dismiss() }
            saveButton.setOnClickListener { presenter.onSaveAddressClick() }
            // The empty listener makes the card consume taps, so taps inside it do not fall
            // through to rootContainer and dismiss the dialog.
            contentCard.setOnClickListener { }
        }
        // Each field gets a subtitle only when its value is not null, empty or whitespace;
        // otherwise it keeps its layout default. The local names differ from the properties they
        // hold (buildingNumber holds entrance, door holds flatNumber), but each value still goes
        // to its matching field.
        val address = navArgs.address
        val buildingNumber = address.entrance
        val officeOrAppartmentNumber = address.intercom
        val door = address.flatNumber
        val floor = address.floor
        if (!buildingNumber.isNullOrBlank())
            binding.entranceField.setSubtitle(buildingNumber)
        if (!officeOrAppartmentNumber.isNullOrBlank())
            binding.intercomField.setSubtitle(officeOrAppartmentNumber)
        if (!door.isNullOrBlank())
            binding.flatNumberField.setSubtitle(door)
        if (!floor.isNullOrBlank())
            binding.floorField.setSubtitle(floor)
    }

    override fun render(state: AddressDetailsDialogUiState) {
        adapter.update(state.content)
    }

    override fun onEffect(effect: AddressDetailsDialogEffect) {
        when (effect) {
            is AddressDetailsDialogEffect.Saved -> {
                // The result is set before dismiss, so a listener registered for RESULT_KEY
                // receives the saved Address while the dialog closes.
                setFragmentResult(AddressUpdateResultKey.RESULT_KEY, effect.address)
                dismiss()
            }

            is AddressDetailsDialogEffect.Failed -> showError(effect.message)
        }
    }

    // The key is typed to Address, so a result sent or read through it carries an Address. The
    // single shared RESULT_KEY instance gives sender and listener the same key string. @JvmField
    // exposes it to Java as a static field.
    class AddressUpdateResultKey(
        key: String
    ) : FragmentResult.ResultKey<Address>(key) {
        companion object {
            @JvmField
            val RESULT_KEY = AddressUpdateResultKey(
                "payment_edit_address_details_update_address_result"
            )
        }
    }
}
