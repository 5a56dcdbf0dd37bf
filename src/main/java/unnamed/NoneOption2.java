package unnamed;

/**
 * Stateless ImageEvent with no data, shared through INSTANCE.
 */
public final class NoneOption2 implements ImageEvent {
    public static final NoneOption2 INSTANCE = new NoneOption2();
}
