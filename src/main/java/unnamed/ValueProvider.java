package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Exposes a single int value; also a Function0 under its own name.
 */
public interface ValueProvider<T> extends Function0<T> {
    int getValue();
}
