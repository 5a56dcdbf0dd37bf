package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Supplies functions converting a value T into an animation vector V and back again.
 */
public interface TwoWayConverter<T, V extends AnimationVector> {
    Function1<T, V> forwardConverter();

    Function1<V, T> reverseConverter();
}
