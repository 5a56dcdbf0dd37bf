/*
 * Holds one shared ValueHolder, built with 0 and exposed as DEFAULT_INSTANCE.
 */
package unnamed;

public final class ConstantsHolder3 {

    public static final ValueHolder DEFAULT_INSTANCE = new ValueHolder(0);
}
