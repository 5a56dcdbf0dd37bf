/*
 * Supplies the SQL and the parameter values for writing one ShopEntity as a row of the Shops
 * table. getSerialName returns an INSERT OR REPLACE statement with 27 placeholders. writeValue
 * fills those placeholders by 1-based index, in the same order as the column list, and flattens
 * the nested director, contacts, services and coordinates objects into prefixed columns. Under
 * SQLite's INSERT OR REPLACE, a row that conflicts on a unique constraint is deleted and the new
 * row takes its place.
 */
package unnamed;

import app.metro.digital.leto.metro_android.shop.data.datasource.local.db.entity.ShopEntity;

public final class ShopInsertionAdapter extends AbstractSerialEncoder {
    public ShopInsertionAdapter(int i) {
        super(i);
    }

    @Override
    public final String getSerialName() {
        // The column order here is the contract with writeValue. Adding, removing or reordering a
        // column means shifting every index after it there as well, or values land in the wrong
        // columns.
        return "INSERT OR REPLACE INTO `Shops` (`id`,`storeId`,`name`,`address`,`work_mode`,`city`,`market_pick_up`,`director_name`,`director_email`,`director_phone`,`contacts_phone`,`contacts_email`,`services_atm`,`services_cafe`,`services_car_park`,`services_credit`,`services_delivery`,`services_electrocar_charge`,`services_nursery`,`services_payment_by_credit_card`,`services_pharmacy`,`services_restaurant`,`services_storage`,`services_terminal`,`services_wifi`,`coordinates_latitude`,`coordinates_longitude`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void writeValue(DbCursor dbCursor, Object obj) {
        // Any object other than a ShopEntity fails here with a ClassCastException.
        ShopEntity shopEntity = (ShopEntity) obj;
        // These getClass() calls only force a NullPointerException when the cursor or the entity
        // is null.
        dbCursor.getClass();
        shopEntity.getClass();
        // id goes to d with no null branch, unlike every other field.
        dbCursor.d(1, shopEntity.id);
        Integer num = shopEntity.storeId;
        // Each nullable field follows one pattern: null goes to p with the column index, and a
        // value goes to d, S or o with the same index. Every placeholder therefore gets exactly
        // one call.
        if (num == null) {
            dbCursor.p(2);
        } else {
            dbCursor.d(2, num.intValue());
        }
        String str = shopEntity.name;
        if (str == null) {
            dbCursor.p(3);
        } else {
            dbCursor.S(3, str);
        }
        String str2 = shopEntity.address;
        if (str2 == null) {
            dbCursor.p(4);
        } else {
            dbCursor.S(4, str2);
        }
        String str3 = shopEntity.workMode;
        if (str3 == null) {
            dbCursor.p(5);
        } else {
            dbCursor.S(5, str3);
        }
        String str4 = shopEntity.city;
        if (str4 == null) {
            dbCursor.p(6);
        } else {
            dbCursor.S(6, str4);
        }
        Boolean bool = shopEntity.marketPickUp;
        // The Boolean becomes 1 for true and 0 for false, while null stays null and takes the p
        // branch below.
        Integer valueOf = bool != null ? Integer.valueOf(bool.booleanValue() ? 1 : 0) : null;
        if (valueOf == null) {
            dbCursor.p(7);
        } else {
            dbCursor.d(7, valueOf.intValue());
        }
        DirectorShopEntity directorShopEntity = shopEntity.director;
        // Director data fills columns 8 to 10. A null director sends all three indices to p, so
        // the later indices still line up.
        if (directorShopEntity != null) {
            String str5 = directorShopEntity.name;
            if (str5 == null) {
                dbCursor.p(8);
            } else {
                dbCursor.S(8, str5);
            }
            String str6 = directorShopEntity.email;
            if (str6 == null) {
                dbCursor.p(9);
            } else {
                dbCursor.S(9, str6);
            }
            String str7 = directorShopEntity.phone;
            if (str7 == null) {
                dbCursor.p(10);
            } else {
                dbCursor.S(10, str7);
            }
        } else {
            dbCursor.p(8);
            dbCursor.p(9);
            dbCursor.p(10);
        }
        ContactsShopEntity contactsShopEntity = shopEntity.contacts;
        // Contacts fill column 11 with the phone and column 12 with the email, matching
        // contacts_phone and contacts_email in the column list.
        if (contactsShopEntity != null) {
            String str8 = contactsShopEntity.phone;
            if (str8 == null) {
                dbCursor.p(11);
            } else {
                dbCursor.S(11, str8);
            }
            String str9 = contactsShopEntity.email;
            if (str9 == null) {
                dbCursor.p(12);
            } else {
                dbCursor.S(12, str9);
            }
        } else {
            dbCursor.p(11);
            dbCursor.p(12);
        }
        Services services = shopEntity.services;
        // Services fill columns 13 to 25 in the column list's order, from services_atm at 13 to
        // services_wifi at 25.
        if (services != null) {
            String str10 = services.atm;
            if (str10 == null) {
                dbCursor.p(13);
            } else {
                dbCursor.S(13, str10);
            }
            String str11 = services.cafe;
            if (str11 == null) {
                dbCursor.p(14);
            } else {
                dbCursor.S(14, str11);
            }
            String str12 = services.carPark;
            if (str12 == null) {
                dbCursor.p(15);
            } else {
                dbCursor.S(15, str12);
            }
            String str13 = services.credit;
            if (str13 == null) {
                dbCursor.p(16);
            } else {
                dbCursor.S(16, str13);
            }
            String str14 = services.delivery;
            if (str14 == null) {
                dbCursor.p(17);
            } else {
                dbCursor.S(17, str14);
            }
            String str15 = services.electrocarCharge;
            if (str15 == null) {
                dbCursor.p(18);
            } else {
                dbCursor.S(18, str15);
            }
            String str16 = services.nursery;
            if (str16 == null) {
                dbCursor.p(19);
            } else {
                dbCursor.S(19, str16);
            }
            String str17 = services.paymentByCreditCard;
            if (str17 == null) {
                dbCursor.p(20);
            } else {
                dbCursor.S(20, str17);
            }
            String str18 = services.pharmacy;
            if (str18 == null) {
                dbCursor.p(21);
            } else {
                dbCursor.S(21, str18);
            }
            String str19 = services.restaurant;
            if (str19 == null) {
                dbCursor.p(22);
            } else {
                dbCursor.S(22, str19);
            }
            String str20 = services.storage;
            if (str20 == null) {
                dbCursor.p(23);
            } else {
                dbCursor.S(23, str20);
            }
            String str21 = services.terminal;
            if (str21 == null) {
                dbCursor.p(24);
            } else {
                dbCursor.S(24, str21);
            }
            String str22 = services.wifi;
            if (str22 == null) {
                dbCursor.p(25);
            } else {
                dbCursor.S(25, str22);
            }
        } else {
            // When the whole services object is missing, thirteen p calls cover indices 13 through
            // 25.
            dbCursor.p(13);
            dbCursor.p(14);
            dbCursor.p(15);
            dbCursor.p(16);
            dbCursor.p(17);
            dbCursor.p(18);
            dbCursor.p(19);
            dbCursor.p(20);
            dbCursor.p(21);
            dbCursor.p(22);
            dbCursor.p(23);
            dbCursor.p(24);
            dbCursor.p(25);
        }
        CoordinatesShopEntity coordinatesShopEntity = shopEntity.coordinates;
        // Coordinates fill columns 26 and 27. Here o takes the value first and the index second,
        // which is the reverse of d and S.
        if (coordinatesShopEntity != null) {
            Double d2 = coordinatesShopEntity.latitude;
            if (d2 == null) {
                dbCursor.p(26);
            } else {
                dbCursor.o(d2, 26);
            }
            Double d3 = coordinatesShopEntity.longitude;
            if (d3 == null) {
                dbCursor.p(27);
            } else {
                dbCursor.o(d3, 27);
            }
        } else {
            // With no coordinates, both columns go to p. A shop with neither services nor
            // coordinates still gets one call for each index from 13 to 27.
            dbCursor.p(26);
            dbCursor.p(27);
        }
    }
}
