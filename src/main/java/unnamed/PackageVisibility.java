package unnamed;

import kotlin.collections.builders.MapBuilder;

public final class PackageVisibility extends VisibilityKind {
    public static final PackageVisibility PACKAGE = new PackageVisibility("package", false);

    public PackageVisibility(String str, boolean z) {
        super(str, z);
    }

    @Override
    public final VisibilityKind normalize() {
        return VisibilityTable.Protected.INSTANCE;
    }

    @Override
    public final Integer compareTo(VisibilityKind visibility) {
        // Against itself the result is 0, against private or private-to-this it is 1, and against
        // any other kind it is -1.
        if (this == visibility) {
            return 0;
        }
        MapBuilder mapBuilder = VisibilityTable.ORDER;
        if (visibility == VisibilityTable.Private.INSTANCE || visibility == VisibilityTable.PrivateToThis.INSTANCE) {
            return 1;
        }
        return -1;
    }

    @Override
    public final String displayName() {
        return "public/*package*/";
    }
}
