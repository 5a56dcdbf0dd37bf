/*
 * Submits the feedback name form when the keyboard's done action fires.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.feedbackname.view.FeedbackNameFragment;

public final class FeedbackEditorActionListener implements TextView.OnEditorActionListener {
    public final FeedbackNameFragment fragment;

    public FeedbackEditorActionListener(FeedbackNameFragment feedbackNameFragment) {
        this.fragment = feedbackNameFragment;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // 6 is EditorInfo.IME_ACTION_DONE; other actions are ignored.
        if (actionId == 6) {
            this.fragment.viewModel.submit(false);
            // Returning false in both branches leaves the event unconsumed, so the default editor
            // handling still runs.
            return false;
        }
        return false;
    }
}
