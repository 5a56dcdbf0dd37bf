/*
 * Subclass of FragmentManager's nested l type that only stores the given LifecycleOwner and
 * FragmentManager; it adds no behaviour of its own.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

public final class FragmentLifecycleBridge extends FragmentManager.l {
    public final FragmentManager fragmentManager;
    public final LifecycleOwner listener;

    public FragmentLifecycleBridge(LifecycleOwner lifecycleOwner, FragmentManager fragmentManager) {
        this.listener = lifecycleOwner;
        this.fragmentManager = fragmentManager;
    }
}
