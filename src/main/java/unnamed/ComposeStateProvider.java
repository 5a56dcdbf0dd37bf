/*
 * Interface with a generic getLocal lookup that takes a compose runtime object, plus a Companion
 * singleton, reachable as R, that exposes DefaultStateValue.INSTANCE.
 */
package unnamed;

public interface ComposeStateProvider {
    Companion R = Companion.instance;

    <T> T getLocal(androidx.compose.runtime.l lVar);

    final class Companion {
        public static final Companion instance = new Companion();
        public static final DefaultStateValue defaultValue = DefaultStateValue.INSTANCE;
    }
}
