/*
 * Shows a full-screen transparent dialog that draws no content and exists only to route. On start
 * it tells its view model that the screen opened, and the view model answers with a
 * RouterDestination side effect. Each destination first pops this dialog, then opens either the
 * web view graph or an in-app story. Koin builds the view model from the navigation arguments'
 * params.
 */
package app.metro.digital.leto.metro_android.alcoguru.ui

import android.graphics.Color
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.metro.digital.leto.metro_android.alcoguru.tea.AlcoguruRouterCommand
import app.metro.digital.leto.metro_android.alcoguru.tea.RouterDestination
import app.metro.digital.leto.metro_android.general.dialog.BaseComposeDialogFragment
import app.metro.digital.leto.metro_android.stories.StoriesBlock
import app.metro.digital.leto.metro_android.stories.StoriesViewModel
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import unnamed.AlcoGuruViewModel
import unnamed.AlcoguruRouterDialogFragmentArgs
import unnamed.AlcoguruRouterEvent
import unnamed.AlcoguruRouterState
import unnamed.NavigationHelper
import unnamed.WebViewNavigation
import unnamed.WindowInsetsConfig
import www.metro.com.R

class AlcoguruRouterDialogFragment : BaseComposeDialogFragment<AlcoguruRouterState, AlcoguruRouterState,
      AlcoguruRouterEvent, AlcoguruRouterCommand, RouterDestination, AlcoGuruViewModel>() {

   override val sheetConfig =
      WindowInsetsConfig(0, false, false, 0, 0)

   private val args by navArgs<AlcoguruRouterDialogFragmentArgs>()

   private val storyViewModel: StoriesViewModel by inject()

   private val storyPreloadColor = Color.argb(0x80, 0x1B, 0x1B, 0x1B)
   private val storyLoadColor = Color.argb(0xE6, 0xFF, 0xFF, 0xFF)

   @Composable
   override fun renderContent(uiState: AlcoguruRouterState, onEvent: (AlcoguruRouterEvent, Boolean) -> Unit) {

   }

   override fun handleSideEffect(sideEffect: RouterDestination) {
      val e = sideEffect
      when (e) {
         is RouterDestination.OpenWebView -> {
            val navController = findNavController()
            // Popping before navigating keeps the empty router dialog off the back stack beneath
            // the web view.
            navController.popBackStack()
            val webView = WebViewNavigation(
               url = "https://app-portal.example/webView/",
               title = getString(R.string.alco_guru),
               showSearch = true,
               false,
            )
            NavigationHelper.navigateSafely(navController) {
               // The bundle carries the four WebViewNavigation values under fixed string keys. The
               // title comes from the alco_guru string resource, and search is enabled.
               navigate(R.id.web_view_graph, bundleOf("url" to webView.url, "toolbarTitle" to webView.title,
                  "showSearch" to webView.showSearch, "isFullScreenWithMainTab" to webView.isFullScreenWithMainTab))
            }
         }

         is RouterDestination.OpenStory -> {
            findNavController().popBackStack()
            val context = requireContext()
            // If the story manager is null, no story opens, but the dialog has already been
            // popped.
            storyViewModel.inAppStoryManager?.showStory(
               e.storyId,
               context,
               StoriesBlock.initAppearanceManager(context),
            )
         }
      }
   }

   override fun onStart() {
      super.onStart()
      dialog?.setCancelable(true)
      // onStart runs each time the fragment becomes visible, so one dialog instance can dispatch
      // ScreenOpened more than once.
      viewModel.dispatch(AlcoguruRouterEvent.ScreenOpened, false)
   }

   override fun getTheme(): Int = R.style.Theme_Dialog_Fullscreen_Transparent

   override fun injectViewModel(): AlcoGuruViewModel =
      get<AlcoGuruViewModel> { parametersOf(args.params) }
}
