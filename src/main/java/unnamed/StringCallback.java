/*
 * Callback that receives one string value.
 */
package unnamed;

public interface StringCallback {
    void onValue(String str);
}
