/*
 * Implements LocaleProvider's logError by discarding every call.
 */
package unnamed;

public class NoOpLogger implements LocaleProvider {
    @Override
    public void logError(String tag, String message, Throwable throwable) {
        // intentionally does nothing
    }
}
