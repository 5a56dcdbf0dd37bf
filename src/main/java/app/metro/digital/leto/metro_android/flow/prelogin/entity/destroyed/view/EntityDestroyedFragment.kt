/*
 * Pre-login screen with three buttons: go back, start individual sign-up, or contact support. The
 * support path is indirect. The click calls the presenter, which reads the stored feedback phone
 * and calls showFeedbackNameFragment through Moxy's view state. Only then does the fragment build
 * the feedback request and navigate. Sign-up navigates straight away through the generated
 * directions, with every argument left at its default.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.entity.destroyed.view

import android.os.Bundle
import android.view.View

import app.metro.digital.leto.metro_android.core.navigation.action.navigate
import app.metro.digital.leto.metro_android.core.navigation.destinations.Destinations
import app.metro.digital.leto.metro_android.core.navigation.destinations.FeedbackDestinations
import app.metro.digital.leto.metro_android.databinding.FragmentEntityDestroyedBinding
import app.metro.digital.leto.metro_android.flow.prelogin.entity.destroyed.presenter.EntityDestroyedPresenter
import app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.FeedbackUnAuthRequestModel
import app.metro.digital.leto.metro_android.general.BasicFlowChildFragment

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class EntityDestroyedFragment :
    BasicFlowChildFragment<FragmentEntityDestroyedBinding>(FragmentEntityDestroyedBinding::inflate),
    EntityDestroyedView {

    /**
     * Set by the generated presenters binder; because it is lateinit, reading it before Moxy binds
     * it throws.
     */
    @InjectPresenter
    lateinit var presenter: EntityDestroyedPresenter

    @ProvidePresenter
    fun provideEntityDestroyedPresenter(): EntityDestroyedPresenter {
        return EntityDestroyedPresenter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.backButton.setOnClickListener {
            back()
        }
        binding.signUpCardButton.setOnClickListener {
            openIndividualNameClient()
        }

        // Support goes through the presenter instead of navigating here, so the phone is read from
        // preferences when the button is clicked.
        binding.goToSupportButton.setOnClickListener {
            presenter.getPhoneForFeedback()
        }
    }

    /**
     * A null phone is placed into the request model unchanged.
     */
    override fun showFeedbackNameFragment(phoneFeedback: String?) {
        val feedbackUnAuthData = FeedbackUnAuthRequestModel()

        feedbackUnAuthData.phone = phoneFeedback

        // The feedback destination is an extension declared on Destinations inside FeedbackDestinations
        navController.navigate(with(FeedbackDestinations) { Destinations.feedback }.name.action(feedbackUnAuthData))
    }

    private fun openIndividualNameClient() {
        navController.navigate(
            EntityDestroyedFragmentDirections.actionEntityDestroyedFragmentToIndividualNameClientFragment()
        )
    }
}
