/*
 * Abstract callback that delivers a ResultHolder of type T through onResult.
 */
package unnamed;

public abstract class ResultCallback<T> {

    public abstract void onResult(ResultHolder<T> result);
}
