/*
 * Declares lookup, match, query and remove operations over results of StoreRecord-typed entries;
 * subclasses supply all of the behaviour.
 */
package unnamed;

public abstract class QueryStore<T extends StoreRecord<T>> {
    public abstract StoreResult<T> lookup(Object obj);

    public abstract boolean matches(StoreQuery query);

    public abstract StoreResult<T> query(Object obj);

    public abstract void remove(Object obj);
}
