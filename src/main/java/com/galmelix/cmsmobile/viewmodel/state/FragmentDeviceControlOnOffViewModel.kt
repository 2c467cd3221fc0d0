/*
 * Holds three power schedule slots for a two-way bound form. Each slot has a TimePower object and
 * observable fields for its switch, day cycle, start time and end time. The day cycle is a
 * comma-separated string of seven 0/1 flags running Sunday to Saturday.
 */
package com.galmelix.cmsmobile.viewmodel.state

import com.galmelix.cmsmobile.data.response.TimePower
import unnamed.NonNullStringLiveData
import unnamed.ObservableBoolean2

/**
 * Each default TimePower gets a cycle-format string with all seven days set to 1, the flag false,
 * and "00:00" for both times, so a slot never starts out null.
 */
open class FragmentDeviceControlOnOffViewModel : FragmentDeviceControlBaseViewModel() {
    /**
     * 开机策略1
     */
    var timePower1: TimePower = TimePower("", "", "1,1,1,1,1,1,1", false, "00:00", "00:00")

    /**
     * 开机策略2
     */
    var timePower2: TimePower = TimePower("", "", "1,1,1,1,1,1,1", false, "00:00", "00:00")

    /**
     * 开机策略3
     */
    var timePower3: TimePower = TimePower("", "", "1,1,1,1,1,1,1", false, "00:00", "00:00")

    /**
     * 开启循环
     */
    var switch1: ObservableBoolean2 = ObservableBoolean2(false)

    /**
     * 开启循环
     */
    var switch2: ObservableBoolean2 = ObservableBoolean2(false)

    /**
     * 开启循环
     */
    var switch3: ObservableBoolean2 = ObservableBoolean2(false)

    /**
     * 日重复次数 0，1，1，1，1，1，1以此从周日至周六，1代表开启，0代表关闭
     */
    var cycle1: NonNullStringLiveData = NonNullStringLiveData()

    /**
     * 日重复次数 0，1，1，1，1，1，1以此从周日至周六，1代表开启，0代表关闭
     */
    var cycle2: NonNullStringLiveData = NonNullStringLiveData()

    /**
     * 日重复次数 0，1，1，1，1，1，1以此从周日至周六，1代表开启，0代表关闭
     */
    var cycle3: NonNullStringLiveData = NonNullStringLiveData()

    /**
     * 开机开始时间
     */
    var startTime1: NonNullStringLiveData = NonNullStringLiveData()

    /**
     * 开机开始时间
     */
    var startTime2: NonNullStringLiveData = NonNullStringLiveData()

    /**
     * 开机开始时间
     */
    var startTime3: NonNullStringLiveData = NonNullStringLiveData()

    /**
     * 结束时间
     */
    var endTime1: NonNullStringLiveData = NonNullStringLiveData()

    /**
     * 结束时间
     */
    var endTime2: NonNullStringLiveData = NonNullStringLiveData()

    /**
     * 结束时间
     */
    var endTime3: NonNullStringLiveData = NonNullStringLiveData()
}
