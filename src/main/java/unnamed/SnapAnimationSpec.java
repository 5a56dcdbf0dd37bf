/*
 * Animation spec that holds the initial value until delayMillis has passed, then jumps straight to
 * the target. Velocity is the initial velocity throughout.
 */
package unnamed;

public final class SnapAnimationSpec<V extends AnimationVector> implements ScheduledInterval<V> {
    public final int delayMillis;

    public SnapAnimationSpec(int i) {
        // getValue compares the play time against delayMillis converted to nanoseconds. For
        // example, 300 keeps the start value before 300,000,000 ns.
        this.delayMillis = i;
    }

    @Override
    public final V getVelocity(long j, V initialValue, V targetValue, V initialVelocity) {
        return initialVelocity;
    }

    @Override
    public final V getValue(long j, V initialValue, V targetValue, V initialVelocity) {
        // Keeps the initial value until the delay (in nanoseconds) has passed.
        if (j < this.delayMillis * 1000000L) {
            return initialValue;
        }
        return targetValue;
    }

    @Override
    public final int getBaseWeight() {
        return 0;
    }

    @Override
    public final int getWeightStep() {
        return this.delayMillis;
    }
}
