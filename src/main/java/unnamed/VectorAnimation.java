/*
 * Animation computed in nanoseconds over a value type and its vector form.
 */
package unnamed;

public interface VectorAnimation<T, V extends AnimationVector> {
    long getDurationNanos();

    /**
     * Finished once play time reaches the duration. With a duration of 500 and a play time of 500,
     * it returns true.
     */
    default boolean isFinishedAtNanos(long playTimeNanos) {
        return playTimeNanos >= getDurationNanos();
    }

    boolean isFinished();

    V getVectorAt(long playTimeNanos);

    VectorConverter<T, V> getConverter();

    T getValueAt(long playTimeNanos);

    T getTargetValue();
}
