/*
 * Wraps a consumer that takes a state and an emitter as a BiFunction that runs the consumer and
 * then returns the same state object unchanged.
 */
package unnamed;

import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.BiFunction;

public final class BiConsumerFunction<T, S> implements BiFunction {
    public final BiConsumer<S, Emitter<T>> consumer;

    public BiConsumerFunction(BiConsumer<S, Emitter<T>> consumer) {
        this.consumer = consumer;
    }

    @Override
    public final Object apply(Object s, Object emitterObject) throws Exception {
        Emitter emitter = (Emitter) emitterObject;
        this.consumer.accept((S) s, emitter);
        return s;
    }
}
