/*
 * Full-screen transparent dialog that acts as the Moxy view for MetropoliaDirectionalPresenter,
 * which is built with the router, the tab from the navigation args and metroMetrica(). In onCreate
 * the fragment subscribes the presenter's handlers to its event source, and onDestroy disposes
 * that subscription. The presenter then drives the screen by calling back into the view methods:
 * open the personal account, ask for sign-in, report that no actions were found, or show an error.
 * The sign-in dialog's answer comes back through a result listener and either opens registration
 * or closes this dialog.
 */
package app.metro.digital.leto.metro_android.metropolia_new.ui.directional

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import app.metro.digital.leto.metro_android.databinding.DialogFragmentMetropoliaDirectionalBinding
import app.metro.digital.leto.metro_android.general.InfoDialogFragment
import app.metro.digital.leto.metro_android.metropolia_new.presentation.directional.MetropoliaDirectionalPresenter
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import moxy.ktx.moxyPresenter
import unnamed.BaseBindingFragment
import unnamed.DirectionalToPersonalAccountDirections
import unnamed.MetropoliaDirectionalDialogFragmentArgs
import unnamed.MetropoliaDirectionalView
import unnamed.WindowInsetsConfig
import unnamed.gq1
import unnamed.registerResultListener
import unnamed.xt0
import www.metro.com.R

class MetropoliaDirectionalDialogFragment :
    BaseBindingFragment<DialogFragmentMetropoliaDirectionalBinding>(
        DialogFragmentMetropoliaDirectionalBinding::inflate
    ),
    MetropoliaDirectionalView {

    companion object {
        private val MetropoliaRegisterActiveTab = Color.argb(230, 255, 255, 255)
        private val MetropoliaRegisterInactiveTab = Color.argb(128, 27, 27, 27)
        private const val NEED_AUTH_DIALOG_RESULT_KEY = "metropolia_directional_need_auth_dialog_result"
    }

    override val insets: WindowInsetsConfig = WindowInsetsConfig(0, false, false, 0, 0)
    override fun getTheme(): Int = R.style.Theme_Dialog_Fullscreen_Transparent

    /**
     * Backed by the fragment arguments; tab is read both when the presenter is created and in
     * navigateToHome, so both use the same value.
     */
    private val argsLazy by navArgs<MetropoliaDirectionalDialogFragmentArgs>()

    /**
     * Holds the current subscription so onDestroy can dispose it, even though the same object is
     * also added to presenter.disposables.
     */
    private var eventsDisposable: Disposable? = null

    /**
     * The lambda runs only when Moxy needs a new presenter, so argsLazy.tab is read at that
     * moment.
     */
    private val presenter by moxyPresenter {
        MetropoliaDirectionalPresenter(router, argsLazy.tab, metroMetrica())
    }

    /**
     * Registered while the fragment is being constructed, so the listener exists before the info
     * dialog can post to NEED_AUTH_DIALOG_RESULT_KEY. A true result opens registration; a false
     * result closes this dialog.
     */
    private val needAuthResultListener = registerResultListener(
        key = InfoDialogFragment.OnAction,
        requestKey = NEED_AUTH_DIALOG_RESULT_KEY
    ) { result ->
        if (result) {
            navigateToRegistration()
        } else {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // resolves the navigation args
        argsLazy
        // The subscription is kept in the presenter's disposables, not the fragment's, and a new
        // one is made on every onCreate and disposed in onDestroy. An error ends the stream after
        // handleError runs.
        with(presenter) {
            disposables.add(
                source.events
                    .r { mapEvent(it) }
                    .A(schedulers.io())
                    .t(schedulers.ui())
                    .subscribeBy(
                        onError = { handleError(it) },
                        onNext = { handleEvent(it) }
                    ).also { eventsDisposable = it }
            )
        }
    }

    override fun onDestroy() {
        eventsDisposable?.dispose()
        // Clearing the field means a second onDestroy call has nothing left to dispose; the next
        // onCreate stores a fresh subscription here.
        eventsDisposable = null
        super.onDestroy()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The safe calls make this a no-op when there is no dialog window, for example when the
        // fragment is not shown as a dialog.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun showError() {
        showToast(R.string.unknown_error)
        dismiss()
    }

    override fun navigateToHome() {
        // Passes the tab from the navigation args on, so the personal account opens on the same
        // tab this screen was launched with.
        val action = DirectionalToPersonalAccountDirections(argsLazy.tab)
        gq1.n(this).navigate(action)
    }

    override fun showNeedAuthDialog() {
        // Armed before the dialog is shown so that its result, which is sent under the key set
        // below, is not missed.
        needAuthResultListener.launch()
        val params = InfoDialogFragment.Params.ParamsBuilder(InfoDialogFragment.Type.IMAGE)
            .setImage(R.drawable.pic_stock_hub)
            .setTitle(requireContext().getString(R.string.need_sign_in_text))
            .setActionTitle(R.string.come_in)
            .setActionSecondTitle(R.string.cancel)
            .setResultKey(NEED_AUTH_DIALOG_RESULT_KEY)
            .setCancelable(true)
            .build()
        // Shown on childFragmentManager so its result is delivered to this fragment's listener.
        InfoDialogFragment().apply {
            arguments = xt0.a("params" to params)
        }.show(childFragmentManager, "InfoDialogFragment")
    }

    override fun showActionsNotFound() {
        val params = InfoDialogFragment.Params.ParamsBuilder(InfoDialogFragment.Type.DS_SIMPLE)
            .setTextResourceOnly(getString(R.string.actions_not_found))
            .setCancelable(false)
            .setActionTitle(R.string.ok).build()
        // Shown on parentFragmentManager so the message stays visible after dismiss() on the next
        // line closes this dialog.
        InfoDialogFragment().apply {
            arguments = xt0.a("params" to params)
        }.show(parentFragmentManager, "InfoDialogFragment")
        dismiss()
    }

    override fun navigateToRegistration() {
        // Registration takes no arguments, so the bundle stays empty.
        val args = Bundle()
        gq1.n(this).navigate(R.id.action_directional_fragment_to_registration_fragment, args, null)
    }
}
