/*
 * Records each ProductsAttributesView call as a command and forwards it to every attached view, so
 * Moxy can replay the queue to views that attach later. Each method builds a command and passes it
 * to viewCommands.beforeApply so its strategy can place it in the queue. It then returns early if
 * no view is attached. Otherwise it calls all views and lets afterApply update the queue. Each
 * command class holds the call's arguments, a tag and a strategy class, and apply re-invokes the
 * matching view method on replay.
 */
package app.metro.digital.leto.metro_android.productsAttribute.presentation

import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.products.domain.model.ItemAttribute

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

// Moxy finds the view state by this name
class `ProductsAttributesView$$State` :
    MvpViewState<ProductsAttributesView>(), ProductsAttributesView {


    override fun applyAttributes(attributes: List<Selectable<ItemAttribute>>) {
        val command = ApplyAttributesCommand(attributes)
        viewCommands.beforeApply(command)

        // With no view attached, the command stays queued by beforeApply and runs when a view
        // attaches. Skipping afterApply here keeps a one-shot command from being dropped before it
        // has run.
        if (hasNotView()) return

        views.forEach { it.applyAttributes(attributes) }

        viewCommands.afterApply(command)
    }

    override fun showAttributes(attributes: List<Selectable<ItemAttribute>>, count: Int) {
        val command = ShowAttributesCommand(attributes, count)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showAttributes(attributes, count) }

        viewCommands.afterApply(command)
    }

    override fun showMessage(resId: Int) {
        val command = ShowMessageCommand(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showMessage(resId) }

        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showMessage(message) }

        viewCommands.afterApply(command)
    }

    /**
     * Tag showAttributes with AddToEndSingleStrategy means a newer call replaces the older queued
     * one, so only the latest list and count are restored.
     */
    inner class ShowAttributesCommand
    internal constructor(
        val attributes: List<Selectable<ItemAttribute>>,
        val count: Int
    ) : ViewCommand<ProductsAttributesView>("showAttributes", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProductsAttributesView) {
            mvpView.showAttributes(attributes, count)
        }
    }

    inner class ApplyAttributesCommand
    internal constructor(
        val attributes: List<Selectable<ItemAttribute>>
    ) : ViewCommand<ProductsAttributesView>(
        "applyAttributes",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: ProductsAttributesView) {
            mvpView.applyAttributes(attributes)
        }
    }

    inner class ShowMessageCommand
    internal constructor(
        val resId: Int
    ) : ViewCommand<ProductsAttributesView>(
        "showMessage",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(mvpView: ProductsAttributesView) {
            mvpView.showMessage(resId)
        }
    }

    /**
     * Both showMessage overloads share the tag showMessage. This class wraps the String overload,
     * and ShowMessageCommand wraps the resource id one.
     */
    inner class ShowMessage1Command
    internal constructor(
        val message: String
    ) : ViewCommand<ProductsAttributesView>(
        "showMessage",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(mvpView: ProductsAttributesView) {
            mvpView.showMessage(message)
        }
    }

}
