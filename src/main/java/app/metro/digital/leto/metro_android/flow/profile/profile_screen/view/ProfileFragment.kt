package app.metro.digital.leto.metro_android.flow.profile.profile_screen.view

import app.metro.digital.leto.metro_android.databinding.FragmentProfileBinding
import app.metro.digital.leto.metro_android.general.BaseBindingFragment

/**
 * The profile tab's screen for a signed-in user: the card carousel, the banners and the menu.
 */
class ProfileFragment : BaseBindingFragment<FragmentProfileBinding>(FragmentProfileBinding::inflate)
