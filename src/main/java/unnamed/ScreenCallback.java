/*
 * Callbacks extended with one extra no-argument hook, onConfirm.
 */
package unnamed;

public interface ScreenCallback extends Callbacks {
    void onConfirm();
}
