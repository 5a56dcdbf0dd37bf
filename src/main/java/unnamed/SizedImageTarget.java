/*
 * Base image-loading target with fixed dimensions. getSize reports the stored width and height to
 * the request straight away, and setRequest and getRequest hold the current request. The lifecycle
 * and load callbacks do nothing.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.SingleRequest;

public abstract class SizedImageTarget<T> implements ImageTarget2<T> {
    public final int overrideHeight;
    public Request2 request;
    public final int overrideWidth;

    public SizedImageTarget() {
        // Both dimensions are Integer.MIN_VALUE. The constructor throws through ErrorHelper.fail
        // if SizeValidator rejects them, and the message already gives that value.
        int width = Integer.MIN_VALUE;
        int height = Integer.MIN_VALUE;

        if (!SizeValidator.isValidDimensions(width, height)) {
            // fail() always throws
            ErrorHelper.fail("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: -2147483648 and height: -2147483648");
            throw null;
        }

        this.overrideWidth = width;
        this.overrideHeight = height;
    }

    @Override
    public final void removeCallback(SingleRequest callback) {
    }

    @Override
    public final Request2 getRequest() {
        return this.request;
    }

    @Override
    public final void onLoadFailed(Drawable error) {
    }

    @Override
    public final void onLoadStarted(Drawable placeholder) {
    }

    @Override
    public final void getSize(SingleRequest callback) {
        // Calls back synchronously, before getSize returns.
        callback.onSizeReady(this.overrideWidth, this.overrideHeight);
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void setRequest(Request2 newRequest) {
        this.request = newRequest;
    }
}
