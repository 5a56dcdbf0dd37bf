/*
 * Whenever touch exploration is switched on or off, re-reads the list of enabled accessibility
 * services from the delegate's g and overwrites the delegate's k with it, whichever way the state
 * changed.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;

public final class AccessibilityStateListener implements AccessibilityManager.TouchExplorationStateChangeListener {

    public final AndroidComposeViewAccessibilityDelegateCompat delegate;

    public AccessibilityStateListener(AndroidComposeViewAccessibilityDelegateCompat delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        AndroidComposeViewAccessibilityDelegateCompat delegate = this.delegate;
        // -1 requests services of every feedback type
        delegate.k = delegate.g.getEnabledAccessibilityServiceList(-1);
    }
}
