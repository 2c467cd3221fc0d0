/*
 * Abstract BaseMarginedView whose default margin is the fixed value 9.
 */
package unnamed;

public abstract class MarginDefaultBase extends BaseMarginedView {
    @Override // unnamed.BaseMarginedView
    public int getDefaultMargin() {
        return 9;
    }
}
