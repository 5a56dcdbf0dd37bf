/*
 * Declares a DEFAULT int constant of zero on a ConstantHolder subclass.
 */
package unnamed;

public final class DefaultConstants extends ConstantHolder {
    public static final int DEFAULT = 0;
}
