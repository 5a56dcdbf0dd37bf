/*
 * Holds one shared SwitchFunction3, created with the value 4 when the class loads.
 */
package unnamed;

public final class PoolHolder {
    public static final SwitchFunction3 SHARED_POOL = new SwitchFunction3(4);
}
