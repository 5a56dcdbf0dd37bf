package app.metro.digital.leto.metro_android.email_confirmation.presentation

import android.os.Bundle
import android.view.View
import androidx.core.view.isInvisible
import androidx.navigation.d
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import app.metro.digital.leto.metro_android.general.BaseBindingFragment
import moxy.ktx.moxyPresenter
import unnamed.ClickDispatcher
import unnamed.ClickHandler4
import unnamed.CommonUtils
import unnamed.ComposeNodeHelper
import unnamed.EmailConfirmationFragmentArgs
import unnamed.EmailConfirmationView
import unnamed.FragmentEmailConfirmationBinding
import unnamed.NavigationHelper
import unnamed.PresenterProvider
import unnamed.StateActionListener
import unnamed.o49
import unnamed.setNavBarVisible
import www.metro.com.R

class EmailConfirmationFragment :
    BaseBindingFragment<FragmentEmailConfirmationBinding>(FragmentEmailConfirmationBinding::inflate),
    EmailConfirmationView {

    val navArgs by navArgs<EmailConfirmationFragmentArgs>()

    /**
     * Synchronized lazy, so the factory is resolved at most once even with concurrent access.
     */
    val presenterLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        CommonUtils.resolve(
            o49.a,
            EmailConfirmationPresenter.Factory::class.java,
            ComposeNodeHelper.getScope(this),
            null,
            null
        )
    }

    private val presenter: EmailConfirmationPresenter by moxyPresenter(PresenterProvider(3, this))

    fun navigateToProfile() {
        NavigationHelper.navController(this).s()
        val navController = NavigationHelper.navController(this)
        // Start destination of the current graph, used as the popUpTo target below.
        val startDestinationId = d.a.a(navController.j()).h
        // Pops back to the graph's start destination, saving and restoring its state
        navController.navigate(
            R.id.profile_graph,
            Bundle.EMPTY,
            navOptions {
                // Avoids stacking a second copy of the profile graph if it is already on top.
                launchSingleTop = true
                restoreState = true
                popUpTo(startDestinationId) {
                    saveState = true
                }
            }
        )
    }

    override fun showUiState(uiState: EmailConfirmationUiState) {
        loadingIndicator().setLoading(uiState.isLoading)

        binding.buttonToProfile.apply {
            // Invisible rather than gone, so the layout keeps its size while loading.
            binding.confirmationContentGroup.isInvisible = uiState.isLoading
            binding.imageConfirmationState.setImageResource(uiState.imageResource)
            // A null resource clears the text instead of keeping the previous state's text.
            binding.textConfirmationStateTitle.text = uiState.titleRes?.let(::getString)
            binding.textConfirmationStateDescription.text = uiState.descriptionRes?.let(::getString)
            text = getString(uiState.buttonTextRes)
            // Replaces the listener set in onViewCreated, so a click always acts on the latest
            // state.
            setOnClickListener(StateActionListener(1, uiState, this@EmailConfirmationFragment))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hidden only while this view exists; onDestroyView shows the nav bar again, and the two
        // must stay paired.
        setNavBarVisible(false)
        binding.imageBackButton.setOnClickListener(ClickHandler4(6, this))
        binding.buttonToProfile.setOnClickListener(ClickDispatcher(4, this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        setNavBarVisible(true)
    }
}
