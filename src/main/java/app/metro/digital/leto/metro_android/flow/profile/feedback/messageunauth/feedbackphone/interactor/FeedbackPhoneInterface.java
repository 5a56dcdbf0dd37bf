/*
 * Declares no methods; it is only the callback type the phone interactor stores.
 */
package app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.feedbackphone.interactor;

public interface FeedbackPhoneInterface {
}
