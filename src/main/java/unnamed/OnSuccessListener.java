/*
 * Single-method callback receiving one TResult value through onSuccess.
 */
package unnamed;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult tresult);
}
