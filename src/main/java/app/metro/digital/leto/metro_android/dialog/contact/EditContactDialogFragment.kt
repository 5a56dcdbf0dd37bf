/*
 * Hosts EditContactPresenter in a full-screen dialog. Each edit of the name or phone goes to the
 * presenter, and the validation results it reports back decide whether Save is enabled. On a
 * successful save, the presenter calls updateOrderDraft and then close(), so the new draft is
 * published as a fragment result before the dialog is dismissed.
 */
package app.metro.digital.leto.metro_android.dialog.contact

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.widget.addTextChangedListener
import androidx.navigation.fragment.navArgs
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.MarketplaceContact
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderDraft
import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResult
import app.metro.digital.leto.metro_android.core.validation.base.ValidationResult
import app.metro.digital.leto.metro_android.databinding.DialogFragmentEditContactBinding
import app.metro.digital.leto.metro_android.general.BaseDialogFragment
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.getKoin

/**
 * The checkout's recipient dialog (written from PaymentFragment, its navigation arguments, its view
 * contract and binding, as the address details dialog beside it is): the draft's contact, the typed
 * name and phone checked by the presenter, and Save that writes them into the order draft and hands
 * the new draft back under [UpdateOrderDraft].
 */
class EditContactDialogFragment :
    BaseDialogFragment<DialogFragmentEditContactBinding>(DialogFragmentEditContactBinding::inflate),
    EditContactDialogView {

    /**
     * The dialog must be opened with an orderDraft argument, because the presenter is built from
     * it.
     */
    private val args: EditContactDialogFragmentArgs by navArgs()

    /**
     * The lambda runs when the delegate first needs a presenter; build() throws if append() was
     * never called, so the argument must be present.
     */
    private val presenter by moxyPresenter {
        getKoin().get<EditContactPresenter.Builder>().append(args.orderDraft).build()
    }

    /**
     * Each update method reports only one field, so these flags remember the other field's last
     * result; both start false, which keeps Save disabled until both fields have reported Valid.
     */
    private var isNameValid = false
    private var isPhoneValid = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ADJUST_RESIZE shrinks the window when the keyboard opens so the fields and Save stay
        // reachable; the transparent drawable drops the window's default background.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.imageDismiss.setOnClickListener { dismiss() }
        binding.fieldFullName.editText.addTextChangedListener(afterTextChanged = { presenter.onNameChanged(it.toString()) })
        binding.fieldPhone.editText.addTextChangedListener(afterTextChanged = { presenter.onPhoneChanged(it.toString()) })
        binding.buttonSave.setOnClickListener { presenter.updateOrderDraft() }
    }

    /**
     * setText fires the afterTextChanged listeners from onViewCreated, so the presenter receives
     * these same values again; its distinctUntilChanged drops the repeats.
     */
    override fun showContact(contact: MarketplaceContact) {
        binding.fieldFullName.editText.setText(contact.name)
        binding.fieldPhone.editText.setText(contact.phone)
    }

    /**
     * Example: a valid name with an invalid phone sets isNameValid true and isPhoneValid false, so
     * Save stays disabled.
     */
    override fun updateNameInputState(validationResult: ValidationResult<*>) {
        isNameValid = validationResult is ValidationResult.Valid
        binding.buttonSave.isEnabled = isNameValid && isPhoneValid
    }

    override fun updatePhoneInputState(validationResult: ValidationResult<*>) {
        isPhoneValid = validationResult is ValidationResult.Valid
        binding.buttonSave.isEnabled = isNameValid && isPhoneValid
    }

    /**
     * This only publishes the result; dismissing is left to close(), which the presenter calls
     * next.
     */
    override fun updateOrderDraft(orderDraft: OrderDraft) {
        UpdateOrderDraft.setResult(orderDraft)
    }

    override fun close() {
        dismiss()
    }

    /**
     * Both message forms of the view contract are routed to BaseDialogFragment's implementation.
     */
    override fun showMessage(message: String) = super<BaseDialogFragment>.showMessage(message)

    override fun showMessage(resId: Int) = super<BaseDialogFragment>.showMessage(resId)

    override fun getTheme(): Int = R.style.Theme_Dialog_Fullscreen

    /**
     * setResult and the listener that reads the result are matched by this key, which differs from
     * the comment dialog's key so the two results stay apart.
     */
    object UpdateOrderDraft : FragmentResult.ValueTyped<OrderDraft>(
        "basket_payment_edit_contact_update_order_draft_result"
    )
}
