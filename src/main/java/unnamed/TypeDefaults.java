/*
 * Holds a shared Defaults singleton whose EMPTY_CONTEXT is one ContextValues instance created when
 * the class initializes.
 */
package unnamed;

public interface TypeDefaults<T> {
 Defaults DEFAULTS = Defaults.INSTANCE;

 final class Defaults {
  public static final Defaults INSTANCE = new Defaults();
  public static final ContextValues EMPTY_CONTEXT = new ContextValues(kotlin.collections.a.c());
 }
}
