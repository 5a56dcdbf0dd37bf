package unnamed;

/**
 * Minimal queue abstraction.
 *
 * @param <T> the value type
 */
public interface SimpleQueue<T> {

    /**
     * Removes all values.
     */
    void clear();

    /**
     * Is empty
     *
     * @return empty or not
     */
    boolean isEmpty();

    /**
     * Enqueues a value.
     * @param value the value to enqueue
     * @return true if the value was accepted
     */
    boolean offer(T value);

    /**
     * Retrieves and removes the next value.
     * @return the next value
     */
    T poll() throws Exception;
}
