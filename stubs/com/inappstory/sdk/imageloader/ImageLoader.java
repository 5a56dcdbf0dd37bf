// Stand-in for the InAppStory SDK, which no registry serves: only the members this program calls. There
// is no story server here: the SDK records what it is given, loads no stories and sends nothing out.
package com.inappstory.sdk.imageloader;

import android.widget.ImageView;

import java.io.File;

import coil.ImageLoader.Builder;
import coil.request.ImageRequest;

/** Shows an image from an address in a view, through the served Coil image loader. */
public class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();
    private coil.ImageLoader loader;

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public synchronized void displayImage(String url, int placeholderId, ImageView imageView, File cache) {
        if (loader == null) loader = new Builder(imageView.getContext().getApplicationContext()).build();
        ImageRequest.Builder request = new ImageRequest.Builder(imageView.getContext()).data(url).target(imageView);
        if (placeholderId > 0) request.placeholder(placeholderId);
        loader.enqueue(request.build());
    }
}
