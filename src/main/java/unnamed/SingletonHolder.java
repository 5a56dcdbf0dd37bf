package unnamed;

/**
 * Interface holding a singleton object.
 */
public interface SingletonHolder {
    /**
     * Both fields refer to the one instance created when the class is initialized.
     */
    public static Singleton db = Singleton.INSTANCE;

    /**
     * Simple object singleton holder class.
     */
    static final class Singleton {
        public static final Singleton INSTANCE = new Singleton();
    }
}
