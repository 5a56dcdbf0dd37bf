/*
 * Shows the delivery comment editor as an expanded, draggable bottom sheet. Its view model comes
 * from Koin with the comment from navigation arguments. Screen clicks go to that view model as
 * checkout events. Its effects either post the updated comment under a fixed result key and
 * dismiss, show a message, or simply dismiss.
 */
package app.metro.digital.leto.metro_android.checkout_flow.delivery_comment.ui

import android.app.Dialog
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs
import app.metro.digital.leto.metro_android.checkout_flow.delivery_comment.DeliveryCommentInputViewModel
import app.metro.digital.leto.metro_android.checkout_flow.delivery_comment.tea.DeliveryCommentInputCommand
import app.metro.digital.leto.metro_android.checkout_flow.delivery_comment.tea.DeliveryCommentInputEffect
import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutComment
import app.metro.digital.leto.metro_android.general.bottom_sheet.BaseComposeBottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import unnamed.CheckoutEvent
import unnamed.DeliveryCommentInputArgs
import unnamed.DeliveryCommentInputUiState
import unnamed.FragmentResults
import unnamed.showMessage
import www.metro.com.R

internal class DeliveryCommentInputBottomSheetDialogFragment :
	BaseComposeBottomSheetDialogFragment<DeliveryCommentInputViewModel, DeliveryCommentInputUiState, DeliveryCommentInputEffect, DeliveryCommentInputCommand>() {

	private val navArgs by navArgs<DeliveryCommentInputArgs>()

	override fun injectViewModel(): DeliveryCommentInputViewModel {
		// The navigation comment becomes the view model's comment parameter, which seeds its
		// initial state.
		return getViewModel { parametersOf(navArgs.comment) }
	}

	override fun handleEffect(effect: DeliveryCommentInputEffect) {
		when (effect) {
			is DeliveryCommentInputEffect.CloseWithResult -> {
				// The result is set before dismissing; whoever listens on updateResultKey receives
				// the CheckoutComment.
				setResult(DeliveryCommentResultKey.updateResultKey, effect.result)
				dismiss()
			}

			is DeliveryCommentInputEffect.ShowMessage -> showMessage(effect.text.getAsString(requireContext()))
			is DeliveryCommentInputEffect.Close -> dismiss()
		}
	}

	@Composable
	override fun Content(
		state: DeliveryCommentInputUiState,
		onEvent: (CheckoutEvent, Boolean) -> Unit,
	) {
		// The onEvent parameter goes unused; both callbacks dispatch straight to this view model
		// with true as the second argument.
		val viewModel = viewModel
		DeliveryCommentDialog(
			state = state,
			onCloseCommentClick = { viewModel.dispatch(CheckoutEvent.CloseClick, true) },
			updateComment = { viewModel.dispatch(CheckoutEvent.OnUpdateCommentClick(comment = it), true) }
		)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Setting the style in onCreate gives onCreateDialog the theme it passes to the dialog,
		// because the dialog is built after onCreate.
		setStyle(STYLE_NORMAL, R.style.DefaultBottomSheetDialogTheme)
	}

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		return BottomSheetDialog(requireContext(), theme).apply {
			behavior.isDraggable = true
			// Opens at full height rather than a partial one.
			behavior.state = BottomSheetBehavior.STATE_EXPANDED
		}
	}

	class DeliveryCommentResultKey(key: String) : FragmentResults.ResultKey<CheckoutComment>(key) {


		companion object {

			/**
			 * Sender and listener must share this key string to exchange the comment.
			 */
			val updateResultKey = DeliveryCommentResultKey("delivery_comment_update_result")
		}
	}
}
