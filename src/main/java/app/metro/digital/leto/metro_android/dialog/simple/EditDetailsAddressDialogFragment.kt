/*
 * A full-screen dialog for editing an address's entrance block, intercom code, apartment and
 * floor. Its presenter is built from the address in the navigation arguments. showAddress fills
 * the four fields from it, and each field's typed text reaches the presenter after a short pause.
 * Save asks the presenter to update the order draft. The presenter then calls updateOrderDraft,
 * which publishes the draft through UpdateOrderDraft and closes the dialog.
 */
package app.metro.digital.leto.metro_android.dialog.simple

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.navigation.fragment.navArgs

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.MarketplaceAddress
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderDraft
import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResult
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.databinding.DialogFragmentEditDetailsAddressBinding
import app.metro.digital.leto.metro_android.general.BaseDialogFragment
import app.metro.digital.leto.metro_android.helpers.KeyboardHelper

import com.jakewharton.rxbinding2.widget.RxTextView

import io.reactivex.rxkotlin.addTo

import java.util.concurrent.TimeUnit

import org.koin.android.ext.android.getKoin

import moxy.ktx.moxyPresenter

import kotlin.LazyThreadSafetyMode

class EditDetailsAddressDialogFragment :
    BaseDialogFragment<DialogFragmentEditDetailsAddressBinding>(
        DialogFragmentEditDetailsAddressBinding::inflate
    ),
    EditDetailsAddressDialogView {

    /**
     * Resolved from Koin on first use only, under a lock, so the presenter factory below gets one
     * builder.
     */
    private val presenterBuilder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get<EditDetailsAddressPresenter.Builder>()
    }

    /**
     * Reads args when Moxy first creates the presenter, so the navigation arguments must hold an
     * address by then.
     */
    private val presenter by moxyPresenter {
        presenterBuilder
            .append(args.address)
            .build()
    }

    private val args: EditDetailsAddressDialogFragmentArgs by navArgs()

    /**
     * Showing this fragment as a plain embedded fragment throws an IllegalStateException as soon
     * as it is attached.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (!showsDialog) {
            error("This fragment should be used only as dialog")
        }
    }

    /**
     * Every time the fragment starts, each of the four fields gets its own stream.
     * skipInitialValue drops the text present at subscription. debounce then forwards only the
     * last value after 200 ms of quiet: typing "1", then "12" within 200 ms sends only "12". The
     * debounce timer runs on the computation scheduler, so observeOn brings each value back to the
     * main thread before the presenter gets it.
     */
    override fun onStart() {
        super.onStart()

        (binding.headerFieldBlock.editText as TextView)
            .let(RxTextView::textChanges)
            .skipInitialValue()
            .debounce(INPUT_TEXT_DELAY, TimeUnit.MILLISECONDS, schedulers.computation)
            .map { it.toString() }
            .subscribeOn(schedulers.mainThread)
            .observeOn(schedulers.mainThread)
            .subscribe(presenter::onBlockChanged, RxThrowable.printStackTrace(logger))
            .addTo(compositeDisposable)

        (binding.headerFieldIntercomCode.editText as TextView)
            .let(RxTextView::textChanges)
            .skipInitialValue()
            .debounce(INPUT_TEXT_DELAY, TimeUnit.MILLISECONDS, schedulers.computation)
            .map { it.toString() }
            .subscribeOn(schedulers.mainThread)
            .observeOn(schedulers.mainThread)
            .subscribe(
                presenter::onIntercomCodeChanged,
                RxThrowable.printStackTrace(logger)
            )
            .addTo(compositeDisposable)

        (binding.headerFieldApartment.editText as TextView)
            .let(RxTextView::textChanges)
            .skipInitialValue()
            .debounce(INPUT_TEXT_DELAY, TimeUnit.MILLISECONDS, schedulers.computation)
            .map { it.toString() }
            .subscribeOn(schedulers.mainThread)
            .observeOn(schedulers.mainThread)
            .subscribe(presenter::onApartmentChanged, RxThrowable.printStackTrace(logger))
            .addTo(compositeDisposable)

        (binding.headerFieldFloor.editText as TextView)
            .let(RxTextView::textChanges)
            .skipInitialValue()
            .debounce(INPUT_TEXT_DELAY, TimeUnit.MILLISECONDS, schedulers.computation)
            .map { it.toString() }
            .subscribeOn(schedulers.mainThread)
            .observeOn(schedulers.mainThread)
            .subscribe(presenter::onFloorChanged, RxThrowable.printStackTrace(logger))
            .addTo(compositeDisposable)
    }

    /**
     * Uses the fullscreen style returned by getTheme and drops the window title.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NO_TITLE, theme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With resize mode the window shrinks when the keyboard opens instead of being covered.
        // The transparent background leaves only the layout's own drawing visible.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.imageDismiss.setOnClickListener {
            dismiss()
        }

        // A tap on the main container closes the dialog, just like the dismiss icon.
        binding.containerMain.setOnClickListener {
            dismiss()
        }

        // A tap on the root only hides the keyboard and keeps the dialog open.
        binding.containerRoot.setOnClickListener {
            KeyboardHelper.hideKeyboard(context, it)
        }

        // Saving does not close the dialog here. It closes once the presenter answers through
        // updateOrderDraft.
        binding.buttonSave.setOnClickListener {
            presenter.updateOrderDraft()
        }
    }

    override fun close() {
        dismiss()
    }

    override fun showMessage(message: String) = super<BaseDialogFragment>.showMessage(message)

    override fun showMessage(resId: Int) = super<BaseDialogFragment>.showMessage(resId)

    /**
     * A null or blank value leaves that field's subtitle as it already is instead of clearing it.
     */
    override fun showAddress(address: MarketplaceAddress) {
        val entrance = address?.entrance
        val intercom = address?.intercom
        val flat_number = address?.flat_number
        val floor = address?.floor

        entrance
            ?.takeIf { it.isNotBlank() }
            ?.also { binding.headerFieldBlock.subtitle = it }
        intercom
            ?.takeIf { it.isNotBlank() }
            ?.also { binding.headerFieldIntercomCode.subtitle = it }
        flat_number
            ?.takeIf { it.isNotBlank() }
            ?.also { binding.headerFieldApartment.subtitle = it }
        floor
            ?.takeIf { it.isNotBlank() }
            ?.also { binding.headerFieldFloor.subtitle = it }
    }

    /**
     * The result is set before dismissing, so it is already published when the dialog goes away.
     */
    override fun updateOrderDraft(orderDraft: OrderDraft) {
        UpdateOrderDraft.setResult(orderDraft)

        dismiss()
    }

    override fun getTheme(): Int = R.style.Theme_Dialog_Fullscreen

    companion object {

        /**
         * Quiet time in milliseconds that a field's text must stay unchanged before it is sent.
         */
        private const val INPUT_TEXT_DELAY = 200L

        const val TAG = "EditDetailsAddressDialogFragment"
    }

    /**
     * A typed fragment result carrying the updated OrderDraft, published under this fixed key.
     */
    object UpdateOrderDraft : FragmentResult.ValueTyped<OrderDraft>(
        "basket_payment_edit_details_address_update_order_draft_result"
    )
}
