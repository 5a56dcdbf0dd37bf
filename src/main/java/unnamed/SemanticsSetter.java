/*
 * A callback that stores a value of type T under a key parameterised with the same T.
 */
package unnamed;

public interface SemanticsSetter
{
    <T> void set(final androidx.compose.ui.semantics.c<T> p0, final T p1);
}
