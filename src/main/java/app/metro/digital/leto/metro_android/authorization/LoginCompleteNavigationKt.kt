/*
 * Maps each LoginCompleteNavigation to the link string for its screen. The when is exhaustive over
 * the sealed class, so adding a case breaks compilation until it gets a link here. JvmName fixes
 * the class name that Java sees.
 */
@file:JvmName("LoginCompleteNavigationKt")

package app.metro.digital.leto.metro_android.authorization

fun LoginCompleteNavigation.takeDeeplinkInfo(): String =
    when (this) {
        is LoginCompleteNavigation.Default -> "https://online.shop.example/"
        is LoginCompleteNavigation.Basket -> "https://online.shop.example/cart/marketplace"
        is LoginCompleteNavigation.Profile -> "metro://settings"
        is LoginCompleteNavigation.Alcoclub -> uri.toString()
    }
