/*
 * Shows the address-edit form as a Compose bottom sheet backed by CheckoutAddressEditViewModel.
 * The view model is created with the navigation argument's saveData, and UI callbacks dispatch
 * address events to it. The effects it emits either close the sheet, send the edited address to
 * listeners as a fragment result and then close, or show a toast. The sheet style is set in
 * onCreate so that the dialog built afterwards picks up that theme.
 */
package app.metro.digital.leto.metro_android.checkout_flow.address_edit.ui

import android.app.Dialog
import android.os.Bundle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs

import app.metro.digital.leto.metro_android.checkout_flow.address_edit.CheckoutAddressEditViewModel
import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutAddress
import app.metro.digital.leto.metro_android.general.bottom_sheet.BaseComposeBottomSheetDialogFragment
import app.metro.digital.leto.metro_android.general.view_model.BaseViewModel

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import org.koin.core.parameter.parametersOf

import unnamed.AddressEvent
import unnamed.AddressScreen
import unnamed.CheckoutAddressEditActions
import unnamed.CheckoutAddressEditArgs
import unnamed.CheckoutAddressEditUiState
import unnamed.CheckoutSheetAction
import unnamed.CloseClicked
import unnamed.EntranceChangedEvent
import unnamed.FragmentResults
import unnamed.OnFlatNumberChanged
import unnamed.OnFloorChanged
import unnamed.OnIntercomChanged
import unnamed.SaveClicked
import unnamed.ViewModelResolver
import unnamed.componentScope
import unnamed.sendResult
import unnamed.showDefaultToast

import www.metro.com.R

class CheckoutAddressEditBottomSheetDialogFragment : BaseComposeBottomSheetDialogFragment<CheckoutAddressEditUiState, AddressEvent, CheckoutSheetAction>() {

    private val args: CheckoutAddressEditArgs by navArgs()

    override fun injectViewModel(): BaseViewModel<*, CheckoutAddressEditUiState, AddressEvent, CheckoutSheetAction, *> =
        ViewModelResolver.create<CheckoutAddressEditViewModel>(
            store = viewModelStore,
            extras = defaultViewModelCreationExtras,
            scope = componentScope(),
        ) {
            // Passes args.saveData as the injection parameter used when the view model is created.
            parametersOf(args.saveData)
        }

    @Composable
    override fun ComposeContent(state: CheckoutAddressEditUiState, dispatch: (AddressEvent, Boolean) -> Unit) {
        AddressScreen(
            state = state,
            actions = remember {
                // Created once through remember with no keys, so the same callbacks survive
                // recomposition. They dispatch straight to the view model rather than through the
                // dispatch argument, with button clicks flagged as actions and field edits not.
                CheckoutAddressEditActions(
                    onCloseClick = { viewModel.dispatch(CloseClicked, isAction = true) },
                    onSaveClick = { viewModel.dispatch(SaveClicked, isAction = true) },
                    onFlatNumberChanged = { viewModel.dispatch(OnFlatNumberChanged(it), isAction = false) },
                    onEntranceChanged = { viewModel.dispatch(EntranceChangedEvent(it), isAction = false) },
                    onFloorChanged = { viewModel.dispatch(OnFloorChanged(it), isAction = false) },
                    onIntercomChanged = { viewModel.dispatch(OnIntercomChanged(it), isAction = false) }
                )
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onCreateDialog, which reads theme and so gets this style.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DefaultBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        val bottomSheet = dialog.behavior
        bottomSheet.J = true
        bottomSheet.K(BottomSheetBehavior.STATE_EXPANDED)
        return dialog
    }

    override fun handleEffect(effect: CheckoutSheetAction) {
        when (effect) {
            is CheckoutSheetAction.Dismiss -> {
                dismiss()
            }
            is CheckoutSheetAction.DismissWithResult -> {
                // The address goes out under the shared addressChanged key before the sheet is
                // dismissed, so whoever listens on that key receives the edited address.
                sendResult(
                    key = CheckoutAddressChangedEvent.addressChanged,
                    data = effect.address
                )
                dismiss()
            }
            is CheckoutSheetAction.ShowMessage -> {
                // The message is resolved to text with the current context; requireContext throws
                // if the fragment is no longer attached.
                showDefaultToast(effect.message.getAsString(requireContext()))
            }
        }
    }

    /**
     * Typed result key that binds the string key to a CheckoutAddress payload, so the sender and
     * its listeners agree on both the key and the data type.
     */
    class CheckoutAddressChangedEvent(key: String) : FragmentResults.ResultKey<CheckoutAddress>(key) {
        companion object {
            val addressChanged = CheckoutAddressChangedEvent(key = "CheckoutAddressChanged")
        }
    }
}
