/*
 * Picks a buffering emit processor from a sealed state: a loading state gets a replay processor
 * built with 128, an empty state a buffered processor built with 0.
 */
package unnamed;

import ru.rustore.sdk.reactive.backpressure.processor.BufferEmitProcessor;

public final class BufferProcessorFactory {
    public static final <T> BufferEmitProcessor<T> create(SealedState state, EmitSource<T> emitSource, EmitScope emitScope) {
        if (state instanceof SealedState.Loading) {
            return new ReplayBufferProcessor<>(emitSource, 128, emitScope);
        }
        if (state instanceof SealedState.Empty) {
            return new BufferedEmitProcessor<>(emitSource, 0, emitScope);
        }
        // Any other state reaches the no-branch-matched helper; null is returned only if that call
        // returns normally.
        KotlinExceptions.noWhenBranchMatched();
        return null;
    }
}
