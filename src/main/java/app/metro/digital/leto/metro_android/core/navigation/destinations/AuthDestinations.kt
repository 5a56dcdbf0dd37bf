/*
 * Builds navigation actions into the auth graph for login, sign-up and profile refilling steps.
 * Every action goes through route, which wraps one AuthNavigation value in
 * PreloginFlowFragmentArgs and navigates to auth_graph. The prelogin flow screen then reads that
 * value to pick its step. The nested destination objects only choose which AuthNavigation case to
 * build. The name, email and gender ones also expose a refilling action and the fragment result
 * key their screen posts on update.
 */
package app.metro.digital.leto.metro_android.core.navigation.destinations

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.authorization.LoginCompleteNavigation
import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResult
import app.metro.digital.leto.metro_android.core.navigation.action.NavigationAction
import app.metro.digital.leto.metro_android.flow.prelogin.AuthNavigation
import app.metro.digital.leto.metro_android.flow.prelogin.RefilligType
import app.metro.digital.leto.metro_android.flow.prelogin.flow.PreloginFlowFragmentArgs
import app.metro.digital.leto.metro_android.flow.prelogin.signuperror.view.SignUpErrorFragmentType
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline.HotLineFragmentState
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualemail.view.IndividualEmailFragment
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualgender.view.IndividualGenderFragment
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualnameclient.view.IndividualNameClientFragment

object AuthDestinations : Graph<AuthNavigation> {

    /**
     * Lets code working with Destinations reach this graph as Destinations.auth.
     */
    val Destinations.auth get() = AuthDestinations

    /**
     * Short aliases for the nested destination objects, so callers can write login.action()
     * instead of naming the nested type.
     */
    val login get() = LoginDestination

    val individualCode get() = IndividualCodeDestination

    val signUp get() = SignUpDestination

    val name get() = NameDestination

    val email get() = EmailDestination

    val gender get() = GenderDestination

    val selectLegalEntity get() = SelectLegalEntityDestination

    val hotline get() = HotlineDestination

    val error get() = ErrorDestination

    val signUpSuccess get() = SignUpSuccessDestination

    /**
     * The navigation value is passed to PreloginFlowFragmentArgs as is, so a null value reaches
     * the prelogin flow screen unchanged.
     */
    override fun route(navigation: AuthNavigation?): NavigationAction = NavigationAction { navController ->
        navController.navigate(R.id.auth_graph, PreloginFlowFragmentArgs(navigation).toBundle())
    }

    /**
     * Maps each RefilligType to the matching destination's refilling action, passing true only for
     * the PRE_REGISTRATION cases. Example: TYPE_REFILLING_EMAIL_PRE_REGISTRATION calls
     * email.refillingAction(true), which routes Refilling with that same type. The when has no
     * else branch, so a new RefilligType constant needs a branch here before this compiles.
     */
    fun refillingAction(type: RefilligType): NavigationAction = when (type) {
        RefilligType.TYPE_REFILLING_GENDER -> gender.refillingAction(false)
        RefilligType.TYPE_REFILLING_EMAIL -> email.refillingAction(false)
        RefilligType.TYPE_REFILLING_NAME -> name.refillingAction(false)
        RefilligType.TYPE_REFILLING_GENDER_PRE_REGISTRATION -> gender.refillingAction(true)
        RefilligType.TYPE_REFILLING_EMAIL_PRE_REGISTRATION -> email.refillingAction(true)
        RefilligType.TYPE_REFILLING_NAME_PRE_REGISTRATION -> name.refillingAction(true)
    }


    object LoginDestination : Destination {
        /**
         * LoginCompleteNavigation.Default is used when the caller does not say where to go after
         * login.
         */
        fun action(loginCompleteNavigation: LoginCompleteNavigation = LoginCompleteNavigation.Default)
                : NavigationAction = route(AuthNavigation.Login(loginCompleteNavigation))
    }


    object IndividualCodeDestination : Destination {
        /**
         * Carries the phone number and the post-login target into the individual code step.
         */
        fun action(phone: String, loginCompleteNavigation: LoginCompleteNavigation): NavigationAction =
            route(AuthNavigation.IndividualCode(phone, loginCompleteNavigation))
    }


    object SignUpDestination : Destination {
        /**
         * SignUp is an object case, so this action carries no data.
         */
        fun action(): NavigationAction = route(AuthNavigation.SignUp)
    }

    object NameDestination : Destination {

