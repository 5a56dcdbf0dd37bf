/*
 * Extends Substitutable with substitution through a Kotlin reflection TypeSubstitutor and a value
 * getter.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

public interface Substitutable2 extends Substitutable {
    SubstitutedType substitute(TypeSubstitutor substitutor);

    SubstitutionValue getValue();
}
