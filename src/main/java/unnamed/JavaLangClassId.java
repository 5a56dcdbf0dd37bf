/*
 * Shared ClassName constant for java.lang.Class, created once when the class loads.
 */
package unnamed;

public final class JavaLangClassId {
    public static final ClassName CLASS_ID = new ClassName("java.lang.Class");
}
