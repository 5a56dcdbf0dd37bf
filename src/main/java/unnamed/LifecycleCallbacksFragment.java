/*
 * Hosts lifecycle callbacks registered under string keys and forwards the fragment's own lifecycle
 * events to them. Start, resume, stop and destroy first record a state number in the shared holder
 * (2, 3, 4 and 5) and then visit every callback. Create and save-state are handed to the holder
 * itself. Each override calls the superclass method before any callback sees the event.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collection;
import java.util.WeakHashMap;

public final class LifecycleCallbacksFragment extends Fragment implements LifecycleCallbackRegistry {
    /**
     * Keys are weakly held, so an entry does not keep its key alive.
     */
    public static final WeakHashMap instances = new WeakHashMap<>();
    public final LifecycleCallbackHolder registry = new LifecycleCallbackHolder();

    @Override
    public final LifecycleCallback getCallback(Class clazz, String key) {
        // Class.cast returns null for an unknown key and throws ClassCastException if the stored
        // callback is of another type.
        return (LifecycleCallback) clazz.cast(this.registry.callbacks.get(key));
    }

    @Override
    public final void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        // The fragment's own state is written first, then each callback appends its part to the
        // same writer.
        super.dump(prefix, fd, writer, args);
        for (LifecycleCallback callback : (Collection<LifecycleCallback>) this.registry.callbacks.values()) {
            callback.dump(prefix, fd, writer, args);
        }
    }

    @Override
    public final void addCallback(String key, LifecycleCallback callback) {
        this.registry.addCallback(key, callback);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every callback receives every result; filtering by request code is left to the
        // callbacks.
        super.onActivityResult(requestCode, resultCode, data);
        for (LifecycleCallback callback : (Collection<LifecycleCallback>) this.registry.callbacks.values()) {
            callback.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.registry.onCreate(savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        LifecycleCallbackHolder lifecycleCallbackHolder = this.registry;
        lifecycleCallbackHolder.state = 5;
        // No per-callback work on destroy.
        for (LifecycleCallback callback : (Collection<LifecycleCallback>) lifecycleCallbackHolder.callbacks.values()) {
            callback.getClass();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        LifecycleCallbackHolder lifecycleCallbackHolder = this.registry;
        // The state is updated before any callback runs, so the holder already reports 3 while
        // they handle resume.
        lifecycleCallbackHolder.state = 3;
        for (LifecycleCallback callback : (Collection<LifecycleCallback>) lifecycleCallbackHolder.callbacks.values()) {
            callback.onResume();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        this.registry.onSaveInstanceState(outState);
    }

    @Override
    public final void onStart() {
        super.onStart();
        LifecycleCallbackHolder lifecycleCallbackHolder = this.registry;
        lifecycleCallbackHolder.state = 2;
        for (LifecycleCallback callback : (Collection<LifecycleCallback>) lifecycleCallbackHolder.callbacks.values()) {
            callback.onStart();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        LifecycleCallbackHolder lifecycleCallbackHolder = this.registry;
        lifecycleCallbackHolder.state = 4;
        for (LifecycleCallback callback : (Collection<LifecycleCallback>) lifecycleCallbackHolder.callbacks.values()) {
            callback.onStop();
        }
    }
}
