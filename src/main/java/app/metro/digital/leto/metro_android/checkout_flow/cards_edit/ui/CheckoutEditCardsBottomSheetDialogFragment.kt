/*
 * Shows the card-editing list as a Compose bottom sheet backed by CheckoutEditCardsViewModel and
 * reacts to its effects. Those effects close the sheet, flag a result, show a message, or ask to
 * confirm a card removal in a child InfoDialogFragment. pendingCardToRemove and needSendResult are
 * the shared state; both are written to the saved-state bundle and read back in onCreate, so they
 * survive recreation. On dismissal, a flagged result is posted under ResultKey.KEY unless the
 * activity is only changing configuration.
 */
package app.metro.digital.leto.metro_android.checkout_flow.cards_edit.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs
import app.metro.digital.leto.metro_android.checkout_flow.cards_edit.CheckoutEditCardsViewModel
import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutPaymentMethod
import app.metro.digital.leto.metro_android.general.InfoDialogFragment
import app.metro.digital.leto.metro_android.general.bottom_sheet.BaseComposeBottomSheetDialogFragment
import app.metro.digital.leto.metro_android.general.view_model.BaseViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import unnamed.CardAction
import unnamed.CheckoutDialogAction
import unnamed.CheckoutEditCardsDialogArgs
import unnamed.CheckoutEditCardsDialogContent
import unnamed.CheckoutEditCardsUiState
import unnamed.DialogDismissCallback
import unnamed.DialogNegativeCallback
import unnamed.DialogPositiveCallback
import unnamed.FragmentResults
import unnamed.ResultBundler
import app.metro.digital.leto.metro_android.core.fragment.result.registry.FragmentResultRegistry
import unnamed.ViewModelParamsFactory
import unnamed.bundleOf
import unnamed.create
import unnamed.fragmentScope
import unnamed.obtainViewModel
import unnamed.resultFragmentManager
import unnamed.showText
import www.metro.com.R

internal class CheckoutEditCardsBottomSheetDialogFragment : BaseComposeBottomSheetDialogFragment<CheckoutEditCardsUiState, CardAction, CheckoutDialogAction>() {

    /**
     * Delegated lookup of CheckoutEditCardsDialogArgs from the fragment's arguments, resolved on
     * first access.
     */
    val navArgs by navArgs<CheckoutEditCardsDialogArgs>()

    /**
     * Set by a SetResult effect; onDismiss posts a result only while this is true.
     */
    var needSendResult = false

    /**
     * Card awaiting the user's answer in the confirmation dialog; null when none is pending.
     */
    var pendingCardToRemove: CheckoutPaymentMethod? = null

    class ResultKey(key: String) : FragmentResults.Event(key) {

        companion object {

            val KEY = ResultKey(
                "edit_cards_list_result"
            )
        }
    }

    override fun injectViewModel(): BaseViewModel<*, *, *, *, *> {
        val parameters = ViewModelParamsFactory(1, this)

        return obtainViewModel(
            CheckoutEditCardsViewModel::class,
            viewModelStore,
            defaultViewModelCreationExtras,
            fragmentScope(this),
            parameters
        )
    }

    @Composable
    fun Content(state: CheckoutEditCardsUiState, dispatch: (CardAction, Boolean) -> Unit) {
        // The dispatch parameter goes unused: close and remove clicks call the ViewModel methods
        // directly, so the casts fail if injectViewModel ever returns another type.
        CheckoutEditCardsDialogContent(
            null,
            state,
            (viewModel as CheckoutEditCardsViewModel)::onCloseClick,
            (viewModel as CheckoutEditCardsViewModel)::onRemoveCardClick
        )
    }

    @Composable
    override fun renderContent(state: CheckoutEditCardsUiState, dispatch: (CardAction, Boolean) -> Unit) {
        Content(state, dispatch)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, R.style.DefaultBottomSheetDialogTheme)

