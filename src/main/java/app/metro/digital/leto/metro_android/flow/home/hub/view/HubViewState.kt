/*
 * Records the presenter's calls on the hub screen and replays them into views using Moxy's
 * view-state mechanism. Each override wraps its arguments in a command, hands it to
 * viewCommands.beforeApply so the command's strategy can update the history, calls the same method
 * on every attached view, then calls afterApply. When no view is attached, the override returns
 * right after beforeApply, so the command waits in history until Moxy applies it on the next
 * attach. AddToEndSingleStrategy keeps only the newest command of a class, AddToEndStrategy keeps
 * every one, and OneExecutionStateStrategy drops a command once it has been applied.
 */
package app.metro.digital.leto.metro_android.flow.home.hub.view

import app.metro.digital.leto.metro_android.banners.domain.model.Banner
import app.metro.digital.leto.metro_android.banners.domain.model.Banners
import app.metro.digital.leto.metro_android.basket.data.db.ProductEntity
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderStart
import app.metro.digital.leto.metro_android.black_friday.domain.BlackFridayBannerConfig
import app.metro.digital.leto.metro_android.black_friday.domain.BlackFridayTimerState
import app.metro.digital.leto.metro_android.catalog.presentation.model.SectionModel
import app.metro.digital.leto.metro_android.core.rx.Resource
import app.metro.digital.leto.metro_android.flow.home.hub.presenter.ProductOwoxEvent
import app.metro.digital.leto.metro_android.flow.stocks.promotion.AlneDorTypess
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import app.metro.digital.leto.metro_android.models.other.MinimumVersionInfo
import app.metro.digital.leto.metro_android.navigation.deeplink.DeepLinkData
import app.metro.digital.leto.metro_android.products.category.popularCategory.PopularCategoryItem
import app.metro.digital.leto.metro_android.products.domain.model.Category
import app.metro.digital.leto.metro_android.products.favorites.data.FavoriteProductEntity
import app.metro.digital.leto.metro_android.profile.domain.entity.CardQR
import app.metro.digital.leto.metro_android.user.data.db.UserEntity
import app.metro.digital.leto.metro_android.user.data.model.ShippingInfo

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * The presenter talks to this object as if it were a HubView. MvpViewState supplies the views
 * collection, hasNotView and the viewCommands history that all the overrides below share.
 */
