/*
 * Stores and reads credit card rows in the CreditCard SQLite table through Room, and returns each
 * operation as an RxJava type that does no database work until it is subscribed. Writes go through
 * one insertion adapter and five shared statements, all built once in the constructor on the same
 * RoomDatabase, and each write runs in its own transaction. Reads turn every column of a row back
 * into a CreditCardEntity, with stored 0/1 integers becoming booleans. To move the focused or
 * active flag to one card, a caller runs the matching clearFlag method and then the matching
 * change method, as two separate transactions.
 */
package app.metro.digital.leto.metro_android.account.creditcards.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CreditCardDao_Impl implements CreditCardDao {
  // Database shared by every statement and query below; it supplies the transactions and the
  // connection that each cursor reads from.
  private final RoomDatabase __db;

  // Writes whole CreditCardEntity rows for saveCreditCards; its SQL and binding order are defined
  // together in the constructor.
  private final EntityInsertionAdapter<CreditCardEntity> __insertionAdapterOfCreditCardEntity;

  // Shared statement for deleteCreditCards; Room reuses its compiled form between calls, so every
  // acquire must be matched by a release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCreditCards;

  // Shared statement that sets isActive to 0 on every row, used by clearFlagForActiveCreditCards.
  private final SharedSQLiteStatement __preparedStmtOfClearFlagForActiveCreditCards;

  // Shared statement that sets isFocused to 0 on every row, used by
  // clearFlagForFocusedCreditCards.
  private final SharedSQLiteStatement __preparedStmtOfClearFlagForFocusedCreditCards;

  // Shared statement with one placeholder for the cardholder id, used by changeFocusedCreditCard.
  private final SharedSQLiteStatement __preparedStmtOfChangeFocusedCreditCard;

  // Shared statement with one placeholder for the cardholder id, used by changeActiveCreditCard.
  private final SharedSQLiteStatement __preparedStmtOfChangeActiveCreditCard;

  // Builds every write statement up front so the DAO methods only acquire, bind, execute and
  // release. Nothing runs against the database here; each createQuery is only called when its
  // statement is first compiled.
  public CreditCardDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCreditCardEntity = new EntityInsertionAdapter<CreditCardEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholders are in column order, so bind index n must match the nth column listed.
        // nullif(?, 0) stores an id of 0 as NULL, which lets SQLite pick a new rowid if
        // credit_card_id is an integer primary key. OR REPLACE means a row that clashes on a
        // unique key, such as saving id 5 twice, is deleted and the new values are written in its
        // place.
        return "INSERT OR REPLACE INTO `CreditCard` (`credit_card_id`,`isActive`,`cardholder_id`,`authPersonLastName`,`authPersonFirstName`,`mobilePhoneNo`,`emailAddress`,`barcode`,`custFirstName`,`custLastName`,`totalCashback`,`total\u0421oupons`,`isCompany`,`isDeletable`,`isFocused`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CreditCardEntity value) {
        // Index 1 feeds nullif, so an entity whose id is still 0 is inserted as a new row rather
        // than overwriting a row with id 0.
        stmt.bindLong(1, value.getId());
        final int _tmp;
        // SQLite has no boolean type, so flags are stored as 1 or 0; the read paths turn any
        // nonzero value back into true.
        _tmp = value.isActive() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        // Each nullable text field binds SQL NULL when the getter returns null, because bindString
        // cannot take a null value.
        if (value.getCardholderId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCardholderId());
        }
        if (value.getAuthPersonLastName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAuthPersonLastName());
        }
        if (value.getAuthPersonFirstName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAuthPersonFirstName());
        }
        if (value.getMobilePhoneNo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMobilePhoneNo());
        }
        if (value.getEmailAddress() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEmailAddress());
        }
        if (value.getBarcode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBarcode());
        }
        if (value.getCustFirstName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCustFirstName());
        }
        if (value.getCustLastName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCustLastName());
        }
        // Cashback is bound as a REAL and read back with getDouble, so fractional amounts survive
        // the round trip.
        stmt.bindDouble(11, value.getTotalCashback());
        // Index 12 matches the twelfth column name in the INSERT, which the read paths look up by
        // the same escaped spelling; changing one of the two spellings breaks the other.
        stmt.bindLong(12, value.getTotalCoupons());
        final int _tmp_1;
        _tmp_1 = value.isCompany() ? 1 : 0;
        stmt.bindLong(13, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isDeletable() ? 1 : 0;
        stmt.bindLong(14, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isFocused() ? 1 : 0;
        // Index 15 is the last placeholder; adding a column means adding it to the column list,
        // the VALUES list and this bind sequence together.
        stmt.bindLong(15, _tmp_3);
      }
    };
    // Removes every row with no WHERE clause and no parameters, so the statement needs no binding
    // before it runs.
    this.__preparedStmtOfDeleteCreditCards = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from CreditCard";
        return _query;
      }
    };
    this.__preparedStmtOfClearFlagForActiveCreditCards = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears the active flag on all rows at once; changeActiveCreditCard sets it again on the
        // chosen cardholder's rows.
        final String _query = "update CreditCard set isActive = '0'";
        return _query;
      }
    };
    this.__preparedStmtOfClearFlagForFocusedCreditCards = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears the focused flag on all rows at once; changeFocusedCreditCard sets it again on
        // the chosen cardholder's rows.
        final String _query = "update CreditCard set isFocused = '0'";
        return _query;
      }
    };
    this.__preparedStmtOfChangeFocusedCreditCard = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only sets the flag and never clears it on other rows, so calling this without
        // clearFlagForFocusedCreditCards first can leave several rows focused.
        final String _query = "update CreditCard set isFocused = '1' where cardholder_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfChangeActiveCreditCard = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only sets the flag and never clears it on other rows, so calling this without
        // clearFlagForActiveCreditCards first can leave several rows active.
        final String _query = "update CreditCard set isActive = '1' where cardholder_id = ?";
        return _query;
      }
    };
  }

  // Saves all given cards in one transaction, so either all of them are written or, if any insert
  // throws, none are. With no arguments the transaction opens and commits with nothing written,
  // and the Completable still completes.
  @Override
  public Completable saveCreditCards(final CreditCardEntity... creditCards) {
    // fromCallable defers the work to subscription time and repeats it on every subscription,
    // running on the subscribing thread unless a scheduler is applied.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter binds and executes its insert statement once for each entity in the array,
          // in array order.
          __insertionAdapterOfCreditCardEntity.insert(creditCards);
          // Marks the transaction to commit; if insert throws first, this line is skipped and
          // endTransaction rolls every insert back.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          // Runs on both success and failure so the transaction is always closed and the error, if
          // any, reaches the subscriber.
          __db.endTransaction();
        }
      }
    });
  }

  // Empties the CreditCard table in one statement; completes normally even when the table is
  // already empty.
  @Override
  public Completable deleteCreditCards() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Acquired before the transaction starts and released only after it ends, so the shared
        // compiled statement is not handed to another caller mid-use.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCreditCards.acquire();
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows removed, which this method discards.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Release must follow endTransaction and sit in finally; skipping it would stop Room
          // from reusing the shared statement.
          __preparedStmtOfDeleteCreditCards.release(_stmt);
        }
      }
    });
  }

  // Sets isActive to 0 on every row, leaving no active card until changeActiveCreditCard runs.
  // Completes normally on an empty table.
  @Override
  public Completable clearFlagForActiveCreditCards() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearFlagForActiveCreditCards.acquire();
        __db.beginTransaction();
        try {
          // Updates all rows in one statement inside the transaction, so readers never see only
          // part of the rows cleared.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearFlagForActiveCreditCards.release(_stmt);
        }
      }
    });
  }

  // Sets isFocused to 0 on every row, leaving no focused card until changeFocusedCreditCard runs.
  // Completes normally on an empty table.
  @Override
  public Completable clearFlagForFocusedCreditCards() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearFlagForFocusedCreditCards.acquire();
        __db.beginTransaction();
        try {
          // Same pattern as the active flag, but on the isFocused column; the two flags are
          // independent and one card can hold both.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearFlagForFocusedCreditCards.release(_stmt);
        }
      }
    });
  }

  // Sets isFocused to 1 on each row whose cardholder_id equals the given id, leaving other rows as
  // they are. Rows sharing one cardholder id are all flagged. An unknown id updates nothing and
  // still completes without error.
  @Override
  public Completable changeFocusedCreditCard(final String cardHolderId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfChangeFocusedCreditCard.acquire();
        int _argIndex = 1;
        // A null id binds SQL NULL, and cardholder_id = NULL is never true in SQL, so no row is
        // updated and the call completes quietly.
        if (cardHolderId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, cardHolderId);
        }
        // Binding happens before the transaction opens, so a failure to bind ends the call without
        // opening a transaction; finally still releases the statement.
        __db.beginTransaction();
        try {
          // The cardholder id bound above is read when the statement executes, so a later call
          // that rebinds the shared statement does not affect this run.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfChangeFocusedCreditCard.release(_stmt);
        }
      }
    });
  }

  // Sets isActive to 1 on each row whose cardholder_id equals the given id, leaving other rows as
  // they are. An unknown id updates nothing and still completes without error.
  @Override
  public Completable changeActiveCreditCard(final String cardHolderId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfChangeActiveCreditCard.acquire();
        int _argIndex = 1;
        // A null id binds SQL NULL, which matches no row under SQL comparison rules, so nothing is
        // updated.
        if (cardHolderId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, cardHolderId);
        }
        // Each change call is its own transaction, separate from the clearFlag call that should
        // precede it, so a reader between the two can see no active card.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfChangeActiveCreditCard.release(_stmt);
        }
      }
    });
  }

  // Reads every row, in no order, since the query has no ORDER BY. The Single always emits a list,
  // which is empty when the table has no rows.
  @Override
  public Single<List<CreditCardEntity>> getCreditCards() {
    final String _sql = "select * from CreditCard";
    // The pooled query object is taken at call time with zero bind arguments, not at subscription
    // time.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createSingle runs the callable when subscribed and passes a thrown exception to the
    // subscriber as an error.
    return RxRoom.createSingle(new Callable<List<CreditCardEntity>>() {
      @Override
      public List<CreditCardEntity> call() throws Exception {
        // Opens a cursor on the database; the finally block below closes it even when a column
        // lookup or row mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query rather than once per row; a
          // missing column throws and fails the Single.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_card_id");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfCardholderId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardholder_id");
          final int _cursorIndexOfAuthPersonLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "authPersonLastName");
          final int _cursorIndexOfAuthPersonFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "authPersonFirstName");
          final int _cursorIndexOfMobilePhoneNo = CursorUtil.getColumnIndexOrThrow(_cursor, "mobilePhoneNo");
          final int _cursorIndexOfEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "emailAddress");
          final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
          final int _cursorIndexOfCustFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "custFirstName");
          final int _cursorIndexOfCustLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "custLastName");
          final int _cursorIndexOfTotalCashback = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCashback");
          // Uses the same escaped column name as the INSERT statement, so the read and the write
          // stay in step.
          final int _cursorIndexOfTotalCoupons = CursorUtil.getColumnIndexOrThrow(_cursor, "total\u0421oupons");
          final int _cursorIndexOfIsCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompany");
          final int _cursorIndexOfIsDeletable = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeletable");
          final int _cursorIndexOfIsFocused = CursorUtil.getColumnIndexOrThrow(_cursor, "isFocused");
          // getCount sizes the list up front, so adding rows never forces the list to grow.
          final List<CreditCardEntity> _result = new ArrayList<CreditCardEntity>(_cursor.getCount());
          // moveToNext starts before the first row, so each row, including the first, is visited
          // exactly once.
          while(_cursor.moveToNext()) {
            final CreditCardEntity _item;
            final int _tmpId;
            // Read as int, so the id follows the entity's int type even though SQLite can hold
            // larger integers.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final boolean _tmpIsActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            // Any nonzero stored value maps to true; for example 1 gives true and 0 gives false.
            _tmpIsActive = _tmp != 0;
            final String _tmpCardholderId;
            // isNull is checked first because getString on a NULL column is not guaranteed to
            // return null on every Cursor.
            if (_cursor.isNull(_cursorIndexOfCardholderId)) {
              _tmpCardholderId = null;
            } else {
              _tmpCardholderId = _cursor.getString(_cursorIndexOfCardholderId);
            }
            final String _tmpAuthPersonLastName;
            if (_cursor.isNull(_cursorIndexOfAuthPersonLastName)) {
              _tmpAuthPersonLastName = null;
            } else {
              _tmpAuthPersonLastName = _cursor.getString(_cursorIndexOfAuthPersonLastName);
            }
            final String _tmpAuthPersonFirstName;
            if (_cursor.isNull(_cursorIndexOfAuthPersonFirstName)) {
              _tmpAuthPersonFirstName = null;
            } else {
              _tmpAuthPersonFirstName = _cursor.getString(_cursorIndexOfAuthPersonFirstName);
            }
            final String _tmpMobilePhoneNo;
            if (_cursor.isNull(_cursorIndexOfMobilePhoneNo)) {
              _tmpMobilePhoneNo = null;
            } else {
              _tmpMobilePhoneNo = _cursor.getString(_cursorIndexOfMobilePhoneNo);
            }
            final String _tmpEmailAddress;
            if (_cursor.isNull(_cursorIndexOfEmailAddress)) {
              _tmpEmailAddress = null;
            } else {
              _tmpEmailAddress = _cursor.getString(_cursorIndexOfEmailAddress);
            }
            final String _tmpBarcode;
            if (_cursor.isNull(_cursorIndexOfBarcode)) {
              _tmpBarcode = null;
            } else {
              _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
            }
            final String _tmpCustFirstName;
            if (_cursor.isNull(_cursorIndexOfCustFirstName)) {
              _tmpCustFirstName = null;
            } else {
              _tmpCustFirstName = _cursor.getString(_cursorIndexOfCustFirstName);
            }
            final String _tmpCustLastName;
            if (_cursor.isNull(_cursorIndexOfCustLastName)) {
              _tmpCustLastName = null;
            } else {
              _tmpCustLastName = _cursor.getString(_cursorIndexOfCustLastName);
            }
            final double _tmpTotalCashback;
            // Cashback and coupon counts have no null check; a NULL in either column is read as 0
            // by getDouble and getInt.
            _tmpTotalCashback = _cursor.getDouble(_cursorIndexOfTotalCashback);
            final int _tmpTotalCoupons;
            _tmpTotalCoupons = _cursor.getInt(_cursorIndexOfTotalCoupons);
            final boolean _tmpIsCompany;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsCompany);
            _tmpIsCompany = _tmp_1 != 0;
            final boolean _tmpIsDeletable;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeletable);
            _tmpIsDeletable = _tmp_2 != 0;
            final boolean _tmpIsFocused;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsFocused);
            _tmpIsFocused = _tmp_3 != 0;
            // The constructor arguments follow the column order of the INSERT, so a new column has
            // to be added in the same place in both.
            _item = new CreditCardEntity(_tmpId,_tmpIsActive,_tmpCardholderId,_tmpAuthPersonLastName,_tmpAuthPersonFirstName,_tmpMobilePhoneNo,_tmpEmailAddress,_tmpBarcode,_tmpCustFirstName,_tmpCustLastName,_tmpTotalCashback,_tmpTotalCoupons,_tmpIsCompany,_tmpIsDeletable,_tmpIsFocused);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor frees its window; the RoomSQLiteQuery itself is released separately
          // in finalize.
          _cursor.close();
        }
      }

      // Releases the pooled query only when this callable is reclaimed by the garbage collector,
      // so every subscription up to then can rerun the same query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the first row with isFocused set, or completes empty when no row has it. The query has
  // no ORDER BY, so if several rows are flagged, which one comes back is not defined.
  @Override
  public Maybe<CreditCardEntity> getFocusedCreditCard() {
    // The stored flag is an integer 1 written by bind or the change statement; the quoted '1' is
    // compared against it in SQL.
    final String _sql = "select * from CreditCard where isFocused = '1'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Maybe.fromCallable completes with no value when the callable returns null, so a missing
    // focused card is not an error.
    return Maybe.fromCallable(new Callable<CreditCardEntity>() {
      @Override
      public CreditCardEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_card_id");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfCardholderId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardholder_id");
          final int _cursorIndexOfAuthPersonLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "authPersonLastName");
          final int _cursorIndexOfAuthPersonFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "authPersonFirstName");
          final int _cursorIndexOfMobilePhoneNo = CursorUtil.getColumnIndexOrThrow(_cursor, "mobilePhoneNo");
          final int _cursorIndexOfEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "emailAddress");
          final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
          final int _cursorIndexOfCustFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "custFirstName");
          final int _cursorIndexOfCustLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "custLastName");
          final int _cursorIndexOfTotalCashback = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCashback");
          final int _cursorIndexOfTotalCoupons = CursorUtil.getColumnIndexOrThrow(_cursor, "total\u0421oupons");
          final int _cursorIndexOfIsCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompany");
          final int _cursorIndexOfIsDeletable = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeletable");
          final int _cursorIndexOfIsFocused = CursorUtil.getColumnIndexOrThrow(_cursor, "isFocused");
          final CreditCardEntity _result;
          // moveToFirst returns false on an empty cursor, which leads to the null result below
          // instead of reading a row.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final boolean _tmpIsActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp != 0;
            final String _tmpCardholderId;
            if (_cursor.isNull(_cursorIndexOfCardholderId)) {
              _tmpCardholderId = null;
            } else {
              _tmpCardholderId = _cursor.getString(_cursorIndexOfCardholderId);
            }
            final String _tmpAuthPersonLastName;
            if (_cursor.isNull(_cursorIndexOfAuthPersonLastName)) {
              _tmpAuthPersonLastName = null;
            } else {
              _tmpAuthPersonLastName = _cursor.getString(_cursorIndexOfAuthPersonLastName);
            }
            final String _tmpAuthPersonFirstName;
            if (_cursor.isNull(_cursorIndexOfAuthPersonFirstName)) {
              _tmpAuthPersonFirstName = null;
            } else {
              _tmpAuthPersonFirstName = _cursor.getString(_cursorIndexOfAuthPersonFirstName);
            }
            final String _tmpMobilePhoneNo;
            if (_cursor.isNull(_cursorIndexOfMobilePhoneNo)) {
              _tmpMobilePhoneNo = null;
            } else {
              _tmpMobilePhoneNo = _cursor.getString(_cursorIndexOfMobilePhoneNo);
            }
            final String _tmpEmailAddress;
            if (_cursor.isNull(_cursorIndexOfEmailAddress)) {
              _tmpEmailAddress = null;
            } else {
              _tmpEmailAddress = _cursor.getString(_cursorIndexOfEmailAddress);
            }
            final String _tmpBarcode;
            if (_cursor.isNull(_cursorIndexOfBarcode)) {
              _tmpBarcode = null;
            } else {
              _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
            }
            final String _tmpCustFirstName;
            if (_cursor.isNull(_cursorIndexOfCustFirstName)) {
              _tmpCustFirstName = null;
            } else {
              _tmpCustFirstName = _cursor.getString(_cursorIndexOfCustFirstName);
            }
            final String _tmpCustLastName;
            if (_cursor.isNull(_cursorIndexOfCustLastName)) {
              _tmpCustLastName = null;
            } else {
              _tmpCustLastName = _cursor.getString(_cursorIndexOfCustLastName);
            }
            final double _tmpTotalCashback;
            _tmpTotalCashback = _cursor.getDouble(_cursorIndexOfTotalCashback);
            final int _tmpTotalCoupons;
            _tmpTotalCoupons = _cursor.getInt(_cursorIndexOfTotalCoupons);
            final boolean _tmpIsCompany;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsCompany);
            _tmpIsCompany = _tmp_1 != 0;
            final boolean _tmpIsDeletable;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeletable);
            _tmpIsDeletable = _tmp_2 != 0;
            final boolean _tmpIsFocused;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsFocused);
            _tmpIsFocused = _tmp_3 != 0;
            _result = new CreditCardEntity(_tmpId,_tmpIsActive,_tmpCardholderId,_tmpAuthPersonLastName,_tmpAuthPersonFirstName,_tmpMobilePhoneNo,_tmpEmailAddress,_tmpBarcode,_tmpCustFirstName,_tmpCustLastName,_tmpTotalCashback,_tmpTotalCoupons,_tmpIsCompany,_tmpIsDeletable,_tmpIsFocused);
          } else {
            // Null here reaches Maybe.fromCallable, which turns it into an empty completion rather
            // than onSuccess.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed even when mapping throws, and the exception then reaches the
          // subscriber through the Maybe.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the focused card once on subscription and again after each committed write to the
  // CreditCard table. The clear and change calls are separate writes, so a subscriber can get one
  // result after the clear and another after the change.
  @Override
  public Flowable<CreditCardEntity> getFocusedCreditCardFlowable() {
    final String _sql = "select * from CreditCard where isFocused = '1'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array tells Room which invalidations rerun the callable; false means the query is
    // not wrapped in a transaction. Any write to CreditCard triggers a rerun, even one that leaves
    // the focused row the same.
    return RxRoom.createFlowable(__db, false, new String[]{"CreditCard"}, new Callable<CreditCardEntity>() {
      @Override
      public CreditCardEntity call() throws Exception {
        // Each rerun opens a new cursor over the same pooled query, which is why the query is
        // released only in finalize and not after the first run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_card_id");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfCardholderId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardholder_id");
          final int _cursorIndexOfAuthPersonLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "authPersonLastName");
          final int _cursorIndexOfAuthPersonFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "authPersonFirstName");
          final int _cursorIndexOfMobilePhoneNo = CursorUtil.getColumnIndexOrThrow(_cursor, "mobilePhoneNo");
          final int _cursorIndexOfEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "emailAddress");
          final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
          final int _cursorIndexOfCustFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "custFirstName");
          final int _cursorIndexOfCustLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "custLastName");
          final int _cursorIndexOfTotalCashback = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCashback");
          final int _cursorIndexOfTotalCoupons = CursorUtil.getColumnIndexOrThrow(_cursor, "total\u0421oupons");
          final int _cursorIndexOfIsCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompany");
          final int _cursorIndexOfIsDeletable = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeletable");
          final int _cursorIndexOfIsFocused = CursorUtil.getColumnIndexOrThrow(_cursor, "isFocused");
          final CreditCardEntity _result;
          // With no focused row the callable returns null; no CreditCardEntity is built for that
          // run.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final boolean _tmpIsActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp != 0;
            final String _tmpCardholderId;
            if (_cursor.isNull(_cursorIndexOfCardholderId)) {
              _tmpCardholderId = null;
            } else {
              _tmpCardholderId = _cursor.getString(_cursorIndexOfCardholderId);
            }
            final String _tmpAuthPersonLastName;
            if (_cursor.isNull(_cursorIndexOfAuthPersonLastName)) {
              _tmpAuthPersonLastName = null;
            } else {
              _tmpAuthPersonLastName = _cursor.getString(_cursorIndexOfAuthPersonLastName);
            }
            final String _tmpAuthPersonFirstName;
            if (_cursor.isNull(_cursorIndexOfAuthPersonFirstName)) {
              _tmpAuthPersonFirstName = null;
            } else {
              _tmpAuthPersonFirstName = _cursor.getString(_cursorIndexOfAuthPersonFirstName);
            }
            final String _tmpMobilePhoneNo;
            if (_cursor.isNull(_cursorIndexOfMobilePhoneNo)) {
              _tmpMobilePhoneNo = null;
            } else {
              _tmpMobilePhoneNo = _cursor.getString(_cursorIndexOfMobilePhoneNo);
            }
            final String _tmpEmailAddress;
            if (_cursor.isNull(_cursorIndexOfEmailAddress)) {
              _tmpEmailAddress = null;
            } else {
              _tmpEmailAddress = _cursor.getString(_cursorIndexOfEmailAddress);
            }
            final String _tmpBarcode;
            if (_cursor.isNull(_cursorIndexOfBarcode)) {
              _tmpBarcode = null;
            } else {
              _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
            }
            final String _tmpCustFirstName;
            if (_cursor.isNull(_cursorIndexOfCustFirstName)) {
              _tmpCustFirstName = null;
            } else {
              _tmpCustFirstName = _cursor.getString(_cursorIndexOfCustFirstName);
            }
            final String _tmpCustLastName;
            if (_cursor.isNull(_cursorIndexOfCustLastName)) {
              _tmpCustLastName = null;
            } else {
              _tmpCustLastName = _cursor.getString(_cursorIndexOfCustLastName);
            }
            final double _tmpTotalCashback;
            _tmpTotalCashback = _cursor.getDouble(_cursorIndexOfTotalCashback);
            final int _tmpTotalCoupons;
            _tmpTotalCoupons = _cursor.getInt(_cursorIndexOfTotalCoupons);
            final boolean _tmpIsCompany;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsCompany);
            _tmpIsCompany = _tmp_1 != 0;
            final boolean _tmpIsDeletable;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeletable);
            _tmpIsDeletable = _tmp_2 != 0;
            final boolean _tmpIsFocused;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsFocused);
            _tmpIsFocused = _tmp_3 != 0;
            _result = new CreditCardEntity(_tmpId,_tmpIsActive,_tmpCardholderId,_tmpAuthPersonLastName,_tmpAuthPersonFirstName,_tmpMobilePhoneNo,_tmpEmailAddress,_tmpBarcode,_tmpCustFirstName,_tmpCustLastName,_tmpTotalCashback,_tmpTotalCoupons,_tmpIsCompany,_tmpIsDeletable,_tmpIsFocused);
          } else {
            // The result is null when nothing is focused, for example right after
            // clearFlagForFocusedCreditCards commits and before changeFocusedCreditCard runs.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the first row with isActive set, or completes empty when no row has it. Like the
  // focused lookup, several flagged rows leave the choice to row order, since there is no ORDER
  // BY.
  @Override
  public Maybe<CreditCardEntity> getActiveCreditCard() {
    // Same selection as the focused queries but on the isActive column; the two flags are set and
    // cleared independently.
    final String _sql = "select * from CreditCard where isActive = '1'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs once per subscription and does not watch the table; getActiveCreditCardFlowable is the
    // variant that updates after writes.
    return Maybe.fromCallable(new Callable<CreditCardEntity>() {
      @Override
      public CreditCardEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_card_id");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfCardholderId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardholder_id");
          final int _cursorIndexOfAuthPersonLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "authPersonLastName");
          final int _cursorIndexOfAuthPersonFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "authPersonFirstName");
          final int _cursorIndexOfMobilePhoneNo = CursorUtil.getColumnIndexOrThrow(_cursor, "mobilePhoneNo");
          final int _cursorIndexOfEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "emailAddress");
          final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
          final int _cursorIndexOfCustFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "custFirstName");
          final int _cursorIndexOfCustLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "custLastName");
          final int _cursorIndexOfTotalCashback = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCashback");
          final int _cursorIndexOfTotalCoupons = CursorUtil.getColumnIndexOrThrow(_cursor, "total\u0421oupons");
          final int _cursorIndexOfIsCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompany");
          final int _cursorIndexOfIsDeletable = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeletable");
          final int _cursorIndexOfIsFocused = CursorUtil.getColumnIndexOrThrow(_cursor, "isFocused");
          final CreditCardEntity _result;
          // Only the first row is mapped even if more rows match; the rest are never read before
          // the cursor closes.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final boolean _tmpIsActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp != 0;
            final String _tmpCardholderId;
            if (_cursor.isNull(_cursorIndexOfCardholderId)) {
              _tmpCardholderId = null;
            } else {
              _tmpCardholderId = _cursor.getString(_cursorIndexOfCardholderId);
            }
            final String _tmpAuthPersonLastName;
            if (_cursor.isNull(_cursorIndexOfAuthPersonLastName)) {
              _tmpAuthPersonLastName = null;
            } else {
              _tmpAuthPersonLastName = _cursor.getString(_cursorIndexOfAuthPersonLastName);
            }
            final String _tmpAuthPersonFirstName;
            if (_cursor.isNull(_cursorIndexOfAuthPersonFirstName)) {
              _tmpAuthPersonFirstName = null;
            } else {
              _tmpAuthPersonFirstName = _cursor.getString(_cursorIndexOfAuthPersonFirstName);
            }
            final String _tmpMobilePhoneNo;
            if (_cursor.isNull(_cursorIndexOfMobilePhoneNo)) {
              _tmpMobilePhoneNo = null;
            } else {
              _tmpMobilePhoneNo = _cursor.getString(_cursorIndexOfMobilePhoneNo);
            }
            final String _tmpEmailAddress;
            if (_cursor.isNull(_cursorIndexOfEmailAddress)) {
              _tmpEmailAddress = null;
            } else {
              _tmpEmailAddress = _cursor.getString(_cursorIndexOfEmailAddress);
            }
            final String _tmpBarcode;
            if (_cursor.isNull(_cursorIndexOfBarcode)) {
              _tmpBarcode = null;
            } else {
              _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
            }
            final String _tmpCustFirstName;
            if (_cursor.isNull(_cursorIndexOfCustFirstName)) {
              _tmpCustFirstName = null;
            } else {
              _tmpCustFirstName = _cursor.getString(_cursorIndexOfCustFirstName);
            }
            final String _tmpCustLastName;
            if (_cursor.isNull(_cursorIndexOfCustLastName)) {
              _tmpCustLastName = null;
            } else {
              _tmpCustLastName = _cursor.getString(_cursorIndexOfCustLastName);
            }
            final double _tmpTotalCashback;
            _tmpTotalCashback = _cursor.getDouble(_cursorIndexOfTotalCashback);
            final int _tmpTotalCoupons;
            _tmpTotalCoupons = _cursor.getInt(_cursorIndexOfTotalCoupons);
            final boolean _tmpIsCompany;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsCompany);
            _tmpIsCompany = _tmp_1 != 0;
            final boolean _tmpIsDeletable;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeletable);
            _tmpIsDeletable = _tmp_2 != 0;
            final boolean _tmpIsFocused;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsFocused);
            _tmpIsFocused = _tmp_3 != 0;
            _result = new CreditCardEntity(_tmpId,_tmpIsActive,_tmpCardholderId,_tmpAuthPersonLastName,_tmpAuthPersonFirstName,_tmpMobilePhoneNo,_tmpEmailAddress,_tmpBarcode,_tmpCustFirstName,_tmpCustLastName,_tmpTotalCashback,_tmpTotalCoupons,_tmpIsCompany,_tmpIsDeletable,_tmpIsFocused);
          } else {
            // Null becomes an empty Maybe completion, so callers should handle onComplete as the
            // no-active-card case.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the active card once on subscription and again after each committed write to CreditCard,
  // which includes saves, deletes and flag changes on the focused column.
  @Override
  public Flowable<CreditCardEntity> getActiveCreditCardFlowable() {
    final String _sql = "select * from CreditCard where isActive = '1'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room's invalidation tracker for the CreditCard table drives reruns, so writes made through
    // this DAO's Completables, once subscribed and committed, cause a fresh read here.
    return RxRoom.createFlowable(__db, false, new String[]{"CreditCard"}, new Callable<CreditCardEntity>() {
      @Override
      public CreditCardEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_card_id");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfCardholderId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardholder_id");
          final int _cursorIndexOfAuthPersonLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "authPersonLastName");
          final int _cursorIndexOfAuthPersonFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "authPersonFirstName");
          final int _cursorIndexOfMobilePhoneNo = CursorUtil.getColumnIndexOrThrow(_cursor, "mobilePhoneNo");
          final int _cursorIndexOfEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "emailAddress");
          final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
          final int _cursorIndexOfCustFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "custFirstName");
          final int _cursorIndexOfCustLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "custLastName");
          final int _cursorIndexOfTotalCashback = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCashback");
          final int _cursorIndexOfTotalCoupons = CursorUtil.getColumnIndexOrThrow(_cursor, "total\u0421oupons");
          final int _cursorIndexOfIsCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompany");
          final int _cursorIndexOfIsDeletable = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeletable");
          final int _cursorIndexOfIsFocused = CursorUtil.getColumnIndexOrThrow(_cursor, "isFocused");
          final CreditCardEntity _result;
          // An empty result leaves _result null instead of reading columns from a cursor that has
          // no row.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final boolean _tmpIsActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp != 0;
            final String _tmpCardholderId;
            if (_cursor.isNull(_cursorIndexOfCardholderId)) {
              _tmpCardholderId = null;
            } else {
              _tmpCardholderId = _cursor.getString(_cursorIndexOfCardholderId);
            }
            final String _tmpAuthPersonLastName;
            if (_cursor.isNull(_cursorIndexOfAuthPersonLastName)) {
              _tmpAuthPersonLastName = null;
            } else {
              _tmpAuthPersonLastName = _cursor.getString(_cursorIndexOfAuthPersonLastName);
            }
            final String _tmpAuthPersonFirstName;
            if (_cursor.isNull(_cursorIndexOfAuthPersonFirstName)) {
              _tmpAuthPersonFirstName = null;
            } else {
              _tmpAuthPersonFirstName = _cursor.getString(_cursorIndexOfAuthPersonFirstName);
            }
            final String _tmpMobilePhoneNo;
            if (_cursor.isNull(_cursorIndexOfMobilePhoneNo)) {
              _tmpMobilePhoneNo = null;
            } else {
              _tmpMobilePhoneNo = _cursor.getString(_cursorIndexOfMobilePhoneNo);
            }
            final String _tmpEmailAddress;
            if (_cursor.isNull(_cursorIndexOfEmailAddress)) {
              _tmpEmailAddress = null;
            } else {
              _tmpEmailAddress = _cursor.getString(_cursorIndexOfEmailAddress);
            }
            final String _tmpBarcode;
            if (_cursor.isNull(_cursorIndexOfBarcode)) {
              _tmpBarcode = null;
            } else {
              _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
            }
            final String _tmpCustFirstName;
            if (_cursor.isNull(_cursorIndexOfCustFirstName)) {
              _tmpCustFirstName = null;
            } else {
              _tmpCustFirstName = _cursor.getString(_cursorIndexOfCustFirstName);
            }
            final String _tmpCustLastName;
            if (_cursor.isNull(_cursorIndexOfCustLastName)) {
              _tmpCustLastName = null;
            } else {
              _tmpCustLastName = _cursor.getString(_cursorIndexOfCustLastName);
            }
            final double _tmpTotalCashback;
            _tmpTotalCashback = _cursor.getDouble(_cursorIndexOfTotalCashback);
            final int _tmpTotalCoupons;
            _tmpTotalCoupons = _cursor.getInt(_cursorIndexOfTotalCoupons);
            final boolean _tmpIsCompany;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsCompany);
            _tmpIsCompany = _tmp_1 != 0;
            final boolean _tmpIsDeletable;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeletable);
            _tmpIsDeletable = _tmp_2 != 0;
            final boolean _tmpIsFocused;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsFocused);
            _tmpIsFocused = _tmp_3 != 0;
            _result = new CreditCardEntity(_tmpId,_tmpIsActive,_tmpCardholderId,_tmpAuthPersonLastName,_tmpAuthPersonFirstName,_tmpMobilePhoneNo,_tmpEmailAddress,_tmpBarcode,_tmpCustFirstName,_tmpCustLastName,_tmpTotalCashback,_tmpTotalCoupons,_tmpIsCompany,_tmpIsDeletable,_tmpIsFocused);
          } else {
            // Null means no row currently has isActive set, for example between
            // clearFlagForActiveCreditCards and changeActiveCreditCard.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Each Flowable holds its pooled query until this callable is collected, so it stays
        // reusable for every rerun triggered by a table change.
        _statement.release();
      }
    });
  }

  // Empty because every column maps straight to an int, double, boolean or String, so no type
  // converter classes are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
