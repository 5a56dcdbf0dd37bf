/*
 * Holds the feedback-name presenter callback passed to its constructor and adds no behaviour
 * beyond keeping that reference.
 */
package app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.feedbackname.interactor;

public class FeedbackNameInteractor {

    private final FeedbackNameInterface presenterInterface;

    public FeedbackNameInteractor(FeedbackNameInterface presenterInterface) {
        this.presenterInterface = presenterInterface;
    }
}
