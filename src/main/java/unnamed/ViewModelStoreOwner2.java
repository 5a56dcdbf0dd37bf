package unnamed;

import androidx.lifecycle.ViewModelStore;

/**
 * Contract for any type that can supply a ViewModelStore on request.
 */
public interface ViewModelStoreOwner2 {
    ViewModelStore getViewModelStore();
}
