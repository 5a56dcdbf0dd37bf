/*
 * A Kotlin no-argument function type that yields a T and adds no members.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ResultProvider<T> extends Function0<T> {
}
