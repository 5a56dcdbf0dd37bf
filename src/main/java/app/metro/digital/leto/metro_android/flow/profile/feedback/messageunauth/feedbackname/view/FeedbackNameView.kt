/*
 * MVP view for the name screen. Any commands declared here use AddToEndSingleStrategy, so only the
 * latest call of each is kept.
 */
package app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.feedbackname.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface FeedbackNameView : MvpView
