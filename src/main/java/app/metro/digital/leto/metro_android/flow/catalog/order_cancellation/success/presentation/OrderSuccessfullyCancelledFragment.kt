/*
 * Shows the screen seen after an order is cancelled: the order number from the navigation
 * arguments, a link that opens the contact-support sheet, and a button back to the main graph. Its
 * presenter comes from Koin through Moxy. Errors and side effects from the presenter arrive here
 * as showMessageId and showResult calls. When the view is created, the fragment also marks the
 * previous back-stack entry.
 */
package app.metro.digital.leto.metro_android.flow.catalog.order_cancellation.success.presentation

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.metro.digital.leto.metro_android.flow.feedback.FeedbackNavigation
import app.metro.digital.leto.metro_android.general.BaseBindingFragment
import app.metro.digital.leto.metro_android.general.InfoDialogFragment
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import java.io.Serializable
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.get
import unnamed.ContactSupportDialogFragment
import unnamed.FeedbackScreenEvents
import app.metro.digital.leto.metro_android.databinding.FragmentOrderSuccessfullyCancelledBinding
import app.metro.digital.leto.metro_android.core.fragment.result.registry.fragmentResultRegistry
import unnamed.ResultView
import www.metro.com.R

class OrderSuccessfullyCancelledFragment: BaseBindingFragment<FragmentOrderSuccessfullyCancelledBinding>({inflater, viewGroup, attachToRoot ->
    FragmentOrderSuccessfullyCancelledBinding.inflate(inflater, viewGroup, attachToRoot)
}),
    ResultView {

    // Parsed lazily from the fragment arguments; orderNumber may be null.
    private val navArgs: OrderSuccessfullyCancelledArgs by navArgs()

    // Created on first access with Koin's get(), and held by Moxy for this view.
    private val presenter: OrderCancelledPresenterTea by moxyPresenter { get() }

    /** The support sheet's choice (call, or write to support) is acted on by its handler. */
    private val contactSupportLazy = fragmentResultRegistry(
        ContactSupportDialogFragment.ContactSupportResultContract.RESULT_CONTRACT,
        ContactSupportDialogFragment.ContactSupportActionHandler { requireActivity() },
        { childFragmentManager },
        { this },
        this,
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvOrderNumber.apply {
            // Null, empty or whitespace-only numbers hide the field, so " " gives GONE; the text
            // is assigned either way.
            visibility = if (navArgs.orderNumber.isNullOrBlank()) View.GONE else View.VISIBLE
            text = navArgs.orderNumber
        }

        binding.tvContactSupport.setOnClickListener {
            // The sheet's result is subscribed to before the sheet is shown, so its choice can
            // reach the handler.
            contactSupportLazy.subscribe()
            ContactSupportDialogFragment().show(childFragmentManager, "ContactSupportDialogFragment")
        }

        binding.buttonToCatalog.setOnClickListener {
            findNavController().navigate(R.id.main_graph)
        }

        // Sets the "key_order_cancelled" flag in the savedStateHandle of the previous entry, which
        // the order list reads to reload. Nothing is set when there is none.
        findNavController().previousBackStackEntry?.savedStateHandle?.set("key_order_cancelled", true)
    }

    // Shows the string resource that the presenter's error mapper produced.
    override fun showMessageId(messageId: Int) = showMessageRes(messageId)

    // Events other than the two handled below are ignored.
    override fun showResult(sideEffect: FeedbackScreenEvents) = when (sideEffect) {
        is FeedbackScreenEvents.OpenFeedbackMessageScreen -> {
            (activity as? MainActivity)?.openProfileMenu()
            val controller = findNavController()
            val message = FeedbackNavigation.Message(null, null, false)
            val bundle = Bundle()
            // The message is stored under "navigation" as Parcelable or Serializable, depending on
            // which interface FeedbackNavigation implements. If it implements neither, the
            // feedback graph opens with an empty bundle.
            if (Parcelable::class.java.isAssignableFrom(FeedbackNavigation::class.java)) {
                bundle.putParcelable("navigation", message)
            } else if (Serializable::class.java.isAssignableFrom(FeedbackNavigation::class.java)) {
                bundle.putSerializable("navigation", message as Serializable)
            }
            controller.navigate(R.id.feedback_graph, bundle, null)
        }
        is FeedbackScreenEvents.ShowUserDoesNotHaveEmailDialog -> {
            // A SIMPLE info dialog carrying the no-email text, with R.string.good_string on its
            // positive button.
            val params = InfoDialogFragment.Params.ParamsBuilder(InfoDialogFragment.Type.SIMPLE).apply {
                message = getString(R.string.profile_no_email_to_send_feedback)
                positiveButtonText = R.string.good_string
            }.build()
            val fragment = InfoDialogFragment()
            // The built params are passed as the fragment's arguments under the "params" key.
            fragment.arguments = bundleOf("params" to params)
            fragment.show(childFragmentManager, "InfoDialogFragment")
        }
        else -> Unit
    }
}
