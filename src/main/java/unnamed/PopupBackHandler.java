/*
 * Ties a popup's back callback to its window's back dispatcher. Both methods do nothing for a null
 * callback or when the layout finds no dispatcher, so callers need no checks of their own.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

import androidx.compose.ui.window.PopupLayout;

/**
 * Registers and unregisters a popup's back callback with the dispatcher of its window.
 */
public final class PopupBackHandler {
    private static final int BACK_PRIORITY = 1000000; // higher value = higher priority

    public static final void registerBackCallback(PopupLayout layout, PopupBackCallback onBackCallback) {
        if (onBackCallback != null) {
            OnBackInvokedDispatcher backInvokedDispatcher = layout.findOnBackInvokedDispatcher();
            if (backInvokedDispatcher != null)  {
                backInvokedDispatcher.registerOnBackInvokedCallback(BACK_PRIORITY, onBackCallback);
            }
        }
    }

    public static final void unregisterBackCallback(PopupLayout layout, PopupBackCallback onBackCallback) {
        if (onBackCallback != null) {
            OnBackInvokedDispatcher backInvokedDispatcher = layout.findOnBackInvokedDispatcher();
            if (backInvokedDispatcher != null) {
                // Unregistering needs the same callback object that was registered; a different
                // instance leaves the registration in place.
                backInvokedDispatcher.unregisterOnBackInvokedCallback(onBackCallback);
            }
        }
    }

}
