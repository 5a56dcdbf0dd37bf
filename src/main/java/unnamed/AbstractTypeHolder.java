/*
 * Empty abstract base class whose type parameter must be a DisposableHandler; it declares no
 * members.
 */
package unnamed;

public abstract class AbstractTypeHolder<Type extends DisposableHandler> {}
