/*
 * Animation spec whose duration is the base weight plus the weight step, taken as milliseconds and
 * converted to nanoseconds; e.g. 200 and 100 give 300,000,000 ns.
 */
package unnamed;

public interface ScheduledInterval<V extends MotionVector> extends VectorAnimationSpec<V> {

    int getBaseWeight();

    int getWeightStep();

    @Override
    default long getDurationNanos(V initialValue, V startVelocity, V endVelocity) {
        return (this.getWeightStep() + this.getBaseWeight()) * 1000000L;
    }
}