        // Only a recreated fragment restores state; on a fresh start both fields keep their
        // defaults, false and null.
        savedInstanceState?.let {
            // API 33 and above use the typed getParcelable overload; older versions fall back to
            // the untyped one, whose result the assignment takes as CheckoutPaymentMethod.
            pendingCardToRemove = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(
                    KEY_PENDING_CARD_TO_REMOVE,
                    CheckoutPaymentMethod::class.java
                )
            } else {
                it.getParcelable(KEY_PENDING_CARD_TO_REMOVE)
            }
            needSendResult = it.getBoolean(KEY_NEED_SEND_RESULT, false)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        val behavior = dialog.behavior
        behavior.J = true
        behavior.K(3)
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        val activity = activity

        // Example: rotating the device while the sheet is open dismisses it with
        // isChangingConfigurations true, so no result is posted. A user dismissal after a
        // SetResult effect posts one. A missing activity counts as not changing.
        if ((activity == null || !activity.isChangingConfigurations) && needSendResult) {
            val key = ResultKey.KEY.key
            val manager = resultFragmentManager(this)
            manager.g0(ResultBundler.toBundle(Unit), key)
        }
    }

    override fun handleEffect(action: CheckoutDialogAction) {
        when (action) {
            is CheckoutDialogAction.Close -> {
                dismiss()
            }
            is CheckoutDialogAction.SetResult -> {
                needSendResult = true
            }
            is CheckoutDialogAction.ShowMessage -> {
                showText(action.text.getAsString(requireContext()))
            }
            is CheckoutDialogAction.ShowConfirmDialog -> {
                // Stored before the dialog appears and saved in onSaveInstanceState, so the card
                // is kept if the fragment is recreated while the dialog is open.
                pendingCardToRemove = action.card

                // The launcher is launched first, then the dialog is shown. The dialog's
                // requestKey is the same key resultLauncher was created with, alongside its
                // positive, negative and dismiss callbacks.
                resultLauncher.launch()
                val params = InfoDialogFragment.Params.ParamsBuilder(
                    InfoDialogFragment.Type.SIMPLE
                ).run {
                    message = getString(R.string.are_you_sure_you_want_to_delete_card)
                    messageStyle = R.style.Text_Body_M_Regular_Black100
                    negativeButtonText = R.string.cancel_verb
                    negativeButtonStyle = R.style.Text_Body_L_SemiBold_Blue100
                    positiveButtonText = R.string.action_delete
                    positiveButtonStyle = R.style.Text_Body_L_SemiBold_Error100
                    requestKey = KEY_CHECKOUT_REMOVE_CARD_CONFIRMATION_DIALOG_RESULT

                    build()
                }
                // Shown through childFragmentManager under TAG_INFO_DIALOG_FRAGMENT, so the dialog
                // belongs to this sheet rather than to the activity.
                InfoDialogFragment().apply {
                    arguments = bundleOf("params" to params)
                }.show(childFragmentManager, TAG_INFO_DIALOG_FRAGMENT)
            }
        }
    }

    /**
     * Initialized when the fragment is constructed, so it exists before any ShowConfirmDialog
     * effect calls launch(); each of the three callbacks receives this fragment.
     */
    private val resultLauncher: FragmentResultRegistry<Int> = InfoDialogFragment.OnAction.create(
        KEY_CHECKOUT_REMOVE_CARD_CONFIRMATION_DIALOG_RESULT,
        DialogPositiveCallback(2, this),
        DialogNegativeCallback(7, this),
        DialogDismissCallback(8, this),
        this
    )

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putParcelable(KEY_PENDING_CARD_TO_REMOVE, pendingCardToRemove)
        outState.putBoolean(KEY_NEED_SEND_RESULT, needSendResult)
    }

    companion object {

        private const val TAG_INFO_DIALOG_FRAGMENT = "InfoDialogFragment"

        private const val KEY_PENDING_CARD_TO_REMOVE = "key_pending_card_to_remove"

        private const val KEY_NEED_SEND_RESULT = "key_need_send_result"

        private const val KEY_CHECKOUT_REMOVE_CARD_CONFIRMATION_DIALOG_RESULT = "checkout_remove_card_confirmation_dialog_result"
    }
}
