/*
 * Produces a T bounded by BaseViewModelState when given a TypeSubstitutor.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

public interface Substitutable<T extends BaseViewModelState>
{
    T substitute(final TypeSubstitutor p0);
}
