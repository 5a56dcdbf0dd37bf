/*
 * Creates, drops and checks the SQLite tables of a Room database that is tied to a
 * MainDataBase_Impl. Method a runs CREATE TABLE IF NOT EXISTS for eleven app tables and for
 * room_master_table, then writes an identity hash into room_master_table. Method b drops the same
 * eleven app tables. Method d turns on foreign keys and then hands the connection to the database
 * object kept in the only field. Method g builds each table's expected layout in code, compares it
 * with the layout that read returns for that table name, and stops at the first difference. The
 * CREATE statements, the DROP list and the layouts in g describe the same tables, so a change to
 * one of them must be made in all three.
 */
package unnamed;

import app.metro.digital.leto.metro_android.core.database.MainDataBase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

/**
 * Subclass of androidx.room.m whose overridden one-letter methods each receive a
 * DatabaseConnection. The database reference passed to the constructor is the only state it holds.
 */
public final class RoomSchemaCallback extends androidx.room.m {
    /**
     * Only d reads this field, to call internalInitInvalidationTracker. No other method here
     * touches it.
     */
    public final MainDataBase_Impl database;

    /**
     * The first string given to super is the same text that a writes into room_master_table, so
     * these two copies must stay equal. The integer and the second string are passed on unchanged.
     */
    public RoomSchemaCallback(MainDataBase_Impl mainDataBase_Impl) {
        this.database = mainDataBase_Impl;
        super(21, "b268c4fa50faebe945ab5c18dd8a8398", "3797551294129b2073c88771851da058");
    }

