package app.metro.digital.leto.metro_android.flow.stocks.promotion.rules

import android.view.LayoutInflater
import android.view.ViewGroup
import app.metro.digital.leto.metro_android.databinding.FragmentAlneDorBinding

// Inflates the view binding handed to the base fragment.
object AlneDorBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentAlneDorBinding by
FragmentAlneDorBinding::inflate
