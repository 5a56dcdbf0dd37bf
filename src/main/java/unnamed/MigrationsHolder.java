/*
 * Holds the database schema migrations, each an ll6 made from a start and an end version whose
 * migrate runs its SQL statements in order on the given msa through A. The simpler steps are
 * anonymous subclasses set in field initialisers; the rest are local classes in the static block
 * that also implement pk5 and answer b with pk5.a.a(). The version spans run from 1 up to 21, and
 * the spans 1 to 2 and 2 to 3 each appear on two objects. Every migrate starts with a getClass
 * null check, so a null database throws NullPointerException before any SQL runs.
 */
package unnamed;

public final class MigrationsHolder {

    /**
     * Set in the static block, as is every field here declared without an initialiser.
     */
    public static final ll6 errorLogLimitMigration;

    /**
     * Version 1 to 2 adds a NOT NULL curl column to ServiceErrorLog; SQLite refuses a NOT NULL
     * column added without a default, so every existing row gets the text 'curl'.
     */
    public static final ll6 curlColumnMigration = new ll6(1, 2) {
        @Override
        public final void migrate(msa supportDatabase) {
            supportDatabase.getClass();
            supportDatabase.A("ALTER TABLE ServiceErrorLog ADD COLUMN `curl` TEXT NOT NULL DEFAULT 'curl' ");
        }
    };

    /**
     * Also version 1 to 2, this one rebuilds savedAddresses and adds Basket.
     */
    public static final ll6 addressesBasketMigration = new ll6(1, 2) {
        @Override
        public final void migrate(msa supportDatabase) {
            supportDatabase.getClass();
            // The new address layout is built in tempAddresses first, with an autoincrement id and
            // many more columns than before.
            supportDatabase.A("CREATE TABLE `tempAddresses` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,`latitude` DOUBLE,`longitude` DOUBLE,`fullAddress` TEXT,`city` TEXT,`street` TEXT,`building` TEXT,`block` TEXT,`entrance` TEXT,`doorPhone` TEXT,`floor` TEXT,`flatNumber` TEXT,`comments` TEXT,`lastUsed` INTEGER)");
            // Only id, city, street and building carry over; latitude, longitude, fullAddress and
            // every other new column start as NULL in copied rows.
            supportDatabase.A("INSERT INTO `tempAddresses` (`id`,`city`,`street`,`building`) SELECT `id`,`city`,`street`,`building` FROM `savedAddresses`");
            // The old table has to be dropped before the rename so that the name savedAddresses is
            // free for the rebuilt table.
            supportDatabase.A("DROP TABLE `savedAddresses`");
            supportDatabase.A("ALTER TABLE `tempAddresses` RENAME TO `savedAddresses`");
            // IF NOT EXISTS lets this statement pass when Basket is already present, leaving its
            // rows as they are.
            supportDatabase.A("CREATE TABLE IF NOT EXISTS `Basket` (`basketId` INTEGER NOT NULL, `totalCost` DOUBLE NOT NULL, PRIMARY KEY (`basketId`))");
        }
    };

    /**
     * Version 2 to 3 adds Products, keyed by eshopProductId, and rebuilds Basket so that basketId
     * is no longer declared NOT NULL.
     */
    public static final ll6 basketProductsMigration = new ll6(2, 3) {
        @Override
        public final void migrate(msa supportDatabase) {
            supportDatabase.getClass();
            supportDatabase.A("CREATE TABLE IF NOT EXISTS `Products` (`eshopProductId` INTEGER NOT NULL, `basketId` INTEGER NOT NULL, `article` INTEGER, `count` INTEGER NOT NULL, PRIMARY KEY (`eshopProductId`))");
            // BasketTmp takes both columns of Basket row for row; the drop and rename that follow
            // put it back under the old name, and reversing them would fail on the name clash.
            supportDatabase.A("CREATE TABLE IF NOT EXISTS `BasketTmp` (`basketId` INTEGER, `totalCost` DOUBLE NOT NULL, PRIMARY KEY (`basketId`))");
            supportDatabase.A("INSERT INTO `BasketTmp` (`basketId`, `totalCost`) SELECT `basketId`, `totalCost` FROM `Basket`");
            supportDatabase.A("DROP TABLE `Basket`");
            supportDatabase.A("ALTER TABLE `BasketTmp` RENAME TO `Basket`");
        }
    };

