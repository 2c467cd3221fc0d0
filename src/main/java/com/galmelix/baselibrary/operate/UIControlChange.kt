/*
 * Bundles the screen-level events a screen can raise: finish, back press, and starting an Intent,
 * a fragment, a container activity or a fragment for result. Each event object is created lazily
 * on first access.
 */
package com.galmelix.baselibrary.operate

import android.content.Intent

import unnamed.DataEvent
import unnamed.SignalEvent

/**
 * 描述：界面UI事件
 */
class UIControlChange {

    val finishEvent by lazy {
        SignalEvent<Void>()
    }
    val onBackPressedEvent by lazy {
        SignalEvent<Void>()
    }
    val startIntentActivityEvent by lazy {
        DataEvent<Intent>()
    }
    val startFragmentEvent by lazy {
        DataEvent<Map<String, Any>>()
    }

    val startContainerActivityEvent by lazy {
        DataEvent<Map<String, Any?>>()
    }
    val startFragmentForResultEvent by lazy {
        DataEvent<Map<String, Any>>()
    }

    /**
     * Key names for the start maps. They are declared var, so reassigning one changes the key
     * every later sender and reader uses.
     */
    object ParameterField {
        var CLASS = "CLASS"
        var CANONICAL_NAME = "CANONICAL_NAME"
        var BUNDLE = "BUNDLE"
        var REQUESTCODE = "REQUESTCODE"
    }

}
