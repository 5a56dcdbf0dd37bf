/*
 * Keeps a name field from starting with a space and keeps its fragment in step with edits: every
 * change marks the fragment editable, a leading space triggers stripping of all leading whitespace
 * through setText, and after every change the fragment updates its submit state.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatEditText;

import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualnameclient.view.IndividualNameClientFragment;

import kotlin.text.StringsKt;

public final class NameTextWatcher implements TextWatcher {
    public final AppCompatEditText editText;
    public final IndividualNameClientFragment fragment;

    public NameTextWatcher(IndividualNameClientFragment individualNameClientFragment, AppCompatEditText appCompatEditText) {
        this.fragment = individualNameClientFragment;
        this.editText = appCompatEditText;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        editable.getClass();
        // Also runs for the edit made by setText, so the submit state is recomputed on the trimmed
        // text.
        this.fragment.updateSubmitState();
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        charSequence.getClass();
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        charSequence.getClass();
        this.fragment.setEditable(true);
        Editable text = this.editText.getText();
        text.getClass();
        // setText calls this watcher again. The recursion ends once the rewritten text no longer
        // starts with a space.
        if (StringsKt.startsWith(text, " ", false)) {
            AppCompatEditText appCompatEditText = this.editText;
            Editable text2 = appCompatEditText.getText();
            text2.getClass();
            // trimStart removes every leading whitespace character, so "  Ann" becomes "Ann", but
            // only a leading space triggers it; text starting with a tab is left as it is.
            appCompatEditText.setText(StringsKt.trimStart(text2));
        }
    }
}
