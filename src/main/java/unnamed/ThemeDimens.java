/*
 * Describes a fixed set of dimension constants that carries no instance state: equals, hashCode
 * and toString each walk the same 63 constants in the same order, so every instance behaves alike
 * and the two constructors produce indistinguishable objects. Changing one value means editing all
 * three methods together and keeping their order aligned, since equals and hashCode must agree and
 * toString labels each value by its position.
 */
package unnamed;

/**
 * No field is declared, so nothing here can differ between instances.
 */
public final class ThemeDimens {

    /**
     * Takes no arguments and sets nothing; the int constructor at the end differs only by its
     * unused argument.
     */
    public ThemeDimens() {
    }

    @Override
    public final boolean equals(Object otherObj) {
        // The same reference returns true at once; otherwise the other object must be a
        // ThemeDimens and every yv2.c call on a pair of identical constants must return true,
        // checked left to right and stopping at the first false. No field of either object is
        // read, so the outcome is the same for any two ThemeDimens instances.
        return this == otherObj || otherObj instanceof ThemeDimens && yv2.c(0.0F, 0.0F) && yv2.c(4.0F, 4.0F) && yv2.c(0.0F, 0.0F)
                && yv2.c(2.0F, 2.0F) && yv2.c(8.0F, 8.0F) && yv2.c(12.0F, 12.0F) && yv2.c(16.0F, 16.0F)
                && yv2.c(20.0F, 20.0F) && yv2.c(0.0F, 0.0F) && yv2.c(4.0F, 4.0F) && yv2.c(2.0F, 2.0F)
                && yv2.c(2.0F, 2.0F) && yv2.c(8.0F, 8.0F) && yv2.c(12.0F, 12.0F) && yv2.c(16.0F, 16.0F)
                && yv2.c(20.0F, 20.0F) && yv2.c(24.0F, 24.0F) && yv2.c(32.0F, 32.0F) && yv2.c(48.0F, 48.0F)
                && yv2.c(52.0F, 52.0F) && yv2.c(56.0F, 56.0F) && yv2.c(1.0F, 1.0F) && yv2.c(2.0F, 2.0F)
                && yv2.c(3.0F, 3.0F) && yv2.c(4.0F, 4.0F) && yv2.c(6.0F, 6.0F) && yv2.c(8.0F, 8.0F)
                && yv2.c(10.0F, 10.0F) && yv2.c(12.0F, 12.0F) && yv2.c(16.0F, 16.0F) && yv2.c(14.0F, 14.0F)
                && yv2.c(20.0F, 20.0F) && yv2.c(28.0F, 28.0F) && yv2.c(24.0F, 24.0F) && yv2.c(32.0F, 32.0F)
                && yv2.c(36.0F, 36.0F) && yv2.c(38.0F, 38.0F) && yv2.c(40.0F, 40.0F) && yv2.c(42.0F, 42.0F)
                && yv2.c(48.0F, 48.0F) && yv2.c(52.0F, 52.0F) && yv2.c(56.0F, 56.0F) && yv2.c(64.0F, 64.0F)
                && yv2.c(72.0F, 72.0F) && yv2.c(80.0F, 80.0F) && yv2.c(96.0F, 96.0F) && yv2.c(100.0F, 100.0F)
                && yv2.c(108.0F, 108.0F) && yv2.c(116.0F, 116.0F) && yv2.c(120.0F, 120.0F) && yv2.c(122.0F, 122.0F)
                && yv2.c(124.0F, 124.0F) && yv2.c(128.0F, 128.0F) && yv2.c(136.0F, 136.0F) && yv2.c(144.0F, 144.0F)
                && yv2.c(150.0F, 150.0F) && yv2.c(160.0F, 160.0F) && yv2.c(166.0F, 166.0F) && yv2.c(200.0F, 200.0F)
                && yv2.c(250.0F, 250.0F) && yv2.c(252.0F, 252.0F) && yv2.c(288.0F, 288.0F) && yv2.c(328.0F, 328.0F);
    }

