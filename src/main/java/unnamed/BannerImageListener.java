/*
 * Connects the outcome of an image load to a completion emitter. A failed load ends the emitter
 * with an error, and a loaded image completes it.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import java.util.concurrent.TimeoutException;

public final class BannerImageListener implements w99<Drawable> {
    public final CompletionEmitter emitter;

    public BannerImageListener(CompletionEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void b(GlideException glideException, ImageTarget2 imageTarget2) {
        imageTarget2.getClass();
        // Every failure becomes the same TimeoutException, whatever the Glide exception says, and
        // the Glide exception itself is not passed on.
        this.emitter.onError(new TimeoutException("Can't reach banner image"));
    }

    @Override
    public final boolean f(Object resource, Object model, DataSource dataSource) {
        Drawable drawable = (Drawable) resource;
        model.getClass();
        dataSource.getClass();
        // The drawable is not handed on, so only the fact that the image loaded reaches the
        // emitter.
        this.emitter.onComplete();
        return true;
    }
}
