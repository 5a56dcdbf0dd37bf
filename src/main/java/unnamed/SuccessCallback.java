/*
 * Single-method callback that receives the value of a successful operation.
 */
package unnamed;

public interface SuccessCallback<T> {
   void onSuccess(T value);
}
