/*
 * Holds mutable settings for an HTTP client's logging: a repository reference, request and
 * response interceptor lists, the Ktor logging format and level.
 */
package unnamed;

import ai.valdalix.gravity_sdk.network.GravityRepository$a;

import io.ktor.client.plugins.logging.LogLevel;
import io.ktor.client.plugins.logging.LoggingFormat;

import java.util.ArrayList;

public final class ClientLogConfig {
    public GravityRepository$a repository;
    public final ArrayList requestInterceptors = new ArrayList();
    public final ArrayList responseInterceptors = new ArrayList();
    public final LoggingFormat loggingFormat = LoggingFormat.Default;
    /**
     * Starts at HEADERS and is the one setting, besides repository, that stays reassignable.
     */
    public LogLevel logLevel = LogLevel.HEADERS;
}
