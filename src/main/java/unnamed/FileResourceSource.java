/*
 * Exposes a file path on a given file system as a readable resource whose byte stream is opened on
 * first use and then reused. getPath, source and close synchronize on a single lock, and the first
 * two throw IllegalStateException once the object is closed. close() sets the flag, then closes
 * the cached stream and the optional extra resource, so after it returns no caller can obtain the
 * stream again.
 */
package unnamed;

import java.io.IOException;

import kotlin.Unit;

import okio.BufferedSource;

public final class FileResourceSource implements ResourceSource {
    public final PathRef path;
    public final DecodeOptions fileSystem;
    public final String name;
    public final AutoCloseable resource;
    /**
     * Guards closed and cachedSource.
     */
    public final Object lock = new Object();

    public boolean closed = false;
    /**
     * Created by the first source() call and returned to every later caller, so all callers share
     * one stream and one read position.
     */
    public BufferedSource3 cachedSource;

    public FileResourceSource(
            PathRef path,
            DecodeOptions fileSystem,
            String name,
            AutoCloseable resource) {
        this.path = path;
        this.fileSystem = fileSystem;
        this.name = name;
        this.resource = resource;
    }

    @Override
    public DecodeOptions getFileSystem() {
        return fileSystem;
    }

    @Override
    public PathRef getPath() {
        synchronized (lock) {
            if (closed) {
                throw new IllegalStateException("closed");
            }
            return path;
        }
    }

    @Override
    public ResourceSource.Metadata getMetadata() {
        return null;
    }

    @Override
    public BufferedSource source() throws IOException {
        synchronized (lock) {
            if (closed) {
                throw new IllegalStateException("closed");
            }

            // If we don't have a cached source yet, create it
            if (cachedSource == null) {
                cachedSource = CommonHelpers.bufferedSource(fileSystem.source(path));
            }
            return cachedSource;
        }
    }

    @Override
    public void close() {
        synchronized (lock) {
            // Set before closing anything, so a caller waiting on the lock sees the flag and
            // throws rather than receiving a closed stream.
            closed = true;

            // Close the cached source if we have one
            if (cachedSource != null) {
                // A runtime exception from closing propagates and the resource below is then not
                // closed; checked exceptions are ignored.
                try {
                    cachedSource.close();
                } catch (RuntimeException re) {
                    throw re;
                } catch (Exception e) {
                }
            }

            // Close the underlying resource if any
            if (resource != null) {
                try {
                    BundleUtils.closeQuietly(resource);
                } catch (RuntimeException re) {
                    throw re;
                } catch (Exception e) {
                }
            }

            Unit unit = Unit.INSTANCE;
        }
    }
}
