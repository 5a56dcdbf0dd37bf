/*
 * Lazily supplies the adapter for the small images: each invoke builds a new ImageListAdapter
 * bound to this fragment.
 */
package app.metro.digital.leto.metro_android.image_zoom.presentation;

import kotlin.jvm.functions.Function0;

import unnamed.ImageListAdapter;

public final class SmallImagesAdapterProvider implements Function0 {
    public final ImageZoomFragment fragment;

    public SmallImagesAdapterProvider(ImageZoomFragment imageZoomFragment) {
        this.fragment = imageZoomFragment;
    }

    @Override
    public final Object invoke() {
        // The callback targets the fragment's setCurrentImage, which by its descriptor takes an
        // int and a boolean and returns nothing.
        return new ImageListAdapter(new ImageZoomFragment$smallImagesAdapter$2$1(1, this.fragment, ImageZoomFragment.class, "setCurrentImage", "setCurrentImage(IZ)V", 0));
    }
}