    /**
     * Version 3 to 4 creates the three FAQ tables empty; IF NOT EXISTS leaves any of them that
     * already exist untouched.
     */
    public static final ll6 faqMigration = new ll6(3, 4) {
        @Override
        public final void migrate(msa supportDatabase) {
            supportDatabase.getClass();
            // faqs is NOT NULL with no default, so inserts into Faq must always supply it.
            supportDatabase.A("CREATE TABLE IF NOT EXISTS `Faq` (`faqs` TEXT NOT NULL, `id` INTEGER, `title` TEXT, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY (`id`))");
            supportDatabase.A("CREATE TABLE IF NOT EXISTS `FaqChild` (`title` TEXT NOT NULL, `faq_id` INTEGER, `element_list` TEXT NOT NULL, PRIMARY KEY (`faq_id`))");
            supportDatabase.A("CREATE TABLE IF NOT EXISTS `FaqChildElement` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `value` TEXT NOT NULL, `action` TEXT, `resolution` TEXT, PRIMARY KEY (`id`))");
        }
    };

    /**
     * Version 4 to 5 adds a nullable district column, so every existing address reads NULL there.
     */
    public static final ll6 districtColumnMigration = new ll6(4, 5) {
        @Override
        public final void migrate(msa supportDatabase) {
            supportDatabase.getClass();
            supportDatabase.A("ALTER TABLE savedAddresses ADD COLUMN district TEXT");
        }
    };

    /**
     * Version 5 to 6 gives every existing product isAvailable 0 through the column default.
     */
    public static final ll6 productAvailabilityMigration = new ll6(5, 6) {
        @Override
        public final void migrate(msa supportDatabase) {
            supportDatabase.getClass();
            supportDatabase.A("ALTER TABLE Products ADD COLUMN isAvailable INTEGER NOT NULL DEFAULT 0");
        }
    };

    public static final ll6 userTablesMigration;

    /**
     * Version 7 to 8 adds userType, which starts as NULL for existing users.
     */
    public static final ll6 userTypeColumnMigration = new ll6(7, 8) {
        @Override
        public final void migrate(msa supportDatabase) {
            supportDatabase.getClass();
            supportDatabase.A("ALTER TABLE `User` ADD COLUMN `userType` TEXT");
        }
    };

    public static final ll6 favoriteProductMigration;

    public static final ll6 shopsSuggestionsMigration;

    /**
     * Version 10 to 11 creates CreditCard and then adds isFocused in a separate statement.
     */
    public static final ll6 creditCardMigration = new ll6(10, 11) {
        @Override
        public final void migrate(msa supportDatabase) {
            supportDatabase.getClass();
            // Several columns are NOT NULL with no default, so inserts must supply cardholder_id,
            // the names, phone, email, barcode and totals.
            supportDatabase.A("CREATE TABLE IF NOT EXISTS `CreditCard` (`credit_card_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isActive` INTEGER not null default 0, `cardholder_id` TEXT not null,`authPersonLastName` TEXT not null, `authPersonFirstName` TEXT not null, `mobilePhoneNo` TEXT not null, `emailAddress` TEXT not null, `barcode` TEXT not null, `custFirstName` TEXT not null, `custLastName` TEXT not null, `totalCashback` DOUBLE not null, `total\u0421oupons` INTEGER not null, `isCompany` INTEGER not null default 0, `isDeletable` INTEGER not null default 0)");
            // Relies on the CREATE above having made the table; each existing card gets isFocused
            // 0.
            supportDatabase.A("ALTER TABLE `CreditCard` ADD COLUMN `isFocused` INTEGER not null default 0");
        }
    };

