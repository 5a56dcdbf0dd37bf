/*
 * Marker subtype of ModifierFactory that declares no members of its own.
 */
package unnamed;

public interface ValueSink extends ModifierFactory {}
