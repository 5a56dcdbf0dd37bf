/*
 * Declares the one-shot commands that CategoriesUpdate hands straight to the screen, apart from
 * the Command effects it also emits.
 */
package app.metro.digital.leto.metro_android.catalog.categories.presentation.tea

import app.metro.digital.leto.metro_android.banners.domain.model.RknInfo
import app.metro.digital.leto.metro_android.catalog.domain.model.FirstLevelCategory
import unnamed.ExternalRoute

/**
 * Категории: одноразовые действия экрана (навигация, копирование токена РКН и показ информации РКН).
 */
sealed interface CategoriesCommand {

    /**
     * The reducer emits this only when the banner router resolves to ExternalRoute.ServiceRoute.
     */
    data class OpenBannerDestination(val destination: ExternalRoute.ServiceRoute) : CategoriesCommand

    data class OpenCategory(
        val category: FirstLevelCategory,
    ) : CategoriesCommand

    data class CopyRknToken(
        val token: String
    ) : CategoriesCommand

    data class ShowRknInfo(
        val rknInfo: RknInfo,
    ) : CategoriesCommand

}