    public static final ll6 dropCouponsMigration;

    public static final ll6 couponsRecreateMigration;

    public static final ll6 couponsColumnsMigration;

    public static final ll6 creditCardPromoMigration;

    public static final ll6 dropFavoriteProductMigration;

    public static final ll6 mobileServicesMigration;

    public static final ll6 shoppingListsMigration;

    public static final ll6 dropLegacyTablesMigration;

    public static final ll6 couponsTempMigration;

    public static final ll6 shopsNewMigration;

    static {
        final class ErrorLogLimitMigration extends ll6 implements pk5 {
            @Override
            public final nk5 b() {
                return pk5.a.a();
            }

            public ErrorLogLimitMigration(int startVersion, int endVersion) {
                super(startVersion, endVersion);
            }

            @Override
            public final void migrate(msa supportDatabase) {
                supportDatabase.getClass();
                // Trims the log to its 20 newest rows by date_time before the trigger exists, so
                // the table starts within the limit.
                supportDatabase.A("DELETE FROM ServiceErrorLog WHERE id NOT IN (SELECT id FROM ServiceErrorLog ORDER BY date_time DESC LIMIT 20)");
                SchemaConstants.INSTANCE.getClass();
                // From here every insert reruns the same trim: with 20 rows, a 21st insert fires
                // the trigger and the row with the earliest date_time is deleted, which may be the
                // new row itself if its date_time is the oldest.
                supportDatabase.A("CREATE TRIGGER IF NOT EXISTS error_logs_limit\nAFTER INSERT ON ServiceErrorLog\nBEGIN\n    DELETE FROM ServiceErrorLog \n    WHERE id NOT IN (\n        SELECT id FROM ServiceErrorLog \n        ORDER BY date_time DESC \n        LIMIT 20\n    );\nEND;");
            }
        }

        // Version 2 to 3, the second object on that span next to basketProductsMigration.
        errorLogLimitMigration = new ErrorLogLimitMigration(2, 3);

        final class UserTablesMigration extends ll6 implements pk5 {
            @Override
            public final nk5 b() {
                return pk5.a.a();
            }

            public UserTablesMigration(int startVersion, int endVersion) {
                super(startVersion, endVersion);
            }

            @Override
            public final void migrate(msa supportDatabase) {
                supportDatabase.getClass();
                // Version 6 to 7 creates User, OAuthToken and InstamartToken, all empty; User
                // requires phone and isCompany on every insert.
                supportDatabase.A("CREATE TABLE IF NOT EXISTS `User` (`id` INTEGER NOT NULL, `phone` TEXT NOT NULL, `firstName` TEXT, `lastName` TEXT, `birthday` TEXT, `email` TEXT, `card` TEXT, `cardHolderId` TEXT, `branchId` INTEGER, `custNo` TEXT, `isCompany` INTEGER NOT NULL, `customerBlockingReasonCd` TEXT, PRIMARY KEY (`id`))");
                supportDatabase.A("CREATE TABLE IF NOT EXISTS `OAuthToken` (`id` INTEGER NOT NULL, `accessToken` TEXT, `tokenType` TEXT, `createdAt` INTEGER, PRIMARY KEY (`id`))");
                supportDatabase.A("CREATE TABLE IF NOT EXISTS `InstamartToken` (`id` INTEGER NOT NULL,`accessToken` TEXT, PRIMARY KEY (`id`))");
            }
        }

        userTablesMigration = new UserTablesMigration(6, 7);

        final class FavoriteProductMigration extends ll6 implements pk5 {
            @Override
            public final nk5 b() {
                return pk5.a.a();
            }

            public FavoriteProductMigration(int startVersion, int endVersion) {
                super(startVersion, endVersion);
            }

            @Override
            public final void migrate(msa supportDatabase) {
                supportDatabase.getClass();
                supportDatabase.A("CREATE TABLE IF NOT EXISTS `FavoriteProduct` (`id` INTEGER NOT NULL, `article` INTEGER NOT NULL, PRIMARY KEY (`id`))");
            }
        }

        // Version 8 to 9; the FavoriteProduct table it creates is dropped again by the 15 to 16
        // step.
        favoriteProductMigration = new FavoriteProductMigration(8, 9);

        final class ShopsSuggestionsMigration extends ll6 implements pk5 {
            @Override
            public final nk5 b() {
                return pk5.a.a();
            }

            public ShopsSuggestionsMigration(int startVersion, int endVersion) {
                super(startVersion, endVersion);
            }

            @Override
            public final void migrate(msa supportDatabase) {
                supportDatabase.getClass();
                // Version 9 to 10 creates Shops with its service and coordinate columns; later
                // steps add one column and then rebuild it.
                supportDatabase.A("CREATE TABLE IF NOT EXISTS `Shops` (`id` INTEGER NOT NULL, `storeId` INTEGER, `name` TEXT, `address` TEXT, `work_mode` TEXT, `city` TEXT, `region` TEXT, `site_key` TEXT, `market_pick_up` INTEGER, `instamart_shop_id` INTEGER, `director_name` TEXT, `director_email` TEXT, `director_phone` TEXT, `contacts_phone` TEXT, `contacts_email` TEXT, `contacts_orders` TEXT, `contacts_masterclasses` TEXT, `services_atm` TEXT, `services_cafe` TEXT, `services_car_park` TEXT, `services_credit` TEXT, `services_delivery` TEXT, `services_nursery` TEXT, `services_payment_by_credit_card` TEXT, `services_pharmacy` TEXT, `services_restaurant` TEXT, `services_storage` TEXT, `services_terminal` TEXT, `services_wifi` TEXT, `coordinates_latitude` REAL, `coordinates_longitude` REAL, PRIMARY KEY(`id`))");
                // Suggestions is keyed by value, so the same text can be stored only once.
                supportDatabase.A("CREATE TABLE IF NOT EXISTS `Suggestions` (`value` TEXT NOT NULL, `created` INTEGER NOT NULL, PRIMARY KEY(`value`))");
                // This first Coupons layout uses snake_case names; it does not survive the next
                // two steps.
                supportDatabase.A("CREATE TABLE IF NOT EXISTS `Coupons` (`id` INTEGER NOT NULL, `name` TEXT, `description` TEXT, `discount` INTEGER, `image` TEXT, `barcode` TEXT, `disclaimer` TEXT, `health_warning` INTEGER, `barcode_image` TEXT, `start_date` TEXT, `end_date` TEXT, `issued` INTEGER, `info_date_get_data` INTEGER, PRIMARY KEY(`id`))");
            }
        }

        shopsSuggestionsMigration = new ShopsSuggestionsMigration(9, 10);

        final class DropCouponsMigration extends ll6 implements pk5 {
            @Override
            public final nk5 b() {
                return pk5.a.a();
            }

            public DropCouponsMigration(int startVersion, int endVersion) {
                super(startVersion, endVersion);
            }

            @Override
            public final void migrate(msa supportDatabase) {
                supportDatabase.getClass();
                // Version 11 to 12 drops Coupons and all its rows; without IF EXISTS the statement
                // errors when the table is absent.
                supportDatabase.A("DROP TABLE 'Coupons'");
            }
        }

        dropCouponsMigration = new DropCouponsMigration(11, 12);

        final class CouponsRecreateMigration extends ll6 implements pk5 {
            @Override
            public final nk5 b() {
                return pk5.a.a();
            }

            public CouponsRecreateMigration(int startVersion, int endVersion) {
                super(startVersion, endVersion);
            }

            @Override
            public final void migrate(msa supportDatabase) {
                supportDatabase.getClass();
                // Version 12 to 13 recreates Coupons empty with camelCase names and adds actionId,
                // isRestoBanner and isHighPriority.
                supportDatabase.A("CREATE TABLE IF NOT EXISTS `Coupons` (`id` INTEGER, `name` TEXT, `description` TEXT, `discount` INTEGER, `image` TEXT, `barcode` TEXT, `disclaimer` TEXT, `healthWarning` INTEGER, `barcodeImage` TEXT, `startDate` TEXT, `endDate` TEXT, `issued` INTEGER, `infoDateGetData` INTEGER, `actionId` TEXT,  `isRestoBanner` INTEGER, `isHighPriority` INTEGER, PRIMARY KEY(`id`))");
            }
        }

        couponsRecreateMigration = new CouponsRecreateMigration(12, 13);

        final class CouponsColumnsMigration extends ll6 implements pk5 {
            @Override
            public final nk5 b() {
                return pk5.a.a();
            }

            public CouponsColumnsMigration(int startVersion, int endVersion) {
                super(startVersion, endVersion);
            }

            @Override
            public final void migrate(msa supportDatabase) {
                supportDatabase.getClass();
                // Version 13 to 14 adds two coupon columns that start as NULL on every existing
                // row.
                supportDatabase.A("ALTER TABLE `Coupons` ADD COLUMN `productGroups` TEXT");
                supportDatabase.A("ALTER TABLE `Coupons` ADD COLUMN `usagesRemaining` INTEGER");
            }
        }

        couponsColumnsMigration = new CouponsColumnsMigration(13, 14);

        final class CreditCardPromoMigration extends ll6 implements pk5 {
            @Override
            public final nk5 b() {
                return pk5.a.a();
            }

            public CreditCardPromoMigration(int startVersion, int endVersion) {
                super(startVersion, endVersion);
            }

            @Override
            public final void migrate(msa supportDatabase) {
                supportDatabase.getClass();
                // promoParticipation is NOT NULL, so existing cards need the empty-string default;
                // the two card type columns that follow start as NULL.
                supportDatabase.A("ALTER TABLE `CreditCard` ADD COLUMN `promoParticipation` TEXT not null default ''");
                supportDatabase.A("ALTER TABLE `CreditCard` ADD COLUMN `cardTypeCd` TEXT");
                supportDatabase.A("ALTER TABLE `CreditCard` ADD COLUMN `cardTypeDesc` TEXT");
            }
        }

        creditCardPromoMigration = new CreditCardPromoMigration(14, 15);

        final class DropFavoriteProductMigration extends ll6 implements pk5 {
            @Override
            public final nk5 b() {
                return pk5.a.a();
            }

            public DropFavoriteProductMigration(int startVersion, int endVersion) {
                super(startVersion, endVersion);
            }

            @Override
            public final void migrate(msa supportDatabase) {
                supportDatabase.getClass();
                // Version 15 to 16; IF EXISTS lets it succeed whether or not FavoriteProduct is
                // present.
                supportDatabase.A("DROP TABLE IF EXISTS FavoriteProduct");
            }
        }

        dropFavoriteProductMigration = new DropFavoriteProductMigration(15, 16);

        final class MobileServicesMigration extends ll6 implements pk5 {
            @Override
            public final nk5 b() {
                return pk5.a.a();
            }

            public MobileServicesMigration(int startVersion, int endVersion) {
                super(startVersion, endVersion);
            }

            @Override
            public final void migrate(msa supportDatabase) {
                supportDatabase.getClass();
                // Version 16 to 17 creates MobileServices keyed by slug, so each slug holds one
                // row.
                supportDatabase.A("CREATE TABLE IF NOT EXISTS `MobileServices` (`bannerUrl` TEXT, `isActive` INTEGER, `slug` TEXT NOT NULL, `content` TEXT, PRIMARY KEY(`slug`))");
            }
        }

        mobileServicesMigration = new MobileServicesMigration(16, 17);

        final class ShoppingListsMigration extends ll6 implements pk5 {
            @Override
            public final nk5 b() {
                return pk5.a.a();
            }

            public ShoppingListsMigration(int startVersion, int endVersion) {
                super(startVersion, endVersion);
            }

            @Override
            public final void migrate(msa supportDatabase) {
                supportDatabase.getClass();
                // Version 17 to 18 creates ShoppingLists, keyed by id, to which the entries table
                // below refers.
                supportDatabase.A("CREATE TABLE IF NOT EXISTS `ShoppingLists` (`id` INTEGER NOT NULL PRIMARY KEY, `hash` TEXT NOT NULL, `name` TEXT NOT NULL, `isActive` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, `isMaster` INTEGER NOT NULL, `isShared` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL)");
                // Entries are keyed by list and article, so a product appears once per list, and
                // ON DELETE CASCADE removes a list's entries with it when SQLite foreign keys are
                // enabled.
                supportDatabase.A("CREATE TABLE IF NOT EXISTS `ShoppingListEntries` (`shoppingListId` INTEGER NOT NULL, `productArticle` INTEGER NOT NULL, `quantity` INTEGER NOT NULL, PRIMARY KEY(`shoppingListId`, `productArticle`), FOREIGN KEY(`shoppingListId`) REFERENCES `ShoppingLists`(`id`) ON DELETE CASCADE)");
            }
        }

        shoppingListsMigration = new ShoppingListsMigration(17, 18);

        final class DropLegacyTablesMigration extends ll6 implements pk5 {
            @Override
            public final nk5 b() {
                return pk5.a.a();
            }

            public DropLegacyTablesMigration(int startVersion, int endVersion) {
                super(startVersion, endVersion);
            }

            @Override
            public final void migrate(msa supportDatabase) {
                supportDatabase.getClass();
                // Version 18 to 19 drops five tables along with their data; IF EXISTS keeps each
                // drop from failing when a table is already gone.
                supportDatabase.A("DROP TABLE IF EXISTS Basket");
                supportDatabase.A("DROP TABLE IF EXISTS Products");
                supportDatabase.A("DROP TABLE IF EXISTS InstamartToken");
                supportDatabase.A("DROP TABLE IF EXISTS savedAddresses");
                supportDatabase.A("DROP TABLE IF EXISTS OAuthToken");
            }
        }

        dropLegacyTablesMigration = new DropLegacyTablesMigration(18, 19);

        final class CouponsTempMigration extends ll6 implements pk5 {
            @Override
            public final nk5 b() {
                return pk5.a.a();
            }

            public CouponsTempMigration(int startVersion, int endVersion) {
                super(startVersion, endVersion);
            }

            @Override
            public final void migrate(msa supportDatabase) {
                supportDatabase.getClass();
                // Version 19 to 20 first adds the electric car charging column to Shops, which the
                // 20 to 21 copy reads.
                supportDatabase.A("ALTER TABLE `Shops` ADD COLUMN `services_electrocar_charge` TEXT");
                // The new layout leaves out description, issued, infoDateGetData, actionId,
                // isRestoBanner and isHighPriority, and adds five DM and ordering columns.
                supportDatabase.A("CREATE TABLE Coupons_temp (\n    id INTEGER,\n    name TEXT,\n    discount INTEGER,\n    image TEXT,\n    barcode TEXT,\n    disclaimer TEXT,\n    healthWarning INTEGER,\n    barcodeImage TEXT,\n    startDate TEXT,\n    endDate TEXT,\n    productGroups TEXT,\n    usagesRemaining INTEGER,\n    isIncludedInDm INTEGER,\n    isDmCoupon INTEGER NOT NULL,\n    dmText TEXT,\n    dmDisclaimer TEXT,\n    couponOrder INTEGER NOT NULL,\n    PRIMARY KEY(id)\n)");
                // Copied rows get 0 for isIncludedInDm, isDmCoupon and couponOrder, which
                // satisfies the NOT NULL columns, and NULL for dmText and dmDisclaimer.
                supportDatabase.A("INSERT INTO Coupons_temp (\n    id, name, discount, image, barcode, disclaimer, \n    healthWarning, barcodeImage, startDate, endDate, \n    productGroups, usagesRemaining, isIncludedInDm, isDmCoupon, dmText, dmDisclaimer, couponOrder\n)\nSELECT \n    id, name, discount, image, barcode, disclaimer, \n    healthWarning, barcodeImage, startDate, endDate, \n    productGroups, usagesRemaining, 0, 0, NULL, NULL, 0\nFROM Coupons");
                // The drop must come before the rename so that the name Coupons is free for
                // Coupons_temp.
                supportDatabase.A("DROP TABLE Coupons");
                supportDatabase.A("ALTER TABLE Coupons_temp RENAME TO Coupons");
            }
        }

        couponsTempMigration = new CouponsTempMigration(19, 20);

        final class ShopsNewMigration extends ll6 implements pk5 {
            @Override
            public final nk5 b() {
                return pk5.a.a();
            }

            public ShopsNewMigration(int startVersion, int endVersion) {
                super(startVersion, endVersion);
            }

            @Override
            public final void migrate(msa supportDatabase) {
                supportDatabase.getClass();
                // Version 20 to 21 rebuilds Shops without region, site_key, instamart_shop_id,
                // contacts_orders and contacts_masterclasses.
                supportDatabase.A("CREATE TABLE Shops_new (\n    `id` INTEGER NOT NULL, \n    `storeId` INTEGER, \n    `name` TEXT, \n    `address` TEXT, \n    `work_mode` TEXT, \n    `city` TEXT, \n    `market_pick_up` INTEGER, \n    `director_name` TEXT, \n    `director_email` TEXT, \n    `director_phone` TEXT, \n    `contacts_phone` TEXT, \n    `contacts_email` TEXT, \n    `services_atm` TEXT, \n    `services_cafe` TEXT, \n    `services_car_park` TEXT, \n    `services_credit` TEXT, \n    `services_delivery` TEXT, \n    `services_nursery` TEXT, \n    `services_payment_by_credit_card` TEXT, \n    `services_pharmacy` TEXT, \n    `services_restaurant` TEXT, \n    `services_storage` TEXT, \n    `services_terminal` TEXT, \n    `services_wifi` TEXT, \n    `services_electrocar_charge` TEXT, \n    `coordinates_latitude` REAL, \n    `coordinates_longitude` REAL, \n    PRIMARY KEY(`id`)\n)");
                // Each kept column is copied by name, so values held only in the five removed
                // columns are lost.
                supportDatabase.A("INSERT INTO Shops_new (\n    id, storeId, name, address, work_mode, city, market_pick_up, \n    director_name, director_email, director_phone, \n    contacts_phone, contacts_email, \n    services_atm, services_cafe, services_car_park, services_credit, \n    services_delivery, services_nursery, services_payment_by_credit_card, \n    services_pharmacy, services_restaurant, services_storage, \n    services_terminal, services_wifi, services_electrocar_charge,\n    coordinates_latitude, coordinates_longitude\n)\nSELECT \n    id, storeId, name, address, work_mode, city, market_pick_up, \n    director_name, director_email, director_phone, \n    contacts_phone, contacts_email, \n    services_atm, services_cafe, services_car_park, services_credit, \n    services_delivery, services_nursery, services_payment_by_credit_card, \n    services_pharmacy, services_restaurant, services_storage, \n    services_terminal, services_wifi, services_electrocar_charge,\n    coordinates_latitude, coordinates_longitude \nFROM Shops");
                supportDatabase.A("DROP TABLE Shops");
                // Rename after drop, as in the coupon rebuild, so the rebuilt table takes the name
                // Shops.
                supportDatabase.A("ALTER TABLE Shops_new RENAME TO Shops");
            }
        }

        // With this last step the chain of migrations reaches version 21.
        shopsNewMigration = new ShopsNewMigration(20, 21);
    }
}
