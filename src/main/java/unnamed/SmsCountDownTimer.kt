package unnamed

import android.os.CountDownTimer
import android.widget.TextView

/**
 * Counts down the wait before a verification code can be sent again: every [step] ms [target]
 * shows [template] formatted with the seconds left; when [total] ms have passed [onFinish] runs.
 */
class SmsCountDownTimer(
    private val template: String,
    total: Long,
    step: Long,
    private val target: TextView,
    private val onFinish: () -> Unit
) : CountDownTimer(total, step) {

    override fun onTick(millisUntilFinished: Long) {
        target.text = String.format(template, millisUntilFinished / 1000)
    }

    override fun onFinish() {
        onFinish.invoke()
    }
}
