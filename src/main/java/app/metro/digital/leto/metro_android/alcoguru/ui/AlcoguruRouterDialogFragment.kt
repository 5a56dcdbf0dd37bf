package app.metro.digital.leto.metro_android.alcoguru.ui

import android.graphics.Color
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.inappstory.sdk.AppearanceManager
import app.metro.digital.leto.metro_android.alcoguru.tea.RouterDestination
import app.metro.digital.leto.metro_android.general.dialog.BaseComposeDialogFragment
import app.metro.digital.leto.metro_android.general.view_model.BaseViewModel
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import www.metro.com.R

class AlcoguruRouterDialogFragment : BaseComposeDialogFragment<AlcoguruRouterState, RouterDestination, AlcoguruRouterEvent>() {

   override val sheetConfig =
      WindowInsetsConfig(0, false, false, 0, 0)

   private val args by navArgs<AlcoguruRouterDialogFragmentArgs>()

   private val storyViewModel: StoriesViewModel by inject()

   private val storyPreloadColor = Color.argb(0x80, 0x1B, 0x1B, 0x1B)
   private val storyLoadColor = Color.argb(0xE6, 0xFF, 0xFF, 0xFF)

   @Composable
   override fun RenderContent(s: AlcoguruRouterState, onAction: (AlcoguruRouterEvent, Boolean) -> Unit) {

   }

   override fun onHandleEvent(e: RouterDestination) {
      when (e) {
         is RouterDestination.OpenWebView -> {
            findNavController().t()
            // This is the same URL that OpenWebView's toString reports; keep the two in step.
            findNavController().navigateSafe(
               WebViewFragmentDirections.actionToWebViewFragment(
                  WebViewNavigation(
                     url = "https://app-portal.example/webView/",
                     title = getString(R.string.alco_guru),
                     shouldShowSharedMenu = true,
                     false,
                  ),
               ),
            )
         }

         is RouterDestination.OpenStory -> {
            findNavController().t()
            val context = requireContext()
            // When inAppStoryManager is null, no story is shown and the event has no visible
            // effect.
            storyViewModel.inAppStoryManager?.showStory(
               e.storyId,
               context,
               AppearanceManager()
                  .csListItemInterface(
                     StoriesListItemAdapter(context),
                  )
                  .csListItemMargin(8),
            )
         }
      }
   }

   /**
    * ScreenOpened is dispatched on every onStart, so it fires again when the dialog comes back
    * after being stopped.
    */
   override fun onStart() {
      super.onStart()
      // Lets the back key dismiss the dialog.
      dialog?.setCancelable(true)
      viewModel.dispatch(AlcoguruRouterEvent.ScreenOpened, false)
   }

   override fun getTheme(): Int = R.style.Theme_Dialog_Fullscreen_Transparent

   /**
    * The view model gets args.params, so it needs the navigation arguments to be set on this
    * fragment before it is built.
    */
   override fun injectViewModel(): BaseViewModel<AlcoguruRouterState, RouterDestination, AlcoguruRouterEvent> =
      get<AlcoGuruViewModel> { parametersOf(args.params) }
}
