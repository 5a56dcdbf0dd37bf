/*
 * A ColorTransform between two color spaces whose transform returns each packed long value
 * unchanged.
 */
package unnamed;

public final class IdentityMapping extends ColorTransform {
    @Override
    public final long transform(long v) {
        return v;
    }

    public IdentityMapping(ColorSpaceInfo source, ColorSpaceInfo destination, int intent) {
        super(source, destination, intent);
    }
}
