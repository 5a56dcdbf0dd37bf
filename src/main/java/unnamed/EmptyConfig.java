/*
 * Final subclass of CloseableViewModel that adds no members.
 */
package unnamed;

public final class EmptyConfig extends CloseableViewModel {
}
