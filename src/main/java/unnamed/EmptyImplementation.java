/*
 * AppEvent implementation that carries no data and no behavior of its own.
 */
package unnamed;

public final class EmptyImplementation implements AppEvent {}
