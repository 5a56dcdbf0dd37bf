package unnamed;

public interface SingleFactory {

    io.reactivex.internal.operators.single.a create(ListingPage listing, String productId, String parentProductId);
}
