/*
 * Lets the inherited delegate fill the node info through info.a, then calls info.k(false).
 */
package unnamed;

import android.view.View;

public final class AccessibilityDelegate extends AccessibilityDelegate2 {

    @Override
    public final void populateNodeInfo(View view, k4 info) {
        delegate.onInitializeAccessibilityNodeInfo(view, info.a);
        info.k(false);
    }


}
