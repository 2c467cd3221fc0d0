package unnamed

import androidx.lifecycle.MutableLiveData

class IntLiveData(value: Int = 0) : MutableLiveData<Int>(value) {
    /**
     * Reads never return null: a null value reads as 0.
     */
    override fun getValue(): Int = super.getValue() ?: 0
}
