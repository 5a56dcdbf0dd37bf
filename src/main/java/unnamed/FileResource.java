/*
 * Wraps a non-null File as a decode result. get returns that file, the size is reported as 1, and
 * recycle does nothing.
 */
package unnamed;

import java.io.File;

public final class FileResource implements DecodeResult {
    public final File file;

    public FileResource(File file) {
        StringResources.checkNotNull(file, "Argument must not be null");
        this.file = file;
    }

    @Override
    public final Class<File> getResourceClass() {
        // Uses the runtime class of the file, which may be a subclass of File.
        return (Class<File>) file.getClass();
    }

    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public final void recycle() {
    }

    @Override
    public final Object get() {
        return this.file;
    }
}
