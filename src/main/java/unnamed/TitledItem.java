/*
 * Mutable holder whose string form is its header's text.
 */
package unnamed;

public final class TitledItem {
    public LuminanceFrame content;
    public BarcodeResult header;

    @Override
    public final String toString() {
        return this.header.text;
    }
}
