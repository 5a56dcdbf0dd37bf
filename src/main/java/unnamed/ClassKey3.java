package unnamed;

public final class ClassKey3 implements Identifiable {
    public static final ClassKey3 INSTANCE = new ClassKey3();
    public static final Class CLASS_KEY = ClassKey3.class;

    @Override
    public final Object getId() {
        // The id is the class object itself, so every instance shares one id.
        return CLASS_KEY;
    }
}
