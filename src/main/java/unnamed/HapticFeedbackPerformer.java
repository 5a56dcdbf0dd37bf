/*
 * Forwards a haptic request to the wrapped view's performHapticFeedback. The same constant is
 * passed through for a fixed set of values, and nothing happens for any other value.
 */
package unnamed;

import android.view.View;

public final class HapticFeedbackPerformer implements HapticController {
    public final View view;

    public HapticFeedbackPerformer(View view) {
        this.view = view;
    }

    /**
     * The boolean returned by performHapticFeedback is discarded, so callers cannot tell whether
     * feedback played.
     */
    @Override // unnamed.HapticController
    public final void perform(int i) {
        // The accepted values are 0, 1, 6, 9, 13, 16, 17, 21, 22, 23, 26 and 27. For example, 6
        // triggers performHapticFeedback(6), while 2 returns with no feedback.
        View view = this.view;
        // Only known feedback constants are forwarded; others are ignored
        if (i == 0) {
            view.performHapticFeedback(0);
            return;
        }
        if (i == 1) {
            view.performHapticFeedback(1);
            return;
        }
        if (i == 6) {
            view.performHapticFeedback(6);
            return;
        }
        if (i == 9) {
            view.performHapticFeedback(9);
            return;
        }
        if (i == 13) {
            view.performHapticFeedback(13);
            return;
        }
        if (i == 16) {
            view.performHapticFeedback(16);
            return;
        }
        if (i == 17) {
            view.performHapticFeedback(17);
            return;
        }
        if (i == 21) {
            view.performHapticFeedback(21);
            return;
        }
        if (i == 22) {
            view.performHapticFeedback(22);
            return;
        }
        if (i == 23) {
            view.performHapticFeedback(23);
            return;
        }
        if (i == 26) {
            view.performHapticFeedback(26);
            return;
        }
        if (i == 27) {
            view.performHapticFeedback(27);
        }
    }
}
