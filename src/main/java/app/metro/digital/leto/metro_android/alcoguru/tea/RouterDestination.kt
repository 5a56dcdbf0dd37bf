/*
 * Lists where the Alcoguru router can send the user: a fixed web view, or a story chosen by its
 * id.
 */
package app.metro.digital.leto.metro_android.alcoguru.tea

sealed interface RouterDestination {

   /**
    * Has no fields, so every instance equals every other and all share one constant hash.
    */
   class OpenWebView : RouterDestination {
      override fun toString(): String = "OpenWebView(url=https://app-portal.example/webView/)"

      override fun hashCode(): Int = 164020191

      override fun equals(other: Any?): Boolean {
         if (this === other) {
            return true
         }
         return other is OpenWebView
      }
   }

   data class OpenStory(val storyId: String) : RouterDestination
}
