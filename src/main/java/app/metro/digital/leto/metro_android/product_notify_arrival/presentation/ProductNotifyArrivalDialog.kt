/*
 * Shows the notify-on-arrival bottom sheet. A Moxy presenter is built from the navigation
 * arguments, and every user input reaches it as an event on its actions stream. The presenter
 * answers with a full ProductInfoUiModel through showProductInfo and with one-off effects through
 * showArrivalForm. The view binding exists only between onCreateView and onDestroyView, so UI work
 * must happen in that window. Each render switches between the editing group and the success group
 * and rebinds the action button's click listener.
 */
package app.metro.digital.leto.metro_android.product_notify_arrival.presentation

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import app.metro.digital.leto.metro_android.product_notify_arrival.presentation.tea.ProductNotifyArrivalEffect
import app.metro.digital.leto.metro_android.product_notify_arrival.presentation.tea.ProductNotifyArrivalEvent
import app.metro.digital.leto.metro_android.helpers.KeyboardHelper
import android.widget.Button
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.internal.TextWatcherAdapter
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.getKoin
import unnamed.BaseBottomSheetFragment
import unnamed.DialogProductNotifyArrivalBinding
import unnamed.ProductInfoUiModel
import unnamed.ProductNotifyArrivalDialogArgs
import unnamed.ProductNotifyArrivalView
import www.metro.com.R

