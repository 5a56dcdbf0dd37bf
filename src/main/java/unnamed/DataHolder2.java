/*
 * Exposes a DataSource as an ExtendedListener by holding it in one final field.
 */
package unnamed;

public final class DataHolder2<D extends NamedEntity.NamedEntityListener> implements ExtendedListener {
    public final DataSource<D> holder;

    public DataHolder2(DataSource<D> dataSource) {
        this.holder = dataSource;
    }
}
