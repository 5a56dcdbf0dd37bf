/*
 * Hosts a Compose screen backed by a view model with two stores, and sends each store's side
 * effects to its own handler. The content is drawn from the uiState passed to the constructor, not
 * from a view model flow. onViewCreated starts two coroutines in the view lifecycle scope: one
 * drains messageChannel, the other collects rxFlow only while the view is STARTED.
 */
package app.metro.digital.leto.metro_android.general.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope

import app.metro.digital.leto.metro_android.general.view_model.BaseTwoStoreViewModel

import kotlinx.coroutines.launch

import unnamed.BaseFragment
import androidx.core.view.WindowInsetsCompat

import kotlin.LazyThreadSafetyMode

abstract class BaseTwoStoreComposeFragment<
        UiState,
        State,
        Message,
        Command,
        SideEffect,
        State2,
        Message2,
        Command2,
        SideEffect2,
        out ViewModel : BaseTwoStoreViewModel<UiState, State, Message, SideEffect, Command, State2, Message2, SideEffect2, Command2>
        >(val uiState: UiState
) : BaseFragment(0) {

    /**
     * Created on first access, which onViewCreated triggers; NONE mode adds no locking, so access
     * must stay on one thread.
     */
    val viewModelLazy: Lazy<ViewModel> = lazy(LazyThreadSafetyMode.NONE) { injectViewModel() }
    val viewModel: ViewModel get() = viewModelLazy.value

    abstract fun injectViewModel(): ViewModel

    @Composable
    abstract fun renderContent(state: Any?)
    abstract fun onSideEffect(sideEffect: SideEffect)
    abstract fun onSecondarySideEffect(sideEffect: SideEffect2)

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat) = insets

    /**
     * Final, so subclasses only change what renderContent draws; the content shows the
     * constructor's uiState and does not update by itself.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent { renderContent(uiState) }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs until the channel ends or the view lifecycle scope is cancelled.
        viewLifecycleOwner.lifecycleScope.launch {
            for (sideEffect in viewModel.messageChannel) {
                onSideEffect(sideEffect)
            }
        }

        // Collection is cancelled when the view drops below STARTED and restarted when it reaches
        // STARTED again.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.rxFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { onSecondarySideEffect(it) }
        }
    }
}
