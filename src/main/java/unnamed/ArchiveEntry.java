/*
 * Holds the metadata for one archive entry: a file reference, directory flag, comment, compressed
 * size, CRC, modification and creation times, compression method and offset, plus a list of extra
 * fields that starts empty. The bitmask constructor fills in defaults and then delegates to the
 * main constructor, which passes file and comment to a not-null check.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ArchiveEntry {

    public final FileRef file;
    public final boolean directory;
    public final String comment;
    public final long compressedSize;
    public final long crc;
    public final long lastModified;
    public final int method;
    public final Long createdTime;
    public final long offset;
    public final List extraFields;

    public ArchiveEntry(FileRef file, boolean directory, String comment, long compressedSize, long crc, long lastModified, int method, Long createdTime, long offset) {
        ParamChecks.checkNotNullParameter(file, "canonicalPath");
        ParamChecks.checkNotNullParameter(comment, "comment");
        this.file = file;
        this.directory = directory;
        this.comment = comment;
        this.compressedSize = compressedSize;
        this.crc = crc;
        this.lastModified = lastModified;
        this.method = method;
        this.createdTime = createdTime;
        this.offset = offset;
        // Each entry gets its own list, so extra fields added through extraFields() go to this
        // entry alone; the field is final but the list stays mutable.
        this.extraFields = new ArrayList<>();
    }

    // Bits in i mark arguments that take their default values.
    public ArchiveEntry(FileRef file, boolean directory, String comment, long compressedSize, long crc, long lastModified, int method, Long createdTime, long offset, int i, DefaultMarker marker) {
        // Bit 1 is never tested, so file always passes through; e.g. i = 8 | 16 = 24 sets
        // compressedSize and crc to -1 and keeps every other argument as given.
        this(file, (i & 2) != 0 ? false : directory, (i & 4) != 0 ? "" : comment, (i & 8) != 0 ? -1L : compressedSize, (i & 16) != 0 ? -1L : crc, (i & 32) != 0 ? -1L : lastModified, (i & 64) != 0 ? -1 : method, (i & 128) != 0 ? null : createdTime, (i & 256) != 0 ? -1L : offset);
    }

    public final FileRef file() {
        return this.file;
    }

    public final long crc() {
        return this.crc;
    }

    public final long offset() {
        return this.offset;
    }

    public final Long createdTime() {
        return this.createdTime;
    }

    public final boolean directory() {
        return this.directory;
    }

    public final List extraFields() {
        return this.extraFields;
    }
}
