/*
 * Hosts the notification settings screen as a Compose fragment. The view model comes from the
 * fragment's Koin scope, and the screen's callbacks become messages sent to it. Toggle changes go
 * through debounceMessage, and other taps go through dispatch. Effects coming back from the view
 * model are handled in onSideEffect: they navigate up, show a toast or open an info dialog.
 */
package app.metro.digital.leto.metro_android.flow.profile.notification_settings.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.metro.digital.leto.metro_android.flow.profile.notification_settings.NotificationSettingsViewModel
import app.metro.digital.leto.metro_android.flow.profile.notification_settings.tea.Msg
import app.metro.digital.leto.metro_android.flow.profile.notification_settings.tea.NotificationSettingsEffect
import app.metro.digital.leto.metro_android.general.InfoDialogFragment
import app.metro.digital.leto.metro_android.general.fragment.BaseComposeFragment
import app.metro.digital.leto.metro_android.general.view_model.BaseViewModel
import unnamed.FragmentTextHelper
import unnamed.KoinScopeHelper
import unnamed.NavigationHelper
import unnamed.NotificationSettingsActions
import unnamed.NotificationSettingsComposables
import unnamed.NotificationSettingsUiState
import unnamed.ViewModelCreator
import unnamed.bundleOf
import www.metro.com.R

/**
 * The base class starts from a default NotificationSettingsUiState until the view model produces a
 * state of its own.
 */
class NotificationSettingsFragment : BaseComposeFragment<NotificationSettingsUiState>(NotificationSettingsUiState()) {

    override fun injectViewModel(): BaseViewModel {
        // The view model is resolved against this fragment's viewModelStore and Koin scope. It is
        // cast to NotificationSettingsViewModel before being returned as the base type.
        return ViewModelCreator.resolveViewModel(
            NotificationSettingsViewModel::class,
            viewModelStore,
            defaultViewModelCreationExtras,
            KoinScopeHelper.getScope(this),
            null
        ) as NotificationSettingsViewModel
    }

    @Composable
    override fun renderContent(state: NotificationSettingsUiState) {
        renderScreen(state = state)
    }

    @Composable
    fun renderScreen(state: NotificationSettingsUiState) {
        // remember has no keys, so the callbacks object is built once per composition and reused
        // across recompositions. Each lambda reads viewModel only when it is invoked.
        val actions = remember {
            NotificationSettingsActions(
                onBackClick = { viewModel.dispatch(Msg.Intent.OnBackClick, false) },
                onRefreshClick = { viewModel.dispatch(Msg.Intent.OnRefreshClick, false) },
                onPushToggleChanged = { checked ->
                    viewModel.debounceMessage(Msg.Intent.OnPushToggleChanged(checked), Msg.Intent.OnPushToggleClicked(checked))
                },
                onSmsToggleChanged = { checked ->
                    viewModel.debounceMessage(Msg.Intent.OnSmsToggleChanged(checked), Msg.Intent.OnSmsToggleClicked(checked))
                },
                onEmailToggleChanged = { checked ->
                    viewModel.debounceMessage(Msg.Intent.OnEmailToggleChanged(checked), Msg.Intent.OnEmailToggleClicked(checked))
                },
                onPromotionPolicyClick = { viewModel.dispatch(Msg.Intent.OnPromotionPolicyClick, false) }
            )
        }

        // The final argument to the screen composable is passed as null.
        NotificationSettingsComposables.notificationSettingsScreen(
            state,
            actions,
            null
        )
    }

    override fun onSideEffect(sideEffect: Any) {
        // The unchecked cast throws ClassCastException if anything other than a
        // NotificationSettingsEffect is sent here.
        when (val effect = sideEffect as NotificationSettingsEffect) {
            is NotificationSettingsEffect.NavigateBack -> NavigationHelper.findNavController(this).navigateUp()
            is NotificationSettingsEffect.ShowMessage -> FragmentTextHelper.showToast(this, effect.message.getAsString(requireContext()))
            is NotificationSettingsEffect.OpenPromotionPolicy -> {
                // The dialog is a SIMPLE type with the notification link text and one positive
                // button, and it can be cancelled.
                val params = InfoDialogFragment.Params.ParamsBuilder(InfoDialogFragment.Type.SIMPLE).apply {
                    description = requireContext().getString(R.string.notification_link_description)
                    positiveButtonTextRes = R.string.ok_translit
                    cancelable = true
                }.build()
                // The params travel in the fragment arguments under the key "params". The dialog
                // is shown on the child fragment manager with the tag "InfoDialogFragment".
                InfoDialogFragment().apply {
                    arguments = bundleOf("params" to params)
                }.show(childFragmentManager, "InfoDialogFragment")
            }
        }
    }
}
