/*
 * Chooses the slf4j MDC adapter once, when the class loads. It uses the adapter of the logging
 * provider found at that point, or reports a warning and falls back to a no-operation
 * implementation when no provider is found.
 */
package unnamed;

import org.slf4j.helpers.Reporter;

public final class MdcAdapterHolder {

    public static KeyValueStore adapter;

    static {
        LoggingProvider provider = ProviderLookup.find();
        if (provider != null) {
            adapter = provider.getAdapter();
        } else {
            Reporter.b("Failed to find provider.");
            Reporter.b("Defaulting to no-operation MDCAdapter implementation.");
            adapter = new ComposeNodeHelper(16);
        }
    }
}
