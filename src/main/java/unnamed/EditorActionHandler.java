package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualnameclient.view.IndividualNameClientFragment;

public final class EditorActionHandler implements TextView.OnEditorActionListener {
    public final IndividualNameClientFragment fragment;

    public EditorActionHandler(IndividualNameClientFragment individualNameClientFragment) {
        this.fragment = individualNameClientFragment;
    }

    @Override
    public final boolean onEditorAction(TextView view, int i, KeyEvent keyEvent) {
        // 6 is EditorInfo.IME_ACTION_DONE
        if (i == 6) {
            this.fragment.getBinding().progressIndividualName.setVisibility(android.view.View.GONE);
            return false;
        }
        return false;
    }
}
