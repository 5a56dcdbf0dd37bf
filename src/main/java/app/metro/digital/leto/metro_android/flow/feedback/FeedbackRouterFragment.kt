package app.metro.digital.leto.metro_android.flow.feedback

import android.content.Context
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.navArgs
import unnamed.ActionFeedbackRouterFragmentToFeedbackFragment
import unnamed.ActionFeedbackRouterFragmentToFeedbackNameFragment
import unnamed.BaseFragment
import unnamed.FeedbackRouterFragmentArgs
import unnamed.FeedbackRouterToEmailDirections
import unnamed.NavigationHelper
import unnamed.navigateIfPresent
import www.metro.com.R

class FeedbackRouterFragment : BaseFragment(0) {

    private val args by navArgs<FeedbackRouterFragmentArgs>()

    /**
     * Routing starts as soon as the fragment attaches. This fragment only forwards to the
     * destination chosen by its navigation argument.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val action = when (val navigation = args.navigation) {
            is FeedbackNavigation.Email -> FeedbackRouterToEmailDirections(navigation.feedbackRequest)
            is FeedbackNavigation.Message -> {
                // gps, shop and the order-details flag are passed through unchanged. Either of the
                // first two may be null.
                ActionFeedbackRouterFragmentToFeedbackFragment(
                    navigation.gps,
                    navigation.shop,
                    navigation.isFromOrderDetails
                )
            }
            is FeedbackNavigation.Name -> {
                val request = navigation.feedbackRequest
                // Without a request the user starts at the phone step
                request?.let {
                    // The request is non-null here, so the name step always receives one.
                    ActionFeedbackRouterFragmentToFeedbackNameFragment(
                        it
                    )
                } ?: ActionOnlyNavDirections(R.id.action_feedbackRouterFragment_to_feedbackPhoneFragment)
            }
            null -> TODO()
        }
        navigateIfPresent(
            NavigationHelper.findNavController(this),
            action
        )
    }
}
