/*
 * Empty final implementation of Passthrough with no members of its own.
 */
package unnamed;

public final class PassthroughImpl implements Passthrough {}
