/*
 * Wires the buttons of this screen to navigation. Back leaves the screen, and sign-up opens the
 * individual-name screen through EntityNotFoundFragmentDirections. Support takes a round trip: the
 * fragment asks the presenter, the presenter reads the stored feedback phone, and it calls
 * showFeedbackNameFragment on this view. That method then opens the feedback destination with the
 * phone already filled in.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.entity.notfound.view

import android.os.Bundle
import android.view.View

import app.metro.digital.leto.metro_android.core.navigation.action.navigate
import app.metro.digital.leto.metro_android.core.navigation.destinations.Destinations
import app.metro.digital.leto.metro_android.core.navigation.destinations.FeedbackDestinations
import app.metro.digital.leto.metro_android.databinding.FragmentEntityNotFoundBinding
import app.metro.digital.leto.metro_android.flow.prelogin.entity.notfound.presenter.EntityNotFoundPresenter
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualcard.view.IndividualCardFragment
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.view.SignUpIndividualType
import app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.FeedbackUnAuthRequestModel
import app.metro.digital.leto.metro_android.general.BasicFlowChildFragment

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class EntityNotFoundFragment : BasicFlowChildFragment<FragmentEntityNotFoundBinding>(FragmentEntityNotFoundBinding::inflate), EntityNotFoundView {

    /**
     * Set by `EntityNotFoundFragment$$PresentersBinder`, which gets the instance from
     * provideEntityNotFoundPresenter. Reading it before that binding throws, because it is
     * lateinit.
     */
    @InjectPresenter
    lateinit var presenter: EntityNotFoundPresenter

    @ProvidePresenter
    fun provideEntityNotFoundPresenter() = EntityNotFoundPresenter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
    }

    private fun setupListeners() {
        binding.backButton.setOnClickListener { back() }

        binding.signUpCardButton.setOnClickListener {
            openSignUpIndividualType(SignUpIndividualType.START_FROM_INDIVIDUAL_NAME)
        }

        // Support does not navigate here; the presenter answers through showFeedbackNameFragment.
        binding.goToSupportButton.setOnClickListener { presenter.getPhoneForFeedback() }
    }

    override fun showFeedbackNameFragment(phoneFeedback: String) {
        // Builds the unauthenticated feedback request with the phone set, passes it to the action
        // built from the feedback destination's name, and then navigates.
        FeedbackUnAuthRequestModel()
            .also { it.phone = phoneFeedback }
            .apply { navController.navigate(with(FeedbackDestinations) { Destinations.feedback }
                .name
                .action(this))
        }
    }

    private fun openSignUpIndividualType(type: SignUpIndividualType) {
        // The sign-up button is the only caller, and it passes START_FROM_INDIVIDUAL_NAME, so only
        // the name branch runs from this screen. Any other type opens the card screen with its
        // card button visible.
        when (type) {
            SignUpIndividualType.START_FROM_INDIVIDUAL_NAME -> {
                openIndividualNameClient()
            }
            else -> {
                openIndividualCard(IndividualCardFragment.IndividualCardScreenState.CARD_BUTTON_VISIBLE)
            }
        }
    }

    private fun openIndividualNameClient() {
        // Every argument keeps its default: nulls for the objects and strings, 0 for typeFragment,
        // and false for both flags.
        val action = EntityNotFoundFragmentDirections.actionEntityNotFoundFragmentToIndividualNameClientFragment()
        navController.navigate(action)
    }

    private fun openIndividualCard(state: IndividualCardFragment.IndividualCardScreenState) {
        val action = EntityNotFoundFragmentDirections.actionEntityNotFoundFragmentToIndividualCardFragment(state)
        navController.navigate(action)
    }
}
