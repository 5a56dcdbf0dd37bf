/*
 * Substitutes for a type by looking only at its type constructor, and the nested factory picks how
 * a constructor's arguments are stored. When the parameter chosen by CollectionsKt.U is reified,
 * the selections of all parameters and the arguments go through CollectionsKt.x0 and
 * kotlin.collections.a.m into a MapLookupTable. Otherwise, also when U yields null, both lists are
 * copied into arrays for IndexedSubstitution.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public abstract class TypeSubstitutor2 extends SubstitutionBase {
    public static final Factory instance = new Factory();

    @Override
    public final TypeArgument substitute(TypeBase type) {
        // The type's own arguments aren't consulted; subclasses see only the constructor.
        return computeSubstitution(type.getConstructor());
    }

    public abstract TypeArgument computeSubstitution(TypeConstructorInfo constructor);

    public static final class Factory {
        public final SubstitutionBase create(final TypeConstructorInfo constructor, List<? extends TypeArgument> arguments) {
            final List<TypeParameterInfo> descriptors = constructor.getParameters();
            final TypeParameterInfo parameter = (TypeParameterInfo)CollectionsKt.U(descriptors);

            if (parameter != null && parameter.isReified()) {
                final Iterable<TypeParameterInfo> parameters = constructor.getParameters();
                final ArrayList collection = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(parameters, 10));

                for (TypeParameterInfo item : parameters) {
                    collection.add(item.getSelection());
                }

                Map map = kotlin.collections.a.m(CollectionsKt.x0(collection, (Iterable) arguments));
                return new MapLookupTable(map);
            }
            return new IndexedSubstitution((TypeParameterInfo[]) ((Collection) descriptors).toArray(new TypeParameterInfo[0]),
                    (TypeArgument[]) ((Collection) arguments).toArray(new TypeArgument[0]), false);
        }
    }
}
