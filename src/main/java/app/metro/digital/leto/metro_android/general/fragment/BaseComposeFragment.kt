package app.metro.digital.leto.metro_android.general.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope

import app.metro.digital.leto.metro_android.general.view_model.BaseViewModel

import kotlinx.coroutines.launch

import unnamed.BaseFragment
import androidx.core.view.WindowInsetsCompat

import kotlin.LazyThreadSafetyMode

abstract class BaseComposeFragment<
        UiState,
        State : Any,
        Message : Any,
        Command,
        SideEffect : Any,
        ViewModel : BaseViewModel<State, UiState, Message, SideEffect, Command>
        >(val uiState: UiState
) : BaseFragment(0) {

    /**
     * NONE skips locking, so viewModel must first be read on one thread; injectViewModel runs on
     * that first read.
     */
    val viewModelLazy: Lazy<ViewModel> = lazy(LazyThreadSafetyMode.NONE) { injectViewModel() }
    val viewModel: ViewModel get() = viewModelLazy.value


    abstract fun injectViewModel(): ViewModel

    @Composable
    abstract fun renderContent(state: Any?)
    abstract fun onSideEffect(sideEffect: SideEffect)

    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsCompat
    ) = insets

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // The content always gets the uiState passed to the constructor.
            setContent { renderContent(uiState) }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Deliver each side effect from the view model while the view's lifecycle scope is active
        viewLifecycleOwner.lifecycleScope.launch {
            // Each channel element is consumed once. The loop suspends between elements and runs
            // even while the view is stopped. It ends only when the channel closes or the view is
            // destroyed.
            for (sideEffect in viewModel.messageChannel) {
                onSideEffect(sideEffect)
            }
        }
    }
}
