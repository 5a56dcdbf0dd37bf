/*
 * Implements file metadata lookup and atomic move through java.nio.file. Each PathRef is first
 * converted to a Path from its UTF-8 bytes. metadataOrNull reads basic attributes without
 * following links and maps them into FileMetadata, with zero timestamps turned into null.
 * atomicMove converts NIO failures into FileNotFoundException or a failure message.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.FileSystemException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.FileTime;

public final class NioSystemFileSystem extends BaseFileSystem {

    @Override
    public final FileMetadata metadataOrNull(PathRef pathRef) throws IOException {
        pathRef.getClass();
        Path path2 = Paths.get(pathRef.bytes.utf8());
        path2.getClass();
        BasicFileAttributes basicFileAttributes = null;
        try {
            // NOFOLLOW_LINKS makes a symlink report its own attributes. Any FileSystemException,
            // such as a missing file, leaves the attributes null, so the method returns null.
            basicFileAttributes = Files.readAttributes(path2, BasicFileAttributes.class, LinkOption.NOFOLLOW_LINKS);
        } catch (FileSystemException e) {
        }
        if (basicFileAttributes == null) {
            return null;
        }
        // The link target is read only when the entry itself is a symbolic link, and it becomes
        // the symlinkTarget PathRef.
        Path isSymbolicLink = basicFileAttributes.isSymbolicLink() ? Files.readSymbolicLink(path2) : null;
        boolean isRegularFile = basicFileAttributes.isRegularFile();
        boolean isDirectory = basicFileAttributes.isDirectory();
        PathRef pathRef2 = isSymbolicLink != null ? PathRef.Companion.get(isSymbolicLink.toString()) : null;
        // The size is always boxed, even for directories and links.
        Long sizeOrNull = Long.valueOf(basicFileAttributes.size());
        FileTime creationTime = basicFileAttributes.creationTime();
        Long valueOf = creationTime != null ? toMillisOrNull(creationTime) : null;
        FileTime lastModifiedTime = basicFileAttributes.lastModifiedTime();
        Long valueOf2 = lastModifiedTime != null ? toMillisOrNull(lastModifiedTime) : null;
        FileTime lastAccessTime = basicFileAttributes.lastAccessTime();
        return new FileMetadata(isRegularFile, isDirectory, pathRef2, sizeOrNull, valueOf, valueOf2, lastAccessTime != null ? toMillisOrNull(lastAccessTime) : null);
    }

    @Override
    public final void atomicMove(PathRef pathRef, PathRef pathRef2) throws IOException {
        pathRef.getClass();
        pathRef2.getClass();
        try {
            Path path2 = Paths.get(pathRef.bytes.utf8());
            path2.getClass();
            Path path4 = Paths.get(pathRef2.bytes.utf8());
            path4.getClass();
            // REPLACE_EXISTING overwrites an existing target, and ATOMIC_MOVE makes the rename
            // all-or-nothing.
            Files.move(path2, path4, StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
        } catch (NoSuchFileException e) {
            // A missing source or target directory surfaces as FileNotFoundException carrying the
            // NIO message.
            throw new FileNotFoundException(e.getMessage());
        } catch (UnsupportedOperationException e2) {
            // Thrown by Files.move when the file system cannot perform an atomic move.
            CharSeparatedJoiner.fail("atomic move not supported");
        }
    }

    @Override
    public final String toString() {
        return "NioSystemFileSystem";
    }

    // A zero timestamp means the value is unavailable
    public static Long toMillisOrNull(FileTime fileTime) {
        // For example, a time exactly at the epoch gives 0 and becomes null, while any other value
        // is boxed as-is.
        long millis = fileTime.toMillis();
        if (millis != 0) {
            return Long.valueOf(millis);
        }
        return null;
    }
}
