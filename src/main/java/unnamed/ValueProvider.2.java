package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A Function0 under its own name. It adds no members.
 */
public interface ValueProvider<T> extends Function0<T> {
}
