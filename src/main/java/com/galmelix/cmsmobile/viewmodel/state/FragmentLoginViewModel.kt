/*
 * Backs the login screen. Observable fields hold the language, the credentials, the private server
 * URL and toggle flags, and BindingCommands either flip those flags or fire the events in
 * LoginEvents. loginEnable decides whether the confirm button is enabled from the given values.
 * onCreate registers the lazily created HTTP view model as a lifecycle observer and fills in the
 * stored user name.
 */
package com.galmelix.cmsmobile.viewmodel.state

import com.blankj.utilcode.util.ToastUtils
import com.galmelix.baselibrary.binding.command.BindingAction
import com.galmelix.baselibrary.binding.command.BindingCommand
import com.galmelix.baselibrary.binding.command.BindingConsumer
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.BaseCmsViewModel
import com.galmelix.cmsmobile.source.repository.CmsUserRepository
import com.galmelix.cmsmobile.viewmodel.http.TestUserHttpViewModel
import unnamed.EventLiveData
import androidx.lifecycle.LifecycleOwner
import unnamed.NonNullStringLiveData
import unnamed.ObservableBoolean2
import unnamed.ObservableInt
import unnamed.getString

open class FragmentLoginViewModel : BaseCmsViewModel() {

    /**
     * Created on first access; onCreate touches it to register it, so it follows this view model's
     * lifecycle.
     */
    private val testHttpViewModel by lazy { TestUserHttpViewModel() }

    var language = NonNullStringLiveData()
    var languageRes = ObservableInt()
    var userName = NonNullStringLiveData()
    var password = NonNullStringLiveData()
    var privatizeSeverUrl = NonNullStringLiveData()
    var isPrivatizedLogin = ObservableBoolean2(false)
    var isAgreeUserCoordination = ObservableBoolean2(false)
    var errorMsg = NonNullStringLiveData()

    val uc: LoginEvents by lazy {
        LoginEvents()
    }

    class LoginEvents {
        var pSwitchEvent: ObservableBoolean2 = ObservableBoolean2(false)
        var openForgetPage: EventLiveData<Void> = EventLiveData()
    }

    var itemEmailClick: BindingCommand<String> = BindingCommand<String>(BindingConsumer {
    })

    var itemAgreeUserCoordinationClick: BindingCommand<Any> = BindingCommand<Any>(BindingAction {
        // Each tap inverts the agreement flag, so two taps bring back the original false.
        isAgreeUserCoordination.value = !isAgreeUserCoordination.value
    })

    var itemUserCoordinationClick: BindingCommand<Any> = BindingCommand<Any>(BindingAction {
        ToastUtils.showShort(getString(R.string.coming_soon))
    })

    var itemForgetPwdClick: BindingCommand<Any> = BindingCommand<Any>(BindingAction {
        /**
         * 触发切换界面
         */
        uc.openForgetPage.call()
    })

    var itemPrivatizeLoginClick: BindingCommand<Any> = BindingCommand<Any>(BindingAction {
        isPrivatizedLogin.value = true
    })

    var itemBackNormalLoginClick: BindingCommand<Any> = BindingCommand<Any>(BindingAction {
        isPrivatizedLogin.value = false
    })

    /**
     * 切换按钮点击
     */
    var passwordShowSwitchOnClickCommand: BindingCommand<Any> = BindingCommand<Any>(BindingAction {
        // Flipping the value instead of setting it lets one button alternate the state on every
        // press.
        uc.pSwitchEvent.value = !uc.pSwitchEvent.value
    })

    /**
     * 确定按钮的enable
     */
     fun loginEnable(userName: String,password: String,privatizeSeverUrl: String,privatizedLogin: Boolean): Boolean {
        // In private mode all three strings must be non-empty. For example, name "a", password "b"
        // and URL "" give false here, but true in normal mode, where the URL is not checked.
        return if (privatizedLogin) {
            !(userName.isEmpty() || password.isEmpty() || privatizeSeverUrl.isEmpty())
        } else {
            !(userName.isEmpty() || password.isEmpty())
        }
    }

    /**
     * view调用viewModel的onCreate的时候调用
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        //view调用viewModel的时候，让viewModel也有了life状态，用于让viewModel的ObservableField也可以感知
        addObserver(testHttpViewModel)
        // Runs after super.onCreate and the observer registration, and replaces whatever user name
        // was held before with the repository's current one.
        userName.value = CmsUserRepository.getCurrentLoginUserName()

    }
}
