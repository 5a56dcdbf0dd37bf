/*
 * Subtype of HeaderMap that declares no members of its own.
 */
package unnamed;

public interface ScopedResource extends HeaderMap {}