    @Override
    public final int hashCode() {
        // Starts from the first constant, 0.0, times 31 and folds each later value in through
        // HashCodes.combine with 31 as its last argument, in the order equals checks them; no
        // state is read, so every instance hashes alike.
        int result = Float.hashCode(0.0F) * 31;
        result = HashCodes.combine(result, 4.0F, 31);
        result = HashCodes.combine(result, 0.0F, 31);
        result = HashCodes.combine(result, 2.0F, 31);
        result = HashCodes.combine(result, 8.0F, 31);
        result = HashCodes.combine(result, 12.0F, 31);
        result = HashCodes.combine(result, 16.0F, 31);
        result = HashCodes.combine(result, 20.0F, 31);
        result = HashCodes.combine(result, 0.0F, 31);
        result = HashCodes.combine(result, 4.0F, 31);
        result = HashCodes.combine(result, 2.0F, 31);
        result = HashCodes.combine(result, 2.0F, 31);
        result = HashCodes.combine(result, 8.0F, 31);
        result = HashCodes.combine(result, 12.0F, 31);
        result = HashCodes.combine(result, 16.0F, 31);
        result = HashCodes.combine(result, 20.0F, 31);
        result = HashCodes.combine(result, 24.0F, 31);
        result = HashCodes.combine(result, 32.0F, 31);
        result = HashCodes.combine(result, 48.0F, 31);
        result = HashCodes.combine(result, 52.0F, 31);
        result = HashCodes.combine(result, 56.0F, 31);
        result = HashCodes.combine(result, 1.0F, 31);
        result = HashCodes.combine(result, 2.0F, 31);
        result = HashCodes.combine(result, 3.0F, 31);
        result = HashCodes.combine(result, 4.0F, 31);
        result = HashCodes.combine(result, 6.0F, 31);
        result = HashCodes.combine(result, 8.0F, 31);
        result = HashCodes.combine(result, 10.0F, 31);
        result = HashCodes.combine(result, 12.0F, 31);
        result = HashCodes.combine(result, 16.0F, 31);
        // 14 follows 16 here, and 28 precedes 24 two lines below, matching the order in equals and
        // the labels size16, size14, size28 and size24 in toString.
        result = HashCodes.combine(result, 14.0F, 31);
        result = HashCodes.combine(result, 20.0F, 31);
        result = HashCodes.combine(result, 28.0F, 31);
        result = HashCodes.combine(result, 24.0F, 31);
        result = HashCodes.combine(result, 32.0F, 31);
        result = HashCodes.combine(result, 36.0F, 31);
        result = HashCodes.combine(result, 38.0F, 31);
        result = HashCodes.combine(result, 40.0F, 31);
        result = HashCodes.combine(result, 42.0F, 31);
        result = HashCodes.combine(result, 48.0F, 31);
        result = HashCodes.combine(result, 52.0F, 31);
        result = HashCodes.combine(result, 56.0F, 31);
        result = HashCodes.combine(result, 64.0F, 31);
        result = HashCodes.combine(result, 72.0F, 31);
        result = HashCodes.combine(result, 80.0F, 31);
        result = HashCodes.combine(result, 96.0F, 31);
        result = HashCodes.combine(result, 100.0F, 31);
        result = HashCodes.combine(result, 108.0F, 31);
        result = HashCodes.combine(result, 116.0F, 31);
        result = HashCodes.combine(result, 120.0F, 31);
        result = HashCodes.combine(result, 122.0F, 31);
        result = HashCodes.combine(result, 124.0F, 31);
        result = HashCodes.combine(result, 128.0F, 31);
        result = HashCodes.combine(result, 136.0F, 31);
        result = HashCodes.combine(result, 144.0F, 31);
        result = HashCodes.combine(result, 150.0F, 31);
        result = HashCodes.combine(result, 160.0F, 31);
        result = HashCodes.combine(result, 166.0F, 31);
        result = HashCodes.combine(result, 200.0F, 31);
        result = HashCodes.combine(result, 250.0F, 31);
        result = HashCodes.combine(result, 252.0F, 31);
        result = HashCodes.combine(result, 288.0F, 31);
        // The final constant, 328.0, is added to the running result rather than passed to combine,
        // closing the sequence.
        return Float.hashCode(328.0F) + result;
    }

