/*
 * Contract for any object that can report a user agent string.
 */
package unnamed;

public interface UserAgentProvider2 {
    String getUserAgent();
}
