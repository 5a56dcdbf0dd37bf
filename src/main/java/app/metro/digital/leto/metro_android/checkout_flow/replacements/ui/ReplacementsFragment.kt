package app.metro.digital.leto.metro_android.checkout_flow.replacements.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutPaymentData
import app.metro.digital.leto.metro_android.checkout_flow.replacements.ReplacementsViewModel
import app.metro.digital.leto.metro_android.checkout_flow.replacements.tea.ReplacementEffect
import app.metro.digital.leto.metro_android.checkout_flow.replacements.ui.content.ReplacementsContent
import app.metro.digital.leto.metro_android.general.fragment.BaseComposeFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import unnamed.FragmentResults
import app.metro.digital.leto.metro_android.checkout_flow.replacements.ui.content.ReplacementSelectionAction
import unnamed.ReplacementsFragmentArgs
import unnamed.ReplacementsUiState
import unnamed.showMessage

class ReplacementsFragment : BaseComposeFragment<ReplacementsUiState, ReplacementEffect, ReplacementsViewModel>(
    initialState = ReplacementsUiState(),
) {

    private val navArgs by navArgs<ReplacementsFragmentArgs>()

    @Composable
    override fun renderContent(state: ReplacementsUiState) {
        Content(state)
    }

    @Composable
    fun Content(state: ReplacementsUiState) {
        // remember keeps one action instance across recompositions, so ReplacementsContent does
        // not get new callbacks on every state change.
        val action = remember {
            ReplacementSelectionAction(
                viewModel::onSaveOptionClick,
                viewModel::onNavigateBackClicked,
                viewModel::onReplacementOptionSelected,
            )
        }

        ReplacementsContent(
            state = state,
            action = action,
        )
    }

    override fun onSideEffect(sideEffect: ReplacementEffect) {
        when (sideEffect) {
            is ReplacementEffect.NavigateBack -> {
                // A result is set only when a save returned data. It is set before navigateUp so
                // it is in place before this screen is left.
                sideEffect.updateResult?.let { updateResult ->
                    setResult(key = UpdateResultKey.updateResultKey, data = updateResult)
                }
                findNavController().navigateUp()
            }

            is ReplacementEffect.ShowErrorMessage -> {
                // The message text is resolved with the current context. requireContext throws if
                // the fragment is no longer attached.
                val message = sideEffect.message.getAsString(requireContext())
                showMessage(message = message)
            }
        }
    }

    override fun createViewModel(): ReplacementsViewModel =
        getViewModel<ReplacementsViewModel> {
            // Passed in the same order as the view model's replacementOptions and selectedOption
            // constructor parameters.
            parametersOf(navArgs.replacementOptions, navArgs.selectedOption)
        }

    class UpdateResultKey(key: String) : FragmentResults.ResultKey<CheckoutPaymentData>(key) {
        companion object {
            /**
             * The previous screen must listen on this same key string to receive the updated
             * payment data.
             */
            val updateResultKey = UpdateResultKey(
                key = "replacement_option_update_result",
            )
        }
    }
}
