/*
 * Single-method callback that receives a result whose type extends CallbackResult.
 */
package unnamed;

public interface Callback3<R extends CallbackResult> {
   void onResult(R result);
}
