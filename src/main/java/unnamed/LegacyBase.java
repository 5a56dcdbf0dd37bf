/*
 * A deprecated class that adds nothing to CircularRevealCardView.
 */
package unnamed;

@Deprecated
public final class LegacyBase extends CircularRevealCardView {
}
