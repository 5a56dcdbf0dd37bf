/*
 * Adds no members to ValueProvider4; it only names the extended type.
 */
package unnamed;

public interface ExtendedCallback2 extends ValueProvider4 {
}
