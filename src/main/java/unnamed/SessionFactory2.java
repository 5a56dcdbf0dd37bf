package unnamed;

import io.reactivex.Completable;

/**
 * Factory contract. defaultInstance and forName both return a Completable.
 */
public interface SessionFactory2 {
    Completable create(String first, String second, boolean flag);

    Completable defaultInstance();

    Completable forName(String name);
}
