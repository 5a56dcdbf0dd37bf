/*
 * Runs an Android SQLiteStatement for the SqlStatement interface; the same statement also goes to
 * the StatementBinder base.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;

/**
 * A wrapper of [SQLiteStatement].
 */
public final class SQLiteStatementWrapper extends StatementBinder  implements SqlStatement {
  public final SQLiteStatement statement2;

  public SQLiteStatementWrapper(SQLiteStatement statement) {
    super(statement);
    this.statement2 = statement;
  }

  @Override
  public int executeUpdate() {
    // Returns the number of rows changed by an UPDATE or DELETE.
    return this.statement2.executeUpdateDelete();
  }

  @Override
  public void execute() {
    this.statement2.execute();
  }

  @Override
  public long executeInsert() {
    // Returns the new row ID, or -1 if the insert failed.
    return this.statement2.executeInsert();
  }
}
