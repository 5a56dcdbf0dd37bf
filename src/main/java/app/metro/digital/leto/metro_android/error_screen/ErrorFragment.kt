/*
 * Shows a full-screen error with refresh, support and back buttons. Each click becomes an
 * ErrorEvent dispatched to the presenter's store. The store answers with an ErrorScreenEvent
 * through showErrorScreen. On refresh, the fragment posts an empty result under the refresh key
 * and leaves. On support, it starts listening for the support sheet's result and then shows the
 * sheet. On close, it just leaves.
 */
package app.metro.digital.leto.metro_android.error_screen

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResult
import app.metro.digital.leto.metro_android.core.fragment.result.registry.fragmentResultRegistry
import app.metro.digital.leto.metro_android.databinding.FragmentErrorBinding
import app.metro.digital.leto.metro_android.general.BaseBindingFragment
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.get
import unnamed.ContactSupportDialogFragment
import unnamed.ErrorScreenView
import unnamed.ErrorUiState
import unnamed.FragmentResults
import unnamed.WindowInsetsConfig

class ErrorFragment : BaseBindingFragment<FragmentErrorBinding>(FragmentErrorBinding::inflate),
    ErrorScreenView {

    /**
     * Alpha 230 of 255 is about 90% opaque; 128 is about 50%. No base fragment in the build applies
     * a screen's system-bar style yet.
     */
    val overlayStyle: WindowInsetsConfig =
        WindowInsetsConfig(
            0,
            true,
            false,
            Color.argb(230, 255, 255, 255),
            Color.argb(128, 27, 27, 27)
        )

    /**
     * The key a parent listens on to learn that the user asked for a refresh.
     */
    object ErrorRefresh : FragmentResults.Event("error_event_refresh")

    /**
     * Resolved from Koin inside the Moxy delegate, so the presenter and its store follow Moxy's
     * lifetime rather than the view's.
     */
    private val presenter by moxyPresenter { get<ErrorPresenterTea>() }

    /**
     * The chosen support type goes to the support sheet's own action handler, which dials the
     * help number or opens feedback; the screen's reducer has no branch for it.
     */
    private val contactSupportType = fragmentResultRegistry(
        ContactSupportDialogFragment.ContactSupportResultContract.RESULT_CONTRACT,
        ContactSupportDialogFragment.ContactSupportActionHandler { requireActivity() },
        { childFragmentManager },
        { this },
        this
    )

    override fun showScreenState(state: ErrorUiState) {

    }

    // screen events
    override fun showErrorScreen(event: ErrorScreenEvent) {
        when (event) {
            ErrorScreenEvent.CloseWithRefreshResult.INSTANCE -> {
                // The bundle is empty because the key alone carries the meaning. It is set before
                // leaving so the result is already stored when this screen goes away.
                setFragmentResult(ErrorRefresh.key, Bundle())
                goBack()
            }
            ErrorScreenEvent.OpenSupportDialog.INSTANCE -> {
                // Subscribing comes first so a choice made in the sheet is not missed.
                contactSupportType.subscribe()
                ContactSupportDialogFragment()
                    .show(childFragmentManager, "ContactSupportBottomSheetDialogFragment")
            }
            ErrorScreenEvent.OnClose.INSTANCE -> {
                goBack()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Clicks only dispatch events. The reducer decides which screen event follows.
            btnRefresh.setOnClickListener { presenter.store.dispatch(ErrorEvent.OnRefresh) }
            btnSupport.setOnClickListener { presenter.store.dispatch(ErrorEvent.OnSupport) }
            btnBack.setOnClickListener { presenter.store.dispatch(ErrorEvent.OnClose) }
        }
    }

}
