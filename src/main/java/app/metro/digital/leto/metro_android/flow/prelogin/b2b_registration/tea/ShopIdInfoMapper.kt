/*
 * Wraps the Int shop id Resource, unchanged, in a ShopIdInfoReached action.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.b2b_registration.tea

internal object ShopIdInfoMapper : (unnamed.Resource<Int>) -> unnamed.ShopIdInfoReached {
    override fun invoke(p1: unnamed.Resource<Int>) = unnamed.ShopIdInfoReached(p1)
}
