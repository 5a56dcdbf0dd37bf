/*
 * Interface that supplies an xb6 connector and a reactive single-operator instance.
 */
package unnamed;

public interface DataSourceFactory {
    xb6 getConnector();

    io.reactivex.internal.operators.single.a getSingleOperator();
}
