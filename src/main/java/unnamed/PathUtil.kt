/*
 * Splits, joins and normalizes file paths held as byte strings, accepting both '/' and '\'
 * separators as well as drive-letter and UNC roots. resolve returns a rooted child unchanged.
 * Otherwise it joins parent and child with a separator and passes the bytes to normalize.
 * normalize consumes its input buffer: it first copies any root, then collects the parts between
 * separators, dropping "." and, when asked, cancelling ".." against earlier parts. The shared
 * ByteString constants are compared by value throughout.
 */
package unnamed

import okio.Buffer
import okio.ByteString

object PathUtil {
    @JvmField val SLASH: ByteString

    @JvmField val BACKSLASH: ByteString

    @JvmField val SLASHES: ByteString

    @JvmField val DOT: ByteString

    @JvmField val DOT_DOT: ByteString

    init {
        SLASH = ByteString.a.c("/")
        BACKSLASH = ByteString.a.c("\\")
        SLASHES = ByteString.a.c("/\\")
        DOT = ByteString.a.c(".")
        DOT_DOT = ByteString.a.c("..")
    }

    /** Length of the root of [path], or -1 if it has none. */
    @JvmStatic
    fun rootLength(path: PathRef): Int {
        val bytes: ByteString = path.bytes
        // An empty path has no root and gives -1.
        if (bytes.m() != 0) {
            if (bytes.v(0) != '/'.code.toByte()) {
                if (bytes.v(0) != '\\'.code.toByte()) {
                    // Drive letter root such as "C:\"
                    if (bytes.m() > 2 && bytes.v(1) == ':'.code.toByte() && bytes.v(2) == '\\'.code.toByte()) {
                        val drive: Char = bytes.v(0).toInt().toChar()
                        if (drive in 'a'..'z' || drive in 'A'..'Z') {
                            return 3
                        }
                    }
                    return -1
                }
                // UNC root such as "\\server\"
                if (bytes.m() > 2 && bytes.v(1) == '\\'.code.toByte()) {
                    val uncRootEnd: Int = bytes.s(2, BACKSLASH.u())
                    if (uncRootEnd == -1) {
                        return bytes.m()
                    }
                    return uncRootEnd
                }
            }
            // A leading '/' gives 1, and so does a leading backslash that does not start a UNC
            // root. For example, "/usr" gives 1.
            return 1
        }
        return -1
    }

    @JvmStatic
    fun resolve(path: PathRef, child: PathRef, normalize: Boolean): PathRef {
        // A child with its own root or drive replaces the parent, so resolving "/b" against "a"
        // gives "/b".
        if (rootLength(child) != -1 || child.drive != null) {
            return child
        }
        // The parent's separator wins, then the child's, then PathRef.SEPARATOR. For example,
        // "a\b" joined with "c" uses a backslash.
        val separator: ByteString? = separatorOf(path)
            ?: separatorOf(child)
            ?: separatorFor(PathRef.SEPARATOR)
        val buffer = Buffer()
        buffer.l0(path.bytes)
        // No separator is inserted after an empty parent, so the joined path does not become
        // rooted by accident.
        if (buffer.b_3 > 0L) {
            buffer.l0(separator!!)
        }
        buffer.l0(child.bytes)
        return normalize(buffer, normalize)
    }

    /** The separator used in [path], or null if it contains none. */
    @JvmStatic
    fun separatorOf(path: PathRef): ByteString? {
        if (ByteString.t(path.bytes, SLASH) != -1) {
            return SLASH
        }
        if (ByteString.t(path.bytes, BACKSLASH) != -1) {
            return BACKSLASH
        }
        return null
    }

