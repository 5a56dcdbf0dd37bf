/*
 * Empty subclass that adds no members to ViewModelBase.
 */
package unnamed;

public final class SizeSpec2 extends ViewModelBase {
}
