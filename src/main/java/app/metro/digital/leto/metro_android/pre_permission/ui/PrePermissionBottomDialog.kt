/*
 * Shows the pre-permission prompt as an expanded, draggable bottom sheet with Compose content. It
 * drives a PrePermissionViewModel resolved through Koin with the navigation argument type. On each
 * start it resets the pending result to CLOSED and dispatches ScreenShown. Button taps dispatch
 * messages, and a CloseWithResult side effect replaces the result and dismisses the sheet. The
 * view's teardown always delivers the current result, so leaving by swipe or back reports CLOSED.
 */
package app.metro.digital.leto.metro_android.pre_permission.ui

import android.app.Dialog
import android.os.Bundle

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs

import app.metro.digital.leto.metro_android.general.bottom_sheet.BaseComposeBottomSheetDialogFragment
import app.metro.digital.leto.metro_android.general.view_model.BaseViewModel
import app.metro.digital.leto.metro_android.pre_permission.PrePermissionViewModel
import app.metro.digital.leto.metro_android.pre_permission.domain.model.ActionType
import app.metro.digital.leto.metro_android.pre_permission.domain.model.PrePermissionDialogResult

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

import unnamed.AllowClicked
import unnamed.CloseClicked
import unnamed.NotNowClicked
import unnamed.PrePermissionBottomDialogArgs
import unnamed.PrePermissionDialogContent
import unnamed.PrePermissionMessage
import unnamed.PrePermissionSideEffect
import unnamed.PrePermissionUiState
import unnamed.FragmentResults
import unnamed.ScreenShown
import unnamed.deliverResult

import www.metro.com.R

class PrePermissionBottomDialog :
    BaseComposeBottomSheetDialogFragment<PrePermissionUiState, PrePermissionMessage, PrePermissionSideEffect>() {
    /**
     * Must be assigned in onStart before onDestroyView reads it. Reading it before any assignment
     * throws UninitializedPropertyAccessException.
     */
    lateinit var dialogResult: PrePermissionDialogResult

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreateDialog reads this through `theme`, so the style must be set here, before the
        // dialog is built.
        setStyle(STYLE_NORMAL, R.style.DefaultBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), theme).apply {
            behavior.apply {
                isDraggable = true
                // Opens the sheet fully instead of at its peek height.
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

    @Composable
    override fun Content(state: PrePermissionUiState, onMessage: (PrePermissionMessage, Boolean) -> Unit) {
        val model = viewModel as PrePermissionViewModel

        // The three callbacks map, in order, to close, allow and not now. Each dispatches its
        // message to the view model with the flag set to true.
        PrePermissionDialogContent(
            null,
            state,
            { model.dispatch(CloseClicked, true) },
            { model.dispatch(AllowClicked, true) },
            { model.dispatch(NotNowClicked, true) },
        )
    }

    override fun handleSideEffect(sideEffect: PrePermissionSideEffect) {
        when (sideEffect) {
            is PrePermissionSideEffect.CloseWithResult -> {
                // Overwrites the CLOSED default with the action chosen in the store, before
                // dismiss triggers delivery.
                dialogResult = PrePermissionDialogResult(
                    type = navArgs.prePermissionType,
                    actionType = sideEffect.actionType,
                )
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        // Delivered before super so the caller gets a result on every teardown. For example, a
        // swipe-away with no button pressed yields ActionType.CLOSED.
        deliverResult(ResultKey.KEY, dialogResult)
        super.onDestroyView()
    }

    override fun injectViewModel(): BaseViewModel<*, *, *, *, *> =
        getViewModel<PrePermissionViewModel>(parameters = { parametersOf(navArgs.prePermissionType) })

    override fun onStart() {
        super.onStart()

        // Reset on every start so that a dismissal without a side effect reports CLOSED.
        dialogResult = PrePermissionDialogResult(
            type = navArgs.prePermissionType,
            actionType = ActionType.CLOSED,
        )

        val model = viewModel as PrePermissionViewModel
        model.dispatch(ScreenShown, false)
    }

    /**
     * Lazily reads the navigation arguments on first use, whether from injectViewModel, onStart or
     * handleSideEffect.
     */
    private val navArgs by navArgs<PrePermissionBottomDialogArgs>()

    class ResultKey(key: String) : FragmentResults.ResultKey<PrePermissionDialogResult>(key) {
        companion object {
            /**
             * Listeners must register with this same key to receive the PrePermissionDialogResult.
             */
            val KEY = ResultKey("pre_permission_result")
        }
    }
}
