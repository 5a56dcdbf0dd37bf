/*
 * Pairs a support check for a class with a lookup of that class's MessageLayoutInfo.
 */
package unnamed;

public interface ClassInspector {

    MessageLayoutInfo getInfo(Class<?> cls);

    boolean supports(Class<?> cls);
}
