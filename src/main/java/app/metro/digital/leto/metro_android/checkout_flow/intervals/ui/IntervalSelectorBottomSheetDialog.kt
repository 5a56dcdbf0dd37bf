/*
 * Shows a bottom sheet where the user picks a date and a time interval, then returns the updated
 * checkout payment data to the caller. The view model is built from the payment data in the
 * navigation arguments. Compose callbacks turn taps into view model events. The view model answers
 * through a message channel with either a result, which closes the sheet, or a message to show.
 */
package app.metro.digital.leto.metro_android.checkout_flow.intervals.ui

import android.app.Dialog
import android.os.Bundle
import android.view.View

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs

import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutPaymentData
import app.metro.digital.leto.metro_android.checkout_flow.intervals.tea.IntervalSelectorEffect
import app.metro.digital.leto.metro_android.checkout_flow.intervals.ui.model.TimeIntervalItem

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow

import java.time.LocalDate
import java.time.format.DateTimeFormatter

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import unnamed.BaseBottomSheetDialogFragment
import unnamed.ChipItem
import unnamed.IntervalSelectedDate
import unnamed.IntervalSelectorBottomSheetDialogArgs
import unnamed.IntervalSelectorViewModel
import unnamed.OnIntervalSelected
import unnamed.OnSaveClick
import unnamed.FragmentResults.ResultKey
import unnamed.showMessage

class IntervalSelectorBottomSheetDialog : BaseBottomSheetDialogFragment() {

    /**
     * Result key tied to the CheckoutPaymentData type, so a caller reading this key gets that type
     * back.
     */
    class IntervalSelectorKey(key: String) : ResultKey<CheckoutPaymentData>(key) {
        companion object {
            /**
             * The one instance used by setResult; a caller must listen under this same key string
             * to receive the data.
             */
            val key = IntervalSelectorKey("checkout_interval_selector")
        }
    }

    private val navArgs by navArgs<IntervalSelectorBottomSheetDialogArgs>()
    /**
     * Created lazily on first use; the payment data from the navigation arguments is passed into
     * the view model's constructor.
     */
    private val viewModel: IntervalSelectorViewModel by viewModel {
        parametersOf(navArgs.checkoutPaymentData)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // The sheet opens fully expanded, and with skipCollapsed set, dragging it down hides it
        // instead of stopping halfway.
        dialog.behavior.apply {
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collected in the view lifecycle's scope, so collection stops when the view is destroyed
        // and starts again with a new view.
        viewModel.messageChannel.receiveAsFlow().onEach { message ->
            when (message) {
                is IntervalSelectorEffect.DismissWithResult -> {
                    // The result is posted before dismissNow, so the caller gets the data while
                    // this fragment is still attached.
                    setResult(
                        IntervalSelectorKey.key,
                        message.data,
                    )
                    dismissNow()
                }
                is IntervalSelectorEffect.ShowMessage -> {
                    // The message text is resolved against the current context.
                    showMessage(message.message.getAsString(requireContext()))
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    @Composable
    override fun Content() {
        // Recomposes on each new state; collection pauses while the lifecycle is below STARTED.
        val state by viewModel.stateFlow.collectAsStateWithLifecycle()

        IntervalSelectorBottomSheetContent(
            state = state,
            onDismiss = { dismissNow() },
            onDateSelected = { dateChip: ChipItem ->
                // Chip keys hold ISO dates; unparsable keys are ignored
                val date = runCatching {
                    LocalDate.parse(dateChip.key, DateTimeFormatter.ISO_DATE)
                }.getOrNull()

                if (date != null) {
                    // The parsed date goes to the view model together with the chip's display
                    // text.
                    viewModel.dispatch(
                        IntervalSelectedDate(
                            date = date,
                            text = dateChip.text,
                        ),
                        true,
                    )
                }
            },
            onTimeIntervalSelected = { interval: TimeIntervalItem ->
                viewModel.dispatch(
                    OnIntervalSelected(
                        id = interval.intervalId,
                        text = interval.timeText,
                    ),
                    true,
                )
            },
            onSaveClick = {
                viewModel.dispatch(OnSaveClick, true)
            },
        )
    }
}
