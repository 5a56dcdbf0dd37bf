/*
 * Pluggable image source handler: canHandle reports whether a BufferedSource with a given content
 * type fits, and fetch suspends through the Continuation to produce an ImageResult.
 */
package unnamed;

import coil.size.Size;

import kotlin.coroutines.Continuation;

import okio.BufferedSource;

public interface SourceFetcher
{
    boolean canHandle(BufferedSource source, String contentType);

    Object fetch(ImageRequest request, BufferedSource source, Size config, ImageOptions metadata, Continuation<? super ImageResult> continuation);
}
