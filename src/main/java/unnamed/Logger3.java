/*
 * Provides one process-wide logger, created lazily at DEBUG level, that writes through
 * android.util.Log, and builds log tags with the prefix "WM-". AndroidLogger drops every message
 * below the threshold it was given at construction.
 */
package unnamed;

/**
 * Абстракция для логгера
 */
public abstract class Logger3 {

	/**
	 * Guards the lazy creation in getInstance.
	 */
	public static final Object lock = new Object();

	/**
	 * Обертка для android.util.Log. Пропускает сообщения не ниже заданного уровня.
	 */
	public static final class AndroidLogger extends Logger3 {

		public final int level;

		public AndroidLogger(int level) {
			this.level = level;
		}

		@Override
		public final void debug(String tag, String message) {
			// Android levels rise from VERBOSE through DEBUG, INFO and WARN to ERROR; with the
			// threshold at INFO, debug returns here while info, warning and error get through.
			if (level > android.util.Log.DEBUG) return;
			android.util.Log.d(tag, message);
		}

		@Override
		public final void error(String tag, String message) {
			if (level > android.util.Log.ERROR) return;
			android.util.Log.e(tag, message);
		}

		@Override
		public final void errorWithCause(String tag, String message, Throwable cause) {
			if (level > android.util.Log.ERROR) return;
			android.util.Log.e(tag, message, cause);
		}

		@Override
		public final void info(String tag, String message) {
			if (level > android.util.Log.INFO) return;
			android.util.Log.i(tag, message);
		}

		@Override
		public final void warning(String tag, String message) {
			if (level > android.util.Log.WARN) return;
			android.util.Log.w(tag, message);
		}
	}

	/**
	 * Being volatile, together with the lock in getInstance, makes every caller see the same
	 * single logger.
	 */
	public static volatile AndroidLogger instance = null;

	public static Logger3 getInstance() {
		synchronized (lock) {
			if (instance == null) {
				// The default threshold DEBUG lets debug, info, warning and error messages
				// through.
				instance = new AndroidLogger(android.util.Log.DEBUG);
			}
			return instance;
		}
	}

	/**
	 * @return Tag с префиксом "WM-", не длиннее 23 символов.
	 */
	public static String createTag(String tag) {
		final String WORK_MANAGER = "WM-";
		final int maxTagLength = 23;
		// 23 minus the 3-character prefix leaves 20 characters for the tag itself.
		int maxLength = maxTagLength - WORK_MANAGER.length();
		StringBuilder builder = new StringBuilder(maxTagLength);
		builder.append(WORK_MANAGER);
		// A 25-character tag is cut to its first 20 characters, giving 23 in total, and a
		// 20-character tag stays whole; a null tag throws.
		if (tag.length() >= maxLength) {
			builder.append(tag.substring(0, maxLength));
		} else {
			builder.append(tag);
		}
		return builder.toString();
	}

	public abstract void debug(String tag, String message);

	public abstract void error(String tag, String message);

	public abstract void errorWithCause(String tag, String message, Throwable cause);

	public abstract void info(String tag, String message);

	public abstract void warning(String tag, String message);

}
