package unnamed;

/**
 * Parameter marker that returns one shared TypeKey for its class and has a mutable ownerClass.
 */
public final class ViewModelHolder implements ParamMarker {
    public static final TypeKey TYPE = new TypeKey(ReflectionAccess.factory.classOf(ViewModelHolder.class));
    public StringPair2 ownerClass;

    @Override
    public final TypeKey getType() {
        return TYPE;
    }
}
