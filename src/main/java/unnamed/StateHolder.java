package unnamed;

/**
 * Exposes a StateModel on top of what AnnotationsList already declares.
 */
public interface StateHolder extends AnnotationsList {

    StateModel getState();
}
