/*
 * Holds a frame of image bytes with its size, row and pixel strides, plus an inversion flag and an
 * optional crop rectangle that callers set later. The constructor rejects buffers too small for
 * width times height.
 */
package unnamed;

import android.graphics.Rect;

public final class LuminanceFrame {
    public final PixelBuffer pixelSource;
    public final int rowStride;
    public final int pixelStride;
    public boolean inverted;
    public Rect cropRect;

    public LuminanceFrame(byte[] data, int width, int height, int rowStride, int pixelStride) {
        this.pixelSource = new PixelBuffer(data, width, height);
        this.rowStride = rowStride;
        this.pixelStride = pixelStride;
        // Needs at least one byte per pixel: 640 by 480 requires 307200 bytes.
        if (width * height > data.length) {
            StringBuilder message;
            (message = new StringBuilder()).append("Image data does not match the resolution. ");
            message.append(width);
            message.append(height);
            message.append(" > ");
            message.append(data.length);
            throw new IllegalArgumentException(message.toString());
        }
    }
}
