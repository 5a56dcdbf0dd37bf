/*
 * Adapts a ScheduledFuture into a resolvable future: the factory builds the delegate around a
 * Completer tied to this future, delay and ordering queries go to that delegate, and the e
 * override cancels it. The Completer lets the scheduled task fail this future with an exception.
 */
package unnamed;

import androidx.concurrent.futures.AbstractResolvableFuture;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelayedResolvableFuture<V> extends AbstractResolvableFuture<V> implements ScheduledFuture<V> {
   public final ScheduledFuture<?> delegate;

   @Override
   public final int compareTo(Delayed other) {
      return this.delegate.compareTo(other);
   }

   public DelayedResolvableFuture(DelayedResolvableFuture.ScheduledFutureFactory<V> factory) {
      // The factory runs during construction and receives a Completer bound to this instance.
      this.delegate = factory.create(new Completer());
   }

   @Override
   public final void e() {
      ScheduledFuture<?> scheduledFuture = this.delegate;
      Object value = a;
      // The delegate is interrupted only when field a holds a b whose own a flag is true; any
      // other value cancels without interrupting.
      boolean interrupt = (
              value instanceof AbstractResolvableFuture.b
                      && ((AbstractResolvableFuture.b)value).a
      );
      scheduledFuture.cancel(interrupt);
   }

   @Override
   public final long getDelay(TimeUnit unit) {
      return this.delegate.getDelay(unit);
   }

   // Fails this future with the exception reported by the scheduled task.
   public final class Completer {
      public final void setException(Exception t) {
         AbstractResolvableFuture.Failure failure = new AbstractResolvableFuture.Failure(t);
         if (AbstractResolvableFuture.f.b(DelayedResolvableFuture.this, null, failure)) {
            AbstractResolvableFuture.h(DelayedResolvableFuture.this);
         }

      }
   }

   public interface ScheduledFutureFactory<T> {
      ScheduledFuture<?> create(DelayedResolvableFuture<T>.Completer completer);
   }
}
