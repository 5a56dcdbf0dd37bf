/*
 * Stores shop records in the SQLite table Shops through Room and reads them back, returning RxJava
 * Completable and Single values whose work runs when they are subscribed. The constructor builds
 * two reusable pieces bound to the database: an insertion adapter, whose bind method flattens a
 * ShopEntity and its four nested objects into 31 positional parameters, and a shared DELETE
 * statement. insert and clear run their statement inside a transaction that commits only if no
 * exception is thrown. getAll runs SELECT * and rebuilds each row into a ShopEntity, creating each
 * nested object only when at least one of its columns holds a value. The parameter order in bind
 * and the column names read in getAll must both match the column list in the INSERT text.
 */
package app.metro.digital.leto.metro_android.shop.data.datasource.local.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.metro.digital.leto.metro_android.shop.data.datasource.local.db.entity.ContactsShopEntity;
import app.metro.digital.leto.metro_android.shop.data.datasource.local.db.entity.CoordinatesShopEntity;
import app.metro.digital.leto.metro_android.shop.data.datasource.local.db.entity.DirectorShopEntity;
import app.metro.digital.leto.metro_android.shop.data.datasource.local.db.entity.ServicesShopEntity;
import app.metro.digital.leto.metro_android.shop.data.datasource.local.db.entity.ShopEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ShopDao_Impl implements ShopDao {
  // Database handle shared by all three operations; every transaction, statement and query in this
  // class goes through it.
  private final RoomDatabase __db;

  // Reused by every insert call; it holds both the INSERT text and the bind mapping from a
  // ShopEntity to statement parameters.
  private final EntityInsertionAdapter<ShopEntity> __insertionAdapterOfShopEntity;

  // Statement for clear; each call acquires it and hands it back in a finally block, so later
  // calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  // Only builds the adapter and the shared statement here; no SQL runs against the database until
  // one of the returned Rx values is subscribed.
  public ShopDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfShopEntity = new EntityInsertionAdapter<ShopEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that conflicts with an existing row on a uniqueness constraint is
        // removed and the new row is written, so saving the same shop again overwrites it instead
        // of failing. The nth placeholder takes the nth column named in the list, which is the
        // numbering bind uses.
        return "INSERT OR REPLACE INTO `Shops` (`id`,`storeId`,`name`,`address`,`work_mode`,`city`,`region`,`site_key`,`market_pick_up`,`instamart_shop_id`,`director_name`,`director_email`,`director_phone`,`contacts_phone`,`contacts_email`,`contacts_orders`,`contacts_masterclasses`,`services_atm`,`services_cafe`,`services_car_park`,`services_credit`,`services_delivery`,`services_nursery`,`services_payment_by_credit_card`,`services_pharmacy`,`services_restaurant`,`services_storage`,`services_terminal`,`services_wifi`,`coordinates_latitude`,`coordinates_longitude`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShopEntity value) {
        stmt.bindLong(1, value.getId());
        // storeId is an Integer and is widened to long for bindLong; getAll reads it back with
        // getInt.
        if (value.getStoreId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getStoreId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAddress());
        }
        if (value.getWorkMode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getWorkMode());
        }
        if (value.getCity() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCity());
        }
        if (value.getRegion() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRegion());
        }
        if (value.getSiteKey() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSiteKey());
        }
        // Booleans are stored as 0/1 integers
        final Integer _tmp;
        // Worked case: Boolean true binds 1, false binds 0 and null binds NULL, so all three
        // states survive a round trip through getAll.
        if (value.getMarketPickUp() == null) {
          _tmp = null;
        } else {
          _tmp = value.getMarketPickUp() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp);
        }
        if (value.getInstamartShopId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getInstamartShopId());
        }
        // When the director object itself is null, all three of its columns get NULL. A director
        // whose three fields are all null writes exactly the same row, so getAll returns null for
        // it and not an empty DirectorShopEntity.
        final DirectorShopEntity _tmpDirector = value.getDirector();
        if (_tmpDirector != null) {
          if (_tmpDirector.getName() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpDirector.getName());
          }
          if (_tmpDirector.getEmail() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpDirector.getEmail());
          }
          if (_tmpDirector.getPhone() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpDirector.getPhone());
          }
        } else {
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
        }
        // Contacts fill positions 14 to 17 in the same order as contacts_phone, contacts_email,
        // contacts_orders and contacts_masterclasses in the INSERT column list.
        final ContactsShopEntity _tmpContacts = value.getContacts();
        if (_tmpContacts != null) {
          if (_tmpContacts.getPhone() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpContacts.getPhone());
          }
          if (_tmpContacts.getEmail() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpContacts.getEmail());
          }
          if (_tmpContacts.getOrders() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpContacts.getOrders());
          }
          if (_tmpContacts.getMasterclasses() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpContacts.getMasterclasses());
          }
        } else {
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
        }
        // The twelve service fields take positions 18 to 29 and are bound as strings, not as 0/1
        // integers like market_pick_up.
        final ServicesShopEntity _tmpServices = value.getServices();
        if (_tmpServices != null) {
          if (_tmpServices.getAtm() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpServices.getAtm());
          }
          if (_tmpServices.getCafe() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpServices.getCafe());
          }
          if (_tmpServices.getCarPark() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpServices.getCarPark());
          }
          if (_tmpServices.getCredit() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpServices.getCredit());
          }
          if (_tmpServices.getDelivery() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpServices.getDelivery());
          }
          if (_tmpServices.getNursery() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpServices.getNursery());
          }
          if (_tmpServices.getPaymentByCreditCard() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpServices.getPaymentByCreditCard());
          }
          if (_tmpServices.getPharmacy() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpServices.getPharmacy());
          }
          if (_tmpServices.getRestaurant() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpServices.getRestaurant());
          }
          if (_tmpServices.getStorage() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpServices.getStorage());
          }
          if (_tmpServices.getTerminal() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpServices.getTerminal());
          }
          if (_tmpServices.getWifi() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpServices.getWifi());
          }
        } else {
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
        }
        // Latitude and longitude are nullable Double values; each is unboxed only after its null
        // check and stored at positions 30 and 31 with bindDouble.
        final CoordinatesShopEntity _tmpCoordinates = value.getCoordinates();
        if (_tmpCoordinates != null) {
          if (_tmpCoordinates.getLatitude() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindDouble(30, _tmpCoordinates.getLatitude());
          }
          if (_tmpCoordinates.getLongitude() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindDouble(31, _tmpCoordinates.getLongitude());
          }
        } else {
          stmt.bindNull(30);
          stmt.bindNull(31);
        }
      }
    };
    // DELETE with no WHERE clause removes every row in Shops.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Shops";
        return _query;
      }
    };
  }

  // Nothing is written until the Completable is subscribed, and each subscription repeats the
  // insert. All shops passed in one call share one transaction: if any insert throws,
  // setTransactionSuccessful is skipped and none of them are kept. Passing no shops runs an empty
  // transaction and completes normally.
  @Override
  public Completable insert(final ShopEntity... shop) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter binds and executes its INSERT once for each element of the array, in array
          // order.
          __insertionAdapterOfShopEntity.insert(shop);
          // Must come after the insert: it marks the transaction for commit, and it is reached
          // only if every row was written without an exception.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          // In finally so the transaction always ends: it commits when marked successful and rolls
          // back otherwise, and the exception still reaches the subscriber as an error.
          __db.endTransaction();
        }
      }
    });
  }

  // Runs the shared DELETE when subscribed; an empty table simply deletes nothing and still
  // completes.
  @Override
  public Completable clear() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Acquired before the transaction starts and released only after it ends, so the shared
        // statement is not handed to another caller while this delete may still be using it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        __db.beginTransaction();
        try {
          // The count of deleted rows that this call returns is discarded; the Completable only
          // signals completion or error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClear.release(_stmt);
        }
      }
    });
  }

  // The query object is acquired when getAll is called, but the cursor is opened and the rows are
  // mapped only when the Single is subscribed, and again on every later subscription. The 0 passed
  // to acquire means the SQL has no arguments to bind.
  @Override
  public Single<List<ShopEntity>> getAll() {
    final String _sql = "SELECT * FROM Shops";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<ShopEntity>>() {
      @Override
      public List<ShopEntity> call() throws Exception {
        // The cursor is closed in the finally block below, even when a column lookup or a row
        // mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is looked up by name once, before the loop, and reused for every
          // row; getColumnIndexOrThrow throws if a name is missing, so renaming a column means
          // changing both this list and the INSERT text.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfWorkMode = CursorUtil.getColumnIndexOrThrow(_cursor, "work_mode");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfSiteKey = CursorUtil.getColumnIndexOrThrow(_cursor, "site_key");
          final int _cursorIndexOfMarketPickUp = CursorUtil.getColumnIndexOrThrow(_cursor, "market_pick_up");
          final int _cursorIndexOfInstamartShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "instamart_shop_id");
          final int _cursorIndexOfDirectorName = CursorUtil.getColumnIndexOrThrow(_cursor, "director_name");
          final int _cursorIndexOfDirectorEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "director_email");
          final int _cursorIndexOfDirectorPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "director_phone");
          final int _cursorIndexOfContactsPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "contacts_phone");
          final int _cursorIndexOfContactsEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "contacts_email");
          final int _cursorIndexOfContactsOrders = CursorUtil.getColumnIndexOrThrow(_cursor, "contacts_orders");
          final int _cursorIndexOfContactsMasterclasses = CursorUtil.getColumnIndexOrThrow(_cursor, "contacts_masterclasses");
          final int _cursorIndexOfServicesAtm = CursorUtil.getColumnIndexOrThrow(_cursor, "services_atm");
          final int _cursorIndexOfServicesCafe = CursorUtil.getColumnIndexOrThrow(_cursor, "services_cafe");
          final int _cursorIndexOfServicesCarPark = CursorUtil.getColumnIndexOrThrow(_cursor, "services_car_park");
          final int _cursorIndexOfServicesCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "services_credit");
          final int _cursorIndexOfServicesDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "services_delivery");
          final int _cursorIndexOfServicesNursery = CursorUtil.getColumnIndexOrThrow(_cursor, "services_nursery");
          final int _cursorIndexOfServicesPaymentByCreditCard = CursorUtil.getColumnIndexOrThrow(_cursor, "services_payment_by_credit_card");
          final int _cursorIndexOfServicesPharmacy = CursorUtil.getColumnIndexOrThrow(_cursor, "services_pharmacy");
          final int _cursorIndexOfServicesRestaurant = CursorUtil.getColumnIndexOrThrow(_cursor, "services_restaurant");
          final int _cursorIndexOfServicesStorage = CursorUtil.getColumnIndexOrThrow(_cursor, "services_storage");
          final int _cursorIndexOfServicesTerminal = CursorUtil.getColumnIndexOrThrow(_cursor, "services_terminal");
          final int _cursorIndexOfServicesWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "services_wifi");
          final int _cursorIndexOfCoordinatesLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinates_latitude");
          final int _cursorIndexOfCoordinatesLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinates_longitude");
          // Sized to the row count in advance. An empty table returns an empty list, not null.
          final List<ShopEntity> _result = new ArrayList<ShopEntity>(_cursor.getCount());
          // The cursor starts before the first row, so the first moveToNext moves onto row one and
          // the loop ends once it returns false after the last row.
          while(_cursor.moveToNext()) {
            final ShopEntity _item;
            final int _tmpId;
            // id is read with getInt and no isNull check, unlike the nullable columns that follow.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpStoreId;
            if (_cursor.isNull(_cursorIndexOfStoreId)) {
              _tmpStoreId = null;
            } else {
              _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpWorkMode;
            if (_cursor.isNull(_cursorIndexOfWorkMode)) {
              _tmpWorkMode = null;
            } else {
              _tmpWorkMode = _cursor.getString(_cursorIndexOfWorkMode);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpRegion;
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            }
            final String _tmpSiteKey;
            if (_cursor.isNull(_cursorIndexOfSiteKey)) {
              _tmpSiteKey = null;
            } else {
              _tmpSiteKey = _cursor.getString(_cursorIndexOfSiteKey);
            }
            final Boolean _tmpMarketPickUp;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfMarketPickUp)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfMarketPickUp);
            }
            // Worked case: a stored 1 gives true, 0 gives false, NULL gives null, and any other
            // nonzero value also gives true.
            _tmpMarketPickUp = _tmp == null ? null : _tmp != 0;
            final Integer _tmpInstamartShopId;
            if (_cursor.isNull(_cursorIndexOfInstamartShopId)) {
              _tmpInstamartShopId = null;
            } else {
              _tmpInstamartShopId = _cursor.getInt(_cursorIndexOfInstamartShopId);
            }
            // Embedded objects stay null only when all of their columns are null
            final DirectorShopEntity _tmpDirector;
            // Worked case: if director_name is NULL, director_email holds a value and
            // director_phone is NULL, a DirectorShopEntity is built with a null name, that email
            // and a null phone. If all three are NULL the director is null.
            if (! (_cursor.isNull(_cursorIndexOfDirectorName) && _cursor.isNull(_cursorIndexOfDirectorEmail) && _cursor.isNull(_cursorIndexOfDirectorPhone))) {
              final String _tmpName_1;
              if (_cursor.isNull(_cursorIndexOfDirectorName)) {
                _tmpName_1 = null;
              } else {
                _tmpName_1 = _cursor.getString(_cursorIndexOfDirectorName);
              }
              final String _tmpEmail;
              if (_cursor.isNull(_cursorIndexOfDirectorEmail)) {
                _tmpEmail = null;
              } else {
                _tmpEmail = _cursor.getString(_cursorIndexOfDirectorEmail);
              }
              final String _tmpPhone;
              if (_cursor.isNull(_cursorIndexOfDirectorPhone)) {
                _tmpPhone = null;
              } else {
                _tmpPhone = _cursor.getString(_cursorIndexOfDirectorPhone);
              }
              _tmpDirector = new DirectorShopEntity(_tmpName_1,_tmpEmail,_tmpPhone);
            } else {
              _tmpDirector = null;
            }
            final ContactsShopEntity _tmpContacts;
            // A contacts object is built if any of its four columns is non-null; columns that are
            // NULL become null fields in it.
            if (! (_cursor.isNull(_cursorIndexOfContactsPhone) && _cursor.isNull(_cursorIndexOfContactsEmail) && _cursor.isNull(_cursorIndexOfContactsOrders) && _cursor.isNull(_cursorIndexOfContactsMasterclasses))) {
              final String _tmpPhone_1;
              if (_cursor.isNull(_cursorIndexOfContactsPhone)) {
                _tmpPhone_1 = null;
              } else {
                _tmpPhone_1 = _cursor.getString(_cursorIndexOfContactsPhone);
              }
              final String _tmpEmail_1;
              if (_cursor.isNull(_cursorIndexOfContactsEmail)) {
                _tmpEmail_1 = null;
              } else {
                _tmpEmail_1 = _cursor.getString(_cursorIndexOfContactsEmail);
              }
              final String _tmpOrders;
              if (_cursor.isNull(_cursorIndexOfContactsOrders)) {
                _tmpOrders = null;
              } else {
                _tmpOrders = _cursor.getString(_cursorIndexOfContactsOrders);
              }
              final String _tmpMasterclasses;
              if (_cursor.isNull(_cursorIndexOfContactsMasterclasses)) {
                _tmpMasterclasses = null;
              } else {
                _tmpMasterclasses = _cursor.getString(_cursorIndexOfContactsMasterclasses);
              }
              _tmpContacts = new ContactsShopEntity(_tmpPhone_1,_tmpEmail_1,_tmpOrders,_tmpMasterclasses);
            } else {
              _tmpContacts = null;
            }
            final ServicesShopEntity _tmpServices;
            // A single non-null service column, for example only services_wifi, is enough to build
            // a ServicesShopEntity; its other eleven fields are then null.
            if (! (_cursor.isNull(_cursorIndexOfServicesAtm) && _cursor.isNull(_cursorIndexOfServicesCafe) && _cursor.isNull(_cursorIndexOfServicesCarPark) && _cursor.isNull(_cursorIndexOfServicesCredit) && _cursor.isNull(_cursorIndexOfServicesDelivery) && _cursor.isNull(_cursorIndexOfServicesNursery) && _cursor.isNull(_cursorIndexOfServicesPaymentByCreditCard) && _cursor.isNull(_cursorIndexOfServicesPharmacy) && _cursor.isNull(_cursorIndexOfServicesRestaurant) && _cursor.isNull(_cursorIndexOfServicesStorage) && _cursor.isNull(_cursorIndexOfServicesTerminal) && _cursor.isNull(_cursorIndexOfServicesWifi))) {
              final String _tmpAtm;
              if (_cursor.isNull(_cursorIndexOfServicesAtm)) {
                _tmpAtm = null;
              } else {
                _tmpAtm = _cursor.getString(_cursorIndexOfServicesAtm);
              }
              final String _tmpCafe;
              if (_cursor.isNull(_cursorIndexOfServicesCafe)) {
                _tmpCafe = null;
              } else {
                _tmpCafe = _cursor.getString(_cursorIndexOfServicesCafe);
              }
              final String _tmpCarPark;
              if (_cursor.isNull(_cursorIndexOfServicesCarPark)) {
                _tmpCarPark = null;
              } else {
                _tmpCarPark = _cursor.getString(_cursorIndexOfServicesCarPark);
              }
              final String _tmpCredit;
              if (_cursor.isNull(_cursorIndexOfServicesCredit)) {
                _tmpCredit = null;
              } else {
                _tmpCredit = _cursor.getString(_cursorIndexOfServicesCredit);
              }
              final String _tmpDelivery;
              if (_cursor.isNull(_cursorIndexOfServicesDelivery)) {
                _tmpDelivery = null;
              } else {
                _tmpDelivery = _cursor.getString(_cursorIndexOfServicesDelivery);
              }
              final String _tmpNursery;
              if (_cursor.isNull(_cursorIndexOfServicesNursery)) {
                _tmpNursery = null;
              } else {
                _tmpNursery = _cursor.getString(_cursorIndexOfServicesNursery);
              }
              final String _tmpPaymentByCreditCard;
              if (_cursor.isNull(_cursorIndexOfServicesPaymentByCreditCard)) {
                _tmpPaymentByCreditCard = null;
              } else {
                _tmpPaymentByCreditCard = _cursor.getString(_cursorIndexOfServicesPaymentByCreditCard);
              }
              final String _tmpPharmacy;
              if (_cursor.isNull(_cursorIndexOfServicesPharmacy)) {
                _tmpPharmacy = null;
              } else {
                _tmpPharmacy = _cursor.getString(_cursorIndexOfServicesPharmacy);
              }
              final String _tmpRestaurant;
              if (_cursor.isNull(_cursorIndexOfServicesRestaurant)) {
                _tmpRestaurant = null;
              } else {
                _tmpRestaurant = _cursor.getString(_cursorIndexOfServicesRestaurant);
              }
              final String _tmpStorage;
              if (_cursor.isNull(_cursorIndexOfServicesStorage)) {
                _tmpStorage = null;
              } else {
                _tmpStorage = _cursor.getString(_cursorIndexOfServicesStorage);
              }
              final String _tmpTerminal;
              if (_cursor.isNull(_cursorIndexOfServicesTerminal)) {
                _tmpTerminal = null;
              } else {
                _tmpTerminal = _cursor.getString(_cursorIndexOfServicesTerminal);
              }
              final String _tmpWifi;
              if (_cursor.isNull(_cursorIndexOfServicesWifi)) {
                _tmpWifi = null;
              } else {
                _tmpWifi = _cursor.getString(_cursorIndexOfServicesWifi);
              }
              _tmpServices = new ServicesShopEntity(_tmpAtm,_tmpCafe,_tmpCarPark,_tmpCredit,_tmpDelivery,_tmpNursery,_tmpPaymentByCreditCard,_tmpPharmacy,_tmpRestaurant,_tmpStorage,_tmpTerminal,_tmpWifi);
            } else {
              _tmpServices = null;
            }
            final CoordinatesShopEntity _tmpCoordinates;
            // A row with only a latitude still produces coordinates, with longitude left null; a
            // row with neither produces no coordinates object at all.
            if (! (_cursor.isNull(_cursorIndexOfCoordinatesLatitude) && _cursor.isNull(_cursorIndexOfCoordinatesLongitude))) {
              final Double _tmpLatitude;
              if (_cursor.isNull(_cursorIndexOfCoordinatesLatitude)) {
                _tmpLatitude = null;
              } else {
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfCoordinatesLatitude);
              }
              final Double _tmpLongitude;
              if (_cursor.isNull(_cursorIndexOfCoordinatesLongitude)) {
                _tmpLongitude = null;
              } else {
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfCoordinatesLongitude);
              }
              _tmpCoordinates = new CoordinatesShopEntity(_tmpLatitude,_tmpLongitude);
            } else {
              _tmpCoordinates = null;
            }
            // Arguments are passed in constructor order: the scalar fields first, then the four
            // nested objects, any of which may be null.
            _item = new ShopEntity(_tmpId,_tmpStoreId,_tmpName,_tmpAddress,_tmpWorkMode,_tmpCity,_tmpRegion,_tmpSiteKey,_tmpMarketPickUp,_tmpInstamartShopId,_tmpDirector,_tmpContacts,_tmpServices,_tmpCoordinates);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when this callable is finalized, not after each run, so
      // every subscription of this Single reuses the same acquired statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list: every column maps straight to an int, a string or a double, and the
  // Boolean conversion is done inline in bind and getAll.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
