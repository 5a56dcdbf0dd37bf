package app.metro.digital.leto.metro_android.general.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope

import app.metro.digital.leto.metro_android.general.view_model.BaseViewModel

import kotlinx.coroutines.launch

import unnamed.BaseFragment
import androidx.core.view.WindowInsetsCompat

import kotlin.LazyThreadSafetyMode

/**
 * A screen drawn in Compose from its view model's UI state, with the view model's one-off effects
 * handed to [handleEffect].
 */
abstract class BaseComposeFragment<UiState, Effect : Any> : BaseFragment(0) {

    /**
     * NONE skips locking, so viewModel must first be read on one thread; injectViewModel runs on
     * that first read.
     */
    val viewModelLazy: Lazy<BaseViewModel<*, UiState, *, Effect, *>> = lazy(LazyThreadSafetyMode.NONE) { injectViewModel() }
    val viewModel: BaseViewModel<*, UiState, *, Effect, *> get() = viewModelLazy.value

    abstract fun injectViewModel(): BaseViewModel<*, UiState, *, Effect, *>

    @Composable
    abstract fun renderContent(state: UiState)

    abstract fun handleEffect(effect: Effect)

    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsCompat
    ) = insets

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // The content follows the view model's UI state.
            setContent {
                val state by viewModel.stateFlow.collectAsState()
                renderContent(state)
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Deliver each side effect from the view model while the view's lifecycle scope is active
        viewLifecycleOwner.lifecycleScope.launch {
            // Each channel element is consumed once. The loop suspends between elements and runs
            // even while the view is stopped. It ends only when the channel closes or the view is
            // destroyed.
            for (sideEffect in viewModel.messageChannel) {
                handleEffect(sideEffect)
            }
        }
    }
}
