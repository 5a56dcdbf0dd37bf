/*
 * Singleton three-argument function that builds the search products binding through
 * FragmentSearchProductsBinding.inflate, passing the nullable parent and the attach flag through
 * as given.
 */
package app.metro.digital.leto.metro_android.products.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import app.metro.digital.leto.metro_android.databinding.FragmentSearchProductsBinding

private object ProductsFragmentInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentSearchProductsBinding> {
  override fun invoke(
    p1: LayoutInflater,
    p2: ViewGroup?,
    p3: Boolean,
  ): FragmentSearchProductsBinding = FragmentSearchProductsBinding.inflate(p1, p2, p3)
}
