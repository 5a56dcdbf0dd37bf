/*
 * Turns state transitions into analytics events sent through the tracker reached from the
 * ValueHolder's source. An AnimationLoaded message sends a banner event only when the banner id
 * differs from the id cached in the holder. OnUserTypeReached sends a user-type event for a
 * successfully resolved authorised type, and other messages do nothing.
 */
package app.metro.digital.leto.metro_android.splash.presentation

import app.metro.digital.leto.metro_android.analytics.domain.UserType
import unnamed.AnimationContentEvent
import unnamed.AnimationLoaded
import unnamed.BannerEvent
import unnamed.OnUserTypeReached
import unnamed.SplashState
import com.metro.tea.core.state_transition.StateTransition
import unnamed.UserTypeEvent
import unnamed.ValueHolder
import unnamed.nestedValue
import unnamed.successValue

class SplashStoreStateListener(
    private val analyticsProvider: ValueHolder,
) : (StateTransition<*, *>) -> Unit {
    override fun invoke(transitionData: StateTransition<*, *>) {
        val actor = analyticsProvider.source
        // Every transition passed in must carry an AnimationContentEvent message, or this cast
        // throws.
        val message = transitionData.message as AnimationContentEvent

        when (message) {

            is AnimationLoaded -> {
                val state = transitionData.state as SplashState
                val banner = state.welcomeScreenAnimation.nestedValue
                // -1 stands for no banner. Example: with cachedId 5, banner 5 sends nothing; a
                // missing banner sets cachedId to -1 and sends id "-1" named "default banner"; a
                // second missing banner then sends nothing.
                if (analyticsProvider.cachedId != (banner?.id ?: -1)) {
                    analyticsProvider.cachedId = banner?.id ?: -1
                    actor.analytics.tracker.track(
                        BannerEvent(
                            id = (banner?.id ?: -1).toString(),
                            name = banner?.name ?: "default banner",
                        ),
                    )
                }
            }
            is OnUserTypeReached -> {
                val userType = message.userType.successValue
                // A non-success user type (null here) and NO_AUTH send no event.
                if (userType != null && userType != UserType.NO_AUTH) {
                    actor.analytics.tracker.track(
                        UserTypeEvent(
                            when (userType) {
                                // Every authorised type other than B2B is reported as "b2c".
                                UserType.B2B -> "b2b"
                                else -> "b2c"
                            },
                        ),
                    )
                }
            }
            else -> Unit
        }
    }
}
