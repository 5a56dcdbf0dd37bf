package app.metro.digital.leto.metro_android.core.database

import android.content.Context
import net.sqlcipher.database.SQLiteDatabase
import java.io.File

/**
 * Tells whether a database file is still plain SQLite, and converts a plain one into a
 * SQLCipher-encrypted file under the same name.
 */
object SQLCipherUtils {

    enum class State { DOES_NOT_EXIST, UNENCRYPTED, ENCRYPTED }

    /** Every plain SQLite file starts with this header; an encrypted file's first bytes are its salt. */
    private val PLAIN_HEADER = "SQLite format 3\u0000".toByteArray(Charsets.US_ASCII)

    fun getDatabaseState(context: Context, dbName: String): State {
        val file = context.getDatabasePath(dbName)
        if (!file.exists()) return State.DOES_NOT_EXIST
        val header = ByteArray(PLAIN_HEADER.size)
        val read = file.inputStream().use { it.read(header) }
        return if (read == header.size && header.contentEquals(PLAIN_HEADER)) State.UNENCRYPTED else State.ENCRYPTED
    }

    /**
     * Exports the plain database into an encrypted copy keyed with [passphrase], keeps its schema
     * version, then puts the copy in the original's place.
     */
    fun encrypt(context: Context, dbName: String, passphrase: CharArray) {
        val original = context.getDatabasePath(dbName)
        val encrypted = File(original.parentFile, "$dbName-encrypting")
        encrypted.delete()
        SQLiteDatabase.loadLibs(context)
        val database = SQLiteDatabase.openDatabase(original.path, "", null, SQLiteDatabase.OPEN_READWRITE)
        val version = try {
            database.execSQL("ATTACH DATABASE ? AS encrypted KEY ?", arrayOf<Any?>(encrypted.path, String(passphrase)))
            database.rawExecSQL("SELECT sqlcipher_export('encrypted')")
            database.execSQL("DETACH DATABASE encrypted", emptyArray<Any?>())
            database.version
        } finally {
            database.close()
        }
        val copy = SQLiteDatabase.openDatabase(encrypted.path, String(passphrase), null, SQLiteDatabase.OPEN_READWRITE)
        try {
            copy.version = version
        } finally {
            copy.close()
        }
        if (!original.delete() || !encrypted.renameTo(original)) {
            throw IllegalStateException("could not replace $dbName with its encrypted copy")
        }
    }
}
