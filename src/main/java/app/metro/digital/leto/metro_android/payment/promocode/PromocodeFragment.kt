/*
 * Drives a promo code entry screen: the field uppercases input, typing toggles a clear icon and
 * the apply button, and Enter or the apply button send the text and its length to the presenter.
 * The presenter answers through showState, which shows loading and an error message with an error
 * background, and through handleSideEffect, which clears the input, shows an error, or returns a
 * PromocodeUpdate to the caller and navigates back. A prefilled code from the navigation arguments
 * is set after the text watcher is attached, so the watcher reacts to it too.
 */
package app.metro.digital.leto.metro_android.payment.promocode

import Ed.drawableOf
import Ed.hideKeyboard
import Gf.PromocodeFragmentArgs
import Gf.PromocodeView
import Hf.PromocodeState
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import app.metro.digital.leto.metro_android.general.BaseFragment
import app.metro.digital.leto.metro_android.new_basket.domain.model.order_draft_update.PromocodeUpdate
import app.metro.digital.leto.metro_android.payment.promocode.tea.PromocodeSideEffect
import app.metro.digital.leto.metro_android.payment.promocode.tea.PromocodeTeaPresenter
import l7.FragmentPromocodeBinding
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.get
import p6.doOnBackPressed
import v6.WindowInsetConfig
import v6.windowInsetConfig
import w6.sendResult
import x6.FragmentResult

class PromocodeFragment :
    BaseFragment<FragmentPromocodeBinding>(FragmentPromocodeBinding::inflate),
    PromocodeView {
    /**
     * Typed key under which the fragment result carries a PromocodeUpdate back to the caller; the
     * single shared instance below is the one used when sending.
     */
    class PromocodeUpdateResultKey(key: String) : FragmentResult.ResultKey<PromocodeUpdate>(key) {
        companion object {
            val promocodeUpdateResultKey = PromocodeUpdateResultKey("promocode_update_result")
        }
    }

    /**
     * Lets the layout react to the on-screen keyboard inset so the input and buttons stay
     * reachable while typing.
     */
    override val windowInsetsConfig: WindowInsetConfig = windowInsetConfig {
        handleIMEInset = true
    }

    private val navArgs by navArgs<PromocodeFragmentArgs>()

    private val presenter by moxyPresenter { get<PromocodeTeaPresenter>() }

    init {
        // Registered in init, before any view exists, so back presses go through navigateBack from
        // the start.
        doOnBackPressed { navigateBack() }
    }

    override fun showState(state: PromocodeState) = with(binding) {
        loadingController().setLoading(state.isLoading)
        // A null error restores the default look; any non-null message is shown and swaps the
        // input holder to the error background.
        when (val errorMessage = state.error) {
            null -> clearError()
            else -> {
                tvError.text = errorMessage
                tvError.isVisible = true
                // Input background for the error state
                promocodeEditTextHolder.background = view?.let { drawableOf(2131230907, it) }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Only AllCaps is set, replacing any filters the field had, so every typed or pasted
            // letter becomes uppercase.
            etPromo.filters = arrayOf<InputFilter>(InputFilter.AllCaps())
            showFoodToFreeButton.setOnClickListener { presenter.showFoodToFree() }
            etPromo.addTextChangedListener(PromocodeTextWatcher(this, this@PromocodeFragment))
            // Set after the watcher is added, so a prefilled code such as "SALE" shows the clear
            // icon and enables the apply button right away.
            if (navArgs.promocode.isNotEmpty()) {
                etPromo.setText(navArgs.promocode)
            }
            etPromo.setOnKeyListener { _, keyCode, event ->
                when (keyCode) {
                    KeyEvent.KEYCODE_ENTER -> {
                        // Only the key-down event applies the code, so one Enter press triggers a
                        // single apply.
                        if (event.action == KeyEvent.ACTION_DOWN) {
                            presenter.applyStringPromocode(etPromo.text.toString(), etPromo.length(), false)
                            with(etPromo) {
                                clearFocus()
                                hideKeyboard()
                            }
                        }
                        // Both down and up Enter events are consumed, so the field never receives
                        // the Enter key itself.
                        true
                    }

                    else -> false
                }
            }

            ivClear.setOnClickListener {
                clearError()
                etPromo.text?.clear()
            }

            // Once the text changes, applyChanges replaces this listener with one calling
            // presenter.applyPromocode.
            applyButton.setOnClickListener {
                val promocodeString = etPromo.text.toString()
                presenter.applyStringPromocode(promocodeString, promocodeString.length, true)
                clearError()
            }
        }
    }

    fun clearError() = with(binding) {
        // The message is cleared only when it is showing, but the background is reset on every
        // call.
        if (tvError.isInvisible.not()) {
            tvError.text = null
            tvError.isInvisible = true
        }
        // Default input background
        promocodeEditTextHolder.background = view?.let { drawableOf(2131230908, it) }
    }

    override fun handleSideEffect(sideEffect: PromocodeSideEffect) = when (sideEffect) {
        PromocodeSideEffect.ClearInput -> {
            binding.etPromo.setText("")
        }

        is PromocodeSideEffect.ShowError -> {
            showError(sideEffect.message)
        }

        is PromocodeSideEffect.PromocodeUpdated -> {
            // The update goes to the caller under the shared key before the keyboard is hidden and
            // the screen closes.
            sendResult(PromocodeUpdateResultKey.promocodeUpdateResultKey, sideEffect.update)
            hideKeyboard()
            navigateBack()
        }
    }

    companion object {
        // Enables the apply button and tints it, or disables it
        fun PromocodeFragment.applyChanges(isVisible: Boolean) = with(binding) {
            applyButton.apply {
                backgroundTintList =
                    when (isVisible) {
                        true -> {
                            setOnClickListener { presenter.applyPromocode() }
                            // Enabled state: the listener is replaced each time, so only the most
                            // recent call's behaviour stays on the button.
                            A1.a_2.b(requireContext(), 2131099748)
                        }

                        false -> {
                            setOnClickListener(null)
                            A1.a_2.b(requireContext(), 2131099851)
                        }
                    }
            }
        }
    }

    inner class PromocodeTextWatcher(
        private val binding: FragmentPromocodeBinding,
        private val fragment: PromocodeFragment,
    ) : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // A null Editable counts as non-empty here, because only an explicit empty result
            // takes the first branch.
            when (s?.isEmpty() == true) {
                true -> {
                    with(binding) {
                        ivClear.visibility = View.INVISIBLE
                        applyChanges(false)
                    }
                }

                false -> {
                    with(binding) {
                        ivClear.isVisible = true
                        applyChanges(true)
                        // Any new text removes a previously shown error, so the message lasts only
                        // until the user edits the code.
                        fragment.clearError()
                    }
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }
}
