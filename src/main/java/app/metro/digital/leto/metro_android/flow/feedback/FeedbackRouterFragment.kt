/*
 * Routes to a feedback screen as soon as the fragment attaches. It reads the FeedbackNavigation
 * argument, builds one NavDirections for its subclass, and hands it to the tryNavigate extension
 * on the fragment's nav controller.
 */
package app.metro.digital.leto.metro_android.flow.feedback

import android.content.Context
import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.metro.digital.leto.metro_android.core.navigation.tryNavigate
import unnamed.BaseFragment
import www.metro.com.R

class FeedbackRouterFragment : BaseFragment(0) {

    private val args by navArgs<FeedbackRouterFragmentArgs>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This runs in onAttach, before any view is created, so the routing fragment forwards
        // straight on without waiting for its own view.
        val action: NavDirections = when (val navigation = args.navigation) {
            is FeedbackNavigation.Email -> object : NavDirections {
                override val actionId = R.id.action_feedbackRouterFragment_to_feedbackEmailFragment
                override val arguments = bundleOf("requestModel" to navigation.feedbackRequest)
            }
            // gps and shop are passed through unchanged; either may be null.
            is FeedbackNavigation.Message -> FeedbackRouterFragmentDirections
                .actionFeedbackRouterFragmentToFeedbackMessageFragment(navigation.shop, navigation.gps)
            is FeedbackNavigation.Name -> {
                val request = navigation.feedbackRequest
                // Without a request the user starts at the phone step
                request?.let {
                    FeedbackRouterFragmentDirections.actionFeedbackRouterFragmentToFeedbackNameFragment(it)
                } ?: ActionOnlyNavDirections(R.id.action_feedbackRouterFragment_to_feedbackPhoneFragment)
            }
            null -> TODO()
        }
        // Every non-null branch yields directions, so a single navigate call covers all cases.
        findNavController().tryNavigate(action)
    }
}
