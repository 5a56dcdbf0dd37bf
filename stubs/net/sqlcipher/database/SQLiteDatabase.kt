// Stand-in for SQLCipher for Android (net.zetetic:android-database-sqlcipher, package net.sqlcipher): its native
// library cannot load on the JVM under Robolectric. Only the members this program calls. It opens database files
// with the framework's SQLite and does not encrypt: keys are accepted and ignored, so the files stay plain SQLite.
package net.sqlcipher.database

import android.content.Context

class SQLiteDatabase private constructor(private val database: android.database.sqlite.SQLiteDatabase) {

    /** Only named by the open call's signature; this stand-in takes none. */
    interface CursorFactory

    var version: Int
        get() = database.version
        set(value) {
            database.version = value
        }

    fun execSQL(sql: String, bindArgs: Array<Any?>) = database.execSQL(sql, bindArgs)

    /** Runs a statement that may return rows (as SELECT sqlcipher_export(...) does), reading its first row. */
    fun rawExecSQL(sql: String) {
        database.rawQuery(sql, null).use { it.moveToFirst() }
    }

    fun close() = database.close()

    companion object {
        const val OPEN_READWRITE = android.database.sqlite.SQLiteDatabase.OPEN_READWRITE

        /** The framework's SQLite needs no native library of its own. */
        @JvmStatic
        fun loadLibs(context: Context) = Unit

        @JvmStatic
        fun openDatabase(path: String, password: String, factory: CursorFactory?, flags: Int): SQLiteDatabase =
            SQLiteDatabase(android.database.sqlite.SQLiteDatabase.openDatabase(path, null, flags))

        /** The key bytes of a passphrase: its characters in UTF-8. */
        @JvmStatic
        fun getBytes(data: CharArray): ByteArray = String(data).toByteArray(Charsets.UTF_8)
    }
}
