/*
 * Lazily builds one AppStorage for the process, preferring the application context, and locks on
 * INSTANCE so that concurrent first calls share a single instance.
 */
package unnamed;

import android.content.Context;

public final class CacheHolder {

	public static final CacheHolder INSTANCE = new CacheHolder();

	public AppStorage cache = null;

	public static AppStorage getInstance(Context context) {
		synchronized (INSTANCE) {
			if (INSTANCE.cache == null) {
				Context appContext = context.getApplicationContext() != null
						? context.getApplicationContext()
						: context;
				INSTANCE.cache = new AppStorage(appContext);
			}
			return INSTANCE.cache;
		}
	}
}
