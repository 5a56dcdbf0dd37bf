/*
 * Copies six file-related references from a mutable Builder into final fields, so a builder filled
 * field by field yields a fixed configuration; DiskEntry pairs a File with an order source.
 */
package unnamed;

import java.io.File;

public final class CacheConfig {
    public final File backupFile;
    public final DiskEntry entry;
    public final File journalFile;
    public final File lockFile;
    public final File tempFile;
    public final File dirtyFile;

    /**
     * Fields left unset on the builder stay null here, since nothing is checked.
     */
    public CacheConfig(Builder builder) {
        this.entry = builder.entry;
        this.journalFile = builder.journalFile;
        this.backupFile = builder.backupFile;
        this.tempFile = builder.tempFile;
        this.dirtyFile = builder.dirtyFile;
        this.lockFile = builder.lockFile;
    }

    public static final class Builder {
        public DiskEntry entry;
        public File journalFile;
        public File backupFile;
        public File tempFile;
        public File dirtyFile;
        public File lockFile;
    }

    public static final class DiskEntry {
        public final File file;
        public final CartLine.Order source;

        /**
         * The DefaultOrder argument is stored under the wider CartLine.Order type.
         */
        public DiskEntry(File file, DefaultOrder defaultOrder) {
            this.file = file;
            this.source = defaultOrder;
        }
    }
}
