/*
 * Hosts the replacements screen in Compose and carries out the view model's effects. The view
 * model is built from the navigation arguments, and the UI callbacks forward to its methods. A
 * NavigateBack effect with payment data first posts that data as a fragment result under a fixed
 * key and then navigates up. An error effect shows its text as a message.
 */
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
import unnamed.FragmentTextHelper
import unnamed.ReplacementsCallbacks
import unnamed.ReplacementsFragmentArgs
import unnamed.ReplacementsUiState
import androidx.core.os.bundleOf

class ReplacementsFragment : BaseComposeFragment<ReplacementsUiState, ReplacementEffect>() {

    private val navArgs by navArgs<ReplacementsFragmentArgs>()

    @Composable
    override fun renderContent(state: ReplacementsUiState) {
        Content(state)
    }

    @Composable
    fun Content(state: ReplacementsUiState) {
        val viewModel = viewModel as ReplacementsViewModel
        // remember keeps one callbacks object across recompositions, so the bound method
        // references are not rebuilt on each state change.
        val action = remember {
            ReplacementsCallbacks(
                viewModel::onSaveOptionClick,
                viewModel::onNavigateBackClicked,
                viewModel::onReplacementOptionSelected,
            )
        }

        ReplacementsContent(
            state = state,
            callbacks = action,
        )
    }

    override fun handleEffect(effect: ReplacementEffect) {
        val sideEffect = effect
        when (sideEffect) {
            is ReplacementEffect.NavigateBack -> {
                // A result is set only when updateResult is non-null; a plain back press posts
                // nothing under this key.
                sideEffect.updateResult?.let { updateResult ->
                    parentFragmentManager.setFragmentResult(UpdateResultKey.updateResultKey.key, bundleOf(UpdateResultKey.updateResultKey.key to updateResult))
                }
                // Navigation runs after the result is set, and it runs in both cases.
                findNavController().navigateUp()
            }

            is ReplacementEffect.ShowErrorMessage -> {
                // The text is resolved against the fragment's context; requireContext throws if
                // the fragment is not attached.
                val message = sideEffect.message.getAsString(requireContext())
                FragmentTextHelper.showMessage(this, message)
            }
        }
    }

    override fun injectViewModel(): ReplacementsViewModel =
        getViewModel<ReplacementsViewModel> {
            // The options and the preselected option come from the navigation arguments and are
            // handed in as the view model's first two constructor values.
            parametersOf(navArgs.replacementOptions, navArgs.selectedOption)
        }

    class UpdateResultKey(key: String) : FragmentResults.ResultKey<CheckoutPaymentData>(key) {
        companion object {
            /**
             * A single shared key: setFragmentResult uses its string both as the request key and
             * as the bundle entry's name.
             */
            val updateResultKey = UpdateResultKey(
                key = "replacement_option_update_result",
            )
        }
    }
}
