/*
 * Hosts the recipient editor as a Compose bottom-sheet dialog and acts on the reducer's effects.
 * The view model is resolved from the fragment's scope, and the screen's callbacks are bound
 * directly to its methods. Effects return through handleEffect, which shows a message, closes the
 * sheet, or publishes the updated payment data under a fragment-result key before closing.
 */
package app.metro.digital.leto.metro_android.checkout_flow.edit_recipient.ui

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs
import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutPaymentData
import app.metro.digital.leto.metro_android.checkout_flow.edit_recipient.tea.EditRecipientEffect
import app.metro.digital.leto.metro_android.general.bottom_sheet.BaseComposeBottomSheetDialogFragment
import app.metro.digital.leto.metro_android.general.view_model.BaseViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import unnamed.EditRecipientBottomSheetArgs
import unnamed.EditRecipientEvent
import unnamed.EditRecipientScreen
import unnamed.EditRecipientUiState
import unnamed.EditRecipientViewModel
import unnamed.FragmentResults
import unnamed.ScopeResolver
import unnamed.UserMessages
import unnamed.ViewInsets
import unnamed.ViewModelParameters
import unnamed.ViewModelResolver

class EditRecipientBottomSheetDialog : BaseComposeBottomSheetDialogFragment<EditRecipientUiState, EditRecipientEvent, EditRecipientEffect>() {
  private val args: EditRecipientBottomSheetArgs by navArgs()

  override fun createViewModel(): BaseViewModel<EditRecipientUiState, EditRecipientEvent, EditRecipientEffect> {
    val parameters = ViewModelParameters(2, this)
    val scope = ScopeResolver.scopeOf(this)
    return ViewModelResolver.resolve(
      EditRecipientViewModel::class,
      viewModelStore,
      defaultViewModelCreationExtras,
      scope,
      parameters,
    )
  }

  override fun handleEffect(effect: EditRecipientEffect) {
    when (effect) {
      is EditRecipientEffect.ShowMessage -> UserMessages.show(this,
          effect.message.getAsString(context = requireContext()))
      // Dismiss only follows a save with no changes, so nothing is returned to the caller.
      EditRecipientEffect.Dismiss -> dismissNow()
      is EditRecipientEffect.DismissWithResult -> {
        // Publishing under RESULT_KEY lets the listener receive the updated payment data. It is
        // sent before the sheet is dismissed.
        sendResult(EditRecipientResult.RESULT_KEY, effect.updatedData)
        dismissNow()
      }
    }
  }

  @Composable
  fun Content(
    state: EditRecipientUiState,
    onEvent: (EditRecipientEvent, Boolean) -> Unit,
  ) {
    // Each editing callback is a method reference on the resolved view model. Closing the sheet
    // calls dismissNow directly and sends no event.
    EditRecipientScreen(
      uiState = state,
      onDismissSheet = this::dismissNow,
      onFirstNameChanged = (injectViewModel() as EditRecipientViewModel)::onFirstNameChanged,
      onLastNameChanged = (injectViewModel() as EditRecipientViewModel)::onLastNameChanged,
      onPhoneNumberChanged = (injectViewModel() as EditRecipientViewModel)::onPhoneNumberChanged,
      onSaveContact = (injectViewModel() as EditRecipientViewModel)::onSaveContact,
    )
  }

  /**
   * Insets are returned unchanged, so this sheet adds no padding of its own.
   */
  override fun applyWindowInsets(container: View, insets: ViewInsets): ViewInsets = insets

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = BottomSheetDialog(requireContext(), this.getTheme())
    val behavior = dialog.behavior
    behavior.J = true
    behavior.K(3)
    return dialog
  }

  @Composable
  override fun renderContent(
    state: EditRecipientUiState,
    onEvent: (EditRecipientEvent, Boolean) -> Unit,
  ) {
    Content(state, onEvent)
  }

  /**
   * A typed key for the CheckoutPaymentData this sheet returns. RESULT_KEY is the one instance
   * used both to send the result and to listen for it.
   */
  class EditRecipientResult(key: String) : FragmentResults.Key<CheckoutPaymentData>(key) {
    companion object {
      @JvmField
      val RESULT_KEY = EditRecipientResult("checkout_edit_recipient_result")
    }
  }
}
