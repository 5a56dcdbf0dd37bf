/*
 * Holds the one CardHolderTracker for the feedback screen; the constructor throws
 * NullPointerException on null through getClass().
 */
package app.metro.digital.leto.metro_android.flow.profile.feedback.feedback_screen.tea;

import unnamed.CardHolderTracker;

/**
 * The Feedback base Dependencies
 *
 */
public final class FeedbackDependencies {

    public final CardHolderTracker dependencies;

    public FeedbackDependencies(CardHolderTracker value) {
        value.getClass();
        this.dependencies = value;
    }
}
