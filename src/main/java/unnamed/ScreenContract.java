package unnamed;

/**
 * Combines BaseSource and Named without adding members.
 */
public interface ScreenContract extends BaseSource, Named {
}