    /** Reads a path from [buffer], dropping "." parts and, if [normalizeParts], resolving ".." parts. */
    @JvmStatic
    fun normalize(buffer: Buffer, normalizeParts: Boolean): PathRef {
        val result = Buffer()
        var separator: ByteString? = null
        var leadingSlashCount = 0
        // All leading separators are consumed and counted, and the first one read fixes the
        // separator for the whole result.
        while (buffer.c0(0L, SLASH) || buffer.c0(0L, BACKSLASH)) {
            val readByte: Byte = buffer.readByte()
            if (separator == null) {
                separator = separatorFor(readByte)
            }
            leadingSlashCount++
        }
        // Two or more leading backslashes keep a two-backslash UNC prefix. Any other run of
        // leading separators collapses to one, so "//a" becomes "/a".
        val windowsUncPath: Boolean = leadingSlashCount >= 2 && separator == BACKSLASH
        if (windowsUncPath) {
            result.l0(separator!!)
            result.l0(separator)
        } else if (leadingSlashCount > 0) {
            result.l0(separator!!)
        } else {
            val limit: Long = buffer.P(SLASHES)
            if (separator == null) {
                separator = if (limit == -1L) {
                    separatorFor(PathRef.SEPARATOR)
                } else {
                    separatorFor(buffer.E(limit))
                }
            }
            // Keep a leading drive letter such as "C:" or "C:\"
            if (separator == BACKSLASH && buffer.b_3 >= 2L && buffer.E(1L) == ':'.code.toByte()) {
                val drive: Char = buffer.E(0L).toInt().toChar()
                if (drive in 'a'..'z' || drive in 'A'..'Z') {
                    if (limit == 2L) {
                        result.write(buffer, 3L)
                    } else {
                        result.write(buffer, 2L)
                    }
                }
            }
        }
        // Any root written so far, including a bare "C:", makes the path count as absolute.
        val absolute: Boolean = result.b_3 > 0L
        val parts = ArrayList<ByteString>()
        while (!buffer.l()) {
            val limit: Long = buffer.P(SLASHES)
            val part: ByteString
            if (limit == -1L) {
                part = buffer.w0(buffer.b_3)
            } else {
                part = buffer.w0(limit)
                buffer.readByte()
            }
            if (part == DOT_DOT) {
                // A ".." directly under an absolute root is discarded, so "/.." normalizes to "/".
                if (absolute && parts.isEmpty()) {
                    continue
                }
                // With normalizeParts set, "a/b/../c" becomes "a/c". A relative path keeps a
                // leading "..", and a ".." after another "..", so "a/../.." becomes "..".
                if (normalizeParts && (absolute || parts.isNotEmpty() && parts.last() != DOT_DOT)) {
                    // On a UNC path the first part, the server name, is never removed by "..".
                    if (windowsUncPath && parts.size == 1 || parts.isEmpty()) {
                        continue
                    }
                    parts.removeAt(parts.size - 1)
                    continue
                }
                parts.add(part)
                continue
            }
            if (part != DOT && part != ByteString.d) {
                parts.add(part)
            }
        }
        for (index in 0 until parts.size) {
            if (index > 0) {
                result.l0(separator!!)
            }
            result.l0(parts[index])
        }
        // An empty result becomes ".", so "a/.." normalizes to ".".
        if (result.b_3 == 0L) {
            result.l0(DOT)
        }
        return PathRef(result.w0(result.b_3))
    }

    @JvmStatic
    fun separatorFor(b: Byte): ByteString? {
        if (b != '/'.code.toByte()) {
            if (b == '\\'.code.toByte()) {
                return BACKSLASH
            }
            // Any byte other than '/' or '\' is passed to Checks.illegalArgument.
            Checks.illegalArgument("not a directory separator: $b")
            return null
        }
        return SLASH
    }

    @JvmStatic
    fun separatorFor(absolutePath: String): ByteString? {
        if (absolutePath == "/") {
            return SLASH
        }
        if (absolutePath == "\\") {
            return BACKSLASH
        }
        Checks.illegalArgument("not a directory separator: $absolutePath")
        return null
    }
}
