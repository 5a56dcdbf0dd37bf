/*
 * Editor-action listener for the individual-name sign-up fragment: when the keyboard's Done action
 * fires, it hides the fragment's name progress view.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualnameclient.view.IndividualNameClientFragment;

public final class EditorActionHandler implements TextView.OnEditorActionListener {
    public final IndividualNameClientFragment fragment;

    public EditorActionHandler(IndividualNameClientFragment individualNameClientFragment) {
        this.fragment = individualNameClientFragment;
    }

    @Override
    public final boolean onEditorAction(TextView view, int i, KeyEvent keyEvent) {
        // Both branches return false, so the event is never marked as consumed and the TextView's
        // own Done handling still runs.
        if (i == EditorInfo.IME_ACTION_DONE) {
            this.fragment.getBinding().progressIndividualName.setVisibility(android.view.View.GONE);
            return false;
        }
        return false;
    }
}
