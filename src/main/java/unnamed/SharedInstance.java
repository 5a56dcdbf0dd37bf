/*
 * Stateless class whose one shared instance is created when the class initializes.
 */
package unnamed;

public final class SharedInstance {
    public static final SharedInstance INSTANCE = new SharedInstance();
}
