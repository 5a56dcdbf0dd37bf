package app.metro.digital.leto.metro_android.error_screen

import android.graphics.Color
import android.os.Bundle
import android.view.View
import app.metro.digital.leto.metro_android.databinding.FragmentErrorBinding
import app.metro.digital.leto.metro_android.general.BaseBindingFragment
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.get
import unnamed.ContactSupportDialogFragment
import unnamed.ErrorUiState
import unnamed.ErrorView
import unnamed.FragmentResults
import unnamed.WindowInsetsConfig
import unnamed.navigator
import unnamed.registerForResult
import unnamed.setFragmentResult

class ErrorFragment : BaseBindingFragment<FragmentErrorBinding>(FragmentErrorBinding::inflate),
    ErrorView {

    /**
     * Alpha 230 of 255 is about 90% opaque; 128 is about 50%.
     */
    override val overlayStyle: WindowInsetsConfig =
        WindowInsetsConfig(
            0,
            true,
            false,
            Color.argb(230, 255, 255, 255),
            Color.argb(128, 27, 27, 27)
        )

    /**
     * This string is the result key, so any listener has to use the same event to receive the
     * refresh signal.
     */
    object ErrorRefresh : FragmentResults.Event("error_event_refresh")

    private val presenter by moxyPresenter { get<ErrorPresenterTea>() }

    /**
     * The chosen support type goes back into the store as an event, so the reducer decides what
     * happens next.
     */
    private val contactSupportType = registerForResult(
        ContactSupportDialogFragment.ContactSupportResultContract,
    ) { support ->
        presenter.store.dispatch(ErrorEvent.OnSupportTypeSelected(support))
    }

    override fun onViewStateChanged(screenState: ErrorUiState) {

    }

    // screen events
    override fun onSideEffect(errorScreenEvent: ErrorSideEffect) {
        when(errorScreenEvent){
            ErrorSideEffect.CloseWithRefreshResult -> {
                // The result is posted before navigating back, while this fragment is still
                // attached.
                setFragmentResult(ErrorRefresh)
                navigator().back()
            }
            ErrorSideEffect.OpenSupportDialog -> {
                contactSupportType.launch()
                ContactSupportDialogFragment()
                    .show(childFragmentManager, "ContactSupportBottomSheetDialogFragment")
            }
            ErrorSideEffect.OnClose -> {
                navigator().back()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Buttons only dispatch events. Closing and the support dialog come back through
            // onSideEffect.
            btnRefresh.setOnClickListener { presenter.store.dispatch(ErrorEvent.OnRefresh) }
            btnSupport.setOnClickListener { presenter.store.dispatch(ErrorEvent.OnSupport) }
            btnBack.setOnClickListener { presenter.store.dispatch(ErrorEvent.OnClose) }
        }
    }

}
