package unnamed

import androidx.lifecycle.MutableLiveData

class ObservableBoolean2(value: Boolean = false) : MutableLiveData<Boolean>(value) {
    /**
     * Reads never return null: a null value reads as false.
     */
    override fun getValue(): Boolean = super.getValue() ?: false
}
