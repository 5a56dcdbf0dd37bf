/*
 * Interface whose one method builds an RxJava Single from a listing page, a product id and a
 * parent product id.
 */
package unnamed;

public interface SingleFactory {

    io.reactivex.Single create(ListingPage listing, String productId, String parentProductId);
}
