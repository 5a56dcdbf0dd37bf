/*
 * Shows a full-screen address search dialog that must be opened as a dialog and returns the chosen
 * address as a fragment result. Typed text is debounced and sent to the presenter, which answers
 * through the view methods: a suggestion list for the adapter, text to put back in the field, and
 * a final address to save. Tapping a suggestion or the select button only notifies the presenter.
 * The dialog is dismissed once the presenter calls saveAddress. The presenter is built with the
 * address from the navigation arguments.
 */
package app.metro.digital.leto.metro_android.address.presentation.simple

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils

import androidx.navigation.fragment.navArgs

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.address.AddressAdapter
import app.metro.digital.leto.metro_android.address.presentation.model.AddressSuggestion
import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResult
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.core.rx.view.SkipTransformer
import app.metro.digital.leto.metro_android.databinding.DialogFragmentSimpleAddressPickerBinding
import app.metro.digital.leto.metro_android.general.BaseDialogFragment
import app.metro.digital.leto.metro_android.helpers.KeyboardHelper
import app.metro.digital.leto.metro_android.helpers.orZero
import app.metro.digital.leto.metro_android.kt.presentation.utils.hideKeyboard

import com.jakewharton.rxbinding2.widget.RxTextView

import io.reactivex.rxkotlin.addTo

import moxy.ktx.moxyPresenter

import org.koin.android.ext.android.inject

import java.util.concurrent.TimeUnit

class SimpleAddressPickerDialogFragment :
    BaseDialogFragment<DialogFragmentSimpleAddressPickerBinding>(
        DialogFragmentSimpleAddressPickerBinding::inflate
    ),
    SimpleAddressPickerView {

    /**
     * Result key under which saveAddress publishes the picked address string.
     */
    object AddressPickResult : FragmentResult.ValueString(
        "simple_address_picker_dialog_fragment_address_result"
    )

    private val args: SimpleAddressPickerDialogFragmentArgs by navArgs()

    private val address: String?
        get() = args.address

    private val presenterBuilder: SimpleAddressPickerPresenter.Builder by inject()
    /**
     * Built lazily with the incoming address, so the presenter can start from the address the
     * caller passed.
     */
    private val presenter: SimpleAddressPickerPresenter by moxyPresenter {
        presenterBuilder.append(address).build()
    }

    /**
     * Lets updateAddress suppress queries caused by its own setText.
     */
    private val skipQueryTransformer = SkipTransformer<CharSequence>(false)

    private val addressAdapter = AddressAdapter()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Opening this as an embedded fragment fails at attach time rather than later.
        if (showsDialog.not()) {
            throw IllegalStateException("This fragment should be used only as dialog")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            buttonSelect.setOnClickListener {
                presenter.saveAddress()
            }

            initRecyclerView()
            initEditAddressListeners()
            // Clearing the field is a user edit, so it does trigger a debounced query for empty
            // text.
            iconClearAddress.setOnClickListener { editAddress.text = null }
        }
    }

    override fun onStart() {
        super.onStart()

        // Subscribed in onStart and added to compositeDisposable. skipInitialValue drops the
        // current text emitted on subscription, so returning to the screen does not re-query. With
        // SEARCH_DELAY at 600 ms, typing at 0 and 300 ms yields one query at about 900 ms.
        RxTextView.textChanges(binding.editAddress)
            .skipInitialValue()
            .compose(skipQueryTransformer)
            .debounce(SEARCH_DELAY, TimeUnit.MILLISECONDS, schedulers.computation)
            .map(CharSequence::toString)
            .subscribeOn(schedulers.mainThread)
            .observeOn(schedulers.mainThread)
            .subscribe(presenter::onQueryChanged, RxThrowable.printStackTrace(logger))
            .addTo(compositeDisposable)
    }

    private fun initEditAddressListeners() {
        with(binding) {
            // Returning true consumes the touch, so the default tap handling is replaced by
            // focusing the field, moving the cursor to the end and opening the keyboard.
            editAddress.setOnTouchListener { _, _ ->
                editAddress.requestFocus()
                editAddress.setSelection(editAddress.text?.length.orZero())
                showKeyboard()
                true
            }
        }
    }

    private fun initRecyclerView() = with(binding) {
        recyclerView.adapter = addressAdapter
        // Without the item animator, only the fade-in layout animation is used when the list is
        // laid out.
        recyclerView.itemAnimator = null
        recyclerView.layoutAnimation = AnimationUtils.loadLayoutAnimation(
            activity,
            R.anim.anim_layout_fade_in
        )

        addressAdapter.onClickListener = presenter::onSuggestionSelect
    }

    override fun showSuggestions(suggestions: List<AddressSuggestion>) {
        addressAdapter.setData(suggestions)
    }

    override fun updateAddress(address: String) {
        with(binding) {
            // Compares content, so setting identical text is skipped and the cursor the user
            // placed stays where it is.
            if (!TextUtils.equals(editAddress.text, address)) {
                // Programmatic text change must not trigger a new query
                skipQueryTransformer.skip()
                editAddress.setText(address)
                skipQueryTransformer.pass()
                // Puts the cursor after the newly set text.
                editAddress.setSelection(editAddress.text?.length.orZero())
            }
        }
    }

    /**
     * Called by the presenter with the final address; publishes the result before dismissing.
     */
    override fun saveAddress(address: String) {
        hideKeyboard()
        AddressPickResult.setResult(address)
        dismiss()
    }

    /**
     * Both overrides explicitly pick the BaseDialogFragment implementation to satisfy the view
     * contract.
     */
    override fun showMessage(message: String) = super<BaseDialogFragment>.showMessage(message)

    override fun showMessage(resId: Int) = super<BaseDialogFragment>.showMessage(resId)

    /**
     * Closes without publishing a result.
     */
    fun close() {
        hideKeyboard()
        dismiss()
    }

    private fun showKeyboard() {
        KeyboardHelper.showKeyboard(requireContext(), binding.editAddress)
    }

    override fun getTheme(): Int = R.style.Theme_Dialog_Fullscreen

    companion object {
        private const val SEARCH_DELAY = 600L
    }
}
