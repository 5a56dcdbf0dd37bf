/*
 * Set holding the two Kotlin internal annotation class names, NoInfer and Exact.
 */
package unnamed;

import java.util.Set;

public final class ExactAnnotationIds {
    public static final Set<ClassName> ANNOTATIONS = ListFactory.toSet(new ClassName[]{new ClassName("kotlin.internal.NoInfer"),
            new ClassName("kotlin.internal.Exact")});
}
