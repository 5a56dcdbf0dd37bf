/*
 * Obtains a view model for a Kotlin class from a ViewModelStorage, building it through a
 * ScopedFactory tied to the given scope and factory.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ViewModelCreator {
    public static CloseableViewModel create(ReflectKClass reflectKClass, ViewModelStorage viewModelStore, ViewModelExtras creationExtras, Scope3 scope3, Function0 factory) {
        reflectKClass.getClass();
        viewModelStore.getClass();
        creationExtras.getClass();
        scope3.getClass();
        ScopedFactory scopedFactory = new ScopedFactory(reflectKClass, scope3, factory);
        ViewModelProviderImpl provider = new ViewModelProviderImpl(viewModelStore, scopedFactory, creationExtras);
        reflectKClass.getSimpleName();
        String name = reflectKClass.getSimpleName();
        if (name != null) {
            // The key is the default-key prefix plus the simple name, so the same class in one
            // store maps to one instance. Local and anonymous classes have no simple name and take
            // the error path.
            return provider.getViewModel(reflectKClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name));
        }
        ErrorUtils.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
        return null;
    }
}
