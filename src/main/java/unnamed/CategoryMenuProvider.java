/*
 * Declares a lookup that returns a category's menu items as one RxJava Single.
 */
package unnamed;

public interface CategoryMenuProvider {
    io.reactivex.Single<java.util.List<CategoryMenuItem>> getCategoryMenu(int categoryID);
}
