/*
 * Records the main thread's id once, when the class loads, or -1 if reaching the main looper
 * throws.
 */
package unnamed;

import android.os.Looper;

public final class MainThread {

	public static final long mainThreadId = findMainThreadId();

	private static long findMainThreadId() {
		try {
			return Looper.getMainLooper().getThread().getId();
		} catch (Exception e) {
			return -1;
		}
	}

}
