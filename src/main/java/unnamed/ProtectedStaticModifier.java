package unnamed;

public final class ProtectedStaticModifier extends Visibility {

    public static final ProtectedStaticModifier PROTECTED_STATIC;

    public ProtectedStaticModifier(String str, boolean bl) {
        super(str, bl);
    }

    @Override
    public final String getDisplayName() {
        // Displays as protected, with the static case noted inside a block comment.
        return "protected/*protected static*/";
    }

    @Override
    public final Visibility normalize() {
        // Normalizes to ordinary protected visibility.
        return Visibilities.Protected.INSTANCE;
    }

    static {
        ProtectedStaticModifier ehm = new ProtectedStaticModifier("protected_static", true);
        PROTECTED_STATIC = ehm;
    }
}
