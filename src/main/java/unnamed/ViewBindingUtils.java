/*
 * Returns a fragment's view binding only while its lifecycle is at least RESUMED, and null
 * otherwise.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.viewbinding.ViewBinding;

import app.metro.digital.leto.metro_android.general.BaseBindingFragment;

public final class ViewBindingUtils {
    public static final <VB extends ViewBinding> VB getBindingIfResumed(BaseBindingFragment<VB> baseBindingFragment) {
        baseBindingFragment.getClass();
        if (!baseBindingFragment.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            return null;
        }
        VB binding = baseBindingFragment.binding;
        // In the resumed state, a null binding throws NullPointerException instead of being
        // returned.
        binding.getClass();
        return binding;
    }
}
