/*
 * View model state contract: a copy plus selection and settings accessors.
 */
package unnamed;

public interface ViewModelState extends BaseViewModelState {
    ViewModelState copy();

    ErrorTypeParameterHolder getSelection();

    RenderableType getSettings();
}
