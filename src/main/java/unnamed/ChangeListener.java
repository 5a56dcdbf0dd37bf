/*
 * Callback that receives one StateChange each time onChanged is called.
 */
package unnamed;

public interface ChangeListener {
 void onChanged(StateChange change);
}
