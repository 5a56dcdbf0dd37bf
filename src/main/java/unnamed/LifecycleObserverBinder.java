/*
 * Wraps the function in an observer for the fragment and spans it from ON_CREATE to ON_DESTROY.
 * The created LifecycleBinder is not stored, so any effect must come from its constructor.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import app.metro.digital.leto.metro_android.general.BaseFragment;

import kotlin.jvm.functions.Function1;

public final class LifecycleObserverBinder {
    public static void bind(BaseFragment baseFragment, Function1 function1) {
        new LifecycleBinder(baseFragment, Lifecycle.Event.ON_CREATE, Lifecycle.Event.ON_DESTROY, new FragmentObserver(baseFragment, baseFragment, function1, 0));
    }
}
