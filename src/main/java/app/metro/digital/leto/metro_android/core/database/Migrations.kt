/*
 * Defines Room schema migrations as objects, each moving the database from one version to the next
 * with raw SQL. Room runs the steps from the installed version upward in order, so each step
 * assumes the tables left by the one before. Tables whose columns or keys change are rebuilt:
 * create a temporary table, copy rows, drop the old one, then rename. The 8→9 step reads favorites
 * through a DAO taken from Koin and copies them into a new table.
 */
package app.metro.digital.leto.metro_android.core.database

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase.CONFLICT_REPLACE

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import app.metro.digital.leto.metro_android.kt.presentation.screens.favorites.data.room.FavoriteProductDao

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * This touches only the ServiceErrorLog table and stands apart from the MIGRATION_ chain. SQLite
 * needs a default when a NOT NULL column is added, so existing rows get the text curl.
 */
val SERVICE_LOGGER_MIGRATION_1_2 = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE ServiceErrorLog ADD COLUMN `curl` TEXT NOT NULL DEFAULT 'curl' ")
    }
}

val MIGRATION_1_2 = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // This is the new address layout with coordinates, more address parts and lastUsed. SQLite
        // cannot reshape columns in place, so the table is rebuilt.
        database.execSQL(
            "CREATE TABLE `tempAddresses` (" +
                    "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`latitude` DOUBLE, " +
                    "`longitude` DOUBLE, " +
                    "`fullAddress` TEXT, " +
                    "`city` TEXT, " +
                    "`street` TEXT, " +
                    "`building` TEXT, " +
                    "`block` TEXT, " +
                    "`entrance` TEXT, " +
                    "`doorPhone` TEXT, " +
                    "`floor` TEXT, " +
                    "`flatNumber` TEXT, " +
                    "`comments` TEXT, " +
                    "`lastUsed` INTEGER)"
        )
        // Only id, city, street and building carry over. Every other column of existing addresses
        // starts as NULL, and ids keep their old values.
        database.execSQL(
            "INSERT INTO `tempAddresses` (`id`, `city`, `street`, `building`) " +
                    "SELECT `id`, `city`, `street`, `building` FROM `savedAddresses`"
        )
        // The old table must be dropped before the rename, otherwise the name savedAddresses would
        // still be taken.
        database.execSQL("DROP TABLE `savedAddresses`")
        database.execSQL("ALTER TABLE `tempAddresses` RENAME TO `savedAddresses`")
        // IF NOT EXISTS keeps this statement from failing when a Basket table is already present.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `Basket` (`basketId` INTEGER NOT NULL, " +
                    "`totalCost` DOUBLE NOT NULL, PRIMARY KEY(`basketId`))"
        )
    }
}

val MIGRATION_2_3 = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Products is keyed only by eshopProductId, so each product has one row whatever its
        // basketId.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `Products` (`eshopProductId` INTEGER NOT NULL, " +
                    "`basketId` INTEGER NOT NULL, " +
                    "`article` INTEGER, " +
                    "`count` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`eshopProductId`))"
        )
        // Basket is rebuilt so basketId may be NULL. As an INTEGER PRIMARY KEY it aliases the
        // rowid, so inserting NULL yields a generated id.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `BasketTmp` (`basketId` INTEGER, " +
                    "`totalCost` DOUBLE NOT NULL, " +
                    "PRIMARY KEY(`basketId`))"
        )
        // Every basket row is copied before the old table is dropped, so none are lost.
        database.execSQL("INSERT INTO `BasketTmp` (`basketId`, `totalCost`) SELECT `basketId`, `totalCost` FROM `Basket`")
        database.execSQL("DROP TABLE `Basket`")
        database.execSQL("ALTER TABLE `BasketTmp` RENAME TO `Basket`")
    }
}

