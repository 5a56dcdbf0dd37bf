/*
 * Contract for deciding whether two values of one type count as equal.
 */
package unnamed;

public interface BiEquality<T> {
    boolean areEqual(T t, T t2);
}
