/*
 * Describes one reflected parameter through its ReflectType, its annotations, an optional name and
 * a vararg flag, and answers the TypedNamedItem queries from those fields. Annotation listing and
 * lookup go through NavigationHelper over the stored array.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Collection;

public final class ReflectParameter extends StateModel implements TypedNamedItem {
    public final Annotation[] annotations;
    public final String paramName;
    public final ReflectType owner;
    public final boolean isVararg;

    public ReflectParameter(ReflectType reflectType, Annotation[] annotationArr, String str, boolean z) {
        // Only the annotation array is null-checked; the owner and the name may be null.
        annotationArr.getClass();
        this.owner = reflectType;
        this.annotations = annotationArr;
        this.paramName = str;
        this.isVararg = z;
    }

    @Override
    public final boolean isEnabled() {
        // The vararg flag is the value this type reports as enabled.
        return this.isVararg;
    }

    @Override
    public final Collection getAnnotations() {
        return NavigationHelper.annotationList(this.annotations);
    }

    @Override
    public final Name getName() {
        String str = this.paramName;
        // An unnamed parameter yields null rather than a Name.
        if (str != null) {
            return Name.m(str);
        }
        return null;
    }

    @Override
    public final NavigationRoute getType() {
        // The stored ReflectType serves as the parameter's type.
        return this.owner;
    }

    @Override
    public final AnnotationOwner findAnnotation(ClassName className) {
        // A null className throws NullPointerException before the lookup.
        className.getClass();
        return NavigationHelper.findAnnotation(this.annotations, className);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(ReflectParameter.class.getName());
        sb.append(": ");
        // Output is the class name, then ": ", "vararg " for varargs, the name, ": " and the
        // owner; a null name appears as null.
        sb.append(this.isVararg ? "vararg " : "");
        sb.append(getName());
        sb.append(": ");
        sb.append(this.owner);
        return sb.toString();
    }
}
