/*
 * Moves focus to the first-name field when the keyboard's Go action is sent from the field this
 * listener is attached to.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.KeyEvent;
import android.widget.TextView;

import app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.feedbackname.view.FeedbackNameFragment;

public final class FocusOnEditorActionListener implements TextView.OnEditorActionListener {

   public final FeedbackNameFragment fragment;


   public FocusOnEditorActionListener(FeedbackNameFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
      // Action id 2 is EditorInfo.IME_ACTION_GO; other actions are ignored.
      if(actionId == 2) {
         ViewBinding binding = this.fragment.binding;
         ((FragmentIndividualNameClientBinding)binding).firstNameEditText.requestFocus();
      }

      // Returning false leaves the action unconsumed, so the editor's default handling still runs.
      return false;
   }
}
