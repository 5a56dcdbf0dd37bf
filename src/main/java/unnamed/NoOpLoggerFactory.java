/*
 * Returns the shared SLF4J no-op logger for every name, discarding all output.
 */
package unnamed;

import org.slf4j.helpers.NOPLogger;

public final class NoOpLoggerFactory implements LoggerProvider {
    @Override // unnamed.LoggerProvider
    public final LogSink getLogger(String str) {
        return NOPLogger.NOP_LOGGER;
    }
}
