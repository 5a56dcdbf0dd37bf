/*
 * Moves focus to the middle-name field of the feedback name fragment when the keyboard reports the
 * Go action.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.feedbackname.view.FeedbackNameFragment;

public final class FocusNextOnDoneListener implements TextView.OnEditorActionListener {
    public final FeedbackNameFragment fragment;

    public FocusNextOnDoneListener(FeedbackNameFragment feedbackNameFragment) {
        this.fragment = feedbackNameFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Any other action id is ignored.
        if (actionId == EditorInfo.IME_ACTION_GO) {
            ViewBinding binding = this.fragment.binding;
            // Throws NullPointerException if the fragment's binding is null at that moment.
            binding.getClass();
            ((FragmentIndividualNameClientBinding) binding).middleNameEditText.requestFocus();
        }
        // Returning false leaves the action unconsumed, so the text view's default handling for it
        // still runs.
        return false;
    }
}
