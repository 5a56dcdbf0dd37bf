package unnamed

/**
 * A handler of the in-app stories' actions, which the main activity hands to the stories'
 * initialisation (MainCommand.InitInAppStory, main_activity/InAppStoryActionsProvider.java).
 * Its callers only hold it in lists: no member of it is called.
 */
interface InAppStoryActionHandler
