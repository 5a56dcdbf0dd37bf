/*
 * Declares a coroutine-style animation between two floats, driven by a host, with an update
 * callback.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface FloatAnimator<T, V extends AnimVector> {
   Object animate(AnimationHost host, Float startValue, Float endValue, Function1 onUpdate, Continuation continuation);
}
