package unnamed

/**
 * A message of the hub screen's store: the results its commands report (banners, sliders, card,
 * basket, ...) and the screen's own interactions. HubCommandHandler2.events() emits them.
 */
interface ScreenEvent
