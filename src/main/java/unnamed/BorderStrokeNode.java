/*
 * Acts as a parent-data transformer for row or column layout. It reuses an incoming
 * RowColumnParentData, or creates one when the input is null or of another type, then copies
 * strokeWidth into weight and dashed into fill.
 */
package unnamed;

public final class BorderStrokeNode extends androidx.compose.ui.c.c_2 implements ValueTransformer {
    public boolean dashed;
    public float strokeWidth;

    @Override
    public final Object transform(Density density, Object obj) {
        RowColumnParentData rowColumnParentData = null;
        if (obj instanceof RowColumnParentData) {
            rowColumnParentData = (RowColumnParentData) obj;
        }
        if (rowColumnParentData == null) {
            // Input of any other type is not merged; it is replaced by a fresh instance.
            rowColumnParentData = new RowColumnParentData(0);
        }
        rowColumnParentData.weight = this.strokeWidth;
        rowColumnParentData.fill = this.dashed;
        return rowColumnParentData;
    }
}
