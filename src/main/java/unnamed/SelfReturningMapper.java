/*
 * A modifier factory whose createModifier ignores its density and input and returns itself,
 * carrying the given ConfiguredProvider.
 */
package unnamed;

public final class SelfReturningMapper implements ModifierElementFactory {
    public final ConfiguredProvider arg;

    public SelfReturningMapper(ConfiguredProvider self) {
        this.arg = self;
    }

    @Override
    public Object createModifier(Density density, Object first) {
        return this;
    }
}
