/*
 * Exposes the payment layout binding's inflate function as a plain function value.
 */
package app.metro.digital.leto.metro_android.basket.presentation.payment

import android.view.LayoutInflater
import android.view.ViewGroup

import app.metro.digital.leto.metro_android.databinding.FragmentPaymentBinding

/**
 * Arguments are the inflater, an optional parent and whether to attach to that parent.
 */
internal val inflatePaymentBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPaymentBinding =
    FragmentPaymentBinding::inflate
