/*
 * Builds one CategoryInfo from the category returned by the slug query. Nullable server fields are
 * replaced with defaults from orEmpty and orZero, and incomplete nested entries are dropped. Each
 * part is built into a local value first: description, dynamic categories, promo banners, the
 * subcategory branch, breadcrumbs and mobile links. All of them then go into a single constructor
 * call. The treeBranch, links and each banner's rknInfo can still be null in the result.
 */
package app.metro.digital.leto.metro_android.catalog.data.datasource.remote

import app.metro.digital.leto.metro_android.banners.domain.model.Banner
import app.metro.digital.leto.metro_android.banners.domain.model.RknInfo
import app.metro.digital.leto.metro_android.catalog.domain.model.Links
import app.metro.digital.leto.metro_android.products.category.promo.banners.PromoBanner
import app.metro.digital.leto.metro_android.products.domain.model.DynamicCategory
import app.metro.digital.leto.metro_android.products.domain.model.DynamicProductSetting
import app.metro.digital.leto.metro_android.products_listing.domain.model.Breadcrumb

import app.metro.digital.leto.metro_android.helpers.orZero
import unnamed.CategoryBranch
import unnamed.CategoryInfo
import unnamed.GetCategoryBySlugQuery
import unnamed.SubCategory

class CategoryInfoDtoMapper() {
    fun transform(categoryData: GetCategoryBySlugQuery.Category): CategoryInfo {
        val categoryType = categoryData.categoryType
        val slug = categoryData.slug
        val name = categoryData.name
        // Only the type string "category" takes the top description; any other type, including a
        // null one, takes the main description.
        val description = if (categoryType == "category") {
            categoryData.description?.top
        } else {
            categoryData.description?.main
        }
        // Null entries are dropped and a null list becomes empty. A missing id gives an empty
        // string.
        val dynamicCategories =
            categoryData.dynamicCategories?.filterNotNull()?.map {
                // The same name fills both name and categoryName. A null name becomes empty in
                // both.
                val nameDynamic = it.name.orEmpty()
                DynamicCategory(
                    id = it.id?.toString().orEmpty(),
                    name = nameDynamic,
                    dynamicProductSettings =
                        it.dynamicProductSettings?.filterNotNull()?.map { setting ->
                            DynamicProductSetting(
                                type = setting.type.orEmpty(),
                                attributeId = setting.attributeId.orZero(),
                                slugs = setting.slugs?.filterNotNull().orEmpty(),
                                minValue = setting.minValue.orZero(),
                                maxValue = setting.maxValue.orZero()
                            )
                        }.orEmpty(),
                    categoryName = nameDynamic
                )
            }.orEmpty()

        // RKN data is attached only when token, INN and legal name are all present and non-empty.
        // If any one is missing, rknInfo is null but the banner is still kept.
        val promoBanners =
            categoryData.promoBanners?.filterNotNull()?.map { banner ->
                val rknInfo =
                    if (banner.rknToken.isNullOrEmpty().not() &&
                        banner.inn.isNullOrEmpty().not() &&
                        banner.legalName.isNullOrEmpty().not()
                    ) {
                        // The condition above has already shown rknToken, inn and legalName to be non-null,
                        // which is what the non-null assertions rely on.
                        RknInfo(
                            token = banner.rknToken!!,
                            inn = banner.inn!!,
                            legalName = banner.legalName!!
                        )
                    } else {
                        null
                    }

                // alcoguru is a nullable Boolean, so there are three outcomes: true gives
                // ALCOGURU, false gives ALCOGURU_ONBOARDING, and an absent flag gives DEFAULT.
                val bannerType = when (banner.alcoguru) {
                    true -> Banner.Type.ALCOGURU
                    false -> Banner.Type.ALCOGURU_ONBOARDING
                    else -> Banner.Type.DEFAULT
                }

                PromoBanner(
                    id = banner.id.orZero(),
                    image = banner.mobileImage,
                    name = banner.name.orEmpty(),
                    url = banner.url.orEmpty(),
                    rknInfo = rknInfo,
                    menuImage = banner.menuImage,
                    type = bannerType
                )
            }.orEmpty()

        // The branch needs both the current slug and the tree from the server; without either,
        // treeBranch is null rather than an empty branch.
        val treeBranch =
            if (slug != null && categoryData.treeBranch != null) {
                CategoryBranch(
                    currentSlug = slug,
                    branches =
                        categoryData.treeBranch?.children?.mapNotNull {
                            // A child is kept only when its id, slug and name are all present. The
                            // same check applies one level down, and those grandchildren get an
                            // empty children list, so the branch never goes deeper than two
                            // levels.
                            if (it?.id != null && it.slug != null && it.name != null) {
                                SubCategory(
                                    id = it.id.toString(),
                                    name = it.name,
                                    slug = it.slug,
                                    children =
                                        it.children?.mapNotNull { child ->
                                            if (child?.id != null && child.slug != null && child.name != null) {
                                                SubCategory(
                                                    id = child.id.toString(),
                                                    name = child.name,
                                                    slug = child.slug,
                                                    children = emptyList()
                                                )
                                            } else {
                                                null
                                            }
                                        }.orEmpty()
                                )
                            } else {
                                null
                            }
                        }.orEmpty()
                )
            } else {
                null
            }
        // Breadcrumbs missing an id or name are dropped, a missing parentId stays null, and ids
        // are converted with toLong().
        val breadcrumbs =
            categoryData.breadcrumbs?.mapNotNull { breadcrumb ->
                if (breadcrumb?.id != null && breadcrumb.name != null) {
                    Breadcrumb(
                        id = breadcrumb.id.toLong(),
                        name = breadcrumb.name,
                        parentId = breadcrumb.parentId?.toLong()
                    )
                } else {
                    null
                }
                }.orEmpty()
        // Unlike breadcrumbs, the category's own ids stay strings, and a missing id or parentId
        // becomes an empty string.
        val id = categoryData.id?.toString().orEmpty()
        val parentId = categoryData.parentId?.toString().orEmpty()
        val links =
            categoryData.links?.mobileLinks?.let { mobileLinks ->
                val link = mobileLinks.link
                val deeplink = mobileLinks.deeplink
                // Links is created when at least one of link and deeplink has non-blank text, so
                // the other may still be null or blank inside it. When both are blank or absent,
                // or mobileLinks is missing, links is null.
                if (link.isNullOrBlank().not() || deeplink.isNullOrBlank().not()) {
                    Links(link, deeplink)
                } else {
                    null
                }
            }
        // Text fields and total are defaulted at this last step, so CategoryInfo receives no null
        // type, slug, name or description.
        return CategoryInfo(
            id = id,
            parentId = parentId,
            type = categoryType.orEmpty(),
            slug = slug.orEmpty(),
            name = name.orEmpty(),
            description = description.orEmpty(),
            dynamicCategories = dynamicCategories,
            promoBanners = promoBanners,
            treeBranch = treeBranch,
            breadcrumb = breadcrumbs,
            total = categoryData.total.orZero(),
            links = links
        )
    }
}
