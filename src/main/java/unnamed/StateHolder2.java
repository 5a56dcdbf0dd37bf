package unnamed;

/**
 * Abstract source of a UiState2; subclasses supply createState.
 */
public abstract class StateHolder2 {
    public abstract UiState2 createState();
}
