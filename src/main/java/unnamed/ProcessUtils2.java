/*
 * Holds a zero constant; class initialisation calls Logger2.createTag once with "ProcessUtils".
 */
package unnamed;

public final class ProcessUtils2 {
    public static final int DEFAULT_VALUE = 0;

    static {
        Logger2.createTag("ProcessUtils");
    }
}
