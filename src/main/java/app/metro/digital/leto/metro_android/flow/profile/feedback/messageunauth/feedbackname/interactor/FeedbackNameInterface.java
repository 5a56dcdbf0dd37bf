/*
 * Declares no methods; it is only the callback type the name interactor stores.
 */
package app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.feedbackname.interactor;

public interface FeedbackNameInterface {
}
