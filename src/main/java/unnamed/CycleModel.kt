package unnamed

import androidx.databinding.BaseObservable

/**
 * The home list's header that invites binding a device (its button opens the scanner).
 */
class CycleModel : BaseObservable()
