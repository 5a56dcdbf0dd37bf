/*
 * Marks a Callable under its own type name and adds no methods.
 */
package unnamed;

import java.util.concurrent.Callable;

public interface ResultCallable<T> extends Callable<T> {}