val MIGRATION_3_4 = object : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // FaqChild is keyed by faq_id, so each faq id holds at most one child row. Its
        // element_list column holds the elements as text.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `Faq` " +
                    "(`faqs` TEXT NOT NULL, " + "`id` INTEGER, " + "`title` TEXT, " +
                    "`createdAt` TEXT, " + "`updatedAt` TEXT, " + "PRIMARY KEY(`id`))"
        )
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `FaqChild` " +
                    "(`title` TEXT NOT NULL, `faq_id` INTEGER, " +
                    "`element_list` TEXT NOT NULL, PRIMARY KEY(`faq_id`))"
        )
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `FaqChildElement` " +
                    "(`id` TEXT NOT NULL, " + "`type` TEXT NOT NULL, " + "`value` TEXT NOT NULL, " +
                    "`action` TEXT, " + "`resolution` TEXT, " + "PRIMARY KEY(`id`))"
        )
    }
}

val MIGRATION_4_5 = object : Migration(4, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The column is nullable with no default, so existing addresses read NULL for district.
        database.execSQL("ALTER TABLE savedAddresses ADD COLUMN district TEXT")

    }
}

val MIGRATION_5_6 = object : Migration(5, 6) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Existing products read isAvailable as 0 until they are updated.
        database.execSQL("ALTER TABLE Products ADD COLUMN isAvailable INTEGER NOT NULL DEFAULT 0")
    }
}

val MIGRATION_6_7: Migration = object : Migration(6, 7), KoinComponent {
    private val DEFAULT_ID = 1

    override fun migrate(database: SupportSQLiteDatabase) {
        // User, OAuthToken and InstamartToken each use an id the caller supplies, with no
        // AUTOINCREMENT.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `User` (" +
                    "`id` INTEGER NOT NULL," +
                    " `phone` TEXT NOT NULL," +
                    " `firstName` TEXT," +
                    " `lastName` TEXT," +
                    " `birthday` TEXT," +
                    " `email` TEXT," +
                    " `card` TEXT," +
                    " `cardHolderId` TEXT," +
                    " `branchId` INTEGER," +
                    " `custNo` TEXT," +
                    " `isCompany` INTEGER NOT NULL," +
                    " `customerBlockingReasonCd` TEXT, " +
                    "PRIMARY KEY(`id`))"
        )
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `OAuthToken` (" +
                    "`id` INTEGER NOT NULL," +
                    " `accessToken` TEXT," +
                    " `tokenType` TEXT," +
                    " `createdAt` INTEGER," +
                    " PRIMARY KEY(`id`))"
        )
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `InstamartToken` (" +
                    "`id` INTEGER NOT NULL," +
                    "`accessToken` TEXT, " +
                    "PRIMARY KEY(`id`))"
        )
    }
}

val MIGRATION_7_8 = object : Migration(7, 8) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The column is nullable, so an existing user row gets NULL for userType.
        database.execSQL("ALTER TABLE `User` ADD COLUMN `userType` TEXT")
    }
}

val MIGRATION_8_9: Migration = object : Migration(8, 9), KoinComponent {
    // This is resolved from Koin when the object is created, which happens when these top-level
    // migration values are initialized. Koin must therefore be started before any of them is read.
    private val favoriteProductDao: FavoriteProductDao = get()

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `FavoriteProduct` (" +
                    "`id` INTEGER NOT NULL," +
                    "`article` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`id`))"
        )
        // All old favorites are read first and then written row by row into the new table within
        // this migration.
        val oldFavorites = favoriteProductDao.getAllForMigration()
        // One ContentValues is reused and cleared after each insert, so no value from one favorite
        // carries into the next.
        val cv = ContentValues()
        for (favorite in oldFavorites) {
            cv.put("id", favorite.uid)
            cv.put("article", favorite.productArticle)
            // With CONFLICT_REPLACE, duplicate ids overwrite each other. For example, two
            // favorites with uid 5 and articles 100 then 200 leave one row with article 200.
            database.insert("FavoriteProduct", CONFLICT_REPLACE, cv)
            cv.clear()
        }
        // The old store is cleared only after every insert; if an insert throws, this line is
        // never reached.
        favoriteProductDao.clearAfterMigration()
    }
}

