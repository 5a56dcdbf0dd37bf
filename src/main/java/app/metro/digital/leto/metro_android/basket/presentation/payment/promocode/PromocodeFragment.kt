/*
 * Shows a screen for entering a promo code on an order draft passed as a navigation argument.
 * Typed text is forced to capitals and drives the clear icon, the apply button state and the error
 * reset. Apply, clear and close taps go to a presenter built with that draft, which calls back
 * through the view methods to show errors, clear the field, toggle the spinner or close. Leaving
 * by back press stores the presenter's latest draft as a fragment result.
 */
package app.metro.digital.leto.metro_android.basket.presentation.payment.promocode

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderDraft
import app.metro.digital.leto.metro_android.core.backpress.registerOnBackPressCallback
import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResult
import app.metro.digital.leto.metro_android.core.lifecycle.ValueWithLifecycleDelegate
import app.metro.digital.leto.metro_android.databinding.FragmentPromocodeBinding
import app.metro.digital.leto.metro_android.general.BasicFlowChildFragment
import app.metro.digital.leto.metro_android.kt.presentation.utils.hideKeyboard
import app.metro.digital.leto.metro_android.kt.presentation.utils.setInvisible
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.inject

class PromocodeFragment : BasicFlowChildFragment<FragmentPromocodeBinding>(FragmentPromocodeBinding::inflate), PromocodeView {

    private val args: PromocodeFragmentArgs by navArgs()

    private val orderDraft: OrderDraft get() = args.order

    private val presenterBuilder: PromocodePresenter.Builder by inject()
    /**
     * Built from the injected builder with the draft from the navigation arguments, so those
     * arguments must be present when the presenter is first read.
     */
    private val presenter: PromocodePresenter by moxyPresenter {
        presenterBuilder
            .append(orderDraft)
            .build()
    }

    private val onBackPressedCallback: ValueWithLifecycleDelegate<OnBackPressedCallback> = registerOnBackPressCallback { callback ->
        callback.isEnabled = false
        LatestOrderDraftResult.setResult(presenter.getLatestOrderDraft())
        back()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            etPromo.filters = arrayOf(InputFilter.AllCaps())
            ivClose.setOnClickListener { presenter.onCloseClicked() }
            etPromo.addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(s: Editable?) {
                    // A null Editable goes to the else branch just like non-empty text; only an
                    // empty field disables apply.
                    if (s?.isEmpty() == true) {
                        ivClear.visibility = View.INVISIBLE
                        enableApplyButton(false)
                    } else {
                        ivClear.visibility = View.VISIBLE
                        enableApplyButton(true)
                        hideError()
                    }
                }
            })
            etPromo.setOnKeyListener { _, keyCode, event ->
                if ((event.action == KeyEvent.ACTION_DOWN) &&
                    (keyCode == KeyEvent.KEYCODE_ENTER)
                ) {
                    hideKeyboard()
                }
                // Returning false leaves the Enter key unconsumed, so the field still receives it
                // after the keyboard is hidden.
                false
            }
            ivClear.setOnClickListener { presenter.deletePromocode() }
            tvApply.setOnClickListener { presenter.onPromocodeApplyClicked(etPromo.text.toString()) }
            // A draft that already carries a code is filled in and applied at once; setText also
            // fires the watcher, which enables apply and hides the error.
            if (orderDraft.promocode.isNotEmpty()) {
                etPromo.setText(orderDraft.promocode)
                presenter.onPromocodeApplyClicked(orderDraft.promocode)
            }
        }
    }

    override fun clearPromocode() {
        binding.etPromo.setText("")
    }

    private fun enableApplyButton(isEnable: Boolean) {
        binding.tvApply.apply {
            if (isEnable) {
                // Enabling and disabling swap the click listener, so a disabled button ignores
                // taps rather than only looking grey.
                setOnClickListener { presenter.onPromocodeApplyClicked(binding.etPromo.text.toString()) }
                backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.colorBlue)
            } else {
                setOnClickListener(null)
                backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.color_gray_c1)
            }
        }
    }

    override fun close() {
        enableSpinner(false)
        hideKeyboard()
        back()
    }

    override fun showError(message: String) {
        enableSpinner(false)
        binding.tvError.text = message
        binding.tvError.visibility = View.VISIBLE
        binding.viewContainer.background = requireContext().getDrawable(R.drawable.background_container_error)
        // The rejected code is removed through the presenter while the message stays on screen.
        presenter.deletePromocode()
    }

    private fun hideError() {
        // The text is reset only while the error is showing, but the container background returns
        // to gray on every call.
        if (binding.tvError.visibility != View.INVISIBLE) {
            binding.tvError.text = null
            binding.tvError.setInvisible()
        }
        binding.viewContainer.background = requireContext().getDrawable(R.drawable.background_container_gray)
    }

    override fun enableSpinner(isEnable: Boolean) {
        contentLoader.isShowed = isEnable
    }

    /**
     * Result slot under a fixed key; the back-press callback writes the presenter's latest order
     * draft into it.
     */
    object LatestOrderDraftResult :
        FragmentResult.ValueTyped<OrderDraft>("basket_promocode_latest_order_draft_result")
}
