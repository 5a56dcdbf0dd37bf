/*
 * Holds a named array of raw annotation argument values and converts each element into a typed
 * wrapper, recursing into nested Object arrays.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class JavaArrayValue extends NamedItem implements JavaAnnotationOwner {
    public final Object[] args;

    public JavaArrayValue(Name name, Object[] objArr) {
        super(name);
        this.args = objArr;
    }

    public final ArrayList wrapArguments() {
        Object[] objArr = this.args;
        ArrayList arrayList = new ArrayList(objArr.length);
        for (Object obj : objArr) {
            // A null element is rejected here, before getClass is called on it.
            Intrinsics.checkNotNullParameter(obj, "<this>");
            Class<?> cls = obj.getClass();
            // Checks run in the order enum, annotation, Object[], Class, then anything else.
            // Primitive arrays such as int[] are not Object[] and fall through to ValueHolder6.
            // Every wrapper is given a null name.
            arrayList.add(Enum.class.isAssignableFrom(cls) ? new EnumEntryReference((Name) null, (Enum) obj) : obj instanceof Annotation ? new AnnotationHolder2((Name) null, (Annotation) obj) : obj instanceof Object[] ? new JavaArrayValue((Name) null, (Object[]) obj) : obj instanceof Class ? new TypedClassValue((Name) null, (Class) obj) : new ValueHolder6((Name) null, obj));
        }
        return arrayList;
    }
}
