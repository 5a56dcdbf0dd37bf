/*
 * Declares the callbacks an image request reports for queueing, dispatch, size resolution,
 * fetching, stage processing and data or bitmap conversion, on top of those inherited from
 * ImageLoadRequest.Listener.
 */
package unnamed;

import android.graphics.Bitmap;

import coil.size.Size;

/** Receives progress callbacks for an image request. */
public interface ImageRequestListener extends ImageLoadRequest.Listener {
    /**
     * Interface constants are static, so every caller that needs a listener but no events shares
     * this one NoOpImageRequestListener.
     */
    NoOpImageRequestListener NoOp = new NoOpImageRequestListener();

    void onRequestQueued(ImageLoadRequest imageRequest);

    void onStageStart(ImageLoadRequest imageRequest, RequestStage<?> stage, ImageOptions imageOptions);

    void onStageEnd(ImageLoadRequest imageRequest, RequestStage<?> stage, ImageOptions imageOptions, StageResult result);

    void onBitmapOutput(ImageLoadRequest imageRequest, Bitmap bitmap);

    void onRequestDispatched(ImageLoadRequest imageRequest);

    void onDataInput(ImageLoadRequest imageRequest, Object obj);

    void onBitmapInput(ImageLoadRequest imageRequest, Bitmap bitmap);

    void onFetchEnd(ImageLoadRequest imageRequest, SourceFetcher sourceFetcher, ImageOptions imageOptions, ImageResult imageResult);

    void onDataOutput(ImageLoadRequest imageRequest, Object obj);

    void onSizeResolved(ImageLoadRequest imageRequest, Size size);

    void onFetchStart(ImageLoadRequest imageRequest, SourceFetcher sourceFetcher, ImageOptions imageOptions);
}
