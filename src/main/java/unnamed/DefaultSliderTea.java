/*
 * Stateless notification event that carries no data and is used through its single shared
 * INSTANCE.
 */
package unnamed;

import app.metro.digital.leto.metro_android.flow.home.notificationslider.tea.NotificationEvent;

public final class DefaultSliderTea implements NotificationEvent {
	public static final DefaultSliderTea INSTANCE = new DefaultSliderTea();
}
