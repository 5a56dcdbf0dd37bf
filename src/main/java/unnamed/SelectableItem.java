/*
 * Selectable item state exposing its type parameter descriptors and whether it is complete.
 */
package unnamed;

import java.util.List;

public interface SelectableItem extends ViewModelState, Bindable, Substitutable<SelectableItem>  {
    List<TypeParameterDescriptor> getItems();

    boolean isComplete();
}
