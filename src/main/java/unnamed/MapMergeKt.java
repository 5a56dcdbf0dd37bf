/*
 * Builds a MapLookupTable from two classifiers' type parameters. The keys come from getSelection
 * on each parameter of the first descriptor, and the values wrap each second-descriptor
 * parameter's default type in a TypeArgumentProjection. The two lists are combined by
 * CollectionsKt.x0 and turned into the Map that backs the table.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public final class MapMergeKt
{
    public static final MapLookupTable zipToMap(final ClassifierDescriptorInfo classifierDescriptor, final ClassifierDescriptorInfo classifierDescriptor2) {
        classifierDescriptor.getParameters().size();
        classifierDescriptor2.getParameters().size();
        TypeSubstitutor2.Factory factory = TypeSubstitutor2.instance;
        List<TypeParameterDescriptor> fromParameters = classifierDescriptor.getParameters();

        // Both lists get their initial capacity from CollectionUtils.collectionSizeOrDefault, with
        // 10 passed as the fallback.
        ArrayList keys = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(fromParameters, 10));
        for (TypeParameterDescriptor parameter : fromParameters) {
            keys.add(parameter.getSelection());
        }

        List<TypeParameterDescriptor> toParameters = classifierDescriptor2.getParameters();
        ArrayList values = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(toParameters, 10));
        for (TypeParameterDescriptor parameter : toParameters) {
            RenderableType type = parameter.getDefaultType();
            values.add(new TypeArgumentProjection(type));
        }

        Map map = kotlin.collections.a.m(CollectionsKt.x0(keys, values));
        return new MapLookupTable(map);
    }
}
