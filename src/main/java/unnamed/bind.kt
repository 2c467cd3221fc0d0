/*
 * Binds an already inflated data-binding layout root through DataBindingUtil and returns its
 * binding.
 */
package unnamed

fun bind(view: android.view.View): androidx.databinding.ViewDataBinding? = androidx.databinding.DataBindingUtil.bind(view)