class `HubView$$State` : MvpViewState<HubView>(), HubView {
    /**
     * Every override in this class follows the same four steps in the same order: build the
     * command, record it, stop if no view is attached, otherwise deliver it to each view and call
     * afterApply. If recording came after the view check, a call made with no view attached would
     * leave no trace at all.
     */
    override fun showHideActionSection(showFlag: Boolean) {
        val command = ShowHideActionSectionCommand(showFlag)
        // Recording happens before the view check, so a call made while the screen is detached
        // still reaches the view later, when Moxy replays the history on attach.
        viewCommands.beforeApply(command)

        // hasNotView is true when no view is attached. Returning here also skips afterApply, which
        // matters for OneExecutionStateStrategy commands: they stay queued until a view attaches
        // and receives them once.
        if (hasNotView()) return

        // More than one view may be attached. Each view receives the call directly, with the
        // original argument, rather than through command.apply.
        for (view in views) {
            view.showHideActionSection(showFlag)
        }

        // For AddToEndSingleStrategy this step leaves the history unchanged, so the flag just
        // delivered is still there to be replayed into a recreated view.
        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy removes any earlier command of this class from the history before
     * adding the new one, so at most one action-section flag is kept. Calls with true and then
     * false leave only false to replay.
     */
    inner class ShowHideActionSectionCommand(isVisible: Boolean) : ViewCommand<HubView>(
        "showHideActionSection",
        AddToEndSingleStrategy::class.java
    ) {

        /**
         * The constructor parameter isVisible is stored under the name showFlag, the same name the
         * override uses, and apply reads it when the command is replayed.
         */
        val showFlag: Boolean = isVisible

        /**
         * Moxy calls apply when it replays history into a newly attached view. The overrides above
         * never call it, because they reach the live views directly.
         */
        override fun apply(mvpView: HubView) {
            mvpView.showHideActionSection(showFlag)
        }
    }

    /**
     * The popular-category flag follows the same record-then-deliver order, and its latest value
     * is what a view sees after being recreated.
     */
    override fun showHidePopularCategorySection(showFlag: Boolean) {
        val command = ShowHidePopularCategorySectionCommand(showFlag)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showHidePopularCategorySection(showFlag)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The single-entry rule matches on the command class. This flag and the action-section flag
     * therefore never displace each other, and hiding categories leaves a queued action-section
     * command in place.
     */
    inner class ShowHidePopularCategorySectionCommand(isVisible: Boolean) : ViewCommand<HubView>(
        "showHidePopularCategorySection",
        AddToEndSingleStrategy::class.java
    ) {
        val showFlag: Boolean = isVisible

        override fun apply(mvpView: HubView) {
            mvpView.showHidePopularCategorySection(showFlag)
        }
    }

    /**
     * Banner visibility set several times while detached collapses to one entry: after true, true,
     * false, only false is applied on attach.
     */
    override fun showHideBanners(showFlag: Boolean) {
        val command = ShowHideBannersCommand(showFlag)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showHideBanners(showFlag)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Only the latest banner visibility is kept here. setBanners is a different command class with
     * a different strategy, so it has no effect on this entry.
     */
    inner class ShowHideBannersCommand(isVisible: Boolean) : ViewCommand<HubView>(
        "showHideBanners",
        AddToEndSingleStrategy::class.java
    ) {
        val showFlag: Boolean = isVisible

        override fun apply(mvpView: HubView) {
            mvpView.showHideBanners(showFlag)
        }
    }

    /**
     * The spec-product block flag uses the same single-entry rule, so toggling it many times still
     * leaves one history entry.
     */
    override fun showHideSpecProduct(showFlag: Boolean) {
        val command = ShowHideSpecProductCommand(showFlag)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showHideSpecProduct(showFlag)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Replayed into every newly attached view until another call of this method replaces it.
     */
    inner class ShowHideSpecProductCommand(isVisible: Boolean) : ViewCommand<HubView>(
        "showHideSpecProduct",
        AddToEndSingleStrategy::class.java
    ) {
        val showFlag: Boolean = isVisible

        override fun apply(mvpView: HubView) {
            mvpView.showHideSpecProduct(showFlag)
        }
    }

    /**
     * The favorite block and its second block use two different command classes, so each keeps its
     * own latest flag.
     */
    override fun showHideFavoriteProduct(showFlag: Boolean) {
        val command = ShowHideFavoriteProductCommand(showFlag)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showHideFavoriteProduct(showFlag)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Hiding the first favorite block does not remove a queued second-block command, and the
     * reverse holds too.
     */
    inner class ShowHideFavoriteProductCommand(isVisible: Boolean) : ViewCommand<HubView>(
        "showHideFavoriteProduct",
        AddToEndSingleStrategy::class.java
    ) {
        val showFlag: Boolean = isVisible

        override fun apply(mvpView: HubView) {
            mvpView.showHideFavoriteProduct(showFlag)
        }
    }

    /**
     * This is the second favorite block: same steps as showHideFavoriteProduct, but a separate
     * history entry.
     */
    override fun showHideFavoriteProductSecondBlock(showFlag: Boolean) {
        val command = ShowHideFavoriteProductSecondBlockCommand(showFlag)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showHideFavoriteProductSecondBlock(showFlag)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowHideFavoriteProductSecondBlockCommand(isVisible: Boolean) : ViewCommand<HubView>(
        "showHideFavoriteProductSecondBlock",
        AddToEndSingleStrategy::class.java
    ) {
        val showFlag: Boolean = isVisible

        override fun apply(mvpView: HubView) {
            mvpView.showHideFavoriteProductSecondBlock(showFlag)
        }
    }

    /**
     * Takes a visibility flag and a nullable Int and puts both in one command. A later call
     * replaces them together, and a null second argument is stored and forwarded as null.
     */
    override fun showHideGalveNorProduct(showFlag: Boolean, newStringGalvenorBlock: Int?) {
        val command = ShowHideGalveNorProductCommand(showFlag, newStringGalvenorBlock)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showHideGalveNorProduct(showFlag, newStringGalvenorBlock)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The constructor names its parameters isVisible and idSource but stores them under the
     * override's names. apply passes them back in the same order.
     */
    inner class ShowHideGalveNorProductCommand(isVisible: Boolean, idSource: Int?) : ViewCommand<HubView>(
        "showHideGalveNorProduct",
        AddToEndSingleStrategy::class.java
    ) {
        val showFlag: Boolean = isVisible
        /**
         * Nullable like the override's parameter: a call with (true, null) replays as exactly
         * (true, null), with no default substituted.
         */
        val newStringGalvenorBlock: Int? = idSource
        override fun apply(mvpView: HubView) {
            mvpView.showHideGalveNorProduct(showFlag, newStringGalvenorBlock)
        }
    }

    /**
     * The latest order passed here stays in history, so a view recreated after rotation shows the
     * same OrderStart again without the presenter calling this method a second time.
     */
    override fun renderOrderStatus(order: OrderStart) {
        val command = RenderOrderStatusCommand(order)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.renderOrderStatus(order)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Single-entry strategy: a second renderOrderStatus call drops the first order from history,
     * so after orders A and B only B is replayed.
     */
    inner class RenderOrderStatusCommand(order: OrderStart) : ViewCommand<HubView>(
        "renderOrderStatus",
        AddToEndSingleStrategy::class.java
    ) {
        /**
         * Holds the reference the presenter passed; nothing in this class copies the OrderStart.
         */
        val order: OrderStart = order

        override fun apply(mvpView: HubView) {
            mvpView.renderOrderStatus(order)
        }
    }

    /**
     * This navigation call uses OneExecutionStateStrategy, so it opens its screen once and is not
     * repeated when the view is recreated.
     */
    override fun openCatalogListFamily(model: SectionModel) {
        val command = OpenCatalogListFamilyCommand(model)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openCatalogListFamily(model)
        }

        viewCommands.afterApply(command)
    }

    /**
     * OneExecutionStateStrategy adds the command in beforeApply and removes it in afterApply. If
     * the presenter calls this while detached, the SectionModel waits in history, the catalog list
     * opens once on the next attach, and then the entry is dropped.
     */
    inner class OpenCatalogListFamilyCommand(model: SectionModel) : ViewCommand<HubView>(
        "openCatalogListFamily",
        OneExecutionStateStrategy::class.java
    ) {
        val model: SectionModel = model

        override fun apply(mvpView: HubView) {
            mvpView.openCatalogListFamily(model)
        }
    }

    /**
     * The image URL, title and text are passed unchanged. No argument is checked here, so every
     * string reaches the view as the presenter gave it.
     */
    override fun openPopup(imageUrl: String, title: String, text: String) {
        val command = OpenPopupCommand(imageUrl, title, text)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openPopup(imageUrl, title, text)
        }

        viewCommands.afterApply(command)
    }

    /**
     * A popup shown once: after it is applied the command leaves history, so rotating the screen
     * does not show it again from this state.
     */
    inner class OpenPopupCommand(imageUrl: String, title: String, text: String) : ViewCommand<HubView>(
        "openPopup",
        OneExecutionStateStrategy::class.java
    ) {
        /**
         * The three strings are kept in constructor order, so apply passes them in the same
         * positions as the original call.
         */
        val imageUrl: String = imageUrl
        val title: String = title
        val text: String = text

        override fun apply(mvpView: HubView) {
            mvpView.openPopup(imageUrl, title, text)
        }
    }

    /**
     * Takes no arguments, so the command carries only its strategy. Two calls made while detached
     * queue two entries and open the dialog twice when a view attaches.
     */
    override fun showAlneDorDialogFragment() {
        val command = ShowAlneDorDialogFragmentCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showAlneDorDialogFragment()
        }

        viewCommands.afterApply(command)
    }

    /**
     * One-shot command with an empty constructor; apply repeats the parameterless view call.
     */
    inner class ShowAlneDorDialogFragmentCommand() : ViewCommand<HubView>(
        "showAlneDorDialogFragment",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(mvpView: HubView) {
            mvpView.showAlneDorDialogFragment()
        }
    }

    /**
     * The Banner travels with the command, so the opened screen receives the same Banner object
     * even if it opens only after a later attach.
     */
    override fun openBbqMainFragment(banner: Banner) {
        val command = OpenBbqMainFragmentCommand(banner)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openBbqMainFragment(banner)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Removed from history once applied, like the other screen-opening commands in this class that
     * take a Banner.
     */
    inner class OpenBbqMainFragmentCommand(banner: Banner) : ViewCommand<HubView>(
        "openBbqMainFragment",
        OneExecutionStateStrategy::class.java
    ) {
        val banner: Banner = banner

        override fun apply(mvpView: HubView) {
            mvpView.openBbqMainFragment(banner)
        }
    }

    /**
     * Same banner-driven navigation pattern as openBbqMainFragment, delivered once per call.
     */
    override fun openMastercardMainFragment(banner: Banner) {
        val command = OpenMastercardMainFragmentCommand(banner)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openMastercardMainFragment(banner)
        }

        viewCommands.afterApply(command)
    }

    inner class OpenMastercardMainFragmentCommand(banner: Banner) : ViewCommand<HubView>(
        "openMastercardMainFragment",
        OneExecutionStateStrategy::class.java
    ) {
        val banner: Banner = banner

        override fun apply(mvpView: HubView) {
            mvpView.openMastercardMainFragment(banner)
        }
    }

    /**
     * Opens the Black Friday screen for the given banner. If this is called twice while detached,
     * both commands queue and the screen is requested twice on attach.
     */
    override fun openBlackFridayMainFragment(banner: Banner) {
        val command = OpenBlackFridayMainFragmentCommand(banner)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openBlackFridayMainFragment(banner)
        }

        viewCommands.afterApply(command)
    }

    inner class OpenBlackFridayMainFragmentCommand(banner: Banner) : ViewCommand<HubView>(
        "openBlackFridayMainFragment",
        OneExecutionStateStrategy::class.java
    ) {
        val banner: Banner = banner

        override fun apply(mvpView: HubView) {
            mvpView.openBlackFridayMainFragment(banner)
        }
    }

    /**
     * The banner and the authorization flag are captured together, so a replay after attach uses
     * the flag as it was at the time of the call, not a fresh value.
     */
    override fun openBringAFriendFragment(banner: Banner, isAuthorized: Boolean) {
        val command = OpenBringAFriendFragmentCommand(banner, isAuthorized)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openBringAFriendFragment(banner, isAuthorized)
        }

        viewCommands.afterApply(command)
    }

    inner class OpenBringAFriendFragmentCommand(banner: Banner, isAuthorized: Boolean) :
        ViewCommand<HubView>(
            "openBringAFriendFragment",
            OneExecutionStateStrategy::class.java
        ) {
        val banner: Banner = banner
        /**
         * Its type is inferred as Boolean from the constructor parameter.
         */
        val isAuthorized = isAuthorized

        override fun apply(mvpView: HubView) {
            mvpView.openBringAFriendFragment(banner, isAuthorized)
        }
    }

    /**
     * Parameterless one-shot navigation; once a view has received it, nothing is left in history.
     */
    override fun openPriceGuaranteeFragment() {
        val command = OpenPriceGuaranteeFragmentCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openPriceGuaranteeFragment()
        }

        viewCommands.afterApply(command)
    }

    inner class OpenPriceGuaranteeFragmentCommand() : ViewCommand<HubView>(
        "openPriceGuaranteeFragment",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(mvpView: HubView) {
            mvpView.openPriceGuaranteeFragment()
        }
    }

    /**
     * The AlneDorTypess value chosen by the presenter is held until the call is applied, then
     * discarded with the command.
     */
    override fun openAlneDorFragment(promotionType: AlneDorTypess) {
        val command = OpenAlneDorFragmentCommand(promotionType)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openAlneDorFragment(promotionType)
        }

        viewCommands.afterApply(command)
    }

    inner class OpenAlneDorFragmentCommand(promotionType: AlneDorTypess) :
        ViewCommand<HubView>(
            "openAlneDorFragment",
            OneExecutionStateStrategy::class.java
        ) {
        /**
         * Read once by apply during a replay; after that the command and this value leave the
         * history.
         */
        val promotionType: AlneDorTypess = promotionType

        override fun apply(mvpView: HubView) {
            mvpView.openAlneDorFragment(promotionType)
        }
    }

    /**
     * Opens the QR and restaurants screen once. A call made while detached is held and delivered
     * on attach.
     */
    override fun openQrAndRestaurantsFragment() {
        val command = OpenQrAndRestaurantsFragmentCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openQrAndRestaurantsFragment()
        }

        viewCommands.afterApply(command)
    }

