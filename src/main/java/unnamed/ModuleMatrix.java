/*
 * Writes bits from a source string's characters into a width-by-height byte grid whose cells hold
 * -1 until set to 0 or 1.
 */
package unnamed;

import java.util.Arrays;

public final class ModuleMatrix {

    public final String source;
    public final int width;
    public final int height;
    public final byte[] pixels;

    public ModuleMatrix(String source, int width, int height) {
        this.source = source;
        this.width = width;
        this.height = height;

        this.pixels = new byte[width * height];
        Arrays.fill(pixels, (byte) -1);
    }

    // Negative coordinates wrap around to the opposite edge of the matrix.
    public final void setBit(int y, int x, int pos, int bit) {
        if (y < 0) {
            y += this.height;
            // Wrapping past the top also shifts the column by 4 - (height + 4) % 8; with height 10
            // that is 4 - 6, so x moves by -2.
            x += 4 - (this.height + 4) % 8;
        }
        if (x < 0) {
            x += this.width;
            y += 4 - (this.width + 4) % 8;
        }
        // Bit 1 tests mask 128 and bit 8 tests mask 1, so bits are taken most significant first.
        int v = (source.charAt(pos) & (1 << (8 - bit))) != 0 ? 1 : 0;
        this.pixels[y * this.width + x] = (byte) v;
    }

    public final void drawFinder(int y, int x, int pos) {
        // Places the character's eight bits, first bit first, in a 3 by 3 block ending at (y, x),
        // skipping its top-right cell.
        int y0 = y - 2, x0 = x - 2;

        setBit(y0, x0, pos, 1);
        setBit(y0, x0 + 1, pos, 2);
        setBit(y0 + 1, x0, pos, 3);
        setBit(y0 + 1, x0 + 1, pos, 4);
        setBit(y0 + 1, x0 + 2, pos, 5);
        setBit(y0 + 2, x0, pos, 6);
        setBit(y0 + 2, x0 + 1, pos, 7);
        setBit(y0 + 2, x0 + 2, pos, 8);
    }
}
