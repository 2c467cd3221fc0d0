/*
 * A String LiveData whose getValue returns an empty string instead of null.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

class NonNullStringLiveData : MutableLiveData<String> {
    constructor() : super()
    constructor(value: String) : super(value)
    override fun getValue(): String = super.getValue().orEmpty()
}