        /**
         * isPreRegistration picks between the two name refilling types; the result is a Refilling
         * route into the prelogin flow.
         */
        fun refillingAction(isPreRegistration: Boolean) = if (isPreRegistration) {
            route(AuthNavigation.Refilling(RefilligType.TYPE_REFILLING_NAME_PRE_REGISTRATION))
        } else {
            route(AuthNavigation.Refilling(RefilligType.TYPE_REFILLING_NAME))
        }

        /**
         * Every field defaults to null, 0 or false, so callers pass only what they have; the
         * values go unchanged into one AuthNavigation route.
         */
        fun action(
            firstName: String? = null,
            lastName: String? = null,
            birthDate: String? = null,
            email: String? = null,
            typeFragment: Int = 0,
            isBack: Boolean = false,
            isPreRegistration: Boolean = false
        ): NavigationAction =
            route(AuthNavigation.IndividualGender(
                firstName,
                lastName,
                birthDate,
                email,
                typeFragment,
                isBack,
                isPreRegistration
            ))

        /**
         * A getter returning IndividualNameClientFragment.UpdateEvent, the result key callers
         * listen on for that screen's update.
         */
        val onUpdate: FragmentResult.ValueUnit get() = IndividualNameClientFragment.UpdateEvent
    }

    object EmailDestination : Destination {

        /**
         * Same shape as the name refilling action, choosing between the two email refilling types.
         */
        fun refillingAction(isPreRegistration: Boolean) = if (isPreRegistration) {
            route(AuthNavigation.Refilling(RefilligType.TYPE_REFILLING_EMAIL_PRE_REGISTRATION))
        } else {
            route(AuthNavigation.Refilling(RefilligType.TYPE_REFILLING_EMAIL))
        }

        /**
         * Takes the same fields and defaults as NameDestination.action and routes them the same
         * way.
         */
        fun action(
            firstName: String? = null,
            lastName: String? = null,
            birthDate: String? = null,
            email: String? = null,
            typeFragment: Int = 0,
            isBack: Boolean = false,
            isPreRegistration: Boolean = false
        ): NavigationAction =
            route(AuthNavigation.IndividualGender(
                firstName,
                lastName,
                birthDate,
                email,
                typeFragment,
                isBack,
                isPreRegistration
            ))

        /**
         * Result key posted by IndividualEmailFragment for its update event.
         */
        val onUpdate: FragmentResult.ValueUnit get() = IndividualEmailFragment.UpdateEvent
    }

    object GenderDestination : Destination {

        /**
         * isPreRegistration picks between the two gender refilling types.
         */
        fun refillingAction(isPreRegistration: Boolean) = if (isPreRegistration) {
            route(AuthNavigation.Refilling(RefilligType.TYPE_REFILLING_GENDER_PRE_REGISTRATION))
        } else {
            route(AuthNavigation.Refilling(RefilligType.TYPE_REFILLING_GENDER))
        }

        /**
         * Same fields, defaults and route as the name and email actions.
         */
        fun action(
            firstName: String? = null,
            lastName: String? = null,
            birthDate: String? = null,
            email: String? = null,
            typeFragment: Int = 0,
            isBack: Boolean = false,
            isPreRegistration: Boolean = false
        ): NavigationAction =
            route(AuthNavigation.IndividualGender(
                firstName,
                lastName,
                birthDate,
                email,
                typeFragment,
                isBack,
                isPreRegistration
            ))

        /**
         * Result key posted by IndividualGenderFragment for its update event.
         */
        val onUpdate: FragmentResult.ValueUnit get() = IndividualGenderFragment.UpdateEvent
    }

    object SelectLegalEntityDestination : Destination {
        fun action(): NavigationAction = route(AuthNavigation.SelectLegalEntity)
    }

    object HotlineDestination : Destination {
        /**
         * Only state.stateNum is sent, so the route carries a number rather than the
         * HotLineFragmentState itself.
         */
        fun action(state: HotLineFragmentState): NavigationAction =
            route(AuthNavigation.HotLine(state.stateNum))
    }

    object ErrorDestination : Destination {
        /**
         * Wraps the SignUpErrorFragmentType in AuthNavigation.Error for the prelogin flow screen.
         */
        fun action(type: SignUpErrorFragmentType): NavigationAction =
            route(AuthNavigation.Error(type))
    }

    object SignUpSuccessDestination : Destination {
        /**
         * All three flags are required here, unlike the defaulted fields of the profile steps.
         */
        fun action(
            isPreRegistration: Boolean,
            flagLaunchHome: Boolean,
            isSimple: Boolean
        ): NavigationAction =
            route(AuthNavigation.SignUpSuccess(isPreRegistration, flagLaunchHome, isSimple))
    }
}
