// Stand-in for SQLCipher for Android (net.zetetic:android-database-sqlcipher, package net.sqlcipher): its native
// library cannot load on the JVM under Robolectric. Room's open helper factory: it hands Room the framework's
// SQLite open helper and ignores the key, so the database file is not encrypted.
package net.sqlcipher.database

import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

class SupportFactory(private val passphrase: ByteArray) : SupportSQLiteOpenHelper.Factory {

    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper =
        FrameworkSQLiteOpenHelperFactory().create(configuration)
}
