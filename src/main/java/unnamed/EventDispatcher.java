/*
 * Collects listeners and delivers events to them on a single looper thread. queueEvent stores each
 * event as a task in pendingQueue together with a snapshot of the current listeners, and tasks run
 * only when flushEvents moves them into queue. A flush that starts while queue is already draining
 * just appends, so events raised during delivery run afterwards, in order. release marks the
 * dispatcher and each holder as released, hands any pending flag set to the invoker, and empties
 * the listener set. Apart from add, the entry points check the calling thread when checkThread is
 * set.
 */
package unnamed;

import android.os.Looper;

import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArraySet;

public final class EventDispatcher<T> {
    public final TimeSource clock;
    public final CopyOnWriteArraySet<ListenerHolder<T>> listeners;
    public final HandlerWrapper handler;
    public final EventInvoker<T> invoker;
    public final ArrayDeque<Runnable> queue;
    public final ArrayDeque<Runnable> pendingQueue;
    /**
     * Set by release under lock; once it is true, add ignores new listeners.
     */
    public boolean released;

    public final Object lock;
    public final boolean checkThread;

    public EventDispatcher(Looper looper, TimeSource clock, EventDispatcher.EventInvoker<T> invoker) {
        this(new CopyOnWriteArraySet<ListenerHolder<T>>(), looper, clock, invoker, true);
    }

    /**
     * throwsWhenUsingWrongThread becomes checkThread; the short constructor passes true and a new
     * empty set.
     */
    public EventDispatcher(CopyOnWriteArraySet<ListenerHolder<T>> listeners, Looper looper, TimeSource clock, EventDispatcher.EventInvoker<T> invoker, boolean throwsWhenUsingWrongThread) {
        this.clock = clock;
        this.listeners = listeners;
        this.invoker = invoker;
        this.lock = new Object();
        this.queue = new ArrayDeque<>();
        this.pendingQueue = new ArrayDeque<>();
        // The handler is created through the clock with a callback bound to this dispatcher.
        this.handler = clock.createHandler(looper, new DispatcherCallback(this));
        this.checkThread = throwsWhenUsingWrongThread;
    }

    public final void add(T listener) {
        // Dereferences listener, so a null listener fails with NullPointerException.
        listener.getClass();
        synchronized (this.lock) {
            // Checked under the same lock that release uses to set released, so no listener is
            // added after release has set it.
            if (!this.released) {
                listeners.add(new ListenerHolder<>(listener));
                return;
            }
        }
    }

    public final void flushEvents() {
        checkCurrentThread();
        ArrayDeque<Runnable> pending = this.pendingQueue;
        if (!pending.isEmpty()) {
            HandlerWrapper handler = this.handler;
            if (!handler.a()) {
                handler.f(handler.b(1));
            }

            ArrayDeque<Runnable> queue = this.queue;
            // Only the call that found queue empty drains it. A flush started from inside a
            // running task only appends, so tasks keep first-in-first-out order instead of
            // nesting.
            boolean wasEmpty = queue.isEmpty();
            queue.addAll(pending);
            pending.clear();
            if (wasEmpty) {
                while (!queue.isEmpty()) {
                    queue.peekFirst().run();
                    // The task is removed only after it runs, so a nested flush still sees a
                    // non-empty queue and does not start a second drain.
                    queue.removeFirst();
                }
            }
        }
    }

    public final void queueEvent(int eventFlag, EventDispatcher.Event<T> event) {
        this.checkCurrentThread();
        // Copies the listeners now, so listeners added or removed before the flush don't change
        // who receives this event.
        CopyOnWriteArraySet<ListenerHolder<T>> snapshot = new CopyOnWriteArraySet<>(listeners);
        ListenerEventTask task = new ListenerEventTask(snapshot, eventFlag, event);
        pendingQueue.add(task);
    }

    public final void release() {
        checkCurrentThread();
        synchronized (this.lock) {
            released = true;
        }
        for (ListenerHolder<T> listenerHolder : listeners) {
            EventInvoker<T> invoker = this.invoker;
            listenerHolder.isReleased = true;
            // A holder marked needsFlush gets its gathered flags delivered once before release;
            // the mark is cleared first.
            if (listenerHolder.needsFlush) {
                listenerHolder.needsFlush = false;
                invoker.invoke2(listenerHolder.listener, listenerHolder.flags.build());
            }
        }

        listeners.clear();
    }

    public final void queueEventAndFlush(int eventFlag, EventDispatcher.Event<T> event) {
        this.queueEvent(eventFlag, event);
        this.flushEvents();
    }

    public final void checkCurrentThread() {
        if (this.checkThread) {
            // When checkThread is set, the handler looper's thread is the only thread that passes
            // this check.
            Checks2.checkState(Thread.currentThread() == this.handler.getLooper().getThread());
        }
    }

    public interface Event<T> {
        void invoke(T listener);
    }

    /**
     * Wraps one listener with its delivery state. Equality and hash come from the listener alone,
     * so the set holds each listener only once.
     */
    public static final class ListenerHolder<T> {
        public final T listener;
        /**
         * When true, release passes flags to the invoker before dropping the holder.
         */
        public boolean needsFlush;
        public boolean isReleased;
        public ImmutableIntSet.Builder flags;

        public ListenerHolder(T listener) {
            this.listener = listener;
            this.flags = new ImmutableIntSet.Builder();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else {
                return obj != null && this.getClass() == obj.getClass() && this.listener.equals(((ListenerHolder) obj).listener);
            }
        }

        @Override
        public final int hashCode() {
            return this.listener.hashCode();
        }

    }

    public interface EventInvoker<T> {
        void invoke2(T listener, ImmutableIntSet flags);
    }

}
