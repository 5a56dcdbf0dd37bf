/*
 * Routes the pre-login flow. As soon as the fragment is attached, it reads an AuthNavigation value
 * from its navigation arguments and navigates straight on to the screen that value names. Each
 * AuthNavigation subtype maps to one outgoing action and carries that subtype's fields as the
 * action's arguments. Most branches go through navigateIfPresent. The hot-line, code and
 * legal-entity branches instead check by hand that the current destination owns the action, then
 * call navigate with a Bundle.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.flow

import android.content.Context
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.metro.digital.leto.metro_android.flow.prelogin.AuthNavigation
import app.metro.digital.leto.metro_android.flow.prelogin.RefilligType
import www.metro.com.R
import unnamed.ActionPreloginFlowFragmentToSignUpErrorFragment
import unnamed.ActionPreloginFlowToCallVerification
import unnamed.ActionPreloginFlowToOtpVerification
import unnamed.BaseFragment
import unnamed.PreloginToSignUpSuccessAction
import unnamed.navigateIfPresent

class PreloginFlowFragment : BaseFragment(0) {

    /**
     * Read lazily from the fragment's arguments the first time onAttach touches it; its navigation
     * field alone selects the branch below.
     */
    private val args by navArgs<PreloginFlowFragmentArgs>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Routing happens in onAttach, so it runs again on every attach of this fragment, before
        // any view of it exists.
        when (val authNav = args.navigation) {
            is AuthNavigation.HotLine -> {
                val state = authNav.state
                val controller: NavController = findNavController()
                val destination: NavDestination? = controller.currentDestination
                // Navigate only when the current destination offers this action
                if (destination != null &&
                    destination.getAction(R.id.action_preloginFlowFragment_to_hotLineFragment) != null
                ) {
                    val bundle = Bundle()
                    // The hot-line screen gets the Int state under the key hotLineState, so
                    // renaming the key on either side silently drops the value.
                    bundle.putInt("hotLineState", state)
                    // navigate with a resource id throws IllegalArgumentException for an action
                    // the current destination doesn't know, which the check above prevents.
                    // Passing null NavOptions leaves the action's own options from the graph in
                    // force.
                    controller.navigate(R.id.action_preloginFlowFragment_to_hotLineFragment, bundle, null)
                }
            }

            is AuthNavigation.SignUp -> {
                // The flags are positional, in the same order the SignUpSuccess branch passes
                // them: isPreRegistration, isLoginFlow, flagLaunchHome, isSimple. So a plain
                // sign-up opens the success screen with only isSimple = true.
                findNavController().navigateIfPresent(
                    PreloginToSignUpSuccessAction(false, false, false, true)
                )
            }

            is AuthNavigation.SignUpSuccess -> {
                // All four flags are Booleans, so a swapped pair would still compile and would
                // quietly change how the success screen behaves; keep them in the action's order.
                findNavController().navigateIfPresent(
                    PreloginToSignUpSuccessAction(
                        authNav.isPreRegistration,
                        authNav.isLoginFlow,
                        authNav.flagLaunchHome,
                        authNav.isSimple
                    )
                )
            }

            is AuthNavigation.IndividualEmail -> {
                // The email, gender and name branches forward the same seven fields unchanged and
                // differ only in the target action (their screens take no login-flow flag).
                findNavController().navigateIfPresent(
                    PreloginFlowFragmentDirections.actionPreloginFlowFragmentToIndividualEmailFragment(
                        firstName = authNav.firstName,
                        isBack = authNav.isBack,
                        isPreRegistration = authNav.isPreRegistration,
                        email = authNav.email,
                        lastName = authNav.lastName,
                        birthDate = authNav.birthDate,
                        typeFragment = authNav.typeFragment
                    )
                )
            }

            is AuthNavigation.IndividualGender -> {
                findNavController().navigateIfPresent(
                    PreloginFlowFragmentDirections.actionPreloginFlowFragmentToIndividualGenderFragment(
                        firstName = authNav.firstName,
                        isBack = authNav.isBack,
                        isPreRegistration = authNav.isPreRegistration,
                        email = authNav.email,
                        lastName = authNav.lastName,
                        birthDate = authNav.birthDate,
                        typeFragment = authNav.typeFragment
                    )
                )
            }

            is AuthNavigation.IndividualName -> {
                findNavController().navigateIfPresent(
                    PreloginFlowFragmentDirections.actionPreloginFlowFragmentToIndividualNameClientFragment(
                        firstName = authNav.firstName,
                        isBack = authNav.isBack,
                        isPreRegistration = authNav.isPreRegistration,
                        email = authNav.email,
                        lastName = authNav.lastName,
                        birthDate = authNav.birthDate,
                        typeFragment = authNav.typeFragment
                    )
                )
            }

            is AuthNavigation.Refilling -> {
                // Every refilling type opens its screen with typeFragment = 1 and isBack = true.
                // Each _PRE_REGISTRATION variant differs from its plain type
                // only by isPreRegistration = true. The person fields are not passed, so they take
                // the defaults declared in the Directions.
                when (authNav.type) {
                    RefilligType.TYPE_REFILLING_NAME -> {
                        findNavController().navigateIfPresent(
                            PreloginFlowFragmentDirections.actionPreloginFlowFragmentToIndividualNameClientFragment(
                                typeFragment = 1,
                                isBack = true,
                                isPreRegistration = false,
                            )
                        )
                    }

                    RefilligType.TYPE_REFILLING_NAME_PRE_REGISTRATION -> {
                        findNavController().navigateIfPresent(
                            PreloginFlowFragmentDirections.actionPreloginFlowFragmentToIndividualNameClientFragment(
                                typeFragment = 1,
                                isBack = true,
                                isPreRegistration = true,
                            )
                        )
                    }

                    RefilligType.TYPE_REFILLING_GENDER -> {
                        findNavController().navigateIfPresent(
                            PreloginFlowFragmentDirections.actionPreloginFlowFragmentToIndividualGenderFragment(
                                typeFragment = 1,
                                isBack = true,
                                isPreRegistration = false,
                            )
                        )
                    }

                    RefilligType.TYPE_REFILLING_GENDER_PRE_REGISTRATION -> {
                        findNavController().navigateIfPresent(
                            PreloginFlowFragmentDirections.actionPreloginFlowFragmentToIndividualGenderFragment(
                                typeFragment = 1,
                                isBack = true,
                                isPreRegistration = true,
                            )
                        )
                    }

                    RefilligType.TYPE_REFILLING_EMAIL -> {
                        findNavController().navigateIfPresent(
                            PreloginFlowFragmentDirections.actionPreloginFlowFragmentToIndividualEmailFragment(
                                typeFragment = 1,
                                isBack = true,
                                isPreRegistration = false,
                            )
                        )
                    }

                    RefilligType.TYPE_REFILLING_EMAIL_PRE_REGISTRATION -> {
                        findNavController().navigateIfPresent(
                            PreloginFlowFragmentDirections.actionPreloginFlowFragmentToIndividualEmailFragment(
                                typeFragment = 1,
                                isBack = true,
                                isPreRegistration = true,
                            )
                        )
                    }
                }
            }

            is AuthNavigation.IndividualCode -> {
                val phone = authNav.phone
                val controller: NavController = findNavController()
                val destination: NavDestination? = controller.currentDestination
                // Navigate only when the current destination offers this action
                if (destination != null &&
                    destination.getAction(R.id.action_preloginFlowFragment_to_individualCodeFragment) != null
                ) {
                    val bundle = Bundle()
                    // The keys must equal the argument names the code screen reads. The phone is
                    // passed exactly as it arrived in authNav, with where the sign-in leads.
                    bundle.putString("phone", phone)
                    // loginCompleteNavigation travels as a Parcelable, so whatever type the caller
                    // chose for it must stay Parcelable for this put to compile.
                    bundle.putParcelable("navigation", authNav.loginCompleteNavigation)
                    controller.navigate(R.id.action_preloginFlowFragment_to_individualCodeFragment, bundle, null)
                }
            }

            is AuthNavigation.SelectLegalEntity -> {
                // The legal-entity screen receives no arguments, so this Bundle stays empty. It is
                // built before the check and is simply discarded when the action is missing.
                val bundle = Bundle()
                val controller: NavController = findNavController()
                val destination: NavDestination? = controller.currentDestination
                // Navigate only when the current destination offers this action
                if (destination != null &&
                    destination.getAction(R.id.action_preloginFlowFragment_to_selectLegalEntityFragment) != null
                ) {
                    controller.navigate(R.id.action_preloginFlowFragment_to_selectLegalEntityFragment, bundle, null)
                }
            }

            is AuthNavigation.VerifyOtp -> {
                // The OTP screen gets only the params object that the VerifyOtp subtype carries,
                // unchanged.
                findNavController().navigateIfPresent(
                    ActionPreloginFlowToOtpVerification(
                        authNav.params
                    )
                )
            }

            is AuthNavigation.CallVerification -> {
                // Same shape as the OTP branch, but it targets the call-verification screen with
                // the CallVerification subtype's params.
                findNavController().navigateIfPresent(
                    ActionPreloginFlowToCallVerification(
                        authNav.params
                    )
                )
            }

            is AuthNavigation.Error -> {
                // The error screen receives the error type and message exactly as authNav holds
                // them.
                findNavController().navigateIfPresent(
                    ActionPreloginFlowFragmentToSignUpErrorFragment(
                        authNav.type,
                        authNav.errorMessage
                    )

                )
            }

            is AuthNavigation.Login -> {
                // Sign-in starts at the phone screen, which completes the way the caller asked.
                findNavController().navigateIfPresent(
                    PreloginFlowFragmentDirections.actionPreloginFlowFragmentToIndividualPhoneFragment(
                        authNav.loginCompleteNavigation
                    )
                )
            }

            else -> TODO()
        }
    }
}
