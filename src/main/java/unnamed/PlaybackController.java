/*
 * Playback control contract: position query, pause, progress between two values, and dismissal.
 */
package unnamed;

public interface PlaybackController {

    long getPosition();

    void pause();

    void updateProgress(long startValue, long endValue, float amount);

    void dismiss();
}