    /**
     * Builds the same fixed text on every call, listing all 63 values with their labels in the
     * order equals compares them.
     */
    @Override
    public final String toString() {
        // Each appendPair call below is passed two values, each followed by its label argument;
        // the trailing label of one call belongs to the first value of the next call.
        StringBuilder builder = new StringBuilder("MetroDimens(elevationNone=");
        DimensText.appendPair(0.0F, builder, ", radiusBase=", 4.0F, ", radiusNone=");
        DimensText.appendPair(0.0F, builder, ", radiusX05=", 2.0F, ", radiusX2=");
        DimensText.appendPair(8.0F, builder, ", radiusX3=", 12.0F, ", radiusX4=");
        DimensText.appendPair(16.0F, builder, ", radiusX5=", 20.0F, ", spacerNone=");
        DimensText.appendPair(0.0F, builder, ", spacerBase=", 4.0F, ", spacerX05=");
        // spacerX05 and spacerX025 both carry 2.0, as the repeated 2.0 pair does in equals and
        // hashCode.
        DimensText.appendPair(2.0F, builder, ", spacerX025=", 2.0F, ", spacerX2=");
        DimensText.appendPair(8.0F, builder, ", spacerX3=", 12.0F, ", spacerX4=");
        DimensText.appendPair(16.0F, builder, ", spacerX5=", 20.0F, ", spacerX6=");
        DimensText.appendPair(24.0F, builder, ", spacerX8=", 32.0F, ", spacerX12=");
        DimensText.appendPair(48.0F, builder, ", spacerX13=", 52.0F, ", spacerX14=");
        DimensText.appendPair(56.0F, builder, ", size1=", 1.0F, ", size2=");
        DimensText.appendPair(2.0F, builder, ", size3=", 3.0F, ", size4=");
        DimensText.appendPair(4.0F, builder, ", size6=", 6.0F, ", size8=");
        DimensText.appendPair(8.0F, builder, ", size10=", 10.0F, ", size12=");
        DimensText.appendPair(12.0F, builder, ", size16=", 16.0F, ", size14=");
        DimensText.appendPair(14.0F, builder, ", size20=", 20.0F, ", size28=");
        DimensText.appendPair(28.0F, builder, ", size24=", 24.0F, ", size32=");
        DimensText.appendPair(32.0F, builder, ", size36=", 36.0F, ", size38=");
        DimensText.appendPair(38.0F, builder, ", size40=", 40.0F, ", size42=");
        DimensText.appendPair(42.0F, builder, ", size48=", 48.0F, ", size52=");
        DimensText.appendPair(52.0F, builder, ", size56=", 56.0F, ", size64=");
        DimensText.appendPair(64.0F, builder, ", size72=", 72.0F, ", size80=");
        DimensText.appendPair(80.0F, builder, ", size96=", 96.0F, ", size100=");
        DimensText.appendPair(100.0F, builder, ", size108=", 108.0F, ", size116=");
        DimensText.appendPair(116.0F, builder, ", size120=", 120.0F, ", size122=");
        DimensText.appendPair(122.0F, builder, ", size124=", 124.0F, ", size128=");
        DimensText.appendPair(128.0F, builder, ", size136=", 136.0F, ", size144=");
        DimensText.appendPair(144.0F, builder, ", size150=", 150.0F, ", size160=");
        DimensText.appendPair(160.0F, builder, ", size166=", 166.0F, ", size200=");
        DimensText.appendPair(200.0F, builder, ", size250=", 250.0F, ", size252=");
        DimensText.appendPair(252.0F, builder, ", size288=", 288.0F, ", size328=");
        // The last value, 328.0, goes through yv2.e instead of appendPair before the closing
        // parenthesis ends the text.
        return builder.append(yv2.e(328.0F)).append(')').toString();
    }

    /**
     * The int argument is neither stored nor read, so this builds the same stateless object as the
     * no-argument constructor.
     */
    public ThemeDimens(int i10) {
    }
}
