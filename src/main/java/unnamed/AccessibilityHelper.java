/*
 * Bridges Android's AccessibilityNodeProvider callbacks to overridable methods on a helper object.
 * The no-argument constructor builds a NodeProviderCompat that holds the helper. That provider
 * forwards createAccessibilityNodeInfo, findFocus, performAction and
 * addExtraDataToAccessibilityNodeInfo to the helper, unwrapping or wrapping
 * AccessibilityInfoWrapper on the way. The helper's own methods return null or false or do
 * nothing, so a subclass overrides them to expose its virtual views. Text search in the provider
 * always returns null.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

public class AccessibilityHelper {
    public final AccessibilityNodeProvider mProvider;

    public AccessibilityHelper(AccessibilityNodeProvider provider) {
        this.mProvider = provider;
    }

    /**
     * Receives the platform node already wrapped by NodeProviderCompat; by default nothing is
     * added.
     */
    public void addExtraData(int virtualViewId, AccessibilityInfoWrapper info, String extraDataKey, Bundle arguments) {
    }

    /**
     * Returning null makes the provider report that no node exists for this virtual view id.
     */
    public AccessibilityInfoWrapper createNodeInfo(int virtualViewId) {
        return null;
    }

    public AccessibilityInfoWrapper findFocus2(int focusType) {
        return null;
    }

    public boolean performAction2(int virtualViewId, int action, Bundle arguments) {
        return false;
    }

    /**
     * The provider gets a reference back to this helper, so whatever a subclass overrides here is
     * what the platform sees through mProvider.
     */
    public AccessibilityHelper() {
        this.mProvider = new NodeProviderCompat(this);
    }

    public static class NodeProviderAdapter extends AccessibilityNodeProvider {
        public final AccessibilityHelper host;

        public NodeProviderAdapter(AccessibilityHelper host) {
            this.host = host;
        }

        @Override
        public final AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
            // A null wrapper becomes a null node for the platform; otherwise the wrapped
            // AccessibilityNodeInfo is handed over.
            AccessibilityInfoWrapper node = this.host.createNodeInfo(virtualViewId);
            if (node == null) {
                return null;
            }
            return node.info;
        }

        @Override
        public final AccessibilityNodeInfo findFocus(int focus) {
            AccessibilityInfoWrapper node = this.host.findFocus2(focus);
            if (node == null) {
                return null;
            }
            return node.info;
        }

        @Override
        public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
            return this.host.performAction2(virtualViewId, action, arguments);
        }

        @Override
        public final List<AccessibilityNodeInfo> findAccessibilityNodeInfosByText(String text, int virtualViewId) {
            // No text search is offered; every query gets null.
            return null;
        }
    }

    public static final class NodeProviderCompat extends NodeProviderAdapter {
        @Override
        public final void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo accessibilityNodeInfo, String extraDataKey, Bundle arguments) {
            // Wraps the incoming platform node before passing it on, the reverse of the unwrapping
            // done in the parent class.
            this.host.addExtraData(virtualViewId, new AccessibilityInfoWrapper(accessibilityNodeInfo), extraDataKey, arguments);
        }

        public NodeProviderCompat(AccessibilityHelper host) {
            super(host);
        }
    }
}