    // Creates all tables and stores the identity hash.
    @Override
    public final void a(DatabaseConnection databaseConnection) {
        // Each CREATE uses IF NOT EXISTS, so running it on a connection where the table already
        // exists leaves that table and its rows as they are instead of failing. Each column list
        // must match the layout built for that table in g, column by column, including type, NOT
        // NULL and primary key, or g reports that table as a mismatch.
        LocaleFormatter.execute(databaseConnection,
                "CREATE TABLE IF NOT EXISTS `Faq` (`faqs` TEXT NOT NULL, `id` INTEGER, `title` TEXT, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`id`))");
        LocaleFormatter.execute(databaseConnection,
                "CREATE TABLE IF NOT EXISTS `FaqChild` (`title` TEXT NOT NULL, `faq_id` INTEGER, `element_list` TEXT NOT NULL, PRIMARY KEY(`faq_id`))");
        // User's id is INTEGER NOT NULL with a separate PRIMARY KEY clause, and isCompany is its
        // only other NOT NULL column. The layout in g lists these same two columns as non-null.
        LocaleFormatter.execute(databaseConnection,
                "CREATE TABLE IF NOT EXISTS `User` (`id` INTEGER NOT NULL, `phone` TEXT NOT NULL, `firstName` TEXT, `lastName` TEXT, `birthday` TEXT, `email` TEXT, `card` TEXT, `cardHolderId` TEXT, `branchId` INTEGER, `custNo` TEXT, `isCompany` INTEGER NOT NULL, `customerBlockingReasonCd` TEXT, `userType` TEXT, PRIMARY KEY(`id`))");
        LocaleFormatter.execute(databaseConnection,
                "CREATE TABLE IF NOT EXISTS `FaqChildElement` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `value` TEXT NOT NULL, `action` TEXT, `resolution` TEXT, PRIMARY KEY(`id`))");
        LocaleFormatter.execute(databaseConnection,
                "CREATE TABLE IF NOT EXISTS `Shops` (`id` INTEGER NOT NULL, `storeId` INTEGER, `name` TEXT, `address` TEXT, `work_mode` TEXT, `city` TEXT, `market_pick_up` INTEGER, `director_name` TEXT, `director_email` TEXT, `director_phone` TEXT, `contacts_phone` TEXT, `contacts_email` TEXT, `services_atm` TEXT, `services_cafe` TEXT, `services_car_park` TEXT, `services_credit` TEXT, `services_delivery` TEXT, `services_electrocar_charge` TEXT, `services_nursery` TEXT, `services_payment_by_credit_card` TEXT, `services_pharmacy` TEXT, `services_restaurant` TEXT, `services_storage` TEXT, `services_terminal` TEXT, `services_wifi` TEXT, `coordinates_latitude` REAL, `coordinates_longitude` REAL, PRIMARY KEY(`id`))");
        LocaleFormatter.execute(databaseConnection,
                "CREATE TABLE IF NOT EXISTS `Suggestions` (`value` TEXT NOT NULL, `created` INTEGER NOT NULL, PRIMARY KEY(`value`))");
        // credit_card_id is the only AUTOINCREMENT key among these tables, so SQLite assigns it
        // when a row is inserted without one. One column name here carries a Unicode escape. g
        // uses the same escape, and both spellings must stay character for character identical.
        LocaleFormatter.execute(databaseConnection,
                "CREATE TABLE IF NOT EXISTS `CreditCard` (`credit_card_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isActive` INTEGER NOT NULL, `cardholder_id` TEXT NOT NULL, `authPersonLastName` TEXT NOT NULL, `authPersonFirstName` TEXT NOT NULL, `mobilePhoneNo` TEXT NOT NULL, `emailAddress` TEXT NOT NULL, `barcode` TEXT NOT NULL, `custFirstName` TEXT NOT NULL, `custLastName` TEXT NOT NULL, `totalCashback` REAL NOT NULL, `total\u0421oupons` INTEGER NOT NULL, `isCompany` INTEGER NOT NULL, `promoParticipation` TEXT NOT NULL, `isDeletable` INTEGER NOT NULL, `isFocused` INTEGER NOT NULL, `cardTypeCd` TEXT, `cardTypeDesc` TEXT)");
        LocaleFormatter.execute(databaseConnection,
                "CREATE TABLE IF NOT EXISTS `Coupons` (`id` INTEGER, `name` TEXT, `discount` INTEGER, `image` TEXT, `barcode` TEXT, `disclaimer` TEXT, `healthWarning` INTEGER, `barcodeImage` TEXT, `startDate` TEXT, `endDate` TEXT, `productGroups` TEXT, `usagesRemaining` INTEGER, `isIncludedInDm` INTEGER, `isDmCoupon` INTEGER NOT NULL, `dmText` TEXT, `dmDisclaimer` TEXT, `couponOrder` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        LocaleFormatter.execute(databaseConnection,
                "CREATE TABLE IF NOT EXISTS `MobileServices` (`slug` TEXT NOT NULL, `isActive` INTEGER, `content` TEXT, `bannerUrl` TEXT, PRIMARY KEY(`slug`))");
        LocaleFormatter.execute(databaseConnection,
                "CREATE TABLE IF NOT EXISTS `ShoppingLists` (`id` INTEGER NOT NULL, `hash` TEXT NOT NULL, `name` TEXT NOT NULL, `isActive` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, `isMaster` INTEGER NOT NULL, `isShared` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The composite key allows only one row per product per list, so a second insert of the
        // same pair collides on the key. ON DELETE CASCADE removes a list's entries when its
        // ShoppingLists row is deleted, but only while foreign key enforcement is on, which d
        // switches on.
        LocaleFormatter.execute(databaseConnection,
                "CREATE TABLE IF NOT EXISTS `ShoppingListEntries` (`shoppingListId` INTEGER NOT NULL, `productArticle` INTEGER NOT NULL, `quantity` INTEGER NOT NULL, PRIMARY KEY(`shoppingListId`, `productArticle`), FOREIGN KEY(`shoppingListId`) REFERENCES `ShoppingLists`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // room_master_table is created here but does not appear in b's drop list or in g's checks.
        LocaleFormatter.execute(databaseConnection,
                "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id keeps a single row, so running a again overwrites the
        // stored hash instead of adding a second row. The hash text must equal the first string
        // passed to super in the constructor.
        LocaleFormatter.execute(databaseConnection,
                "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b268c4fa50faebe945ab5c18dd8a8398')");
    }

    // Drops all tables.
    @Override
    public final void b(DatabaseConnection databaseConnection) {
        // Drops the same eleven tables that a creates, in the same order. room_master_table is not
        // dropped, so its stored hash survives. IF EXISTS turns each drop into a no-op when the
        // table is absent, so b can run on a partly built schema.
        LocaleFormatter.execute(databaseConnection, "DROP TABLE IF EXISTS `Faq`");
        LocaleFormatter.execute(databaseConnection, "DROP TABLE IF EXISTS `FaqChild`");
        LocaleFormatter.execute(databaseConnection, "DROP TABLE IF EXISTS `User`");
        LocaleFormatter.execute(databaseConnection, "DROP TABLE IF EXISTS `FaqChildElement`");
        LocaleFormatter.execute(databaseConnection, "DROP TABLE IF EXISTS `Shops`");
        LocaleFormatter.execute(databaseConnection, "DROP TABLE IF EXISTS `Suggestions`");
        LocaleFormatter.execute(databaseConnection, "DROP TABLE IF EXISTS `CreditCard`");
        LocaleFormatter.execute(databaseConnection, "DROP TABLE IF EXISTS `Coupons`");
        LocaleFormatter.execute(databaseConnection, "DROP TABLE IF EXISTS `MobileServices`");
        LocaleFormatter.execute(databaseConnection, "DROP TABLE IF EXISTS `ShoppingLists`");
        LocaleFormatter.execute(databaseConnection, "DROP TABLE IF EXISTS `ShoppingListEntries`");
    }

    /**
     * This override is left empty, as is e below, so neither step changes anything on the
     * connection.
     */
    @Override
    public final void c(DatabaseConnection databaseConnection) {
    }

    // Enables foreign keys and starts invalidation tracking when the database is opened.
    @Override
    public final void d(DatabaseConnection databaseConnection) {
        LocaleFormatter.execute(databaseConnection, "PRAGMA foreign_keys = ON");
        this.database.internalInitInvalidationTracker(databaseConnection);
    }

    @Override
    public final void e(DatabaseConnection databaseConnection) {
    }

    /**
     * Passes the connection straight to androidx.room.util.a.a and does nothing else.
     */
    @Override
    public final void f(DatabaseConnection databaseConnection) {
        androidx.room.util.a.a(databaseConnection);
    }

    // Compares each expected table layout with the one found in the database.
    @Override
    public final androidx.room.m.a g(DatabaseConnection databaseConnection) {
        // All eleven blocks follow one pattern. Each builds a LinkedHashMap of expected columns
        // keyed by column name, wraps it in a TableInfo together with a foreign key set and an
        // index set, and compares it with what read returns for the same table name. The first
        // mismatch returns at once with false and a message, so later tables are not checked in
        // that call.
        Map hashMap = new LinkedHashMap();

        // In each ColumnInfo, the first argument is the column's position in the primary key, or 0
        // when it is not part of the key. Then come the name, the declared type, a null fourth
        // argument, whether the column is NOT NULL, and a trailing 1 that every column here
        // shares. Faq's id is its primary key but was created without NOT NULL, so it is entered
        // as position 1 with false.
        hashMap.put("faqs", new TableInfo.ColumnInfo(0, "faqs", "TEXT", null, true, 1));
        hashMap.put("id", new TableInfo.ColumnInfo(1, "id", "INTEGER", null, false, 1));
        hashMap.put("title", new TableInfo.ColumnInfo(0, "title", "TEXT", null, false, 1));
        hashMap.put("createdAt", new TableInfo.ColumnInfo(0, "createdAt", "TEXT", null, false, 1));
        hashMap.put("updatedAt", new TableInfo.ColumnInfo(0, "updatedAt", "TEXT", null, false, 1));
        // Both sets are empty because the Faq CREATE statement declares no foreign keys and no
        // indices. Every table except ShoppingListEntries is built the same way.
        final TableInfo tableInfo = new TableInfo(
                "Faq", hashMap, new LinkedHashSet(), new LinkedHashSet());
        final TableInfo foundTableInfo = ((TableInfo.TableInfoReader) null).read(databaseConnection, "Faq");

        // The failure message is built from four pieces in order. The first is a label naming the
        // table and its entity class, which ends with the Expected header. Then come the expected
        // TableInfo, the Found header and the found TableInfo. For Faq the message begins with
        // Faq(, followed by the FaqEntity class name.
        if (!tableInfo.equals(foundTableInfo)) {
            return new androidx.room.m.a(
                    false,
                    MultiTypeHandler.concatFour(
                            "Faq(app.metro.digital.leto.metro_android.flow.profile.faq.data.db.model.FaqEntity).\n Expected:\n",
                            tableInfo,
                            "\n Found:\n",
                            foundTableInfo
                    )
            );
        }

        Map hashMap2 = new LinkedHashMap();

        hashMap2.put("title", new TableInfo.ColumnInfo(0, "title", "TEXT", null, true, 1));
        // faq_id is FaqChild's primary key and is entered as position 1 and nullable, because the
        // CREATE statement gives it no NOT NULL. title and element_list are the NOT NULL columns.
        hashMap2.put("faq_id", new TableInfo.ColumnInfo(1, "faq_id", "INTEGER", null, false, 1));
        hashMap2.put("element_list", new TableInfo.ColumnInfo(0, "element_list", "TEXT", null, true, 1));
        final TableInfo tableInfo2 = new TableInfo(
                "FaqChild", hashMap2, new LinkedHashSet(), new LinkedHashSet());
        final TableInfo foundTableInfo2 = ((TableInfo.TableInfoReader) null).read(databaseConnection, "FaqChild");

        if (!tableInfo2.equals(foundTableInfo2)) {
            return new androidx.room.m.a(
                    false,
                    MultiTypeHandler.concatFour(
                            "FaqChild(app.metro.digital.leto.metro_android.flow.profile.faq.data.db.model.FaqChildEntity).\n Expected:\n",
                            tableInfo2,
                            "\n Found:\n",
                            foundTableInfo2
                    )
            );
        }

        Map hashMap3 = new LinkedHashMap();

        // Unlike Faq's id, User's id is declared NOT NULL, so it is entered as position 1 with
        // true. isCompany is the only other column entered as true.
        hashMap3.put("id", new TableInfo.ColumnInfo(1, "id", "INTEGER", null, true, 1));
        hashMap3.put("phone", new TableInfo.ColumnInfo(0, "phone", "TEXT", null, true, 1));
        hashMap3.put("firstName", new TableInfo.ColumnInfo(0, "firstName", "TEXT", null, false, 1));
        hashMap3.put("lastName", new TableInfo.ColumnInfo(0, "lastName", "TEXT", null, false, 1));
        hashMap3.put("birthday", new TableInfo.ColumnInfo(0, "birthday", "TEXT", null, false, 1));
        hashMap3.put("email", new TableInfo.ColumnInfo(0, "email", "TEXT", null, false, 1));
        hashMap3.put("card", new TableInfo.ColumnInfo(0, "card", "TEXT", null, false, 1));
        hashMap3.put("cardHolderId", new TableInfo.ColumnInfo(0, "cardHolderId", "TEXT", null, false, 1));
        hashMap3.put("branchId", new TableInfo.ColumnInfo(0, "branchId", "INTEGER", null, false, 1));
        hashMap3.put("custNo", new TableInfo.ColumnInfo(0, "custNo", "TEXT", null, false, 1));
        hashMap3.put("isCompany", new TableInfo.ColumnInfo(0, "isCompany", "INTEGER", null, true, 1));
        hashMap3.put("customerBlockingReasonCd", new TableInfo.ColumnInfo(0, "customerBlockingReasonCd", "TEXT", null, false, 1));
        hashMap3.put("userType", new TableInfo.ColumnInfo(0, "userType", "TEXT", null, false, 1));
        final TableInfo tableInfo3 = new TableInfo(
                "User", hashMap3, new LinkedHashSet(), new LinkedHashSet());
        final TableInfo foundTableInfo3 = ((TableInfo.TableInfoReader) null).read(databaseConnection, "User");

        if (!tableInfo3.equals(foundTableInfo3)) {
            return new androidx.room.m.a(
                    false,
                    MultiTypeHandler.concatFour(
                            "User(app.metro.digital.leto.metro_android.user.data.db.UserEntity).\n Expected:\n",
                            tableInfo3,
                            "\n Found:\n",
                            foundTableInfo3
                    )
            );
        }

        Map hashMap4 = new LinkedHashMap();

        // A TEXT primary key is not filled in by SQLite the way an INTEGER PRIMARY KEY is, and it
        // is also NOT NULL, so every insert into FaqChildElement must supply id.
        hashMap4.put("id", new TableInfo.ColumnInfo(1, "id", "TEXT", null, true, 1));
        hashMap4.put("type", new TableInfo.ColumnInfo(0, "type", "TEXT", null, true, 1));
        hashMap4.put("value", new TableInfo.ColumnInfo(0, "value", "TEXT", null, true, 1));
        hashMap4.put("action", new TableInfo.ColumnInfo(0, "action", "TEXT", null, false, 1));
        hashMap4.put("resolution", new TableInfo.ColumnInfo(0, "resolution", "TEXT", null, false, 1));
        final TableInfo tableInfo4 = new TableInfo(
                "FaqChildElement", hashMap4, new LinkedHashSet(), new LinkedHashSet());
        final TableInfo foundTableInfo4 = ((TableInfo.TableInfoReader) null).read(databaseConnection, "FaqChildElement");

        if (!tableInfo4.equals(foundTableInfo4)) {
            return new androidx.room.m.a(
                    false,
                    MultiTypeHandler.concatFour(
                            "FaqChildElement(app.metro.digital.leto.metro_android.flow.profile.faq.data.db.model.FaqChildElementEntity).\n Expected:\n",
                            tableInfo4,
                            "\n Found:\n",
                            foundTableInfo4
                    )
            );
        }

        Map hashMap5 = new LinkedHashMap();

        // id is the only NOT NULL column among Shops' twenty-seven. The two coordinate columns are
        // the only REAL ones, and their type must read REAL both here and in the CREATE statement.
        hashMap5.put("id", new TableInfo.ColumnInfo(1, "id", "INTEGER", null, true, 1));
        hashMap5.put("storeId", new TableInfo.ColumnInfo(0, "storeId", "INTEGER", null, false, 1));
        hashMap5.put("name", new TableInfo.ColumnInfo(0, "name", "TEXT", null, false, 1));
        hashMap5.put("address", new TableInfo.ColumnInfo(0, "address", "TEXT", null, false, 1));
        hashMap5.put("work_mode", new TableInfo.ColumnInfo(0, "work_mode", "TEXT", null, false, 1));
        hashMap5.put("city", new TableInfo.ColumnInfo(0, "city", "TEXT", null, false, 1));
        hashMap5.put("market_pick_up", new TableInfo.ColumnInfo(0, "market_pick_up", "INTEGER", null, false, 1));
        hashMap5.put("director_name", new TableInfo.ColumnInfo(0, "director_name", "TEXT", null, false, 1));
        hashMap5.put("director_email", new TableInfo.ColumnInfo(0, "director_email", "TEXT", null, false, 1));
        hashMap5.put("director_phone", new TableInfo.ColumnInfo(0, "director_phone", "TEXT", null, false, 1));
        hashMap5.put("contacts_phone", new TableInfo.ColumnInfo(0, "contacts_phone", "TEXT", null, false, 1));
        hashMap5.put("contacts_email", new TableInfo.ColumnInfo(0, "contacts_email", "TEXT", null, false, 1));
        hashMap5.put("services_atm", new TableInfo.ColumnInfo(0, "services_atm", "TEXT", null, false, 1));
        hashMap5.put("services_cafe", new TableInfo.ColumnInfo(0, "services_cafe", "TEXT", null, false, 1));
        hashMap5.put("services_car_park", new TableInfo.ColumnInfo(0, "services_car_park", "TEXT", null, false, 1));
        hashMap5.put("services_credit", new TableInfo.ColumnInfo(0, "services_credit", "TEXT", null, false, 1));
        hashMap5.put("services_delivery", new TableInfo.ColumnInfo(0, "services_delivery", "TEXT", null, false, 1));
        hashMap5.put("services_electrocar_charge", new TableInfo.ColumnInfo(0, "services_electrocar_charge", "TEXT", null, false, 1));
        hashMap5.put("services_nursery", new TableInfo.ColumnInfo(0, "services_nursery", "TEXT", null, false, 1));
        hashMap5.put("services_payment_by_credit_card", new TableInfo.ColumnInfo(0, "services_payment_by_credit_card", "TEXT", null, false, 1));
        hashMap5.put("services_pharmacy", new TableInfo.ColumnInfo(0, "services_pharmacy", "TEXT", null, false, 1));
        hashMap5.put("services_restaurant", new TableInfo.ColumnInfo(0, "services_restaurant", "TEXT", null, false, 1));
        hashMap5.put("services_storage", new TableInfo.ColumnInfo(0, "services_storage", "TEXT", null, false, 1));
        hashMap5.put("services_terminal", new TableInfo.ColumnInfo(0, "services_terminal", "TEXT", null, false, 1));
        hashMap5.put("services_wifi", new TableInfo.ColumnInfo(0, "services_wifi", "TEXT", null, false, 1));
        hashMap5.put("coordinates_latitude", new TableInfo.ColumnInfo(0, "coordinates_latitude", "REAL", null, false, 1));
        hashMap5.put("coordinates_longitude", new TableInfo.ColumnInfo(0, "coordinates_longitude", "REAL", null, false, 1));
        final TableInfo tableInfo5 = new TableInfo(
                "Shops", hashMap5, new LinkedHashSet(), new LinkedHashSet());
        final TableInfo foundTableInfo5 = ((TableInfo.TableInfoReader) null).read(databaseConnection, "Shops");

        if (!tableInfo5.equals(foundTableInfo5)) {
            return new androidx.room.m.a(
                    false,
                    MultiTypeHandler.concatFour(
                            "Shops(app.metro.digital.leto.metro_android.shop.data.datasource.local.db.entity.ShopEntity).\n Expected:\n",
                            tableInfo5,
                            "\n Found:\n",
                            foundTableInfo5
                    )
            );
        }

        Map hashMap6 = new LinkedHashMap();

        // value is a TEXT primary key, so storing the same suggestion text twice collides on the
        // key. created is the table's only other column and is NOT NULL.
        hashMap6.put("value", new TableInfo.ColumnInfo(1, "value", "TEXT", null, true, 1));
        hashMap6.put("created", new TableInfo.ColumnInfo(0, "created", "INTEGER", null, true, 1));
        final TableInfo tableInfo6 = new TableInfo(
                "Suggestions", hashMap6, new LinkedHashSet(), new LinkedHashSet());
        final TableInfo foundTableInfo6 = ((TableInfo.TableInfoReader) null).read(databaseConnection, "Suggestions");
        if (!tableInfo6.equals(foundTableInfo6)) {
            return new androidx.room.m.a(
                    false,
                    MultiTypeHandler.concatFour(
                            "Suggestions(app.metro.digital.leto.metro_android.data.suggestions.source.local.service.entity.SuggestionEntity).\n Expected:\n",
                            tableInfo6,
                            "\n Found:\n",
                            foundTableInfo6
                    )
            );
        }

        Map hashMap7 = new LinkedHashMap();

        // The AUTOINCREMENT keyword has no argument of its own here. credit_card_id is described
        // by type INTEGER, key position 1 and true, like any other non-null key. Only cardTypeCd
        // and cardTypeDesc, at the end, are entered as nullable.
        hashMap7.put("credit_card_id", new TableInfo.ColumnInfo(1, "credit_card_id", "INTEGER", null, true, 1));
        hashMap7.put("isActive", new TableInfo.ColumnInfo(0, "isActive", "INTEGER", null, true, 1));
        hashMap7.put("cardholder_id", new TableInfo.ColumnInfo(0, "cardholder_id", "TEXT", null, true, 1));
        hashMap7.put("authPersonLastName", new TableInfo.ColumnInfo(0, "authPersonLastName", "TEXT", null, true, 1));
        hashMap7.put("authPersonFirstName", new TableInfo.ColumnInfo(0, "authPersonFirstName", "TEXT", null, true, 1));
        hashMap7.put("mobilePhoneNo", new TableInfo.ColumnInfo(0, "mobilePhoneNo", "TEXT", null, true, 1));
        hashMap7.put("emailAddress", new TableInfo.ColumnInfo(0, "emailAddress", "TEXT", null, true, 1));
        hashMap7.put("barcode", new TableInfo.ColumnInfo(0, "barcode", "TEXT", null, true, 1));
        hashMap7.put("custFirstName", new TableInfo.ColumnInfo(0, "custFirstName", "TEXT", null, true, 1));
        hashMap7.put("custLastName", new TableInfo.ColumnInfo(0, "custLastName", "TEXT", null, true, 1));
        hashMap7.put("totalCashback", new TableInfo.ColumnInfo(0, "totalCashback", "REAL", null, true, 1));
        // Both the map key and the column name carry the same Unicode escape as the CREATE
        // statement. Writing the name without it in any one of these three places would make the
        // names differ.
        hashMap7.put("total\u0421oupons", new TableInfo.ColumnInfo(0, "total\u0421oupons", "INTEGER", null, true, 1));
        hashMap7.put("isCompany", new TableInfo.ColumnInfo(0, "isCompany", "INTEGER", null, true, 1));
        hashMap7.put("promoParticipation", new TableInfo.ColumnInfo(0, "promoParticipation", "TEXT", null, true, 1));
        hashMap7.put("isDeletable", new TableInfo.ColumnInfo(0, "isDeletable", "INTEGER", null, true, 1));
        hashMap7.put("isFocused", new TableInfo.ColumnInfo(0, "isFocused", "INTEGER", null, true, 1));
        hashMap7.put("cardTypeCd", new TableInfo.ColumnInfo(0, "cardTypeCd", "TEXT", null, false, 1));
        hashMap7.put("cardTypeDesc", new TableInfo.ColumnInfo(0, "cardTypeDesc", "TEXT", null, false, 1));
        final TableInfo tableInfo7 = new TableInfo(
                "CreditCard", hashMap7, new LinkedHashSet(), new LinkedHashSet());
        final TableInfo foundTableInfo7 = ((TableInfo.TableInfoReader) null).read(databaseConnection, "CreditCard");
        if (!tableInfo7.equals(foundTableInfo7)) {
            return new androidx.room.m.a(
                    false,
                    MultiTypeHandler.concatFour(
                            "CreditCard(app.metro.digital.leto.metro_android.account.creditcards.db.CreditCardEntity).\n Expected:\n",
                            tableInfo7,
                            "\n Found:\n",
                            foundTableInfo7
                    )
            );
        }

        Map hashMap8 = new LinkedHashMap();

        // Coupons' id is its key but nullable, matching a CREATE statement with no NOT NULL on it.
        // isDmCoupon and couponOrder are the only NOT NULL columns among the seventeen.
        hashMap8.put("id", new TableInfo.ColumnInfo(1, "id", "INTEGER", null, false, 1));
        hashMap8.put("name", new TableInfo.ColumnInfo(0, "name", "TEXT", null, false, 1));
        hashMap8.put("discount", new TableInfo.ColumnInfo(0, "discount", "INTEGER", null, false, 1));
        hashMap8.put("image", new TableInfo.ColumnInfo(0, "image", "TEXT", null, false, 1));
        hashMap8.put("barcode", new TableInfo.ColumnInfo(0, "barcode", "TEXT", null, false, 1));
        hashMap8.put("disclaimer", new TableInfo.ColumnInfo(0, "disclaimer", "TEXT", null, false, 1));
        hashMap8.put("healthWarning", new TableInfo.ColumnInfo(0, "healthWarning", "INTEGER", null, false, 1));
        hashMap8.put("barcodeImage", new TableInfo.ColumnInfo(0, "barcodeImage", "TEXT", null, false, 1));
        hashMap8.put("startDate", new TableInfo.ColumnInfo(0, "startDate", "TEXT", null, false, 1));
        hashMap8.put("endDate", new TableInfo.ColumnInfo(0, "endDate", "TEXT", null, false, 1));
        hashMap8.put("productGroups", new TableInfo.ColumnInfo(0, "productGroups", "TEXT", null, false, 1));
        hashMap8.put("usagesRemaining", new TableInfo.ColumnInfo(0, "usagesRemaining", "INTEGER", null, false, 1));
        hashMap8.put("isIncludedInDm", new TableInfo.ColumnInfo(0, "isIncludedInDm", "INTEGER", null, false, 1));
        hashMap8.put("isDmCoupon", new TableInfo.ColumnInfo(0, "isDmCoupon", "INTEGER", null, true, 1));
        hashMap8.put("dmText", new TableInfo.ColumnInfo(0, "dmText", "TEXT", null, false, 1));
        hashMap8.put("dmDisclaimer", new TableInfo.ColumnInfo(0, "dmDisclaimer", "TEXT", null, false, 1));
        hashMap8.put("couponOrder", new TableInfo.ColumnInfo(0, "couponOrder", "INTEGER", null, true, 1));
        final TableInfo tableInfo8 = new TableInfo(
                "Coupons", hashMap8, new LinkedHashSet(), new LinkedHashSet());
        final TableInfo foundTableInfo8 = ((TableInfo.TableInfoReader) null).read(databaseConnection, "Coupons");
        if (!tableInfo8.equals(foundTableInfo8)) {
            return new androidx.room.m.a(
                    false,
                    MultiTypeHandler.concatFour(
                            "Coupons(app.metro.digital.leto.metro_android.flow.stocks.coupons.data.model.CouponEntity).\n Expected:\n",
                            tableInfo8,
                            "\n Found:\n",
                            foundTableInfo8
                    )
            );
        }

        Map hashMap9 = new LinkedHashMap();

        // slug is a TEXT primary key marked NOT NULL, so, as with FaqChildElement, each inserted
        // row must supply it. The other three columns are nullable.
        hashMap9.put("slug", new TableInfo.ColumnInfo(1, "slug", "TEXT", null, true, 1));
        hashMap9.put("isActive", new TableInfo.ColumnInfo(0, "isActive", "INTEGER", null, false, 1));
        hashMap9.put("content", new TableInfo.ColumnInfo(0, "content", "TEXT", null, false, 1));
        hashMap9.put("bannerUrl", new TableInfo.ColumnInfo(0, "bannerUrl", "TEXT", null, false, 1));
        final TableInfo tableInfo9 = new TableInfo(
                "MobileServices", hashMap9, new LinkedHashSet(), new LinkedHashSet());
        final TableInfo foundTableInfo9 = ((TableInfo.TableInfoReader) null).read(databaseConnection, "MobileServices");
        if (!tableInfo9.equals(foundTableInfo9)) {
            return new androidx.room.m.a(
                    false,
                    MultiTypeHandler.concatFour(
                            "MobileServices(app.metro.digital.leto.metro_android.mobile_service.data.model.MobileServiceEntity).\n Expected:\n",
                            tableInfo9,
                            "\n Found:\n",
                            foundTableInfo9
                    )
            );
        }

        Map hashMap10 = new LinkedHashMap();

        // All eight ShoppingLists columns are NOT NULL, with id as the single key column at
        // position 1.
        hashMap10.put("id", new TableInfo.ColumnInfo(1, "id", "INTEGER", null, true, 1));
        hashMap10.put("hash", new TableInfo.ColumnInfo(0, "hash", "TEXT", null, true, 1));
        hashMap10.put("name", new TableInfo.ColumnInfo(0, "name", "TEXT", null, true, 1));
        hashMap10.put("isActive", new TableInfo.ColumnInfo(0, "isActive", "INTEGER", null, true, 1));
        hashMap10.put("isDefault", new TableInfo.ColumnInfo(0, "isDefault", "INTEGER", null, true, 1));
        hashMap10.put("isMaster", new TableInfo.ColumnInfo(0, "isMaster", "INTEGER", null, true, 1));
        hashMap10.put("isShared", new TableInfo.ColumnInfo(0, "isShared", "INTEGER", null, true, 1));
        hashMap10.put("sortOrder", new TableInfo.ColumnInfo(0, "sortOrder", "INTEGER", null, true, 1));
        final TableInfo tableInfo10 =
                new TableInfo("ShoppingLists", hashMap10, new LinkedHashSet(), new LinkedHashSet());
        final TableInfo foundTableInfo10 = ((TableInfo.TableInfoReader) null).read(databaseConnection, "ShoppingLists");
        if (!tableInfo10.equals(foundTableInfo10)) {
            return new androidx.room.m.a(
                    false,
                    MultiTypeHandler.concatFour(
                            "ShoppingLists(app.metro.digital.leto.metro_android.shopping_list.data.model.ShoppingListInfoEntity).\n Expected:\n",
                            tableInfo10,
                            "\n Found:\n",
                            foundTableInfo10
                    )
            );
        }

        Map hashMap11 = new LinkedHashMap();

        // The two key columns take positions 1 and 2 in the order of PRIMARY KEY(shoppingListId,
        // productArticle), and must keep that order. quantity is outside the key and is entered as
        // 0.
        hashMap11.put("shoppingListId", new TableInfo.ColumnInfo(1, "shoppingListId", "INTEGER", null, true, 1));
        hashMap11.put("productArticle", new TableInfo.ColumnInfo(2, "productArticle", "INTEGER", null, true, 1));
        hashMap11.put("quantity", new TableInfo.ColumnInfo(0, "quantity", "INTEGER", null, true, 1));
        // This is the only non-empty foreign key set in g. Its one ForeignKey mirrors the FOREIGN
        // KEY clause: shoppingListId refers to ShoppingLists.id, with CASCADE on delete and NO
        // ACTION on update.
        LinkedHashSet foreignKeys11 = new LinkedHashSet();
        foreignKeys11.add(new TableInfo.ForeignKey("ShoppingLists", "CASCADE",
                CollectionUtils.listOf("shoppingListId"), "NO ACTION", CollectionUtils.listOf("id")));
        final TableInfo tableInfo11 =
                new TableInfo("ShoppingListEntries", hashMap11, foreignKeys11, new LinkedHashSet());
        final TableInfo foundTableInfo11 = ((TableInfo.TableInfoReader) null).read(databaseConnection, "ShoppingListEntries");

        if (!tableInfo11.equals(foundTableInfo11)) {
            return new androidx.room.m.a(
                    false,
                    MultiTypeHandler.concatFour(
                            "ShoppingListEntries(app.metro.digital.leto.metro_android.shopping_list.data.model.ShoppingListEntryEntity).\n Expected:\n",
                            tableInfo11,
                            "\n Found:\n",
                            foundTableInfo11
                    )
            );
        }

        // Reached only when all eleven comparisons match. A success result carries no message,
        // hence the null.
        return new androidx.room.m.a(true, null);
    }
}
