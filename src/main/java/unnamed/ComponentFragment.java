/*
 * Hosts a set of tagged components inside a UI-less fragment and relays the activity callbacks it
 * receives to them. Components are registered and looked up by tag through a
 * LifecycleCallbackHolder, which also records a numeric life-cycle state. Start, resume, stop,
 * activity results and dump are passed to each registered component after the fragment's own super
 * call. Create and save-instance-state go to the holder instead, and destroy only records the
 * state.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collection;
import java.util.WeakHashMap;

/**
 * A fragment without UI that keeps the registered components and forwards the activity life-cycle callbacks to them.
 */
public final class ComponentFragment extends Fragment implements ComponentHost
{
    public static final WeakHashMap instances = new WeakHashMap<>();

    /**
     * Holds the registered components and the current life-cycle state.
     */
    public final LifecycleCallbackHolder lifecycleHelper = new LifecycleCallbackHolder();

    @Override
    public void dump(final String prefix, final FileDescriptor fd, final PrintWriter writer, final String[] args) {
        super.dump(prefix, fd, writer, args);
        // Each component writes its own dump after the fragment's, using the same prefix and
        // arguments.
        for (final ComponentLifecycle callback : (Collection<ComponentLifecycle>) lifecycleHelper.callbacks.values()) {
            callback.dump(prefix, fd, writer, args);
        }
    }

    @Override
    public Activity getHostActivity() {
        return getActivity();
    }

    @Override
    public ComponentLifecycle findComponent(final Class key, final String uniqueTag) {
        // Looks the component up by tag. Class.cast returns null when nothing is registered under
        // the tag, and throws ClassCastException when the stored component is not of the requested
        // type.
        return (ComponentLifecycle) key.cast(lifecycleHelper.callbacks.get(uniqueTag));
    }

    @Override
    public void addComponent(final String uniqueTag, final ComponentLifecycle componentLifecycle) {
        lifecycleHelper.addCallback(uniqueTag, componentLifecycle);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (final ComponentLifecycle callback : (Collection<ComponentLifecycle>) lifecycleHelper.callbacks.values()) {
            callback.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleHelper.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroy records state 5 but, unlike start, resume and stop, is not passed on to the
        // components.
        lifecycleHelper.state = 5;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The state is set before the loop, so it already holds 3 while each component's onResume
        // runs.
        lifecycleHelper.state = 3;
        for (final ComponentLifecycle callback : (Collection<ComponentLifecycle>) lifecycleHelper.callbacks.values()) {
            callback.onResume();
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        lifecycleHelper.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleHelper.state = 2;
        for (final ComponentLifecycle callback : (Collection<ComponentLifecycle>) lifecycleHelper.callbacks.values()) {
            callback.onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        lifecycleHelper.state = 4;
        for (final ComponentLifecycle callback : (Collection<ComponentLifecycle>) lifecycleHelper.callbacks.values()) {
            callback.onStop();
        }
    }
}
