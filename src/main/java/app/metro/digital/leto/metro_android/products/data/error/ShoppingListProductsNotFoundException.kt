/*
 * Final subtype of ProductsException, so catching ProductsException also catches it.
 */
package app.metro.digital.leto.metro_android.products.data.error

class ShoppingListProductsNotFoundException : ProductsException()