val MIGRATION_9_10: Migration = object : Migration(9, 10), KoinComponent {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Nested shop data is stored flat in prefixed columns, such as director_, contacts_,
        // services_ and coordinates_.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `Shops` (" +
                    "`id` INTEGER NOT NULL," +
                    "`storeId` INTEGER," +
                    "`name` TEXT," +
                    "`address` TEXT," +
                    "`work_mode` TEXT," +
                    "`city` TEXT," +
                    "`region` TEXT," +
                    "`site_key` TEXT," +
                    "`market_pick_up` INTEGER," +
                    "`instamart_shop_id` INTEGER," +
                    "`director_name` TEXT," +
                    "`director_email` TEXT," +
                    "`director_phone` TEXT," +
                    "`contacts_phone` TEXT," +
                    "`contacts_email` TEXT," +
                    "`contacts_orders` TEXT," +
                    "`contacts_masterclasses` TEXT," +
                    "`services_atm` TEXT," +
                    "`services_cafe` TEXT," +
                    "`services_car_park` TEXT," +
                    "`services_credit` TEXT," +
                    "`services_delivery` TEXT," +
                    "`services_nursery` TEXT," +
                    "`services_payment_by_credit_card` TEXT," +
                    "`services_pharmacy` TEXT," +
                    "`services_restaurant` TEXT," +
                    "`services_storage` TEXT," +
                    "`services_terminal` TEXT," +
                    "`services_wifi` TEXT," +
                    "`coordinates_latitude` REAL," +
                    "`coordinates_longitude` REAL," +
                    "PRIMARY KEY(`id`))"
        )
        // value is the primary key, so each suggestion text is stored once and an insert of the
        // same text conflicts.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `Suggestions` (" +
                    "`value` TEXT NOT NULL, `created` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`value`))"
        )
        // The Coupons table made here is dropped again by the 11→12 step.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `Coupons` (" +
                    "`id` INTEGER NOT NULL," +
                    "`name` TEXT," +
                    "`description` TEXT," +
                    "`discount` INTEGER," +
                    "`image` TEXT," +
                    "`barcode` TEXT," +
                    "`disclaimer` TEXT," +
                    "`health_warning` INTEGER," +
                    "`barcode_image` TEXT," +
                    "`start_date` TEXT," +
                    "`end_date` TEXT," +
                    "`issued` INTEGER," +
                    "`info_date_get_data` INTEGER," +
                    "PRIMARY KEY(`id`))"
        )
    }
}

val MIGRATION_10_11 = object : Migration(10, 11) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Columns marked not null with no default must be given on every insert. Only the flag
        // columns default to 0.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `CreditCard` (" +
                    "`credit_card_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                    "`isActive` INTEGER not null default 0," +
                    "`cardholder_id` TEXT not null," +
                    "`authPersonLastName` TEXT not null," +
                    "`authPersonFirstName` TEXT not null," +
                    "`mobilePhoneNo` TEXT not null," +
                    "`emailAddress` TEXT not null," +
                    "`barcode` TEXT not null," +
                    "`custFirstName` TEXT not null," +
                    "`custLastName` TEXT not null," +
                    "`totalCashback` DOUBLE not null," +
                    "`total\u0421oupons` INTEGER not null," +
                    "`isCompany` INTEGER not null default 0," +
                    "`isDeletable` INTEGER not null default 0)"
        )

        // Added right after the create statement, isFocused becomes the last column and defaults
        // to 0.
        database.execSQL("ALTER TABLE `CreditCard` ADD COLUMN `isFocused` INTEGER not null default 0")
    }
}

val MIGRATION_11_12: Migration = object : Migration(11, 12), KoinComponent {
    override fun migrate(database: SupportSQLiteDatabase) {
        // This needs the Coupons table from the 9→10 step. With no IF EXISTS, the statement fails
        // if that table is missing.
        database.execSQL("DROP TABLE 'Coupons'")
    }
}
