/*
 * Stores a shopping basket in two SQLite tables through Room, with Basket holding id and total
 * cost and Products holding rows linked to a basket by basketId. Writes return RxJava Completables
 * that run their SQL in a transaction only when subscribed. Reads return Maybe, Single or
 * Flowable; the Flowable variants are re-run by RxRoom whenever one of their listed tables
 * changes. The basket read takes two passes: it first collects every basketId from Basket, then
 * fills per-id product lists with batched IN queries, and finally maps only the first Basket row.
 * Delete statements are shared and must be acquired and released around each use; read queries are
 * bound once per call and released in finalize.
 */
package app.metro.digital.leto.metro_android.basket.data.db;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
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
public final class BasketDao_Impl implements BasketDao {
  // Database that every adapter, shared statement and query in this class runs against; all
  // transactions begin and end on it.
  private final RoomDatabase db;

  // Writes whole Basket rows; INSERT OR REPLACE overwrites any row that conflicts with the table's
  // constraints instead of failing.
  private final EntityInsertionAdapter<BasketEntity> basketEntityInsertionAdapter;

  private final EntityInsertionAdapter<ProductEntity> productEntityInsertionAdapter;

  private final SharedSQLiteStatement deleteProductStatement;

  private final SharedSQLiteStatement clearBasketStatement;

  private final SharedSQLiteStatement clearProductsStatement;

