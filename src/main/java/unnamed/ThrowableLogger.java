/*
 * Contract for reporting an error that has a tag, a message and the Throwable behind it.
 */
package unnamed;

public interface ThrowableLogger {
    /**
     * Implementations decide where the tag, message and throwable are written.
     */
    void logError(String tag, String message, Throwable throwable);
}
