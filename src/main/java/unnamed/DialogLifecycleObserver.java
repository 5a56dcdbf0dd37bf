/*
 * Lifecycle callback that waits for the observed lifecycle to resume before showing a dialog, and
 * dismisses the dialog on destroy when the fragment manager still reports something under its tag.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogLifecycleObserver implements androidx.lifecycle.k {
    public final AppDialogFragment dialog;
    public final FragmentManager fragmentManager;
    public final String tag;
    public final Function0<Unit> onShown;
    public final Lifecycle lifecycle;

    public DialogLifecycleObserver(AppDialogFragment dialog, FragmentManager fragmentManager, Lifecycle lifecycle, String tag, Function0 onShown) {
        this.dialog = dialog;
        this.fragmentManager = fragmentManager;
        this.tag = tag;
        this.onShown = onShown;
        this.lifecycle = lifecycle;
    }

    @Override
    public final void s(LifecycleHost owner, Lifecycle.Event event) {
        int ordinal = event.ordinal();
        // ordinal 2 is ON_RESUME, ordinal 5 is ON_DESTROY
        if (ordinal == 2) {
            this.dialog.show(this.fragmentManager, this.tag);
            this.onShown.invoke();
            this.lifecycle.c(this);
        } else if (ordinal == 5 && this.fragmentManager.H(this.tag) != null) {
            this.dialog.dismiss();
        }
    }
}
