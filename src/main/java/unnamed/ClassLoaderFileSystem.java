/*
 * Exposes class loader resources as a read-only file system. Each lookup resolves the requested
 * path under ROOT, turns it into a ROOT-relative string and tries it against a list of roots, each
 * a pair of a backing file system and a prefix path, in list order. list merges what every root
 * that lists without error yields, while metadataOrNull and openReadOnly take the first root that
 * answers; source skips the roots and asks the class loader directly. Names for which
 * ClassFileFilter.isNotClassFile is false are never listed, described or opened, and every write
 * operation throws an IOException.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import okio.Sink;
import okio.Source;

public final class ClassLoaderFileSystem extends DecodeOptions {

    public static final PathRef ROOT;

    public final DecodeOptions systemFileSystem;

    public final ClassLoader classLoader;

    /**
     * Root list kept as a Lazy and read through getValue by each list, metadata and open call;
     * each element is a Pair of a DecodeOptions file system and a PathRef prefix.
     */
    public final Lazy roots$delegate;

    public ClassLoaderFileSystem(ClassLoader classLoader) {
        super();
        // The getClass calls reject a null class loader with a NullPointerException before any
        // field is set.
        classLoader.getClass();
        DecodeOptions systemFileSystem = DecodeOptions.SYSTEM;
        systemFileSystem.getClass();

        this.classLoader = classLoader;
        this.systemFileSystem = systemFileSystem;

        this.roots$delegate = kotlin.b.b(new ActionRunner3(21, this));
    }

    @Override
    public final List<PathRef> list(PathRef pathRef) throws FileNotFoundException {
        pathRef.getClass();

        PathRef path = PathUtil.resolve(ROOT, pathRef, true);
        String relativePath = path.relativeTo(ROOT).bytes.utf8();

        // Merges the roots' entries: an entry equal to one already added from an earlier root is
        // kept once, and iteration keeps first-seen order.
        LinkedHashSet<PathRef> allPaths = new LinkedHashSet<>();
        // Becomes true once any root lists without an IOException, even with no entries, so the
        // not-found error is raised only when every root failed.
        boolean found = false;

        for (Pair pair : (List<Pair>) roots$delegate.getValue()) {
            DecodeOptions fileSystem = (DecodeOptions) pair.getFirst();
            PathRef prefix = (PathRef) pair.getSecond();

            // A root that throws IOException is skipped, so the remaining roots are still tried.
            try {
                Iterable<PathRef> entries = fileSystem.list(prefix.resolve(relativePath));

                ArrayList<PathRef> filtered = new ArrayList<>();
                for (PathRef entry : entries) {
                    if (ClassFileFilter.isNotClassFile(entry)) {
                        filtered.add(entry);
                    }
                }

                ArrayList<PathRef> relativeEntries = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(filtered, 10));
                for (PathRef entry : filtered) {
                    String prefixPath = prefix.bytes.utf8();
                    // Maps a backing entry back into this file system: StringsKt.U is applied to
                    // the entry text with the prefix text, backslashes become forward slashes, and
                    // the result is resolved under ROOT.
                    String entryPath = StringsKt.U(entry.bytes.utf8(), prefixPath).replace('\\', '/');
                    relativeEntries.add(ROOT.resolve(entryPath));
                }

                CollectionUtils2.addAllInto(allPaths, relativeEntries);

                found = true;
            } catch (IOException ignore) {
            }
        }

        if (found) {
            return CollectionsKt.r0(allPaths);
        }

        // Reached only when no root listed successfully, including when the root list is empty.
        MultiTypeHelper.throwFileNotFound(pathRef, "file not found: ");
        return null;
    }

    @Override
    public final FileMetadata metadataOrNull(PathRef pathRef) throws IOException {
        pathRef.getClass();

        // A rejected name skips the root loop and yields null, as if the file did not exist.
        if (ClassFileFilter.isNotClassFile(pathRef)) {
            PathRef path = PathUtil.resolve(ROOT, pathRef, true);
            String relativePath = path.relativeTo(ROOT).bytes.utf8();

            // Roots are tried in list order and the first non-null metadata wins, so an earlier
            // root shadows the same path in later ones.
            for (Pair pair : (List<Pair>) roots$delegate.getValue()) {
                DecodeOptions fileSystem = (DecodeOptions) pair.getFirst();
                PathRef prefix = (PathRef) pair.getSecond();
                FileMetadata metadata = fileSystem.metadataOrNull(prefix.resolve(relativePath));
                if (metadata == null) {
                    continue;
                }
                return metadata;
            }
        }
        return null;
    }

    @Override
    public final FileHandle openReadOnly(PathRef pathRef) throws IOException {
        pathRef.getClass();

        if (ClassFileFilter.isNotClassFile(pathRef)) {
            PathRef path = PathUtil.resolve(ROOT, pathRef, true);
            String relativePath = path.relativeTo(ROOT).bytes.utf8();

            // Only FileNotFoundException moves on to the next root; any other IOException from a
            // backing file system propagates to the caller.
            for (Pair pair : (List<Pair>) roots$delegate.getValue()) {
                DecodeOptions fileSystem = (DecodeOptions) pair.getFirst();
                PathRef prefix = (PathRef) pair.getSecond();

                try {
                    return fileSystem.openReadOnly(prefix.resolve(relativePath));
                } catch (FileNotFoundException ignore) {
                }
            }
        }

        // Reached for rejected names and when every root reported the file as not found.
        MultiTypeHelper.throwFileNotFound(pathRef, "file not found: ");
        return null;
    }

    @Override
    public final Sink sink(PathRef pathRef, boolean z) throws IOException {
        pathRef.getClass();
        // All five write operations reject the call after the null check, so nothing is ever
        // written.
        throw new IOException(this + " is read-only");
    }

    @Override
    public final Source source(PathRef pathRef) throws IOException {
        pathRef.getClass();

        if (ClassFileFilter.isNotClassFile(pathRef)) {
            // Unlike the other lookups this resolves with false as the last argument and goes
            // straight to the class loader, so the roots play no part.
            PathRef path = PathUtil.resolve(ROOT, pathRef, false);
            String relativePath = path.relativeTo(ROOT).bytes.utf8();

            // The ROOT-relative string is used as the resource name; a null result falls through
            // to the not-found error.
            URL classResource = classLoader.getResource(relativePath);
            if (classResource != null) {
                URLConnection connection = classResource.openConnection();

                // Turning caches off makes the connection open its own jar file instead of reusing
                // a cached one shared with other connections to the same jar.
                if (connection instanceof JarURLConnection) {
                    ((JarURLConnection) connection).setUseCaches(false);
                }

                InputStream inputStream = connection.getInputStream();
                inputStream.getClass();
                return CommonHelpers.streamSource(inputStream);
            }
        }
        MultiTypeHelper.throwFileNotFound(pathRef, "file not found: ");
        return null;
    }

    @Override
    public final Sink appendingSink(PathRef pathRef) throws IOException {
        pathRef.getClass();
        throw new IOException(this + " is read-only");
    }

    @Override
    public final void atomicMove(PathRef pathRef, PathRef pathRef2) throws IOException {
        pathRef.getClass();
        pathRef2.getClass();
        throw new IOException(this + " is read-only");
    }

    @Override
    public final void createDirectory(PathRef pathRef) throws IOException {
        pathRef.getClass();
        throw new IOException(this + " is read-only");
    }

    @Override
    public final void delete(PathRef pathRef) throws IOException {
        pathRef.getClass();
        throw new IOException(this + " is read-only");
    }

    public static final class ClassFileFilter {

        public static boolean isNotClassFile(PathRef pathRef) {
            return !kotlin.text.c.m(pathRef.name(), ".class", true);
        }
    }

    static {
        String separator = PathRef.SEPARATOR;
        ROOT = PathRef.Companion.of("/");
    }
}
