/*
 * Holds a LoaderFactory built from the pool given to the constructor, and a RegistryCache whose
 * HashMap starts empty; each ModelEntry wraps one list of ModelLoader instances for a model type.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;

public final class ModelRegistry {
    public final RegistryCache cache = new RegistryCache();
    public final LoaderFactory factory;

    public ModelRegistry(Pools.ObjectPool glide) {
        LoaderFactory factory = new LoaderFactory(glide);
        this.factory = factory;
    }

    public static final class RegistryCache {
        public final HashMap entries = new HashMap();

        public static final class ModelEntry<Model> {
            public final List<ModelLoader<Model, ?>> factories;

            public ModelEntry(List<ModelLoader<Model, ?>> factories) {
                this.factories = factories;
            }
        }
    }
}
