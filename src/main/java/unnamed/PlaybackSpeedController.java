/*
 * Works out which target offset a playback speed control should aim for, and keeps the speed
 * limits and tracking values for that aim. The value -9223372036854775807L (Long.MIN_VALUE + 1)
 * marks a long field as unset. updateTargetOffset combines the configured offset, an override and
 * an optional minimum and maximum into currentTargetOffset. On any change it clears the smoothing
 * and timing fields, so tracking restarts from the new target.
 */
package unnamed;

public final class PlaybackSpeedController implements PlaybackSpeedControl {
    public final long updateInterval;
    public final long offsetStep;
    public long configuredTargetOffset;
    public long targetOffsetOverride;
    public long minTargetOffset;
    public long maxTargetOffset;
    public float minSpeed;
    public float maxSpeed;
    public float currentSpeed;
    public long lastSpeedUpdateTime;
    public long currentTargetOffset;
    public long idealTargetOffset;
    public long smoothedOffset;
    public long offsetDeviation;

    public PlaybackSpeedController(long updateInterval, long offsetStep) {
        this.updateInterval = updateInterval;
        this.offsetStep = offsetStep;
        // Every offset and time field starts at the unset marker, so nothing resolves until a
        // configured offset is stored and updateTargetOffset runs.
        configuredTargetOffset = -9223372036854775807L;
        targetOffsetOverride = -9223372036854775807L;
        minTargetOffset = -9223372036854775807L;
        maxTargetOffset = -9223372036854775807L;
        // Speed may range from 0.97 to 1.03, starting at the neutral 1.0.
        minSpeed = 0.97F;
        maxSpeed = 1.03F;
        currentSpeed = 1.0F;
        lastSpeedUpdateTime = -9223372036854775807L;
        currentTargetOffset = -9223372036854775807L;
        idealTargetOffset = -9223372036854775807L;
        smoothedOffset = -9223372036854775807L;
        offsetDeviation = -9223372036854775807L;
    }

    // Resolves the target offset from the configured value, the override and the bounds,
    // and resets the tracking state when the result changes.
    public final void updateTargetOffset() {
        long target = this.configuredTargetOffset;
        long resolved;
        // With no configured offset the result is unset even when an override exists; an override,
        // when set, is taken as it is and skips both bounds.
        if (target != -9223372036854775807L) {
            resolved = this.targetOffsetOverride;
            if (resolved == -9223372036854775807L) {
                long min = this.minTargetOffset;
                // Clamp example: configured 5000 with minimum 6000 and maximum 8000 gives 6000;
                // configured 9000 with the same bounds gives 8000, because resolved keeps the
                // maximum when target exceeds it.
                if (min != -9223372036854775807L && target < min) {
                    target = min;
                }
                resolved = maxTargetOffset;
                if (resolved == -9223372036854775807L || target <= resolved) {
                    resolved = target;
                }
            }
        } else {
            resolved = -9223372036854775807L;
        }
        // An unchanged result returns early, so the smoothed offset, deviation and last update
        // time built up for the current target are kept.
        if (currentTargetOffset == resolved) {
            return;
        }
        currentTargetOffset = resolved;
        idealTargetOffset = resolved;
        smoothedOffset = -9223372036854775807L;
        offsetDeviation = -9223372036854775807L;
        lastSpeedUpdateTime = -9223372036854775807L;
    }
}
