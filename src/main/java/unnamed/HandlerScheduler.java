/*
 * Adapts an Android Handler to an RxJava Scheduler: every task becomes a ScheduledRunnable2 posted
 * to the handler as a delayed Message. Direct scheduling returns that runnable as the Disposable.
 * HandlerWorker instead tags its messages with itself, so its dispose can drop all of them in one
 * call. ScheduledRunnable2 runs the task on the handler's thread and routes any Throwable to
 * RxErrorHandler.handleError.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.TimeUnit;

final public class HandlerScheduler extends Scheduler {
    public final Handler handler;

    public HandlerScheduler(Handler handler) {
        super();
        this.handler = handler;
    }

    @Override
    public Worker createWorker() {
        return new HandlerWorker(handler);
    }

    @Override
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        if (run == null) {
            ToStringHelper.throwNullPointer("run == null");
            return null;
        }
        if (unit == null) {
            ToStringHelper.throwNullPointer("unit == null");
            return null;
        }

        ScheduledRunnable2 scheduled = new ScheduledRunnable2(handler, run);
        Message message = Message.obtain(handler, scheduled);
        // toMillis truncates, so a delay below one millisecond is posted with 0.
        handler.sendMessageDelayed(message, unit.toMillis(delay));
        return scheduled;
    }


    public static final class HandlerWorker extends Scheduler.Worker {
        public final Handler handler;
        public volatile boolean disposed;

        public HandlerWorker(Handler handler) {
            super();
            this.handler = handler;
        }

        @Override
        public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
            if (unit == null) {
                ToStringHelper.throwNullPointer("unit == null");
                return null;
            }

            // A disposed worker accepts no new work and hands back the shared EmptyDisposable.
            if (disposed) {
                return EmptyDisposable.INSTANCE;
            }

            ScheduledRunnable2 scheduledRunnable2 = new ScheduledRunnable2(handler, run);

            Message message = Message.obtain(handler, scheduledRunnable2);
            // The worker is the message token that removeCallbacksAndMessages matches in dispose.
            message.obj = this;

            handler.sendMessageDelayed(message, unit.toMillis(delay));

            // dispose can run on another thread between the first check and the send. This second
            // check removes the runnable just posted, so no task is left queued for a disposed
            // worker.
            if (disposed) {
                handler.removeCallbacks(scheduledRunnable2);
                return EmptyDisposable.INSTANCE;
            }

            return scheduledRunnable2;
        }

        @Override
        public void dispose() {
            disposed = true;
            // Only messages whose token is this worker are removed, so other posts on the same
            // handler are kept.
            handler.removeCallbacksAndMessages(this /* token */);
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

    }

    public static final class ScheduledRunnable2 implements Runnable, Disposable {
        public final Handler handler;
        public final Runnable runnable;
        public volatile boolean disposed; // Tracked solely for isDisposed().

        public ScheduledRunnable2(Handler handler, Runnable runnable) {
            this.handler = handler;
            this.runnable = runnable;
        }

        @Override
        public void dispose() {
            // Remove any pending posts of callback with this run
            handler.removeCallbacks(this);

            // Cancelling is done by removeCallbacks above, which cannot stop a run that has
            // already started.
            disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        @Override
        public void run() {
            try {
                runnable.run();
            } catch (Throwable t) {
                // Catching here keeps a failing task from throwing out of the handler's message
                // dispatch.
                RxErrorHandler.handleError(t);
            }
        }
    }
}
