/*
 * Builds a multi-line diagnostic string for an error type: its text form, hash code and class
 * name. Then, walking outward through each containing descriptor until one is null, it adds each
 * descriptor's rendered fully qualified name and class name.
 */
package unnamed;

public final class TypeDebugInfo {
    public static final String describe(ErrorTypeParameterHolder errorTypeParameterHolder) {
        StringBuilder sb = new StringBuilder();
        sb.append("type: " + errorTypeParameterHolder);
        sb.append('\n');
        sb.append("hashCode: " + errorTypeParameterHolder.hashCode());
        sb.append('\n');
        sb.append("javaClass: " + errorTypeParameterHolder.getClass().getCanonicalName());
        sb.append('\n');
        // If getDescriptor returns null, the loop never runs and only the first three lines are
        // produced.
        for (DescriptorNode classifier = errorTypeParameterHolder.getDescriptor(); classifier != null;
                classifier = classifier.getContainingDescriptor()) {
            sb.append("fqName: ".concat(kotlin.reflect.jvm.internal.impl.renderer.b.a_4.y(classifier)));
            sb.append('\n');
            sb.append("javaClass: " + classifier.getClass().getCanonicalName());
            sb.append('\n');
        }
        return sb.toString();
    }
}
