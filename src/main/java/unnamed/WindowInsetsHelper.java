/*
 * Shows and hides the soft keyboard for a view across Android releases. The constructor picks the
 * API 30 controller on Android 11 and later, and the compat controller before that. The API 30
 * controller drives the window's WindowInsetsController and falls back to the InputMethodManager
 * and focus paths it inherits. The compat controller uses InputMethodManager and focus alone. The
 * chosen controller is kept in impl.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class WindowInsetsHelper {

    public final InsetsControllerCompat impl;

    public WindowInsetsHelper(View forView) {
        if (Build.VERSION.SDK_INT >= 30) {
            InsetsControllerApi30 controller = new InsetsControllerApi30(forView);
            // view2 holds the same view that the superclass keeps in view. The API 30 overrides
            // read view2, while the inherited fallbacks read view.
            controller.view2 = forView;
            this.impl = controller;
        } else {
            this.impl = new InsetsControllerCompat(forView);
        }
    }

    public static class InsetsControllerBase {
    }

    public static class InsetsControllerCompat extends InsetsControllerBase {

        public final View view;

        public InsetsControllerCompat(View view) {
            this.view = view;
        }

        public void hideKeyboard() {
            View v = this.view;
            if (v != null) {
                ((InputMethodManager) v.getContext().getSystemService("input_method"))
                        .hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        }

        public void showKeyboard() {
            View view = this.view;
            if (view != null) {
                View viewToFocus;
                // When the view is not in layout-editor mode and is not a text editor, it does not
                // take focus itself. The view currently focused in its hierarchy is used instead,
                // with the android.R.id.content root as a last resort.
                if (!view.isInEditMode() && !view.onCheckIsTextEditor()) {
                    viewToFocus = view.getRootView().findFocus();
                } else {
                    view.requestFocus();
                    viewToFocus = view;
                }
                if (viewToFocus == null) {
                    viewToFocus = view.getRootView().findViewById(android.R.id.content);
                }
                // Nothing happens unless the target's window has focus. The follow-up task is
                // posted, so it runs later on the view's UI thread rather than during this call.
                if (viewToFocus == null || !viewToFocus.hasWindowFocus()) {
                    return;
                }
                viewToFocus.post(new TaskRunnable2(6, viewToFocus));
            }
        }
    }

    public static final class InsetsControllerApi30 extends InsetsControllerCompat {

        public View view2;

        public InsetsControllerApi30(View view) {
            super(view);
        }

        @Override
        public final void hideKeyboard() {
            WindowInsetsController windowInsetsController;
            View view = this.view2;
            if (view != null) {
                windowInsetsController = view.getWindowInsetsController();
            } else {
                windowInsetsController = null;
            }
            if (windowInsetsController != null) {
                // The flag starts false and is handed to the listener. The InputMethodManager hide
                // runs only if the flag is still false right after registration. The listener is
                // removed straight after that check, so it serves only this call.
                AtomicBoolean imeVisible = new AtomicBoolean(false);
                InsetsVisibilityListener imeVisibilityListener = new InsetsVisibilityListener(imeVisible);
                windowInsetsController.addOnControllableInsetsChangedListener(imeVisibilityListener);
                if (!imeVisible.get() && view != null) {
                    ((InputMethodManager) view.getContext().getSystemService("input_method"))
                            .hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                windowInsetsController.removeOnControllableInsetsChangedListener(imeVisibilityListener);
                // The insets controller hides the IME whether or not the InputMethodManager path
                // ran.
                windowInsetsController.hide(WindowInsets.Type.ime());
                return;
            }
            super.hideKeyboard();
        }

        @Override
        public final void showKeyboard() {
            WindowInsetsController windowInsetsController;
            View view = this.view2;
            if (view != null && Build.VERSION.SDK_INT < 33) {
                ((InputMethodManager) view.getContext().getSystemService("input_method")).isActive();
            }
            if (view != null) {
                windowInsetsController = view.getWindowInsetsController();
            } else {
                windowInsetsController = null;
            }
            if (windowInsetsController != null) {
                // Shows the IME through the insets controller, then also runs the inherited
                // focus-and-post path.
                windowInsetsController.show(WindowInsets.Type.ime());
            }
            super.showKeyboard();
        }
    }
}
