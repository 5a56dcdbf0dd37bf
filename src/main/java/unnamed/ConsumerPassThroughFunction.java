/*
 * Adapts a Consumer of an Emitter into a BiFunction: each apply passes the emitter to the consumer
 * and returns the incoming state unchanged.
 */
package unnamed;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

public final class ConsumerPassThroughFunction<T, S> implements BiFunction {
	public final Consumer<Emitter<T>> consumer;

	public ConsumerPassThroughFunction(Consumer<Emitter<T>> consumer) {
		this.consumer = consumer;
	}

	@Override
	public final Object apply(Object state, Object emitterObject) throws Exception {
		Emitter emitter = (Emitter) emitterObject;
		Consumer<Emitter<T>> target = consumer;
		target.accept(emitter);
		// Any exception from the consumer propagates out of apply.
		return state;
	}
}