    inner class OpenQrAndRestaurantsFragmentCommand() : ViewCommand<HubView>(
        "openQrAndRestaurantsFragment",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(mvpView: HubView) {
            mvpView.openQrAndRestaurantsFragment()
        }
    }

    /**
     * Opens the services screen once per call; repeated calls are not merged, because this
     * strategy does not remove earlier entries.
     */
    override fun openServicesFragment() {
        val command = OpenServicesFragmentCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openServicesFragment()
        }

        viewCommands.afterApply(command)
    }

    inner class OpenServicesFragmentCommand() : ViewCommand<HubView>(
        "openServicesFragment",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(mvpView: HubView) {
            mvpView.openServicesFragment()
        }
    }

    /**
     * endDate is a plain String handed to the view unchanged. This class does no parsing or format
     * check on it.
     */
    override fun openTermsHealthyMarathonFragment(endDate: String) {
        val command = OpenTermsHealthyMarathonFragmentCommand(endDate)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openTermsHealthyMarathonFragment(endDate)
        }

        viewCommands.afterApply(command)
    }

    inner class OpenTermsHealthyMarathonFragmentCommand(endDate: String) : ViewCommand<HubView>(
        "openTermsHealthyMarathonFragment",
        OneExecutionStateStrategy::class.java
    ) {
        /**
         * Kept as the exact string received, so a delayed delivery shows the same end date the
         * presenter sent.
         */
        val endDate: String = endDate

        override fun apply(mvpView: HubView) {
            mvpView.openTermsHealthyMarathonFragment(endDate)
        }
    }

    /**
     * One-shot navigation with no data; each call produces exactly one delivery.
     */
    override fun openHealthyMarathonDetailsFragment() {
        val command = OpenHealthyMarathonDetailsFragmentCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openHealthyMarathonDetailsFragment()
        }

        viewCommands.afterApply(command)
    }

    inner class OpenHealthyMarathonDetailsFragmentCommand() : ViewCommand<HubView>(
        "openHealthyMarathonDetailsFragment",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(mvpView: HubView) {
            mvpView.openHealthyMarathonDetailsFragment()
        }
    }

    /**
     * Product details open once for the given ProductModel. A later rotation does not reopen them
     * from this history.
     */
    override fun showProductDetails(model: ProductModel) {
        val command = ShowProductDetailsCommand(model)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showProductDetails(model)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowProductDetailsCommand(model: ProductModel) : ViewCommand<HubView>(
        "showProductDetails",
        OneExecutionStateStrategy::class.java
    ) {
        val model: ProductModel = model

        override fun apply(mvpView: HubView) {
            mvpView.showProductDetails(model)
        }
    }

    /**
     * Besides the model, the view receives a callback of type (ProductModel) -> Unit. The override
     * forwards that same function object, so whatever the view invokes runs the presenter's
     * lambda.
     */
    override fun showProductDetailsFromFoundAdapter(
        model: ProductModel,
        callback: (ProductModel) -> Unit
    ) {
        val command = ShowProductDetailsFromFoundAdapterCommand(model, callback)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showProductDetailsFromFoundAdapter(model, callback)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The callback is held in the command until it is applied. While no view is attached it stays
     * in history, and the function object and anything it captures stay reachable.
     */
    inner class ShowProductDetailsFromFoundAdapterCommand(
        model: ProductModel,
        callback: (ProductModel) -> Unit
    ) : ViewCommand<HubView>(
        "showProductDetailsFromFoundAdapter",
        OneExecutionStateStrategy::class.java
    ) {
        val model: ProductModel = model
        val callback: (ProductModel) -> Unit = callback

        override fun apply(mvpView: HubView) {
            mvpView.showProductDetailsFromFoundAdapter(model, callback)
        }
    }

    /**
     * The login prompt is shown once per call; two calls made before a view attaches produce two
     * prompts on attach.
     */
    override fun showNeedLogin() {
        val command = ShowNeedLoginCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showNeedLogin()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowNeedLoginCommand() : ViewCommand<HubView>(
        "showNeedLogin",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(mvpView: HubView) {
            mvpView.showNeedLogin()
        }
    }

    /**
     * Asks the view to prompt for an address. The command carries no data, only the request.
     */
    override fun showNeedAddress() {
        val command = ShowNeedAddressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showNeedAddress()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowNeedAddressCommand() : ViewCommand<HubView>(
        "showNeedAddress",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(mvpView: HubView) {
            mvpView.showNeedAddress()
        }
    }

    /**
     * The URL string is forwarded unchanged; this class does no validation on it.
     */
    override fun openUrl(url: String) {
        val command = OpenUrlCommand(url)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openUrl(url)
        }

        viewCommands.afterApply(command)
    }

    inner class OpenUrlCommand(url: String) : ViewCommand<HubView>(
        "openUrl",
        OneExecutionStateStrategy::class.java
    ) {
        val url: String = url

        override fun apply(mvpView: HubView) {
            mvpView.openUrl(url)
        }
    }

    /**
     * Progress visibility uses AddToEndStrategy, unlike the section flags: every call is appended
     * and none is removed, so a view attached later replays each value in order.
     */
    override fun showProgressBar(show: Boolean) {
        val command = ShowProgressBarCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showProgressBar(show)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Worked example: show(true) then show(false) with no view attached leaves two commands. On
     * attach the view receives true and then false, and ends with the bar hidden.
     */
    inner class ShowProgressBarCommand(show: Boolean) : ViewCommand<HubView>(
        "showProgressBar",
        AddToEndStrategy::class.java
    ) {
        val show: Boolean = show

        override fun apply(mvpView: HubView) {
            mvpView.showProgressBar(show)
        }
    }

    /**
     * Opens the profile flow once per call. It is not replayed after delivery.
     */
    override fun openProfileFlow() {
        val command = OpenProfileFlowCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openProfileFlow()
        }

        viewCommands.afterApply(command)
    }

    inner class OpenProfileFlowCommand() : ViewCommand<HubView>(
        "openProfileFlow",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(mvpView: HubView) {
            mvpView.openProfileFlow()
        }
    }

    /**
     * The Int eventText is passed through unchanged, and the command is discarded after delivery.
     */
    override fun sendEvent(eventText: Int) {
        val command = SendEventCommand(eventText)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.sendEvent(eventText)
        }

        viewCommands.afterApply(command)
    }

    /**
     * OneExecutionStateStrategy means an event sent while detached is delivered on the next attach
     * rather than lost, and it is not sent again after that.
     */
    inner class SendEventCommand(eventText: Int) : ViewCommand<HubView>(
        "sendEvent",
        OneExecutionStateStrategy::class.java
    ) {
        val eventText = eventText

        override fun apply(mvpView: HubView) {
            mvpView.sendEvent(eventText)
        }
    }

    /**
     * Shipping info also uses AddToEndStrategy. Each ShippingInfo passed here stays in history,
     * and a new view receives all of them in call order, with the last one applied last.
     */
    override fun showShippingInfo(shippingInfo: ShippingInfo) {
        val command = ShowShippingInfoCommand(shippingInfo)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showShippingInfo(shippingInfo)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Worked example: shipping info A and then B leaves both commands in history, so a recreated
     * view is called with A and then B.
     */
    inner class ShowShippingInfoCommand(shippingInfo: ShippingInfo) : ViewCommand<HubView>(
        "showShippingInfo",
        AddToEndStrategy::class.java
    ) {
        val shippingInfo: ShippingInfo = shippingInfo

        override fun apply(mvpView: HubView) {
            mvpView.showShippingInfo(shippingInfo)
        }
    }

    /**
     * Minimum version data and the authorization flag are replayed together as one command.
     */
    override fun showMinimumVersionInfo(
        minimumVersion: MinimumVersionInfo,
        isAuthorized: Boolean
    ) {
        val command = ShowMinimumVersionInfoCommand(minimumVersion, isAuthorized)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showMinimumVersionInfo(minimumVersion, isAuthorized)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Single-entry strategy: after calls with info A and then info B, a recreated view receives
     * only B with B's authorization flag.
     */
    inner class ShowMinimumVersionInfoCommand(
        minimumVersion: MinimumVersionInfo,
        isAuthorized: Boolean
    ) : ViewCommand<HubView>(
        "showMinimumVersionInfo",
        AddToEndSingleStrategy::class.java
    ) {
        val minimumVersion: MinimumVersionInfo = minimumVersion
        val isAuthorized: Boolean = isAuthorized

        override fun apply(mvpView: HubView) {
            mvpView.showMinimumVersionInfo(minimumVersion, isAuthorized)
        }
    }

    /**
     * Logout is a one-shot command: the view gets it once, and a screen recreated afterwards does
     * not log out again from history.
     */
    override fun logout() {
        val command = LogoutCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.logout()
        }

        viewCommands.afterApply(command)
    }

    inner class LogoutCommand() : ViewCommand<HubView>(
        "logout",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(mvpView: HubView) {
            mvpView.logout()
        }
    }

    /**
     * Takes no arguments. Repeated calls leave a single entry, which is replayed into every newly
     * attached view.
     */
    override fun showBringAFriendSection() {
        val command = ShowBringAFriendSectionCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showBringAFriendSection()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowBringAFriendSectionCommand() : ViewCommand<HubView>(
        "showBringAFriendSection",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(mvpView: HubView) {
            mvpView.showBringAFriendSection()
        }
    }

    /**
     * The latest isAuthorized value passed to the skeleton is the one a recreated view receives.
     */
    override fun showAuthSkeleton(isAuthorized: Boolean) {
        val command = ShowAuthSkeletonCommand(isAuthorized)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showAuthSkeleton(isAuthorized)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowAuthSkeletonCommand(isAuthorized: Boolean) : ViewCommand<HubView>(
        "showAuthSkeleton",
        AddToEndSingleStrategy::class.java
    ) {
        val isAuthorized: Boolean = isAuthorized

        override fun apply(mvpView: HubView) {
            mvpView.showAuthSkeleton(isAuthorized)
        }
    }

    /**
     * Unlike the other skeleton calls in this class, the order skeleton uses
     * OneExecutionStateStrategy. Each show value is delivered once and is not replayed to a
     * recreated view.
     */
    override fun showSkeletonOrder(show: Boolean) {
        val command = ShowSkeletonOrderCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showSkeletonOrder(show)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Because the command is removed after it is applied, a skeleton shown with true before a
     * rotation is not shown again by replay.
     */
    inner class ShowSkeletonOrderCommand(show: Boolean) : ViewCommand<HubView>(
        "showSkeletonOrder",
        OneExecutionStateStrategy::class.java
    ) {
        val show: Boolean = show

        override fun apply(mvpView: HubView) {
            mvpView.showSkeletonOrder(show)
        }
    }

    /**
     * The latest recommendations-skeleton flag is kept and replayed on attach.
     */
    override fun showSkeletonRecommendations(show: Boolean) {
        val command = ShowSkeletonRecommendationsCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showSkeletonRecommendations(show)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowSkeletonRecommendationsCommand(show: Boolean) : ViewCommand<HubView>(
        "showSkeletonRecommendations",
        AddToEndSingleStrategy::class.java
    ) {
        val show: Boolean = show

        override fun apply(mvpView: HubView) {
            mvpView.showSkeletonRecommendations(show)
        }
    }

    /**
     * enableSpinner and disableSpinner are separate classes, so the single-entry rule never makes
     * one replace the other. Both can sit in history at once, ordered by their latest call.
     */
    override fun enableSpinner() {
        val command = EnableSpinnerCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.enableSpinner()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Worked example: enable, disable, enable leaves the history as [disable, enable], because the
     * second enable removes the first, so replay ends with the spinner enabled. Enable then
     * disable leaves [enable, disable], and replay ends disabled.
     */
    inner class EnableSpinnerCommand() : ViewCommand<HubView>(
        "enableSpinner",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(mvpView: HubView) {
            mvpView.enableSpinner()
        }
    }

    /**
     * Counterpart of enableSpinner; its place in history relative to EnableSpinnerCommand decides
     * the state a recreated view ends in.
     */
    override fun disableSpinner() {
        val command = DisableSpinnerCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.disableSpinner()
        }

        viewCommands.afterApply(command)
    }

    inner class DisableSpinnerCommand() : ViewCommand<HubView>(
        "disableSpinner",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(mvpView: HubView) {
            mvpView.disableSpinner()
        }
    }

    /**
     * Skeleton for the action section; only the last value is replayed.
     */
    override fun showSkeletonAction(show: Boolean) {
        val command = ShowSkeletonActionCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showSkeletonAction(show)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowSkeletonActionCommand(show: Boolean) : ViewCommand<HubView>(
        "showSkeletonAction", AddToEndSingleStrategy::class.java
    ) {
        /**
         * Inferred as Boolean from the constructor parameter and read by apply during replay.
         */
        val show = show

        override fun apply(mvpView: HubView) {
            mvpView.showSkeletonAction(show)
        }
    }

    /**
     * The popular-category skeleton is a class of its own, so it is tracked apart from the
     * showHidePopularCategorySection flag, and a recreated view receives both latest values.
     */
    override fun showSkeletonPopularCategory(show: Boolean) {
        val command = ShowSkeletonPopularCategoryCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showSkeletonPopularCategory(show)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowSkeletonPopularCategoryCommand(show: Boolean) : ViewCommand<HubView>(
        "showSkeletonPopularCategory", AddToEndSingleStrategy::class.java
    ) {
        val show = show

        override fun apply(mvpView: HubView) {
            mvpView.showSkeletonPopularCategory(show)
        }
    }

    /**
     * Latest SpecMetro skeleton flag; a recreated view gets it even if it was set while no view
     * was attached.
     */
    override fun showSkeletonSpecMetro(show: Boolean) {
        val command = ShowSkeletonSpecMetroCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showSkeletonSpecMetro(show)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowSkeletonSpecMetroCommand(show: Boolean) : ViewCommand<HubView>(
        "showSkeletonSpecMetro", AddToEndSingleStrategy::class.java
    ) {
        val show = show

        override fun apply(mvpView: HubView) {
            mvpView.showSkeletonSpecMetro(show)
        }
    }

    /**
     * Spec-products skeleton flag: one history entry, newest value wins.
     */
    override fun showSkeletonSpecProducts(show: Boolean) {
        val command = ShowSkeletonSpecProductsCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showSkeletonSpecProducts(show)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowSkeletonSpecProductsCommand(show: Boolean) : ViewCommand<HubView>(
        "showSkeletonSpecProducts", AddToEndSingleStrategy::class.java
    ) {
        val show = show

        override fun apply(mvpView: HubView) {
            mvpView.showSkeletonSpecProducts(show)
        }
    }

    /**
     * Forwards a slide count to the view. The Int is not checked, so any value, zero included,
     * passes through.
     */
    override fun saveCountSlides(size: Int) {
        val command = SaveCountSlidesCommand(size)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.saveCountSlides(size)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The constructor names the count countSlides and stores it as size, the name the override and
     * apply use. Only the latest count is kept.
     */
    inner class SaveCountSlidesCommand(countSlides: Int) :
        ViewCommand<HubView>("saveCountSlides", AddToEndSingleStrategy::class.java) {
        val size: Int = countSlides
        override fun apply(mvpView: HubView) {
            mvpView.saveCountSlides(size)
        }
    }

    /**
     * The first and second product-slide skeletons are separate classes, so each keeps its own
     * latest flag.
     */
    override fun showSkeletonProductSlide(show: Boolean) {
        val command = ShowSkeletonProductSlideCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showSkeletonProductSlide(show)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowSkeletonProductSlideCommand(show: Boolean) : ViewCommand<HubView>(
        "showSkeletonProductSlide", AddToEndSingleStrategy::class.java
    ) {
        val show = show

        override fun apply(mvpView: HubView) {
            mvpView.showSkeletonProductSlide(show)
        }
    }

    /**
     * The second slide block's skeleton flag is replayed independently of the first block's.
     */
    override fun showSkeletonProductSlideSecondBlock(show: Boolean) {
        val command = ShowSkeletonProductSlideSecondBlockCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showSkeletonProductSlideSecondBlock(show)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowSkeletonProductSlideSecondBlockCommand(show: Boolean) : ViewCommand<HubView>(
        "showSkeletonProductSlideSecondBlock", AddToEndSingleStrategy::class.java
    ) {
        val show = show

        override fun apply(mvpView: HubView) {
            mvpView.showSkeletonProductSlideSecondBlock(show)
        }
    }

    /**
     * minutes is forwarded as given; the message is shown once and not replayed.
     */
    override fun showGenerateBlockMessage(minutes: Int) {
        val command = ShowGenerateBlockMessageCommand(minutes)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showGenerateBlockMessage(minutes)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowGenerateBlockMessageCommand(minutes: Int) : ViewCommand<HubView>(
        "showGenerateBlockMessage", OneExecutionStateStrategy::class.java
    ) {
        val minutes = minutes
        override fun apply(mvpView: HubView) {
            mvpView.showGenerateBlockMessage(minutes)
        }
    }

    /**
     * The deep link is opened once. A DeepLinkData passed while detached is held until the next
     * attach and then dropped.
     */
    override fun openDeepLink(deepLink: DeepLinkData) {
        val command = OpenDeepLinkCommand(deepLink)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openDeepLink(deepLink)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The name string and strategy share one line here; behavior is the same as the other one-shot
     * navigation commands.
     */
    inner class OpenDeepLinkCommand(deepLink: DeepLinkData) :
        ViewCommand<HubView>("openDeepLink", OneExecutionStateStrategy::class.java) {
        val deepLink = deepLink
        override fun apply(mvpView: HubView) {
            mvpView.openDeepLink(deepLink)
        }
    }

    /**
     * Carries no data. Repeated calls collapse to one entry, so however many calls were made
     * before, a recreated view is asked to update its stories once per attach.
     */
    override fun updateStories() {
        val command = UpdateStoriesCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.updateStories()
        }

        viewCommands.afterApply(command)
    }

    inner class UpdateStoriesCommand() :
        ViewCommand<HubView>("updateStories", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HubView) {
            mvpView.updateStories()
        }
    }


    /**
     * urlId is an Int forwarded unchanged with the login prompt, and the prompt is one-shot.
     */
    override fun showNeedLoginMetropolis(urlId: Int) {
        val command = ShowNeedLoginMetropolisCommand(urlId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showNeedLoginMetropolis(urlId)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowNeedLoginMetropolisCommand(urlId: Int) : ViewCommand<HubView>(
        "showNeedLoginMetropolis",
        OneExecutionStateStrategy::class.java
    ) {
        val urlId: Int = urlId

        override fun apply(mvpView: HubView) {
            mvpView.showNeedLoginMetropolis(urlId)
        }
    }

    /**
     * Opens that screen once per call and keeps nothing in history afterwards.
     */
    override fun openMetropolisFragment() {
        val command = OpenMetropolisFragmentCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openMetropolisFragment()
        }

        viewCommands.afterApply(command)
    }

    inner class OpenMetropolisFragmentCommand() : ViewCommand<HubView>(
        "openMetropolisFragment",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(mvpView: HubView) {
            mvpView.openMetropolisFragment()
        }
    }

    /**
     * The URL is forwarded unchanged to the web-view screen request, delivered once.
     */
    override fun openMetropolisWebViewFragment(url: String) {
        val command = OpenMetropolisWebViewFragmentCommand(url)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openMetropolisWebViewFragment(url)
        }

        viewCommands.afterApply(command)
    }

    inner class OpenMetropolisWebViewFragmentCommand(url: String) : ViewCommand<HubView>(
        "openMetropolisWebViewFragment",
        OneExecutionStateStrategy::class.java
    ) {
        val url: String = url

        override fun apply(mvpView: HubView) {
            mvpView.openMetropolisWebViewFragment(url)
        }
    }

    /**
     * Notification banner visibility: only the newest value is kept, and it is replayed on attach.
     */
    override fun updateNotificationBanner(isVisible: Boolean) {
        val command = UpdateNotificationBannerCommand(isVisible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.updateNotificationBanner(isVisible)
        }

        viewCommands.afterApply(command)
    }

    inner class UpdateNotificationBannerCommand(isVisible: Boolean) : ViewCommand<HubView>(
        "updateNotificationBanner",
        AddToEndSingleStrategy::class.java
    ) {
        val isVisible: Boolean = isVisible

        override fun apply(mvpView: HubView) {
            mvpView.updateNotificationBanner(isVisible)
        }
    }

    /**
     * The whole UserEntity is held as the latest invite-friend data and replayed into recreated
     * views.
     */
    override fun setInviteFriendSection(userEntity: UserEntity) {
        val command = SetInviteFriendSectionCommand(userEntity)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setInviteFriendSection(userEntity)
        }

        viewCommands.afterApply(command)
    }

    inner class SetInviteFriendSectionCommand(userEntity: UserEntity) : ViewCommand<HubView>(
        "setInviteFriendSection",
        AddToEndSingleStrategy::class.java
    ) {
        val userEntity: UserEntity = userEntity

        override fun apply(mvpView: HubView) {
            mvpView.setInviteFriendSection(userEntity)
        }
    }

    /**
     * The action list and its visibility (showActions) are separate single-entry commands, so a
     * recreated view receives both the newest list and the newest flag.
     */
    override fun setActions(actions: List<Banner>) {
        val command = SetActionsCommand(actions)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setActions(actions)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Replacing the list drops the earlier SetActionsCommand. An empty list is stored and replayed
     * like any other.
     */
    inner class SetActionsCommand(list: List<Banner>) : ViewCommand<HubView>(
        "setActions",
        AddToEndSingleStrategy::class.java
    ) {
        val actions: List<Banner> = list

        override fun apply(mvpView: HubView) {
            mvpView.setActions(actions)
        }
    }

    /**
     * Visibility of the actions, kept apart from their content: calling setActions does not change
     * the flag stored here.
     */
    override fun showActions(isShow: Boolean) {
        val command = ShowActionsCommand(isShow)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showActions(isShow)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowActionsCommand(isShow: Boolean) : ViewCommand<HubView>(
        "showActions",
        AddToEndSingleStrategy::class.java
    ) {
        val isShow: Boolean = isShow

        override fun apply(mvpView: HubView) {
            mvpView.showActions(isShow)
        }
    }

    /**
     * Opens the screen for the selected Category once.
     */
    override fun openCategoryScreen(selectedCategory: Category) {
        val command = OpenCategoryScreenCommand(selectedCategory)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openCategoryScreen(selectedCategory)
        }

        viewCommands.afterApply(command)
    }

    inner class OpenCategoryScreenCommand(selectedCategory: Category) : ViewCommand<HubView>(
        "openCategoryScreen",
        OneExecutionStateStrategy::class.java
    ) {
        val selectedCategory: Category = selectedCategory

        override fun apply(mvpView: HubView) {
            mvpView.openCategoryScreen(selectedCategory)
        }
    }

    /**
     * Popular categories work like actions: the latest list and the latest showCategories flag are
     * two independent history entries.
     */
    override fun setCategories(categories: List<PopularCategoryItem>) {
        val command = SetCategoriesCommand(categories)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setCategories(categories)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The constructor parameter list is stored as categories, the name apply and the override use.
     */
    inner class SetCategoriesCommand(list: List<PopularCategoryItem>) : ViewCommand<HubView>(
        "setCategories",
        AddToEndSingleStrategy::class.java
    ) {
        val categories: List<PopularCategoryItem> = list

        override fun apply(mvpView: HubView) {
            mvpView.setCategories(categories)
        }
    }

    /**
     * Newest category visibility flag only.
     */
    override fun showCategories(isShow: Boolean) {
        val command = ShowCategoriesCommand(isShow)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showCategories(isShow)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowCategoriesCommand(isShow: Boolean) : ViewCommand<HubView>(
        "showCategories",
        AddToEndSingleStrategy::class.java
    ) {
        val isShow: Boolean = isShow

        override fun apply(mvpView: HubView) {
            mvpView.showCategories(isShow)
        }
    }

    /**
     * The update dialog is shown once per call. After a rotation it is not shown again from
     * history.
     */
    override fun showUpdateDialog() {
        val command = ShowUpdateDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showUpdateDialog()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowUpdateDialogCommand() : ViewCommand<HubView>(
        "showUpdateDialog",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(mvpView: HubView) {
            mvpView.showUpdateDialog()
        }
    }

    /**
     * The Resource is passed through without inspection; this class does not look at its contents.
     */
    override fun handleUpdateBanners(resource: Resource<Banners>) {
        val command = HandleUpdateBannersCommand(resource)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.handleUpdateBanners(resource)
        }

        viewCommands.afterApply(command)
    }

    /**
     * One-shot: a banners result delivered to an attached view is not kept, so a recreated view
     * does not receive it again from here.
     */
    inner class HandleUpdateBannersCommand(banners: Resource<Banners>) : ViewCommand<HubView>(
        "handleUpdateBanners",
        OneExecutionStateStrategy::class.java
    ) {
        val resource: Resource<Banners> = banners

        override fun apply(mvpView: HubView) {
            mvpView.handleUpdateBanners(resource)
        }
    }

    /**
     * The isB2b flag is passed to the view, and its newest value is replayed.
     */
    override fun showUserInfoWidgets(isB2b: Boolean) {
        val command = ShowUserInfoWidgetsCommand(isB2b)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showUserInfoWidgets(isB2b)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowUserInfoWidgetsCommand(isB2b: Boolean) : ViewCommand<HubView>(
        "showUserInfoWidgets",
        AddToEndSingleStrategy::class.java
    ) {
        val isB2b: Boolean = isB2b

        override fun apply(mvpView: HubView) {
            mvpView.showUserInfoWidgets(isB2b)
        }
    }

    /**
     * The card QR is shown once per call and is not restored on reattach.
     */
    override fun showCardQr(cardQr: CardQR) {
        val command = ShowCardQrCommand(cardQr)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showCardQr(cardQr)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowCardQrCommand(cardQr: CardQR) : ViewCommand<HubView>(
        "showCardQr",
        OneExecutionStateStrategy::class.java
    ) {
        val cardQr: CardQR = cardQr

        override fun apply(mvpView: HubView) {
            mvpView.showCardQr(cardQr)
        }
    }

    /**
     * Hiding order info is one-shot and does not remove the RenderOrderStatusCommand kept in
     * history, so a view recreated later still receives renderOrderStatus.
     */
    override fun hideOrderInfo() {
        val command = HideOrderInfoCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideOrderInfo()
        }

        viewCommands.afterApply(command)
    }

    inner class HideOrderInfoCommand() : ViewCommand<HubView>(
        "hideOrderInfo",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(mvpView: HubView) {
            mvpView.hideOrderInfo()
        }
    }

    /**
     * The banner configuration is delivered once; a view recreated later gets no Black Friday
     * banner from this history.
     */
    override fun showBlackFridayBanner(blackFridayBannerConfig: BlackFridayBannerConfig) {
        val command = ShowBlackFridayBannerCommand(blackFridayBannerConfig)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showBlackFridayBanner(blackFridayBannerConfig)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowBlackFridayBannerCommand(config: BlackFridayBannerConfig) : ViewCommand<HubView>(
        "showBlackFridayBanner",
        OneExecutionStateStrategy::class.java
    ) {
        val blackFridayBannerConfig: BlackFridayBannerConfig = config

        override fun apply(mvpView: HubView) {
            mvpView.showBlackFridayBanner(blackFridayBannerConfig)
        }
    }

    /**
     * Each timer state is a separate one-shot command. Three states queued while detached are all
     * delivered on attach, oldest first.
     */
    override fun updateBlackFridayTimer(timerState: BlackFridayTimerState) {
        val command = UpdateBlackFridayTimerCommand(timerState)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.updateBlackFridayTimer(timerState)
        }

        viewCommands.afterApply(command)
    }

    inner class UpdateBlackFridayTimerCommand(timerState: BlackFridayTimerState) : ViewCommand<HubView>(
        "updateBlackFridayTimer",
        OneExecutionStateStrategy::class.java
    ) {
        val timerState: BlackFridayTimerState = timerState

        override fun apply(mvpView: HubView) {
            mvpView.updateBlackFridayTimer(timerState)
        }
    }

    /**
     * The subscribe dialog opens once per call with the authorization flag captured at call time.
     */
    override fun showBlackFridaySubscribeDialog(isAuthorized: Boolean) {
        val command = ShowBlackFridaySubscribeDialogCommand(isAuthorized)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showBlackFridaySubscribeDialog(isAuthorized)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowBlackFridaySubscribeDialogCommand(isAuthorized: Boolean) : ViewCommand<HubView>(
        "showBlackFridaySubscribeDialog",
        OneExecutionStateStrategy::class.java
    ) {
        val isAuthorized: Boolean = isAuthorized

        override fun apply(mvpView: HubView) {
            mvpView.showBlackFridaySubscribeDialog(isAuthorized)
        }
    }

    /**
     * The product event and its Boolean arrive as one Pair, and the view receives that same Pair
     * object.
     */
    override fun setTextProductOwoxEvent(pair: Pair<ProductOwoxEvent, Boolean>) {
        val command = SetTextProductOwoxEventCommand(pair)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setTextProductOwoxEvent(pair)
        }

        viewCommands.afterApply(command)
    }

    inner class SetTextProductOwoxEventCommand(productEvent: Pair<ProductOwoxEvent, Boolean>) : ViewCommand<HubView>(
        "setTextProductOwoxEvent",
        OneExecutionStateStrategy::class.java
    ) {
        val pair: Pair<ProductOwoxEvent, Boolean> = productEvent

        override fun apply(mvpView: HubView) {
            mvpView.setTextProductOwoxEvent(pair)
        }
    }

    /**
     * Sets the GalveNor title for the given authorization flag; the command is one-shot, so the
     * title is not re-sent from history.
     */
    override fun setTitleGalveNorProduct(isAuthorized: Boolean) {
        val command = SetTitleGalveNorProductCommand(isAuthorized)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setTitleGalveNorProduct(isAuthorized)
        }

        viewCommands.afterApply(command)
    }

    inner class SetTitleGalveNorProductCommand(isAuthorized: Boolean) : ViewCommand<HubView>(
        "setTitleGalveNorProduct",
        OneExecutionStateStrategy::class.java
    ) {
        val isAuthorized: Boolean = isAuthorized

        override fun apply(mvpView: HubView) {
            mvpView.setTitleGalveNorProduct(isAuthorized)
        }
    }

    /**
     * One-shot, with the authorization flag as its only data.
     */
    override fun showOrdersProduct(isAuthorized: Boolean) {
        val command = ShowOrdersProductCommand(isAuthorized)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showOrdersProduct(isAuthorized)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowOrdersProductCommand(isAuthorized: Boolean) : ViewCommand<HubView>(
        "showOrdersProduct",
        OneExecutionStateStrategy::class.java
    ) {
        val isAuthorized: Boolean = isAuthorized

        override fun apply(mvpView: HubView) {
            mvpView.showOrdersProduct(isAuthorized)
        }
    }

    /**
     * The banner list is one-shot, unlike setActions, which keeps its latest list for replay.
     */
    override fun setBanners(banners: List<Banner>) {
        val command = SetBannersCommand(banners)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setBanners(banners)
        }

        viewCommands.afterApply(command)
    }

    inner class SetBannersCommand(list: List<Banner>) : ViewCommand<HubView>(
        "setBanners",
        OneExecutionStateStrategy::class.java
    ) {
        val banners: List<Banner> = list

        override fun apply(mvpView: HubView) {
            mvpView.setBanners(banners)
        }
    }

    /**
     * Opens the guest-mode dialog once with the flag captured at call time.
     */
    override fun openSwitchToGuestModeDialog(isAuthorized: Boolean) {
        val command = OpenSwitchToGuestModeDialogCommand(isAuthorized)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openSwitchToGuestModeDialog(isAuthorized)
        }

        viewCommands.afterApply(command)
    }

    inner class OpenSwitchToGuestModeDialogCommand(isAuthorized: Boolean) : ViewCommand<HubView>(
        "openSwitchToGuestModeDialog",
        OneExecutionStateStrategy::class.java
    ) {
        val isAuthorized: Boolean = isAuthorized

        override fun apply(mvpView: HubView) {
            mvpView.openSwitchToGuestModeDialog(isAuthorized)
        }
    }

    /**
     * Single-product update, delivered once.
     */
    override fun updateGalveNorProduct(productModel: ProductModel) {
        val command = UpdateGalveNorProductCommand(productModel)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.updateGalveNorProduct(productModel)
        }

        viewCommands.afterApply(command)
    }

    inner class UpdateGalveNorProductCommand(product: ProductModel) : ViewCommand<HubView>(
        "updateGalveNorProduct",
        OneExecutionStateStrategy::class.java
    ) {
        val productModel: ProductModel = product

        override fun apply(mvpView: HubView) {
            mvpView.updateGalveNorProduct(productModel)
        }
    }

    /**
     * The Pair holds basket ProductEntity rows first and FavoriteProductEntity rows second, and
     * the view gets them in that order.
     */
    override fun updateGalveNorProductCountFromBasket(productsInfo: Pair<List<ProductEntity>, List<FavoriteProductEntity>>) {
        val command = UpdateGalveNorProductCountFromBasketCommand(productsInfo)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.updateGalveNorProductCountFromBasket(productsInfo)
        }

        viewCommands.afterApply(command)
    }

    inner class UpdateGalveNorProductCountFromBasketCommand(productsInfo: Pair<List<ProductEntity>, List<FavoriteProductEntity>>) :
        ViewCommand<HubView>(
            "updateGalveNorProductCountFromBasket",
            OneExecutionStateStrategy::class.java
        ) {
        val productsInfo: Pair<List<ProductEntity>, List<FavoriteProductEntity>> =
            productsInfo

        override fun apply(mvpView: HubView) {
            mvpView.updateGalveNorProductCountFromBasket(productsInfo)
        }
    }

    /**
     * One-shot adapter item update. Several calls while detached are all queued and applied in
     * call order.
     */
    override fun updateGalveNorProductsAdapterItem(product: ProductModel) {
        val command = UpdateGalveNorProductsAdapterItemCommand(product)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.updateGalveNorProductsAdapterItem(product)
        }

        viewCommands.afterApply(command)
    }

    inner class UpdateGalveNorProductsAdapterItemCommand(product: ProductModel) : ViewCommand<HubView>(
        "updateGalveNorProductsAdapterItem",
        OneExecutionStateStrategy::class.java
    ) {
        val product: ProductModel = product

        override fun apply(mvpView: HubView) {
            mvpView.updateGalveNorProductsAdapterItem(product)
        }
    }

    /**
     * Whole-list updates keep the newest list in history, while the single-product GalveNor
     * updates above are one-shot. A recreated view gets the last full list but none of the
     * per-item changes made after it.
     */
    override fun updateGalveNorProducts(products: List<ProductModel>) {
        val command = UpdateGalveNorProductsCommand(products)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.updateGalveNorProducts(products)
        }

        viewCommands.afterApply(command)
    }

    inner class UpdateGalveNorProductsCommand(products: List<ProductModel>) : ViewCommand<HubView>(
        "updateGalveNorProducts", AddToEndSingleStrategy::class.java
    ) {
        val products: List<ProductModel> = products

        override fun apply(mvpView: HubView) {
            mvpView.updateGalveNorProducts(products)
        }
    }

    /**
     * showMessage has two overloads, and each gets its own command class: ShowMessageCommand for a
     * resource Int and ShowMessage1Command for a String. Both are one-shot.
     */
    override fun showMessage(resId: Int) {
        val command = ShowMessageCommand(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showMessage(resId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Both message command classes pass the same name string to ViewCommand, but they remain
     * distinct classes.
     */
    inner class ShowMessageCommand(message: Int) : ViewCommand<HubView>(
        "showMessage",
        OneExecutionStateStrategy::class.java
    ) {
        val resId: Int = message

        override fun apply(mvpView: HubView) {
            mvpView.showMessage(resId)
        }
    }

    override fun showMessage(message: String) {
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showMessage(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Chosen by the String overload; apply calls back into that same overload.
     */
    inner class ShowMessage1Command(message: String) : ViewCommand<HubView>(
        "showMessage",
        OneExecutionStateStrategy::class.java
    ) {
        val message: String = message

        override fun apply(mvpView: HubView) {
            mvpView.showMessage(message)
        }
    }

    /**
     * An adapter refresh request with no data; one entry is kept and replayed on attach.
     */
    override fun refreshSpecProductsAdapter() {
        val command = RefreshSpecProductsAdapterCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.refreshSpecProductsAdapter()
        }

        viewCommands.afterApply(command)
    }

    inner class RefreshSpecProductsAdapterCommand() : ViewCommand<HubView>(
        "refreshSpecProductsAdapter",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(mvpView: HubView) {
            mvpView.refreshSpecProductsAdapter()
        }
    }

    /**
     * Spec-product item updates use the single-entry strategy, so only the last one is kept:
     * updating product A and then product B leaves only B to replay.
     */
    override fun updateSpecProductsAdapterItem(product: ProductModel) {
        val command = UpdateSpecProductsAdapterItemCommand(product)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.updateSpecProductsAdapterItem(product)
        }

        viewCommands.afterApply(command)
    }

    inner class UpdateSpecProductsAdapterItemCommand(product: ProductModel) : ViewCommand<HubView>(
        "updateSpecProductsAdapterItem",
        AddToEndSingleStrategy::class.java
    ) {
        val product: ProductModel = product

        override fun apply(mvpView: HubView) {
            mvpView.updateSpecProductsAdapterItem(product)
        }
    }

    /**
     * Basket and favorite lists for the spec products; the newest pair is replayed.
     */
    override fun updateSpecProductsCountFromBasket(pair: Pair<List<ProductEntity>, List<FavoriteProductEntity>>) {
        val command = UpdateSpecProductsCountFromBasketCommand(pair)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.updateSpecProductsCountFromBasket(pair)
        }

        viewCommands.afterApply(command)
    }

    inner class UpdateSpecProductsCountFromBasketCommand(productsCount: Pair<List<ProductEntity>, List<FavoriteProductEntity>>) :
        ViewCommand<HubView>(
            "updateSpecProductsCountFromBasket", AddToEndSingleStrategy::class.java
        ) {
        val pair: Pair<List<ProductEntity>, List<FavoriteProductEntity>> = productsCount

        override fun apply(mvpView: HubView) {
            mvpView.updateSpecProductsCountFromBasket(pair)
        }
    }

    /**
     * The out projection accepts a Resource typed with any subtype of List<ProductModel>, and
     * apply forwards that same Resource.
     */
    override fun showSpecProductsItems(products: Resource<out List<ProductModel>>) {
        val command = ShowSpecProductsItemsCommand(products)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showSpecProductsItems(products)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowSpecProductsItemsCommand(listProducts: Resource<out List<ProductModel>>) :
        ViewCommand<HubView>("showSpecProductsItems", AddToEndSingleStrategy::class.java) {
        val products: Resource<out List<ProductModel>> = listProducts
        override fun apply(mvpView: HubView) {
            mvpView.showSpecProductsItems(products)
        }
    }

    /**
     * Slider counts from basket and favorites: newest pair kept, separate from the spec-products
     * pair.
     */
    override fun updateProductsSlidersCountFromBasket(pair: Pair<List<ProductEntity>, List<FavoriteProductEntity>>) {
        val command = UpdateProductsSlidersCountFromBasketCommand(pair)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.updateProductsSlidersCountFromBasket(pair)
        }

        viewCommands.afterApply(command)
    }

    inner class UpdateProductsSlidersCountFromBasketCommand(productsCount: Pair<List<ProductEntity>, List<FavoriteProductEntity>>) :
        ViewCommand<HubView>(
            "updateProductsSlidersCountFromBasket", AddToEndSingleStrategy::class.java
        ) {
        val pair: Pair<List<ProductEntity>, List<FavoriteProductEntity>> = productsCount

        override fun apply(mvpView: HubView) {
            mvpView.updateProductsSlidersCountFromBasket(pair)
        }
    }

    /**
     * Same single-entry rule as the spec-product item update: only the most recently updated
     * slider product is replayed.
     */
    override fun updateProductsSlidersAdapterItem(product: ProductModel) {
        val command = UpdateProductsSlidersAdapterItemCommand(product)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.updateProductsSlidersAdapterItem(product)
        }

        viewCommands.afterApply(command)
    }

    inner class UpdateProductsSlidersAdapterItemCommand(product: ProductModel) : ViewCommand<HubView>(
        "updateProductsSlidersAdapterItem",
        AddToEndSingleStrategy::class.java
    ) {
        val product: ProductModel = product

        override fun apply(mvpView: HubView) {
            mvpView.updateProductsSlidersAdapterItem(product)
        }
    }

    /**
     * Two SliderViewItem lists in one Pair inside a Resource; the newest value replaces the old
     * one in history.
     */
    override fun showProductsSlidersItems(sliders: Resource<out Pair<List<SliderViewItem>, List<SliderViewItem>>>) {
        val command = ShowProductsSlidersItemsCommand(sliders)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showProductsSlidersItems(sliders)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowProductsSlidersItemsCommand(sliders: Resource<out Pair<List<SliderViewItem>, List<SliderViewItem>>>) :
        ViewCommand<HubView>("showProductsSlidersItems", AddToEndSingleStrategy::class.java) {
        /**
         * The property initializer reads the constructor parameter of the same name, which Kotlin
         * resolves to the argument passed to the constructor.
         */
        val sliders: Resource<out Pair<List<SliderViewItem>, List<SliderViewItem>>> = sliders
        override fun apply(mvpView: HubView) {
            mvpView.showProductsSlidersItems(sliders)
        }
    }

}
