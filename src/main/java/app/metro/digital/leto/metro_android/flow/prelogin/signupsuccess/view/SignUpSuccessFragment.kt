package app.metro.digital.leto.metro_android.flow.prelogin.signupsuccess.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.metro.digital.leto.metro_android.appsflayer.AppsFlyerEventType
import app.metro.digital.leto.metro_android.appsflayer.RegistrationEventType
import app.metro.digital.leto.metro_android.databinding.FragmentSignUpSuccessBinding
import app.metro.digital.leto.metro_android.flow.prelogin.signupsuccess.presenter.SignUpSuccessPresenter
import app.metro.digital.leto.metro_android.general.BaseBindingFragment
import kotlinx.coroutines.launch
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.inject
import unnamed.CommonView
import unnamed.FragmentEvents
import unnamed.SignUpSuccessFragmentArgs
import unnamed.addBackPressedCallback
import unnamed.navigateToHome
import unnamed.onClick
import www.metro.com.R

/**
 * Responds to success registration
 */
class SignUpSuccessFragment : BaseBindingFragment<FragmentSignUpSuccessBinding>(FragmentSignUpSuccessBinding::inflate),
        CommonView {

    private val navArgs: SignUpSuccessFragmentArgs by navArgs()

    private val presenterFactory: SignUpSuccessPresenter.Factory by inject()

    /**
     * Moxy builds this once with navigateOnComplete passed as false. onActivityCreated may set it
     * to true afterwards.
     */
    private val presenter by moxyPresenter {
        presenterFactory.create(navArgs.additionalRegistration, false)
    }

    private var contentView: View? = null

    init {
        // Back press does exactly what the Next button does.
        addBackPressedCallback { onNextClicked() }
    }

    /**
     * When closeOnComplete is set, the screen closes and nothing is logged. Otherwise completion
     * is logged only when the registration kind is known. Next then shows content or goes home.
     */
    fun onNextClicked() {
        if (navArgs.closeOnComplete) {
            sendEvent(CloseEvent.closeEvent)
            goBack()
            return
        }
        val presenter = presenter
        presenter.viewState.setRefreshing(false)
        val additionalRegistration = presenter.additionalRegistration
        if (additionalRegistration != null) {
            val analytics = presenter.analytics
            // true means additional registration, and false means registration by card.
            val type = if (additionalRegistration == true) {
                RegistrationEventType.ADDITIONAL_REGISTRATION
            } else {
                RegistrationEventType.REGISTRATION_BY_CARD
            }
            val params = hashMapOf("af_registration_method" to type.value)
            analytics.appsFlyerLib.logEvent(analytics.context, AppsFlyerEventType.COMPLETE_REGISTRATION.value, params)
        }
        if (!presenter.navigateOnComplete) {
            presenter.viewState.showContent2()
            return
        }
        presenter.viewState.hideContent()
    }

    /**
     * The argument is ignored, so the loading view is always hidden.
     */
    override fun setRefreshing(refreshing: Boolean) {
        loadingView().setVisible(false)
    }

    /**
     * Reached from the presenter's hideContent, so hiding content means leaving for home.
     */
    override fun hideContent() {
        lifecycleScope.launch { navigateToHome() }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        if (navArgs.flagLaunchHome) {
            presenter.navigateOnComplete = true
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Only one stub is inflated, either the completed layout or the email confirmation layout.
        contentView =
                if (navArgs.isCompleted) {
                    binding.stubCompleted.inflate()
                } else {
                    binding.stubEmailConfirmation.inflate()
                }

        return view
    }

    override fun onDestroyView() {
        // Drops the inflated stub so it is not held after the view is gone.
        contentView = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A button missing from the inflated layout is found as null and left without a click
        // handler.
        contentView?.let { contentView ->
            contentView.findViewById<AppCompatButton>(R.id.nextButton)?.onClick {
                onNextClicked()
            }
        }

        contentView?.let { contentView ->
            contentView.findViewById<Button>(R.id.btn_go_to_hub)?.onClick {
                sendEvent(CloseEvent.closeEvent)
                goBack()
            }
        }
    }

    class CloseEvent(type: String) : FragmentEvents.Event(type) {
        companion object {

            /**
             * A single shared instance, sent from both close paths.
             */
            val closeEvent = CloseEvent("signup_success_fragment_close_event")
        }
    }
}
