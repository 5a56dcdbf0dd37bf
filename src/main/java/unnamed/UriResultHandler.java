package unnamed;

import android.net.Uri;

import java.io.File;

public final class UriResultHandler implements ActivityResultListener {
    public final ImagePickerScreen screen;

    public UriResultHandler(ImagePickerScreen imagePickerScreen) {
        this.screen = imagePickerScreen;
    }

    @Override
    public final void onActivityResult(Object obj) {
        Uri uri = (Uri) obj;
        // A null result is ignored. Otherwise the single picked image is copied to the cache and
        // shown as a one-item list, unless the copy failed.
        if (uri != null) {
            ImagePickerScreen imagePickerScreen = this.screen;
            File file = imagePickerScreen.copyToCache(uri, imagePickerScreen.activity);
            if (file != null) {
                imagePickerScreen.showPickedImages(ListBuilders.listOf(file));
            }
        }
    }
}
