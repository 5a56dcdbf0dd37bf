/*
 * Handles a click on a mini product card by passing the bound product, its list position and its
 * current count to the adapter's product-action callback, along with a function that stores any
 * updated product back in the same adapter.
 */
package app.metro.digital.leto.metro_android.flow.home.hub.adapter;

import android.view.View;

import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProductCardClickListener implements View.OnClickListener {

    public final ProductModel product;

    public final MiniProductCardAdapter holder;

    public final int position;

    public ProductCardClickListener(MiniProductCardAdapter miniProductCardAdapter, ProductModel productModel, int position) {
        this.holder = miniProductCardAdapter;
        this.product = productModel;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MiniProductCardAdapter adapter = holder;
        // The position is boxed for the generic Kotlin callback, and the trailing lambda returns
        // Unit.INSTANCE as Kotlin function types require.
        adapter.getOnProductAction().invoke(this.product, Integer.valueOf(this.position), this.product.getCount(), (Function1<ProductModel, Unit>) updated -> {
            adapter.updateProduct(updated);
            return Unit.INSTANCE;
        });
    }
}
