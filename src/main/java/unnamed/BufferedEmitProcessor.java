/*
 * Passes its constructor arguments unchanged to BufferEmitProcessor; its d override calls take()
 * on the queue before enqueuing the subscriber, so every enqueue follows one take().
 */
package unnamed;

import ru.rustore.sdk.reactive.backpressure.processor.BufferEmitProcessor;

public final class BufferedEmitProcessor<T> extends BufferEmitProcessor<T> {
    public BufferedEmitProcessor(EmitSource emitProcessor, int bufferSize, EmitScope lifecycleKeeper) {
        super(emitProcessor, bufferSize, lifecycleKeeper);
    }

    @Override
    public final void d(SyncEventQueue<T> queue, EmitterState.Subscriber<T> subscriber) {
        queue.take();
        queue.enqueue(subscriber);
    }
}
