package unnamed;

/**
 * Receives an error as two strings plus the throwable that caused it.
 */
public interface ThrowableLogger {
    void logError(String str, String str1, Throwable th);
}
