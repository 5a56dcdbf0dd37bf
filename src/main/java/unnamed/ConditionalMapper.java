package unnamed;

/**
 * Pairs a boolean test on a T with a conversion of a T into a V.
 */
public interface ConditionalMapper<T, V> {
    boolean accepts(T t);

    V convert(T t);
}
