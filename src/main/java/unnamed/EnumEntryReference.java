/*
 * Refers to one enum constant, reporting its enum's class id and its name.
 */
package unnamed;

public final class EnumEntryReference extends NamedItem implements EnumInfoProvider {
    public final Enum<?> enumValue;

    public EnumEntryReference(Name name, Enum<?> enumValue) {
        super(name);
        this.enumValue = enumValue;
    }

    @Override // unnamed.EnumInfoProvider
    public final ClassId getEnumClassId() {
        Class<?> cls = this.enumValue.getClass();
        // A constant with a body has an anonymous subclass that isn't an enum, so the enclosing
        // class is the enum.
        if (!cls.isEnum()) {
            cls = cls.getEnclosingClass();
        }
        return ClassLoaderUtil.getClassId(cls);
    }

    @Override // unnamed.EnumInfoProvider
    public final Name getEntryName() {
        return Name.identifier(this.enumValue.name());
    }
}
