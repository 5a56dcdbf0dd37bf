/*
 * Holds a pair of functions that convert T to V and back, stored as passed; a() returns the
 * forward function and b() the backward one.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FunctionConverter<T, V extends ip> implements w6b<T, V> {

	public final Function1<T, V> forward;
	public final Function1<V, T> backward;

	public FunctionConverter(Function1<? super T, ? extends V> forward, Function1<? super V, ? extends T> backward) {
		this.forward = (Function1)forward;
		this.backward = (Function1)backward;
	}

	@Override
	public final Function1<T, V> a() {
		return this.forward;
	}

	@Override
	public final Function1<V, T> b() {
		return this.backward;
	}

}
