/*
 * An app event that opens login and carries the deep link to use on completion.
 */
package unnamed

public data class OpenLoginWithCompleteAction(
  public val deepLink: String,
) : AppEvent
