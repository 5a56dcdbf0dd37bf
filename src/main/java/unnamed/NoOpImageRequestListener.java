/*
 * Gives image request callbacks that do nothing beyond argument checks, where getClass throws
 * NullPointerException on a null argument. Most methods check only some of their arguments, and
 * onRequestDispatched and onStart check none. ImageRequestListener.NoOp holds one shared instance,
 * so passing a null to a checked parameter still fails even though no event is acted on.
 */
package unnamed;

import android.graphics.Bitmap;

import coil.size.Size;

/** Listener that ignores all image request events. */
public final class NoOpImageRequestListener implements ImageRequestListener {
    @Override
    public void onRequestQueued(ImageLoadRequest imageRequest) {
        imageRequest.getClass();
    }

    @Override
    public void onStageStart(ImageLoadRequest imageRequest, RequestStage<?> stage, ImageOptions imageOptions) {
        imageRequest.getClass();
        stage.getClass();
    }

    @Override
    public void onStageEnd(ImageLoadRequest imageRequest, RequestStage<?> stage, ImageOptions imageOptions, StageResult result) {
        imageRequest.getClass();
        stage.getClass();
        imageOptions.getClass();
        result.getClass();
    }

    @Override
    public void onBitmapOutput(ImageLoadRequest imageRequest, Bitmap bitmap) {
        bitmap.getClass();
    }

    @Override
    public void onRequestDispatched(ImageLoadRequest imageRequest) {
    }

    @Override
    public void onDataInput(ImageLoadRequest imageRequest, Object obj) {
        imageRequest.getClass();
        obj.getClass();
    }

    @Override
    public void onBitmapInput(ImageLoadRequest imageRequest, Bitmap bitmap) {
        imageRequest.getClass();
        bitmap.getClass();
    }

    @Override
    public void onFetchEnd(ImageLoadRequest imageRequest, SourceFetcher sourceFetcher, ImageOptions imageOptions, ImageResult imageResult) {
        imageRequest.getClass();
        sourceFetcher.getClass();
        imageOptions.getClass();
        imageResult.getClass();
    }

    @Override
    public void onDataOutput(ImageLoadRequest imageRequest, Object obj) {
        imageRequest.getClass();
        obj.getClass();
    }

    @Override
    public void onSizeResolved(ImageLoadRequest imageRequest, Size size) {
        imageRequest.getClass();
        size.getClass();
    }

    @Override
    public void onFetchStart(ImageLoadRequest imageRequest, SourceFetcher sourceFetcher, ImageOptions imageOptions) {
        imageRequest.getClass();
        imageOptions.getClass();
    }

    @Override
    public void onCancel(ImageLoadRequest imageRequest) {
        imageRequest.getClass();
    }

    @Override
    public void onError(ImageLoadRequest imageRequest, Throwable error) {
        imageRequest.getClass();
        error.getClass();
    }

    @Override
    public void onStart(ImageLoadRequest imageRequest) {
    }

    @Override
    public void onSuccess(ImageLoadRequest imageRequest, ImageRequestResult.ResultMetadata metadata) {
        imageRequest.getClass();
        metadata.getClass();
    }
}
