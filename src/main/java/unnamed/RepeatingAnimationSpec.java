/*
 * Repeats an inner animation without end: each play time, shifted by the initial delay, is folded
 * into a position within one iteration. For Restart every pass runs forward, and otherwise the
 * direction alternates. Value and velocity are both read from the inner animation at that folded
 * time, starting from the first iteration's end velocity once play is past it.
 */
package unnamed;

import androidx.compose.animation.core.RepeatMode;

public final class RepeatingAnimationSpec<V extends AnimationVector> implements VectorizedSpec<V> {
    public final ScheduledInterval<V> animation;
    public final RepeatMode repeatMode;
    /**
     * Both durations are held in nanoseconds, converted from milliseconds in the constructor.
     */
    public final long iterationDuration;
    public final long initialDelay;

    @Override
    public final boolean isInfinite() {
        return true;
    }

    @Override
    public final long getInfiniteDuration(V initialValue, V targetValue, V initialVelocity) {
        return Long.MAX_VALUE;
    }

    @Override
    public final V getVelocityFromNanos(long playTimeNanos, V initialValue, V targetValue, V initialVelocity) {
        long playTime = getPlayTimeWithRepeat(playTimeNanos);
        V startVelocity = getIterationStartVelocity(playTimeNanos, initialValue, initialVelocity, targetValue);
        return this.animation.getVelocityFromNanos(playTime, initialValue, targetValue, startVelocity);
    }

    @Override
    public final V getValueFromNanos(long playTimeNanos, V initialValue, V targetValue, V initialVelocity) {
        long playTime = getPlayTimeWithRepeat(playTimeNanos);
        V startVelocity = getIterationStartVelocity(playTimeNanos, initialValue, initialVelocity, targetValue);
        return this.animation.getValueFromNanos(playTime, initialValue, targetValue, startVelocity);
    }

    public final long getPlayTimeWithRepeat(long playTimeNanos) {
        long delay = this.initialDelay;
        // A shifted time of zero or less maps to the iteration start.
        if (playTimeNanos + delay <= 0) {
            return 0L;
        }
        long totalTime = playTimeNanos + delay;
        long duration = this.iterationDuration;
        // iterationDuration must be positive or this division throws. With 300 ms iterations and
        // no delay, 750 ms falls in even iteration 2 and gives 150 ms; in Reverse, 450 ms falls in
        // odd iteration 1 and gives 600 - 450 = 150 ms, counting back.
        long iteration = totalTime / duration;
        if (this.repeatMode == RepeatMode.Restart || iteration % 2 == 0) {
            return totalTime - (iteration * duration);
        }
        return ((iteration + 1) * duration) - totalTime;
    }

    // After the first iteration, repetitions start with the velocity at the end of the first one.
    public final V getIterationStartVelocity(long playTimeNanos, V initialValue, V initialVelocity, V targetValue) {
        long delay = this.initialDelay;
        long duration = this.iterationDuration;
        if (playTimeNanos + delay > duration) {
            return this.animation.getVelocityFromNanos(duration - delay, initialValue, targetValue, initialVelocity);
        }
        return initialVelocity;
    }

    public RepeatingAnimationSpec(ScheduledInterval animation, RepeatMode repeatMode, long initialDelay) {
        this.animation = animation;
        this.repeatMode = repeatMode;
        this.iterationDuration = (animation.getWeightStep() + animation.getBaseWeight()) * 1000000L;
        this.initialDelay = initialDelay * 1000000L;
    }
}
