/*
 * Pairs a file with a name, and hashCode combines both fields, consistent with equals.
 */
package unnamed

import java.io.File

data class FileAttachment(val file: File, val fileName: String) {
    override fun hashCode(): Int = fileName.hashCode() * 31 + file.hashCode()

    override fun toString(): String = "FileAttachment(fileName=$fileName, file=$file)"
}
