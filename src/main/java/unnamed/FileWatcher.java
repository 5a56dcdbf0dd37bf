/*
 * Watches a path and forwards each event's path string to every registered listener. Listeners sit
 * in a CopyOnWriteArrayList, so they can be added or removed while onEvent iterates over them.
 * LOCK and watchers are static and shared by all instances.
 */
package unnamed;

import android.os.FileObserver;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FileWatcher extends FileObserver {
    public static final Object LOCK = new Object();
    public static final LinkedHashMap watchers = new LinkedHashMap<>();
    public final CopyOnWriteArrayList<Function1<String, Unit>> listeners;

    public FileWatcher(String str) {
        super(str, 128);
        this.listeners = new CopyOnWriteArrayList<>();
    }

    @Override
    public final void onEvent(int i, String str) {
        Iterator<Function1<String, Unit>> it = this.listeners.iterator();
        while (it.hasNext()) {
            it.next().invoke(str);
        }
    }
}
