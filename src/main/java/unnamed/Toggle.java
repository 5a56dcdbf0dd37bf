/*
 * Declares an isEnabled check, with an AlwaysEnabled instance shared as DEFAULT.
 */
package unnamed;

public interface Toggle {
    Toggle DEFAULT = new AlwaysEnabled();

    boolean isEnabled();
}
