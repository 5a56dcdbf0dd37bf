/*
 * Hosts a Compose screen in a dialog fragment and wires it to a view model. Each state from
 * stateFlow is passed to renderContent, events from the content go to viewModel.dispatch, and
 * items read from messageChannel reach handleSideEffect. injectViewModel runs on first use, which
 * is the first composition of the content, so the subclass must be able to build the view model by
 * then.
 */
package app.metro.digital.leto.metro_android.general.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.metro.digital.leto.metro_android.general.view_model.BaseViewModel
import kotlinx.coroutines.launch
import unnamed.BaseMvpDialogFragment

/**
 * Same contract as the bottom-sheet base: subclasses cannot replace the final view setup. A
 * dialog (its subclasses set its theme, cancelability and sheet config), shown over the screen.
 */
abstract class BaseComposeDialogFragment<
        UiState,
        State : Any,
        Message : Any,
        Command,
        SideEffect : Any,
        ViewModel : BaseViewModel<State, UiState, Message, SideEffect, Command>> :
    BaseMvpDialogFragment() {

    abstract fun injectViewModel(): ViewModel

    @Composable
    abstract fun renderContent(
        uiState: UiState,
        onEvent: (Message, isImmediate: Boolean) -> Unit
    )

    abstract fun handleSideEffect(sideEffect: SideEffect)

    /**
     * Unlike the bottom-sheet base, this property is protected, so only subclasses can reach it;
     * NONE does no locking, so every access must stay on the main thread.
     */
    protected val viewModel by lazy(mode = LazyThreadSafetyMode.NONE) { injectViewModel() }

    override final fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            viewModel.stateFlow.collectAsStateWithLifecycle().let { uiState ->
                renderContent(uiState = uiState.value, onEvent = viewModel::dispatch)
            }
        }
    }

    override final fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The loop is launched after super.onViewCreated in the view lifecycle's scope. It is
        // cancelled when the view is destroyed, and a new loop starts if the view is created
        // again.
        viewLifecycleOwner.lifecycleScope.launch {
            // Deliver side effects while the view lifecycle is alive
            for (sideEffect in viewModel.messageChannel) {
                handleSideEffect(sideEffect)
            }
        }
    }
}
