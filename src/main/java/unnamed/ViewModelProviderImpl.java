/*
 * Looks up or creates view models in a store by key, under a shared lock. A stored model of the
 * right class is reused, and an OnRequeryFactory gets its onRequery callback for it. Otherwise the
 * factory builds a new model with extras that carry the key, and the new model replaces and clears
 * any old entry under the key.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

public final class ViewModelProviderImpl {
    public final CreationExtras creationExtras;
    public final ViewModelProvider.Factory factory;
    /**
     * The NumberUtils instance is used only as the monitor for getViewModel's synchronized block.
     */
    public final NumberUtils lock = new NumberUtils();
    public final ViewModelStore store;

    public ViewModelProviderImpl(ViewModelStore viewModelStore, ViewModelProvider.Factory factory, CreationExtras creationExtras) {
        viewModelStore.getClass();
        creationExtras.getClass();
        this.store = viewModelStore;
        this.factory = factory;
        this.creationExtras = creationExtras;
    }

    public final <T extends CloseableViewModel> T getViewModel(ReflectKClass<T> modelClass, String key) {
        CloseableViewModel viewModel;
        CreationExtras storeOwner;
        modelClass.getClass();
        // The lookup, creation and store update run under one lock, so two callers with the same
        // key cannot both create a model.
        synchronized (this.lock) {
            ViewModelStore viewModelStore = this.store;
            viewModelStore.getClass();
            viewModel = (CloseableViewModel) viewModelStore.map.get(key);
            // isInstance is false for a missing entry and for an entry of another class. Both lead
            // to creating a new model.
            if (modelClass.isInstance(viewModel)) {
                ViewModelProvider.Factory factory = this.factory;
                ViewModelProvider.OnRequeryFactory requeryFactory = factory instanceof ViewModelProvider.OnRequeryFactory ? (ViewModelProvider.OnRequeryFactory) factory : null;
                if (requeryFactory != null) {
                    viewModel.getClass();
                    requeryFactory.onRequery(viewModel);
                } else {
                    viewModel.getClass();
                }
            } else {
                // The new extras are built from this provider's creationExtras and then given
                // VIEW_MODEL_KEY mapped to the key.
                storeOwner = new StoreOwner(this.creationExtras);
                storeOwner.extrasMap.put(ViewModelProvider.VIEW_MODEL_KEY, key);
                // Fall back to the older create overloads when the factory lacks the newer ones.
                try {
                    // Each AbstractMethodError moves to an older create overload. The order is the
                    // Kotlin class with extras, then the Java class with extras, then the Java
                    // class alone.
                    viewModel = this.factory.create(modelClass, storeOwner);
                } catch (AbstractMethodError error) {
                    try {
                        viewModel = this.factory.create(ComposeUtils.toJavaClass(modelClass), storeOwner);
                    } catch (AbstractMethodError fallbackError) {
                        viewModel = this.factory.create(ComposeUtils.toJavaClass(modelClass));
                    }
                }
                viewModelStore.getClass();
                // A null result from the factory throws here, before anything is stored.
                viewModel.getClass();
                CloseableViewModel previousViewModel = (CloseableViewModel) viewModelStore.map.put(key, viewModel);
                // An entry under the same key that was not of the requested class is replaced, and
                // then cleared.
                if (previousViewModel != null) {
                    previousViewModel.clear$lifecycle_viewmodel_release();
                }
            }
        }
        return (T) viewModel;
    }
}
