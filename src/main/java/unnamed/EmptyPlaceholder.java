/*
 * A ViewModelBase subtype that adds no members of its own.
 */
package unnamed;

public final class EmptyPlaceholder extends ViewModelBase {
}
