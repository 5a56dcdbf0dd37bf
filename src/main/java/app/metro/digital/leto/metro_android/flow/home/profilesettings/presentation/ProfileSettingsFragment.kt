package app.metro.digital.leto.metro_android.flow.home.profilesettings.presentation

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import app.metro.digital.leto.metro_android.BuildConfig
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.databinding.FragmentSettingsProfileBinding
import app.metro.digital.leto.metro_android.general.BaseBindingFragment
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.get

/**
 * The profile's settings: whether the customer is notified by phone and by e-mail (read from and
 * saved to the server by the presenter), and the app's version.
 */
class ProfileSettingsFragment :
    BaseBindingFragment<FragmentSettingsProfileBinding>(FragmentSettingsProfileBinding::inflate),
    ProfileSettingsView {

    private val presenter by moxyPresenter { get<ProfileSettingsPresenter>() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbarSettings.toolbarTitle.setText(R.string.settings)
            toolbarSettings.toolbarBackButton.setOnClickListener { findNavController().popBackStack() }
            toolbarSettings.toolbarBackButton.setImageResource(R.drawable.vector_back_arrow)
            phone.setText(R.string.profile_settings_notify_by_phone)
            email.setText(R.string.profile_settings_notify_by_email)
            appVersion.text = getString(R.string.version_app, BuildConfig.VERSION_NAME, BuildConfig.VERSION_CODE)
        }
        listenToSwitches()
    }

    // The statuses are asked for each time the screen shows (the presenter listens from onStart).
    override fun onResume() {
        super.onResume()
        presenter.refreshRequests.onNext(Unit)
    }

    private fun listenToSwitches() = with(binding) {
        switcherPhone.setOnCheckedChangeListener { _, isChecked -> presenter.phoneSubStatusSubject.onNext(isChecked) }
        switcherEmail.setOnCheckedChangeListener { _, isChecked -> presenter.emailSubStatusSubject.onNext(isChecked) }
    }

    /**
     * The listeners are taken off while the server's statuses are shown, so showing them saves
     * nothing.
     */
    override fun updateSubscribeCheckBox(isNotifyByMobileStatus: Boolean, isNotifyByEmailStatus: Boolean) {
        with(binding) {
            switcherPhone.setOnCheckedChangeListener(null)
            switcherEmail.setOnCheckedChangeListener(null)
            switcherPhone.isChecked = isNotifyByMobileStatus
            switcherEmail.isChecked = isNotifyByEmailStatus
        }
        listenToSwitches()
    }

    override fun showApplyMessage(langInfo: Pair<Int, String>) {
        Toast.makeText(requireContext(), getString(langInfo.first, langInfo.second), Toast.LENGTH_SHORT).show()
    }
}
