/*
 * Runs the add-credit-card screen as a Compose fragment. A Koin view model, built from the
 * navigation arguments, supplies the UI state, and the rendered screen sends user input back to
 * view model methods. Effects from the view model either go back, optionally passing payment data
 * to the caller as a fragment result, or show a toast. The activity window is marked secure while
 * this view exists: the flag is set when the view is created and cleared when it is destroyed.
 */
package app.metro.digital.leto.metro_android.checkout_flow.add_credit_card.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.fragment.navArgs

import app.metro.digital.leto.metro_android.checkout_flow.add_credit_card.AddCreditCardViewModel
import app.metro.digital.leto.metro_android.checkout_flow.add_credit_card.tea.Effect
import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutPaymentData
import app.metro.digital.leto.metro_android.general.fragment.BaseComposeFragment

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

import unnamed.AddCreditCardFragmentArgs
import unnamed.AddCreditCardUiState
import unnamed.FragmentResults
import unnamed.MapCallbackHolder
import unnamed.NavigationHelper
import unnamed.ScaffoldScreen
import unnamed.setFragmentResult
import unnamed.showToast

class AddCreditCardFragment : BaseComposeFragment<AddCreditCardUiState, Effect, AddCreditCardViewModel>(
    initialState = AddCreditCardUiState()
) {

    class ResultKey(name: String) :
        FragmentResults.ResultKey<CheckoutPaymentData>(name) {
        companion object {
            /**
             * Single shared key under which the caller receives the CheckoutPaymentData produced
             * here.
             */
            val resultKey = ResultKey("add_credit_card_result")
        }
    }

    private val navArgs: AddCreditCardFragmentArgs by navArgs()

    /**
     * The navigation arguments are passed as a Koin parameter, so the view model is created with
     * this screen's arguments.
     */
    override fun createViewModel(): AddCreditCardViewModel =
        getViewModel<AddCreditCardViewModel> { parametersOf(navArgs) }

    @Composable
    override fun renderContent(uiState: AddCreditCardUiState) {
        provideActions(uiState)
    }

    override fun handleEffect(effect: Effect) {
        when (effect) {
            is Effect.NavigateBack -> {
                // A result is posted only when the effect carries an update, so leaving without
                // one gives the caller nothing. It is set before navigating back.
                effect.paymentDataUpdate?.let {
                    setFragmentResult(ResultKey.resultKey, it)
                }
                NavigationHelper.navController(this).navigateBack()
            }
            is Effect.ShowMessage -> {
                showToast(effect.message.getAsString(requireContext()))
            }
        }
    }

    @Composable
    fun provideActions(uiState: AddCreditCardUiState) {
        // remember keeps one callback holder across recompositions instead of rebuilding all the
        // method references on every state change.
        val actions = remember {
            MapCallbackHolder(
                viewModel::onNavigateBack,
                viewModel::onAddCardClick,
                viewModel::on3dsChecked,
                provideCreditCardActions()
            )
        }

        ScaffoldScreen(uiState, actions)
    }

    private fun provideCreditCardActions(): MapCallbackHolder.CardFormState =
        MapCallbackHolder.CardFormState(
            viewModel::onCreditCardCardNumberChanged,
            viewModel::onCreditCardCardholderNameChanged,
            viewModel::onCreditCardValidityDateChanged,
            viewModel::onCreditCardCvvChanged,
            viewModel::onCreditCardFocusChanged
        )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Card data must not show up in screenshots or the recent apps screen
        requireActivity().window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // The activity may already be gone here, hence the safe calls. Clearing the flag undoes
        // onCreateView so other screens in the same activity are not left secure.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        super.onDestroyView()
    }
}
