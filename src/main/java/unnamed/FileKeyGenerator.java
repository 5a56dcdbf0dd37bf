/*
 * Keys a File as path:lastModified, so rewriting the file changes its key.
 */
package unnamed;

import java.io.File;

public final class FileKeyGenerator implements ResourceKeyGenerator {

    @Override
    public final String key(Object data, ImageRequestOptions options) {
        File photo = (File) data;
        return photo.getPath() + ':' + photo.lastModified();
    }
}
