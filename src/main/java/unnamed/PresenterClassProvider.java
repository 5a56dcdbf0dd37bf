/*
 * PresenterComponent that also reports the Class of its presenter.
 */
package unnamed;

public interface PresenterClassProvider extends PresenterComponent {
    Class<?> getPresenterClass();
}
