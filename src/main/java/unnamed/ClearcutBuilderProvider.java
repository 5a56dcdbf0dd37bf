/*
 * Extends ClearcutComponent with two getters, a primary and a secondary builder, of one type.
 */
package unnamed;

public interface ClearcutBuilderProvider extends ClearcutComponent {
    com.google.android.gms.internal.clearcut.c.a getPrimaryBuilder();

    com.google.android.gms.internal.clearcut.c.a getSecondaryBuilder();

}
