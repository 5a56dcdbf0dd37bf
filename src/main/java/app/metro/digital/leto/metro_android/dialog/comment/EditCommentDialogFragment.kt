package app.metro.digital.leto.metro_android.dialog.comment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.widget.addTextChangedListener
import androidx.navigation.fragment.navArgs
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderDraft
import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResult
import app.metro.digital.leto.metro_android.core.validation.base.ValidationResult
import app.metro.digital.leto.metro_android.databinding.DialogFragmentEditCommentBinding
import app.metro.digital.leto.metro_android.general.BaseDialogFragment
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.getKoin

/**
 * The checkout's delivery comment dialog (written from PaymentFragment, its navigation arguments,
 * its view contract and binding, as the address details dialog beside it is): the address's
 * comment, checked by the presenter as it is typed, and Save that writes it into the order draft
 * and hands the new draft back under [UpdateOrderDraft].
 */
class EditCommentDialogFragment :
    BaseDialogFragment<DialogFragmentEditCommentBinding>(DialogFragmentEditCommentBinding::inflate),
    EditCommentDialogView {

    private val args: EditCommentDialogFragmentArgs by navArgs()

    private val presenter by moxyPresenter {
        getKoin().get<EditCommentPresenter.Builder>().append(args.address).build()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.imageDismiss.setOnClickListener { dismiss() }
        binding.headerFieldComments.editText.addTextChangedListener(afterTextChanged = { presenter.onCommentsChanged(it.toString()) })
        binding.buttonSave.setOnClickListener { presenter.updateOrderDraft() }
    }

    override fun showComment(comment: String) {
        binding.headerFieldComments.editText.setText(comment)
    }

    override fun updateCommentInputState(validationResult: ValidationResult<*>) {
        binding.buttonSave.isEnabled = validationResult is ValidationResult.Valid
    }

    override fun updateOrderDraft(orderDraft: OrderDraft) {
        // The presenter saves and closes in one step here: the result goes before dismiss().
        UpdateOrderDraft.setResult(orderDraft)
        dismiss()
    }

    override fun close() {
        dismiss()
    }

    override fun showMessage(message: String) = super<BaseDialogFragment>.showMessage(message)

    override fun showMessage(resId: Int) = super<BaseDialogFragment>.showMessage(resId)

    override fun getTheme(): Int = R.style.Theme_Dialog_Fullscreen

    object UpdateOrderDraft : FragmentResult.ValueTyped<OrderDraft>(
        "basket_payment_edit_comment_update_order_draft_result"
    )
}
