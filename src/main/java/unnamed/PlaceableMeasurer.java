/*
 * Extends intrinsic measurement with a measure call that takes constraints packed into a long.
 */
package unnamed;

public interface PlaceableMeasurer extends IntrinsicMeasurer {
    androidx.compose.ui.layout.s measure(long constraints);
}