  public BasketDao_Impl(RoomDatabase database) {
    this.db = database;
    this.basketEntityInsertionAdapter = new EntityInsertionAdapter<BasketEntity>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Basket` (`basketId`,`totalCost`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BasketEntity value) {
        // A null boxed id is bound as SQL NULL, because unboxing it for bindLong would throw
        // NullPointerException.
        if (value.getBasketId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getBasketId());
        }
        stmt.bindDouble(2, value.getTotalCost());
      }
    };
    this.productEntityInsertionAdapter = new EntityInsertionAdapter<ProductEntity>(database) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indices 1 to 5 used in bind below.
        return "INSERT OR REPLACE INTO `Products` (`eshopProductId`,`basketId`,`article`,`count`,`isAvailable`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductEntity value) {
        stmt.bindLong(1, value.getEshopProductId());
        stmt.bindLong(2, value.getBasketId());
        // Article is a nullable Integer, so null is stored as SQL NULL rather than unboxed.
        if (value.getArticle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getArticle());
        }
        stmt.bindLong(4, value.getCount());
        final int _tmp;
        // SQLite has no boolean type, so availability is stored as 1 or 0; every reader in this
        // class treats any non-zero value as true.
        _tmp = value.isAvailable() ? 1 : 0;
        stmt.bindLong(5, _tmp);
      }
    };
    this.deleteProductStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // The id is bound as an integer, and an integer's text form holds no LIKE wildcards, so a
        // row matches only when its id's text equals the bound number's text.
        final String _query = "DELETE FROM Products WHERE eshopProductId LIKE ?";
        return _query;
      }
    };
    this.clearBasketStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Removes every basket row and leaves Products untouched; clearProducts clears that table
        // separately.
        final String _query = "DELETE FROM Basket";
        return _query;
      }
    };
    this.clearProductsStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Products";
        return _query;
      }
    };
  }

  @Override
  public Completable createOrReplaceBasket(final BasketEntity basket) {
    // fromCallable defers the work, so nothing is written until the Completable is subscribed, and
    // each subscription repeats the insert.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        db.beginTransaction();
        try {
          basketEntityInsertionAdapter.insert(basket);
          // Without this mark, endTransaction in the finally block rolls the insert back, for
          // example when insert throws.
          db.setTransactionSuccessful();
          return null;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insertProducts(final List<ProductEntity> products) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        db.beginTransaction();
        try {
          // The whole list is written in one transaction, so if any row fails, every row from this
          // call is rolled back.
          productEntityInsertionAdapter.insert(products);
          db.setTransactionSuccessful();
          return null;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable changeProduct(final ProductEntity product) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        db.beginTransaction();
        try {
          // Uses the same replacing insert as insertProducts, so a change overwrites the stored
          // row with matching key values instead of running an UPDATE.
          productEntityInsertionAdapter.insert(product);
          db.setTransactionSuccessful();
          return null;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteProduct(final int id) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The shared statement is bound before the transaction opens and is released in finally,
        // so later calls can reuse it whether the delete succeeds or throws.
        final SupportSQLiteStatement _stmt = deleteProductStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        db.beginTransaction();
        try {
          // Deleting zero rows is not an error; the Completable still completes.
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return null;
        } finally {
          db.endTransaction();
          deleteProductStatement.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable clearBasket() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Same acquire, execute and release pattern as deleteProduct, but with no arguments to
        // bind.
        final SupportSQLiteStatement _stmt = clearBasketStatement.acquire();
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return null;
        } finally {
          db.endTransaction();
          clearBasketStatement.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable clearProducts() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Mirrors clearBasket for the Products table; a caller that wants both tables empty must
        // run both Completables.
        final SupportSQLiteStatement _stmt = clearProductsStatement.acquire();
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return null;
        } finally {
          db.endTransaction();
          clearProductsStatement.release(_stmt);
        }
      }
    });
  }

  @Override
  public Maybe<BasketWithProducts> getBasketWithProducts() {
    final String _sql = "SELECT * FROM Basket";
    // The query is built once per method call and shared by every subscription to the returned
    // Maybe; it is released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<BasketWithProducts>() {
      @Override
      public BasketWithProducts call() throws Exception {
        // One transaction covers the Basket query and the Products queries, so the products belong
        // to the same database state as the basket row.
        db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(db, _statement, true, null);
          try {
            final int _cursorIndexOfBasketId = CursorUtil.getColumnIndexOrThrow(_cursor, "basketId");
            final int _cursorIndexOfTotalCost = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCost");
            // First pass: each non-null basketId gets one empty list keyed by its value, and a
            // repeated id reuses the list already in the map.
            final LongSparseArray<ArrayList<ProductEntity>> _collectionProducts = new LongSparseArray<ArrayList<ProductEntity>>();
            while(_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfBasketId)) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfBasketId);
                ArrayList<ProductEntity> _tmpProductsCollection = _collectionProducts.get(_tmpKey);
                if (_tmpProductsCollection == null) {
                  _tmpProductsCollection = new ArrayList<ProductEntity>();
                  _collectionProducts.put(_tmpKey, _tmpProductsCollection);
                }
              }
            }
            // Puts the cursor back before its first row once the first pass has read it to the
            // end.
            _cursor.moveToPosition(-1);
            // Fills the lists created above in place with the Products rows for each key.
            __fetchRelationshipProductsAsappMetroDigitalLetoMetroAndroidBasketDataDbProductEntity(_collectionProducts);
            final BasketWithProducts _result;
            // Only the first Basket row becomes the result, and further rows serve only to request
            // products. An empty table yields null, so the Maybe completes without a value.
            if(_cursor.moveToFirst()) {
              final BasketEntity _tmpBasket;
              // The basket entity is null only when both columns are NULL; with a NULL id but a
              // total present it is still built, with a null id.
              if (!(_cursor.isNull(_cursorIndexOfBasketId) && _cursor.isNull(_cursorIndexOfTotalCost))) {
                final Integer _tmpBasketId;
                if (_cursor.isNull(_cursorIndexOfBasketId)) {
                  _tmpBasketId = null;
                } else {
                  _tmpBasketId = _cursor.getInt(_cursorIndexOfBasketId);
                }
                final double _tmpTotalCost;
                _tmpTotalCost = _cursor.getDouble(_cursorIndexOfTotalCost);
                _tmpBasket = new BasketEntity(_tmpBasketId,_tmpTotalCost);
              }  else  {
                _tmpBasket = null;
              }
              // The product list is looked up by the same id that was used as the key in the first
              // pass.
              ArrayList<ProductEntity> _tmpProductsCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfBasketId)) {
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfBasketId);
                _tmpProductsCollection_1 = _collectionProducts.get(_tmpKey_1);
              }
              // A basket with a NULL id, or one that has no products, gets an empty list rather
              // than null.
              if (_tmpProductsCollection_1 == null) {
                _tmpProductsCollection_1 = new ArrayList<ProductEntity>();
              }
              _result = new BasketWithProducts(_tmpBasket,_tmpProductsCollection_1);
            }  else  {
              _result = null;
            }
            // Nothing is written here, but marking the transaction successful makes endTransaction
            // commit instead of rolling back.
            db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // Releases the shared query only when this callable is garbage-collected, because any
        // later subscription may still run it.
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<BasketWithProducts> getBasketWithProductsFlowable() {
    final String _sql = "SELECT * FROM Basket";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same two-pass mapping as getBasketWithProducts, but RxRoom runs the callable again and emits
    // a fresh result whenever Products or Basket is invalidated.
    return RxRoom.createFlowable(db, true, new String[]{"Products","Basket"}, new Callable<BasketWithProducts>() {
      @Override
      public BasketWithProducts call() throws Exception {
        db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(db, _statement, true, null);
          try {
            final int _cursorIndexOfBasketId = CursorUtil.getColumnIndexOrThrow(_cursor, "basketId");
            final int _cursorIndexOfTotalCost = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCost");
            final LongSparseArray<ArrayList<ProductEntity>> _collectionProducts = new LongSparseArray<ArrayList<ProductEntity>>();
            while(_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfBasketId)) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfBasketId);
                ArrayList<ProductEntity> _tmpProductsCollection = _collectionProducts.get(_tmpKey);
                if (_tmpProductsCollection == null) {
                  _tmpProductsCollection = new ArrayList<ProductEntity>();
                  _collectionProducts.put(_tmpKey, _tmpProductsCollection);
                }
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipProductsAsappMetroDigitalLetoMetroAndroidBasketDataDbProductEntity(_collectionProducts);
            final BasketWithProducts _result;
            if(_cursor.moveToFirst()) {
              final BasketEntity _tmpBasket;
              // A NULL id combined with a non-NULL total still produces a BasketEntity, as in the
              // Maybe variant.
              if (!(_cursor.isNull(_cursorIndexOfBasketId) && _cursor.isNull(_cursorIndexOfTotalCost))) {
                final Integer _tmpBasketId;
                if (_cursor.isNull(_cursorIndexOfBasketId)) {
                  _tmpBasketId = null;
                } else {
                  _tmpBasketId = _cursor.getInt(_cursorIndexOfBasketId);
                }
                final double _tmpTotalCost;
                _tmpTotalCost = _cursor.getDouble(_cursorIndexOfTotalCost);
                _tmpBasket = new BasketEntity(_tmpBasketId,_tmpTotalCost);
              }  else  {
                _tmpBasket = null;
              }
              ArrayList<ProductEntity> _tmpProductsCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfBasketId)) {
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfBasketId);
                _tmpProductsCollection_1 = _collectionProducts.get(_tmpKey_1);
              }
              if (_tmpProductsCollection_1 == null) {
                _tmpProductsCollection_1 = new ArrayList<ProductEntity>();
              }
              _result = new BasketWithProducts(_tmpBasket,_tmpProductsCollection_1);
            }  else  {
              _result = null;
            }
            // Commits the read-only transaction so that endTransaction does not roll it back.
            db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Boolean> isProductExist(final int article) {
    // EXISTS always yields exactly one row holding 0 or 1. Example: with any product row whose
    // article text equals the bound number, the result is 1, giving true.
    final String _sql = "SELECT EXISTS (SELECT 1 FROM Products WHERE article LIKE ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound once here, so every subscription to the returned Single checks the
    // same article.
    _statement.bindLong(_argIndex, article);
    return RxRoom.createSingle(new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Boolean _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            if (_tmp == null) {
              _result = null;
            } else {
              _result = _tmp != 0;
            }
          } else {
            _result = null;
          }
          if (_result == null) {
            // A Single cannot carry null, so a missing row or NULL value is turned into an
            // EmptyResultSetException.
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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

  @Override
  public Flowable<ProductEntity> getProduct(final int article) {
    final String _sql = "SELECT * FROM Products WHERE article LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, article);
    // Only Products is observed, so changes to Basket do not re-run this query.
    return RxRoom.createFlowable(db, false, new String[]{"Products"}, new Callable<ProductEntity>() {
      @Override
      public ProductEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfEshopProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "eshopProductId");
          final int _cursorIndexOfBasketId = CursorUtil.getColumnIndexOrThrow(_cursor, "basketId");
          final int _cursorIndexOfArticle = CursorUtil.getColumnIndexOrThrow(_cursor, "article");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfIsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailable");
          final ProductEntity _result;
          // Only the first matching row is mapped; when there is no match, the callable returns
          // null.
          if(_cursor.moveToFirst()) {
            final int _tmpEshopProductId;
            _tmpEshopProductId = _cursor.getInt(_cursorIndexOfEshopProductId);
            final int _tmpBasketId;
            _tmpBasketId = _cursor.getInt(_cursorIndexOfBasketId);
            final Integer _tmpArticle;
            if (_cursor.isNull(_cursorIndexOfArticle)) {
              _tmpArticle = null;
            } else {
              _tmpArticle = _cursor.getInt(_cursorIndexOfArticle);
            }
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            final boolean _tmpIsAvailable;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAvailable);
            // Any non-zero stored value reads as available, matching how bind writes 1 for true.
            _tmpIsAvailable = _tmp != 0;
            _result = new ProductEntity(_tmpEshopProductId,_tmpBasketId,_tmpArticle,_tmpCount,_tmpIsAvailable);
          } else {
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

  @Override
  public Flowable<Integer> getProductCount(final int article) {
    // The aggregate count(count) makes the query return exactly one row. With no matching product,
    // or only NULL counts, the result is 0. Otherwise the bare count column comes from one
    // matching row. Example: a single match whose count is 3 gives count(count)=1, so the result
    // is 3. With several matches, SQLite picks which row supplies the value.
    final String _sql = "SELECT CASE  WHEN count(count) == 0 THEN 0 ELSE count END FROM Products WHERE article LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, article);
    return RxRoom.createFlowable(db, false, new String[]{"Products"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            // Because of the CASE, a NULL here can only come from a matching row whose count
            // column is NULL.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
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

  @Override
  public Single<Integer> getProductCountSingle(final int article) {
    // Same query as getProductCount, but it runs once per subscription instead of watching
    // Products.
    final String _sql = "SELECT CASE  WHEN count(count) == 0 THEN 0 ELSE count END FROM Products WHERE article LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, article);
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          // An absent value becomes an EmptyResultSetException, because a Single cannot emit null.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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

  @Override
  public Maybe<Integer> getEshopProductId(final int article) {
    // Returns the id of the first matching row. When nothing matches, the result is null and
    // Maybe.fromCallable completes empty instead of emitting a value.
    final String _sql = "SELECT eshopProductId FROM Products WHERE article LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, article);
    return Maybe.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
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

  // This DAO uses no type converters, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Adds to each list in the map the Products rows whose basketId equals that list's key. The
  // lists are mutated in place and the map's keys are left unchanged.
  private void __fetchRelationshipProductsAsappMetroDigitalLetoMetroAndroidBasketDataDbProductEntity(
      final LongSparseArray<ArrayList<ProductEntity>> _map) {
    // Skipping an empty map avoids building a query with an empty IN list.
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each key becomes one bind parameter, and SQLite caps how many a statement may have, so
      // larger maps are split into chunks of MAX_BIND_PARAMETER_CNT. Example: with a limit L and
      // 2L+5 keys, two full chunks are processed inside the loop and the last 5 keys after it.
      LongSparseArray<ArrayList<ProductEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<ProductEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        // The chunk holds the same list objects as the caller's map, so rows added during the
        // recursive call land in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipProductsAsappMetroDigitalLetoMetroAndroidBasketDataDbProductEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<ProductEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Processes the final partial chunk; a key count that is an exact multiple of the limit
      // leaves none.
      if(_tmpIndex > 0) {
        __fetchRelationshipProductsAsappMetroDigitalLetoMetroAndroidBasketDataDbProductEntity(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `eshopProductId`,`basketId`,`article`,`count`,`isAvailable` FROM `Products` WHERE `basketId` IN (");
    final int _inputSize = _map.size();
    // Appends one comma-separated placeholder per key, so the placeholder count equals the
    // argument count computed next.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's index order to placeholders 1 to n, so each key fills exactly
    // one placeholder.
    for (int i=0; i<_map.size(); i++) {
        long _item = _map.keyAt(i);
        _stmt.bindLong(_argIndex, _item);
        _argIndex++;
    }
    // Runs without its own transaction; the transaction opened by the basket readers covers it.
    final Cursor _cursor = DBUtil.query(db, _stmt, false, null);
    try {
      // If the result has no basketId column, rows cannot be matched to keys, so nothing is
      // attached.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "basketId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed indices follow the explicit column order in the SELECT built above.
      final int _cursorIndexOfEshopProductId = 0;
      final int _cursorIndexOfBasketId = 1;
      final int _cursorIndexOfArticle = 2;
      final int _cursorIndexOfCount = 3;
      final int _cursorIndexOfIsAvailable = 4;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Rows whose basketId is not a key in this map are skipped, so each chunk fills only its
          // own lists.
          ArrayList<ProductEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final ProductEntity _item_1;
            final int _tmpEshopProductId;
            _tmpEshopProductId = _cursor.getInt(_cursorIndexOfEshopProductId);
            final int _tmpBasketId;
            _tmpBasketId = _cursor.getInt(_cursorIndexOfBasketId);
            final Integer _tmpArticle;
            if (_cursor.isNull(_cursorIndexOfArticle)) {
              _tmpArticle = null;
            } else {
              _tmpArticle = _cursor.getInt(_cursorIndexOfArticle);
            }
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            final boolean _tmpIsAvailable;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAvailable);
            _tmpIsAvailable = _tmp != 0;
            _item_1 = new ProductEntity(_tmpEshopProductId,_tmpBasketId,_tmpArticle,_tmpCount,_tmpIsAvailable);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
