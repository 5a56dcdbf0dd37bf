/*
 * Publisher that keeps only the latest event and replays it to each new subscriber. emit swaps the
 * one-slot buffer under lock, then hands the event to a shared BufferedEmitProcessor. Each
 * ReplaySubscription builds a per-subscriber processor, replays the buffer into it, registers it
 * in processors, and stores it in a SubscriptionDisposable that can later dispose and unregister
 * it.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import ru.rustore.sdk.reactive.backpressure.processor.BufferEmitProcessor;

public final class ReplayPublisher<T> {
    public final EventDeque<T> buffer;
    public final BufferedEmitProcessor<T> emitter;
    /**
     * Guards buffer and the snapshot-plus-registration step in writeHeader, so the buffer cannot
     * change between a subscriber's replay and its registration.
     */
    public final Object lock;
    /**
     * CopyOnWriteArraySet lets dispose remove processors without taking lock, and iterations see a
     * stable snapshot.
     */
    public final CopyOnWriteArraySet<BufferEmitProcessor<T>> processors;

    public final class ReplaySubscription extends AbstractSerialEncoder {
        public final SealedState.Loading downstream;

        public ReplaySubscription(SealedState.Loading loading) {
            super(21);
            this.downstream = loading;
        }

        @Override // unnamed.AbstractSerialEncoder
        public final void writeHeader(EmitSource<T> emitSource) {
            SubscriptionDisposable subscriptionDisposable = new SubscriptionDisposable(ReplayPublisher.this);
            emitSource.setDisposable(subscriptionDisposable);
            ReplayPublisher<T> replayPublisher = ReplayPublisher.this;
            BufferEmitProcessor processor;
            synchronized (replayPublisher.lock) {
                processor = BufferProcessorFactory.create(this.downstream, emitSource, null);
                // Copies the buffer so the replay loop does not walk the live deque.
                List snapshot = CollectionsKt.r0(replayPublisher.buffer);
                snapshot.getClass();
                synchronized (processor.d) {
                    for (Object item : snapshot) {
                        processor.b(item);
                    }
                    Unit unit = Unit.INSTANCE;
                }
                replayPublisher.processors.add(processor);
            }
            AtomicReference processorRef = subscriptionDisposable.processorRef;
            // Stores the processor in the disposable; the loop stops when the CAS succeeds or once
            // another processor is already stored.
            do {
                if (processorRef.compareAndSet(null, processor)) {
                    break;
                }
            } while (processorRef.get() == null);
            // If dispose ran before the processor was stored, it found nothing to clean up, so the
            // processor is taken back here and disposed; getAndSet lets only one of the two paths
            // do it.
            if (subscriptionDisposable.disposed.get()) {
                BufferEmitProcessor bufferEmitProcessor = (BufferEmitProcessor) subscriptionDisposable.processorRef.getAndSet(null);
                if (bufferEmitProcessor != null) {
                    bufferEmitProcessor.dispose();
                    replayPublisher.processors.remove(bufferEmitProcessor);
                }
            }
            processor.a();
        }
    }

    public ReplayPublisher() {
        this.lock = new Object();
        this.buffer = new EventDeque<>();
        this.processors = new CopyOnWriteArraySet<>();
        this.emitter = new BufferedEmitProcessor<>(new TaggedWrapper(5, this), 128, null);
    }

    public final void emit(T event) {
        synchronized (this.lock) {
            EventDeque<T> buffer = this.buffer;
            // Keeps at most one event: a buffered event is dropped before the new one is added, so
            // after emit(a) and emit(b) only b is replayed.
            if (buffer.size >= 1) {
                buffer.removeFirst();
            }
            this.buffer.addLast(event);
            Unit unit = Unit.INSTANCE;
        }
        this.emitter.offer(event);
        this.emitter.drain();
    }
}
