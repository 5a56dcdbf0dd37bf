/*
 * Base for types that render themselves as text. The two overridden copy methods forward to
 * abstract variants that return RenderableType, so subclasses supply the typed versions, and
 * toString builds a readable form.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

public abstract class RenderableType extends UnwrappedTypeBase implements RecordSource, TypeParameterMarker {
    @Override
    public UnwrappedTypeBase makeNullableAsSpecified(boolean nullable) {
        return makeNullableAsSpecified2(nullable);
    }

    @Override
    public UnwrappedTypeBase replaceAttributes(ImmutableArrayMap newAttributes) {
        return replaceAttributes2(newAttributes);
    }

    public abstract RenderableType makeNullableAsSpecified2(boolean nullable);

    public abstract RenderableType replaceAttributes2(ImmutableArrayMap newAttributes);

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        Iterator<RuleMatch> iterator = getAnnotations().iterator();

        while (iterator.hasNext()) {
            RuleMatch annotation = iterator.next();
            String rendered = kotlin.reflect.jvm.internal.impl.renderer.b.c_3.z(annotation, null);
            stringBuilder.append("[");
            stringBuilder.append(rendered);
            stringBuilder.append("] ");
        }

        // The layout is annotations, constructor, parameters, then the nullability mark: one
        // annotation rendered as A on constructor C with no parameters, marked nullable, gives
        // "[A] C?".
        stringBuilder.append(this.getConstructor());
        // Without parameters nothing is appended, so no empty brackets appear.
        if (!((Collection) this.getParameters()).isEmpty()) {
            CollectionsKt.P((Iterable) this.getParameters(), stringBuilder, ", ", "<", ">", (CharSequence) null, 112);
        }

        if (this.isMarkedNullable()) {
            stringBuilder.append("?");
        }

        return stringBuilder.toString();
    }
}
