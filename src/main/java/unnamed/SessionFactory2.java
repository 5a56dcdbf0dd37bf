package unnamed;

/**
 * Factory contract. defaultInstance and forName both return an ArticlesFlowable.
 */
public interface SessionFactory2 {
    SessionResult create(String first, String second, boolean flag);

    ArticlesFlowable defaultInstance();

    ArticlesFlowable forName(String name);
}
