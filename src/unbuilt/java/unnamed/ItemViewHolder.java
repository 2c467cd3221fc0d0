/*
 * Keeps a row's TextView and RadioButton together in final fields, both set once by the
 * constructor.
 */
package unnamed;

import android.widget.RadioButton;
import android.widget.TextView;

public final class ItemViewHolder {
    public final RadioButton radioButton;
    public final TextView textView;

    public ItemViewHolder(BindingOwner owner, TextView textView, RadioButton radioButton, ComponentHolder component) {
        this.textView = textView;
        this.radioButton = radioButton;
    }
}
