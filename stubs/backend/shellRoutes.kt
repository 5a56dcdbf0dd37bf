// Part of the backend stand-in (see Backend.kt): the routes of the shell, sign-in and registration
// part of the program.
package backend

internal fun Backend.shellRoutes() {
    // Splash background pictures (AuthRequestInterface.getSplashImages).
    route("GET", "content/welcome_images") { _, _ ->
        Answer(200, mapOf("welcome_images" to store.welcomeImages.map { mapOf("image_url" to it) }))
    }
}
