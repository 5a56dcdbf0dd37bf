/*
 * Holds the feedback-phone presenter callback passed to its constructor and adds no behaviour
 * beyond keeping that reference.
 */
package app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.feedbackphone.interactor;

public class FeedbackPhoneInteractor {

    private final FeedbackPhoneInterface presenterInterface;

    public FeedbackPhoneInteractor(FeedbackPhoneInterface presenterInterface) {
        this.presenterInterface = presenterInterface;
    }

}
