/*
 * A single no-argument callback, onTimeSelectChanged.
 */
package unnamed;

public interface TimeSelectListener {
    void onTimeSelectChanged();
}
