/*
 * Disposable for one ReplayPublisher subscription: its first dispose stops the stored processor
 * and unregisters it from the publisher.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import ru.rustore.sdk.reactive.backpressure.processor.BufferEmitProcessor;

public final class SubscriptionDisposable implements Disposable2 {
    public final AtomicBoolean disposed;
    public final ReplayPublisher publisher;
    public final AtomicReference processorRef;

    public SubscriptionDisposable(ReplayPublisher publisher) {
        this.publisher = publisher;
        this.disposed = new AtomicBoolean();
        this.processorRef = new AtomicReference<>(null);
    }

    @Override // unnamed.Disposable2
    public final void dispose() {
        // compareAndSet makes dispose idempotent, so only the first call from any thread does the
        // cleanup.
        if (this.disposed.compareAndSet(false, true)) {
            // getAndSet clears the reference atomically, so this call and the late check in
            // ReplaySubscription never both dispose one processor; null means no processor was
            // stored yet.
            BufferEmitProcessor andSet = (BufferEmitProcessor) this.processorRef.getAndSet(null);
            if (andSet != null) {
                andSet.dispose();
                this.publisher.processors.remove(andSet);
            }
        }
    }
}
