/*
 * Exposes a Delegate through getDelegate.
 */
package unnamed;

public interface DelegateHolder {

   Delegate getDelegate();
}
