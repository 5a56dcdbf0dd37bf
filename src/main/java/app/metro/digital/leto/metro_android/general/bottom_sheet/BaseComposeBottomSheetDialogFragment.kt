/*
 * Shows a bottom sheet whose body is a Compose tree driven by a view model. Each state from the
 * view model's stateFlow goes to renderContent, and user events go back to viewModel.dispatch. The
 * loop started in onViewCreated passes each item read from messageChannel to handleSideEffect.
 * Subclasses supply only the view model, the content and the side-effect handling.
 */
package app.metro.digital.leto.metro_android.general.bottom_sheet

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
import unnamed.BaseBottomSheetFragment

abstract class BaseComposeBottomSheetDialogFragment<
        UiState,
        State : Any,
        Message : Any,
        Command,
        SideEffect : Any,
        ViewModel : BaseViewModel<State, UiState, Message, SideEffect, Command>> :
    BaseBottomSheetFragment() {

    abstract fun injectViewModel(): ViewModel

    @Composable
    abstract fun renderContent(
        uiState: UiState,
        onEvent: (Message, isImmediate: Boolean) -> Unit
    )

    abstract fun handleSideEffect(sideEffect: SideEffect)

    /**
     * The view model is built on first read, in composition or in the launched loop, and both run
     * on the main thread; NONE does no locking.
     */
    val viewModel by lazy(mode = LazyThreadSafetyMode.NONE) { injectViewModel() }

   override final fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            // Collection pauses while the lifecycle is below STARTED, and the sheet keeps its last
            // state until collection resumes.
            viewModel.stateFlow.collectAsStateWithLifecycle().let { uiState ->
                renderContent(uiState.value, viewModel::dispatch)
            }
        }
    }

    override final fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Deliver side effects while the view lifecycle is alive
            for (sideEffect in viewModel.messageChannel) {
                handleSideEffect(sideEffect)
            }
        }
    }
}
