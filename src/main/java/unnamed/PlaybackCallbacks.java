/*
 * Listener for playback events; progress and seek each carry a long position.
 */
package unnamed;

public interface PlaybackCallbacks {
	void onStart();
	void onProgress(long position);
	void onResume();
	void onSeek(long position);
	void onCancel();
	void onStop();
}
