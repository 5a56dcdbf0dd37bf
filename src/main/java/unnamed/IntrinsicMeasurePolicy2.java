/*
 * Wraps a MeasureSource so a layout can be measured at its intrinsic size. The four intrinsic
 * queries and getData go straight to the delegate. measure sizes the result along one axis from
 * the delegate's min or max intrinsic size. The other axis takes the incoming maximum when
 * bounded, else 32767.
 */
package unnamed;

import androidx.compose.ui.layout.IntrinsicMinMax;
import androidx.compose.ui.layout.IntrinsicWidthHeight;

public final class IntrinsicMeasurePolicy2 implements PlaceableMeasurer {
    /**
     * Answers all intrinsic queries; measure only reads from it.
     */
    public final MeasureSource delegate;
    public final IntrinsicMinMax minMax;
    public final IntrinsicWidthHeight widthHeight;

    public IntrinsicMeasurePolicy2(MeasureSource source,
                                   IntrinsicMinMax minMax,
                                   IntrinsicWidthHeight widthHeight) {
        this.delegate = source;
        this.minMax = minMax;
        this.widthHeight = widthHeight;
    }

    @Override
    public final int measureMinWidth(int height) {
        return delegate.measureMinWidth(height);
    }

    @Override
    public final int measureMaxWidth(int height) {
        return delegate.measureMaxWidth(height);
    }

    @Override
    public final int measureMinHeight(int width) {
        return delegate.measureMinHeight(width);
    }

    @Override
    public final androidx.compose.ui.layout.s measure(long constraints) {
        int finalWidth, finalHeight;
        // Width is sized intrinsically; any other widthHeight value sizes the height instead.
        if (widthHeight == IntrinsicWidthHeight.Width) {
            int rawWidth = (minMax == IntrinsicMinMax.Max)
                    ? delegate.measureMaxWidth(Constraints.maxHeight(constraints))
                    : delegate.measureMinWidth(Constraints.maxHeight(constraints));
            finalWidth = rawWidth;
            // Example: minMax Max, bounded max height 100, and a delegate whose max intrinsic
            // width at 100 is 40 give 40 by 100. With unbounded height, the result is 40 by 32767.
            finalHeight = Constraints.hasBoundedHeight(constraints)
                    ? Constraints.maxHeight(constraints)
                    : 32767;
        } else {
            // Any minMax other than Max takes the min intrinsic height, queried at the incoming
            // max width.
            int rawHeight = (minMax == IntrinsicMinMax.Max)
                    ? delegate.measureMaxHeight(Constraints.maxWidth(constraints))
                    : delegate.measureMinHeight(Constraints.maxWidth(constraints));
            finalHeight = rawHeight;
            // The width mirrors the height rule above: the bounded max width, else 32767.
            finalWidth = Constraints.hasBoundedWidth(constraints)
                    ? Constraints.maxWidth(constraints)
                    : 32767;
        }
        // The result carries only the two sizes; no child placement happens here.
        return new PlaceableResult(finalWidth, finalHeight);
    }

    @Override
    public final int measureMaxHeight(int width) {
        return delegate.measureMaxHeight(width);
    }

    @Override
    public final Object getData() {
        // Parent data comes unchanged from the wrapped source.
        return delegate.getData();
    }
}