class ProductNotifyArrivalDialog :
    BaseBottomSheetFragment(),
    ProductNotifyArrivalView {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no destroyed view
     * hierarchy.
     */
    private var _binding: DialogProductNotifyArrivalBinding? = null

    /**
     * checkNotNull throws IllegalStateException when this is read before onCreateView or after
     * onDestroyView.
     */
    private val binding: DialogProductNotifyArrivalBinding
        get() = checkNotNull(_binding)

    /**
     * The Koin lookup waits until first use. NONE skips synchronization, so it relies on access
     * from a single thread.
     */
    private val presenterFactory: ProductNotifyArrivalPresenter.Factory by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get(ProductNotifyArrivalPresenter.Factory::class, null, null)
    }

    /**
     * The presenter is created from the navigation arguments. The factory is resolved only when the
     * presenter is first created.
     */
    private val presenter: ProductNotifyArrivalPresenter by moxyPresenter {
        presenterFactory.create(args.article, args.productName, args.isNew)
    }

    /**
     * The arguments are read lazily. The presenter factory needs them, so they must be present
     * when the presenter is first created.
     */
    private val args by navArgs<ProductNotifyArrivalDialogArgs>()

    /**
     * Kept as a field so showProductInfo can reattach the same listener on every render; this one
     * sends BackClicked.
     */
    private val onSubscribeClick = View.OnClickListener {
        presenter.actions.onNext(ProductNotifyArrivalEvent.UserAction.BackClicked)
    }

    /**
     * The other listener for the action button; showProductInfo attaches it while the model
     * reports a subscription.
     */
    private val onDoneClick = View.OnClickListener {
        presenter.actions.onNext(ProductNotifyArrivalEvent.UserAction.SubmitClicked)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set before onCreateDialog reads theme, so the BottomSheetDialog gets the
        // bottom-sheet theme.
        setStyle(
            STYLE_NORMAL,
            R.style.DefaultBottomSheetDialogTheme
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), theme).apply {
            // With skipCollapsed, dragging down moves the sheet from expanded straight to hidden,
            // without stopping at the collapsed height.
            behavior.skipCollapsed = true
            behavior.state = 3
        }

    /**
     * attachToRoot is false because the fragment attaches the returned root itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        DialogProductNotifyArrivalBinding.bind(
            inflater.inflate(R.layout.dialog_product_notify_arrival, container, false)
        ).also { _binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            etEmail.addTextChangedListener(object : TextWatcherAdapter() {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    val email = s.toString()
                    // An empty field is reported only when text was deleted, so the presenter
                    // drops the last value
                    if (email.isNotEmpty() || before > 0) {
                        presenter.actions.onNext(
                            ProductNotifyArrivalEvent.UserAction.EmailChanged(email)
                        )
                    }
                }
            })
            // These listeners are set once. btnAction's listener is replaced on every
            // showProductInfo call, by onDoneClick or onSubscribeClick.
            btnAction.setOnClickListener {
                presenter.actions.onNext(ProductNotifyArrivalEvent.UserAction.BackClicked)
            }
            ivBack.setOnClickListener {
                presenter.actions.onNext(ProductNotifyArrivalEvent.UserAction.SubmitClicked)
            }
            imageEditEmail.setOnClickListener {
                presenter.actions.onNext(ProductNotifyArrivalEvent.UserAction.CloseClicked)
            }
            root.setOnClickListener {
                presenter.actions.onNext(ProductNotifyArrivalEvent.UserAction.SubmitClicked)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Each call redraws the whole sheet from the model, so any field left out of the model keeps
     * whatever an earlier render set.
     */
    override fun showProductInfo(model: ProductInfoUiModel) {
        val productEmail = model.email
        with(binding) {
            tvTitle.setText(model.titleRes)
            groupSubscriptionSuccess.isVisible = model.isSubscribed
            groupSubscriptionEditing.isVisible = !model.isSubscribed
            // The message is written only when subscribed. Otherwise its group is hidden and the
            // old text is left in place.
            if (model.isSubscribed) {
                tvSubscriptionSuccessMessage.text =
                    getString(
                        R.string.fragment_notify_about_arrival_success_message,
                        productEmail
                    )
            }
            tvShopAddress.text = model.shopAddress
            tvProductName.text = model.productName
            setupEmailField(
                productEmail = productEmail,
                emailDividerColorRes = model.dividerColorRes,
                errorMessageRes = model.emailErrorRes,
                isEditEmailVisible = model.isEmailEditable
            )
            btnAction.apply {
                setTextState(
                    isLoading = model.isButtonLoading,
                    isEnabled = model.isButtonEnabled,
                )
                setText(model.buttonTextRes)
                // The listener is reattached on every render, so the button follows the latest
                // isSubscribed value.
                when {
                    model.isSubscribed -> setOnClickListener(onDoneClick)
                    else -> setOnClickListener(onSubscribeClick)
                }
            }
        }
    }

    /**
     * Handles one-off effects; each one acts on the current view or dialog and changes no stored
     * state.
     */
    override fun showArrivalForm(effect: ProductNotifyArrivalEffect) {
        when (effect) {
            is ProductNotifyArrivalEffect.NavigateBack -> dismiss()
            is ProductNotifyArrivalEffect.ShowEmailRequiredMessage -> {
                with(binding.etEmail) {
                    // requestFocus returns false when the field can't take focus. In that case the
                    // cursor and the keyboard are left alone.
                    if (requestFocus()) {
                        setSelection(
                            text?.length ?: 0
                        )
                        // Show the soft keyboard for the e-mail field
                        dialog?.window?.let { window ->
                            WindowInsetsControllerCompat(window, binding.etEmail)
                                .show(WindowInsetsCompat.Type.ime())
                        }
                    }
                }
            }
            is ProductNotifyArrivalEffect.ShowInvalidEmailMessage -> binding.etEmail.apply {
                // Dropping focus and hiding the keyboard lets the error message under the field be
                // seen.
                clearFocus()
                KeyboardHelper.hideKeyboard(requireContext(), this)
            }
        }
    }

    private fun setupEmailField(
        productEmail: String?,
        @ColorRes emailDividerColorRes: Int,
        @StringRes errorMessageRes: Int?,
        isEditEmailVisible: Boolean,
    ) {
        with(binding) {
            etEmail.apply {
                imageEditEmail.isVisible = isEditEmailVisible
                // Replacing the text fires the watcher added in onViewCreated. So a non-empty
                // email sends an EmailChanged event back to the presenter on every render. A null
                // email shows an empty field.
                setTextKeepState(productEmail.orEmpty())
                setTextColor(requireContext().getColor(R.color.colorBlue))
                viewDividerForEditText.setBackgroundColor(requireContext().getColor(emailDividerColorRes))
            }
            tvEmailErrorMessage.apply {
                // A null resource gives empty text and an invisible view. isInvisible keeps the
                // view's space, so the layout doesn't shift when an error appears.
                text = errorMessageRes?.let(::getString).orEmpty()
                isInvisible = errorMessageRes == null
            }
        }
    }
}

/** The action button's look while the subscription is sent: disabled while loading. */
private fun Button.setTextState(isLoading: Boolean, isEnabled: Boolean) {
    // Enabled only when isEnabled is true and isLoading is false. (isLoading = false, isEnabled =
    // true) gives enabled; every other pair gives disabled.
    this.isEnabled = isEnabled && !isLoading
}
