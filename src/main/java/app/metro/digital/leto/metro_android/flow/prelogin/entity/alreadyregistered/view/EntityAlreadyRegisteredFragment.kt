/*
 * Shows the screen for an entity that is already registered and wires its three buttons: back,
 * sign up as an individual, and contact support. The support button goes through the presenter,
 * which reads the stored phone and calls back showFeedbackNameFragment. That method packs the
 * phone into a feedback request model for navigation. The sign-up button navigates directly, using
 * an action whose arguments are all left at their defaults.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.entity.alreadyregistered.view

import android.os.Bundle
import android.view.View

import app.metro.digital.leto.metro_android.core.navigation.action.navigate
import app.metro.digital.leto.metro_android.core.navigation.destinations.Destinations
import app.metro.digital.leto.metro_android.core.navigation.destinations.FeedbackDestinations
import app.metro.digital.leto.metro_android.databinding.FragmentEntityAlreadyRegisteredBinding
import app.metro.digital.leto.metro_android.flow.prelogin.entity.alreadyregistered.presenter.EntityAlreadyRegisteredPresenter
import app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.FeedbackUnAuthRequestModel
import app.metro.digital.leto.metro_android.general.BasicFlowChildFragment

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class EntityAlreadyRegisteredFragment :
    BasicFlowChildFragment<FragmentEntityAlreadyRegisteredBinding>(FragmentEntityAlreadyRegisteredBinding::inflate),
    EntityAlreadyRegisteredView {

    /**
     * Assigned through Moxy by the presenters binder; because it is lateinit, reading it before
     * Moxy has bound it throws.
     */
    @InjectPresenter
    lateinit var presenter: EntityAlreadyRegisteredPresenter

    @ProvidePresenter
    @Suppress("unused")
    fun provideEntityAlreadyRegisteredPresenter(): EntityAlreadyRegisteredPresenter {
        return EntityAlreadyRegisteredPresenter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.backButton.setOnClickListener {
            back()
        }
        binding.signUpCardButton.setOnClickListener {
            openIndividualNameClient()
        }
        binding.goToSupportButton.setOnClickListener {
            presenter.getPhoneForFeedback()
        }
    }

    override fun showFeedbackNameFragment(phoneFeedback: String?) {
        val model = FeedbackUnAuthRequestModel().apply {
            this.phone = phoneFeedback
        }
        // The feedback destination is resolved inside the FeedbackDestinations scope, and its
        // action is given the model; a null phone stays null in the model.
        navController.navigate(with(FeedbackDestinations) { Destinations.feedback }.name.action(model))
    }

    private fun openIndividualNameClient() {
        val action =
            EntityAlreadyRegisteredFragmentDirections.actionEntityAlreadyRegisteredFragmentToIndividualNameClientFragment()
        navController.navigate(action)
    }
}
