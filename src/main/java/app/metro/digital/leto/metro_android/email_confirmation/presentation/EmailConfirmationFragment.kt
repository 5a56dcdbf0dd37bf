/*
 * Screen that shows whether an e-mail confirmation succeeded, drawn from the Resource states the
 * presenter passes through the EmailConfirmationView methods. Moxy creates the presenter through
 * Koin and hands it the EmailConfirmationParams read from the arguments. showSpinner switches
 * between the loader and the content group. showConfirmationResult skips Loading and fills the
 * title, description and icon for other states. The back button calls back(), and the profile
 * button opens the profile graph.
 */
package app.metro.digital.leto.metro_android.email_confirmation.presentation

import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.core.view.isInvisible
import androidx.navigation.navOptions
import app.metro.digital.leto.metro_android.core.rx.Resource
import app.metro.digital.leto.metro_android.databinding.FragmentEmailConfirmationBinding
import app.metro.digital.leto.metro_android.email_confirmation.data.model.EmailConfirmationRo
import app.metro.digital.leto.metro_android.email_confirmation.presentation.model.EmailConfirmationParams
import app.metro.digital.leto.metro_android.general.BasicFlowChildFragment
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf
import www.metro.com.R

/**
 * The result of an e-mail confirmation link; the common router hands the link's data in as
 * "params".
 */
class EmailConfirmationFragment :
    BasicFlowChildFragment<FragmentEmailConfirmationBinding>(FragmentEmailConfirmationBinding::inflate),
    EmailConfirmationView {

    private val presenter by moxyPresenter {
        // requireArguments throws if the fragment has no arguments; getParcelable returns null
        // when the key is missing or holds another type, and that null goes to Koin as the
        // parameter.
        val params = BundleCompat.getParcelable(requireArguments(), "params", EmailConfirmationParams::class.java)
        getKoin().get<EmailConfirmationPresenter> { parametersOf(params) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imageBackButton.setOnClickListener { back() }
        binding.buttonToProfile.setOnClickListener { navigateToProfile() }
    }

    /** The profile tab, on top of its saved state rather than as a second copy. */
    private fun navigateToProfile() {
        navController.navigate(R.id.profile_graph, Bundle.EMPTY, navOptions {
            launchSingleTop = true
            restoreState = true
            // Popping to the graph's start destination with saveState, together with restoreState
            // and launchSingleTop, lets the profile tab come back with its earlier back stack.
            popUpTo(navController.graph.startDestinationId) { saveState = true }
        })
    }

    /**
     * The qualified super call makes BasicFlowChildFragment's implementation serve the view
     * interface.
     */
    override fun showMessage(resId: Int) = super<BasicFlowChildFragment>.showMessage(resId)

    override fun showMessage(message: String) = super<BasicFlowChildFragment>.showMessage(message)

    override fun showSpinner(isShown: Boolean) {
        contentLoader.isShowed = isShown
        // isInvisible keeps the group's layout space while hidden, so the screen does not shift
        // when the content comes back.
        binding.confirmationContentGroup.isInvisible = isShown
    }

    override fun showConfirmationResult(result: Resource<EmailConfirmationRo>) {
        // True only for Data whose emailConfirmed flag is set; an Error and a Data with false both
        // get the failure title and icon.
        val confirmed = result is Resource.Data && result.value.emailConfirmed
        // Loading leaves the views as they were; only showSpinner reacts to loading.
        if (result is Resource.Loading) return
        binding.textConfirmationStateTitle.setText(
            if (confirmed) R.string.email_confirmation_done else R.string.email_confirmation_failed
        )
        // Shows the server message for Data and the exception message for Error, which may be
        // null; any other Resource type clears the text.
        binding.textConfirmationStateDescription.text = when (result) {
            is Resource.Data -> result.value.message
            is Resource.Error -> result.throwable.message
            else -> null
        }
        binding.imageConfirmationState.setImageResource(
            if (confirmed) R.drawable.ic_check_circle_72 else R.drawable.vector_error_login_image
        )
    }
}
