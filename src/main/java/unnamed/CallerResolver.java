/*
 * Widens SecurityManager.getClassContext to public so callers can read the classes on the current
 * execution stack.
 */
package unnamed;

/* caller/class resolver */
public final class CallerResolver {
    public static ClassContextSecurityManager securityManager;
    public static boolean initialized;

    public static final class ClassContextSecurityManager extends SecurityManager {
        @Override
        public final Class<?>[] getClassContext() {
            return super.getClassContext();
        }
    }
}
