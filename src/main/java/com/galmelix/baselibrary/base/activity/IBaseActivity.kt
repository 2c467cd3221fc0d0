/*
 * Builds each screen in a fixed onCreate order: optional helper, content view (through
 * setupContentView when usesDataBinding is true, else setContentView), optional EventBus
 * registration, ViewModel creation and binding, observing the ViewModel's UI events, then the
 * subclass init hooks. The ViewModel requests loading dialogs, finish, back, and navigation by
 * posting to observable fields, which this class routes to startActivity, ContainerActivity, or
 * fragment starts. Touch dispatch hides the soft keyboard when a press lands outside the focused
 * EditText. mIsShow is true only between onResume and onPause.
 */
package com.galmelix.baselibrary.base.activity

import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.view.MotionEvent
import android.widget.EditText
import androidx.annotation.Nullable
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.galmelix.baselibrary.base.fragment.IBaseFragment
import com.galmelix.baselibrary.base.viewmodel.BaseViewModel
import com.galmelix.baselibrary.operate.UIControlChange
import com.galmelix.baselibrary.utils.InputMethodManagerUtils
import com.weikaiyun.fragmentation.BoeSupportActivity
import org.apache.log4j.Logger
import unnamed.ActivityHelper
import unnamed.VmClassUtils
import org.greenrobot.eventbus.EventBus

/**
 * 说明：Activity基类 Databinding需要继承此类
 */
abstract class IBaseActivity<VM : BaseViewModel> : BoeSupportActivity(),
    ActivityHelper.Callback {
    //日志打印
    val logger by lazy { Logger.getLogger(localClassName) }

    /**
     * 生成ViewModel的Id
     */
    var variableId: Int = 0
    /**
     * Assigned in onCreate only after the content view is set, so reading it earlier, for example
     * from setupContentView, throws UninitializedPropertyAccessException.
     */
    lateinit var mViewModel: VM
    /**
     * Set to this at the start of onCreate; thisActivity reads it, so using thisActivity before
     * onCreate throws.
     */
    lateinit var mActivity: IBaseActivity<VM>
    /**
     * Stays null unless shouldCreateActivityHelper returns true.
     */
    open var activityHelper: ActivityHelper<IBaseActivity<VM>>? = null
    var mIsShow = false


    /**
     * 是否获取点击事件,点空白处隐藏输入法窗口
     */
    var isAutoHideInputView = true

    /**
     * 隐藏输入法窗口时，是否需要清除edittext焦点
     */
    var isClearFocusWhileAutoHideInputView = false


    /**
     * 当前Activity渲染的视图View的布局Id
     * @return Int
     */
    abstract fun getLayoutId(): Int

    /**
     * Stored in variableId during onCreate just before bindViewModel runs.
     */
    abstract fun initVariableId(): Int


    /**
     * 在 initView 之前的初始化
     * @param savedInstanceState Bundle?
     */
    fun initBeforeInitView(@Nullable savedInstanceState: Bundle?) {

    }

    /**
     * setContentView一些特殊处理
     */
    open fun setupContentView(layoutId: Int) {

    }


    /**
     * These three run last in onCreate, in this order, after the ViewModel is created and
     * observed, so they may use mViewModel.
     */
    abstract fun initViews(@Nullable savedInstanceState: Bundle?)
    abstract fun initData()
    abstract fun initListener()


    /**
     * On a down press with an EditText focused, the keyboard is hidden if the touch falls outside
     * that view. Focus is cleared only when hideInput reports success and the flag is set. Down
     * events always continue to the default dispatch.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        try {
            if(isAutoHideInputView){
                if(ev.action == MotionEvent.ACTION_DOWN){
                    val current = currentFocus
                    if (current != null && current is EditText ) {
                        //判断是否要隐藏输入法面板
                        if (!InputMethodManagerUtils.isEventInVIew(current, ev) && InputMethodManagerUtils.hideInput(
                                this,
                                current
                            )) {
                            if (isClearFocusWhileAutoHideInputView)
                                current.clearFocus()// 是否需要清除焦点
                        }
                    }
                    return super.dispatchTouchEvent(ev)
                }
                // Events other than down are first offered to the window; if it consumes them,
                // they stop here.
                if (window.superDispatchTouchEvent(ev)) {
                    return true
                }
            }
        } catch (e:Exception){
            // Any exception in the custom path reports the event as unhandled.
            e.printStackTrace()
            return false
        }


        // Reached when auto-hide is off or the window did not consume the event; a failure in the
        // default dispatch also yields false.
        return try {
            super.dispatchTouchEvent(ev)
        } catch (e:Exception){
            false
        }
    }

    /**
     * 获取当前的 Activity 实例
     */
    open val thisActivity get() = mActivity

    /**
     * 注册ViewModel统一加载框Observe
     */
    fun addLoadingObserve(vararg viewModels: BaseViewModel) {
        // Observes only the loading show and dismiss events, not the navigation ones, and binds
        // each ViewModel to this lifecycle.
        viewModels.forEach { viewModel ->
            //显示弹窗
            viewModel.loadingChange.showDialog.observe(this, Observer {
                showLoading(it)
            })
            //关闭弹窗
            viewModel.loadingChange.dismissDialog.observe(this, Observer {
                dismissLoading()
            })
            lifecycle.addObserver(viewModel)
        }
    }

    /**
     * 注册默认ViewModel中的UI变化监听
     */
    private fun registerDefUIChange(viewModel: BaseViewModel) {
        //显示弹窗
        viewModel.loadingChange.showDialog.observe(this, Observer {
            // The emitted value becomes the dialog message.
            showLoading(it)
        })
        //关闭弹窗
        viewModel.loadingChange.dismissDialog.observe(this, Observer {
            dismissLoading()
        })
        //关闭界面
        viewModel.controlChange.finishEvent.observe(this, Observer {
            finish()
        })
        //关闭上一层
        viewModel.controlChange.onBackPressedEvent.observe(this, Observer {
            onBackPressed()
        })
        //跳入新页面
        viewModel.controlChange.startIntentActivityEvent.observe(this, Observer {
            startActivity(it)
        })
        //以类名的形式跳转Activity带Bundle
        viewModel.controlChange.startContainerActivityEvent.observe(this, Observer {
            // The event value is a map keyed by ParameterField. The name must be present, because
            // the non-null String cast throws otherwise. A missing bundle becomes an empty Bundle.
            val s = it?.get(UIControlChange.ParameterField.CANONICAL_NAME) as String
            val b = it[UIControlChange.ParameterField.BUNDLE] as Bundle?
            startContainerActivity(s, b?:Bundle())
        })
        //以类名的形式跳转Fragment带Bundle
        viewModel.controlChange.startFragmentEvent.observe(this, Observer {
            // Same map layout, but the fragment is started inside this activity instead of a
            // ContainerActivity.
            val s = it?.get(UIControlChange.ParameterField.CANONICAL_NAME) as String
            val b = it[UIControlChange.ParameterField.BUNDLE] as Bundle?
            startFragment(s, b?:Bundle())
        })
        //以类名的形式跳转Fragment带Bundle有结果返回
        viewModel.controlChange.startFragmentForResultEvent.observe(this, Observer {
            // The request code must be present as an Int, because the cast throws otherwise.
            val requestCode = it?.get(UIControlChange.ParameterField.REQUESTCODE) as Int

            val s = it[UIControlChange.ParameterField.CANONICAL_NAME] as String
            val b = it[UIControlChange.ParameterField.BUNDLE] as Bundle?
            startFragmentForResult(s,b?:Bundle(), requestCode)
        })
        //将生命周期绑定到这个ViewModel上
        lifecycle.addObserver(viewModel)
    }

    /**
     * 注册ViewModel
     *
     * @param viewModels
     */
    fun registerViewModels(vararg viewModels: BaseViewModel) {
        // Gives extra ViewModels the full set of observers that onCreate gives mViewModel.
        viewModels.forEach { viewModel ->
            registerDefUIChange(viewModel)
        }
    }

    /**
     * Callers from the loading observers always pass the emitted message, so the default applies
     * only to direct calls.
     */
    abstract fun showLoading(message: String = "加载中...")
    abstract fun dismissLoading()
    override fun onCreate(@Nullable savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = this


        // The helper is created before the content view, so setup code can already use it.
        if(shouldCreateActivityHelper()){
            activityHelper = ActivityHelper(this)
        }


        // A layout id of 0 skips both paths, so no content view is set here.
        if (getLayoutId() != 0) {
            if(usesDataBinding()){
                setupContentView(getLayoutId())
            }else {
                setContentView(getLayoutId())
            }
        }

        //自动注册EventBus
        if (isEventBusEnabled()) {
            // isEventBusEnabled is read again in onDestroy, so it must return the same value both
            // times to keep register and unregister paired.
            EventBus.getDefault().register(this)
        }

        // Created after the content view, because bindViewModel needs both the view and the
        // ViewModel.
        mViewModel = createViewModel()

        //ViewModel和View的数据绑定
        variableId = initVariableId()
        bindViewModel()

        //注册默认loading
        registerDefUIChange(mViewModel)

        // Runs after the default observers are attached, so events posted during init are already
        // handled.
        initBeforeInitView(savedInstanceState)
        initViews(savedInstanceState)
        initData()
        initListener()
    }

    open fun usesDataBinding(): Boolean{
        return false
    }

    /**
     * 创建viewModel
     * @return
     */
    open fun createViewModel(): VM {
        // Scoped to this activity through ViewModelProvider, so the same instance is returned
        // across configuration changes. The class comes from VmClassUtils for this activity.
        return ViewModelProvider(this)[VmClassUtils.getVmClazz(this)]
    }

    /**
     * ViewModel和View的数据绑定
     */
    open fun bindViewModel() {

    }


    /**
     * 是否需要使用eventbus
     * @return Boolean
     */
    open fun isEventBusEnabled(): Boolean {
        return false
    }


    /**
     * 是否需要创建ActivityHelper
     * @return Boolean
     */
    open fun shouldCreateActivityHelper(): Boolean {
        return false
    }



    override fun onDestroy() {
        // Mirrors the registration condition in onCreate.
        if (isEventBusEnabled()) {
            EventBus.getDefault().unregister(this)
        }

        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        mIsShow = false
    }

    override fun onResume() {
        super.onResume()
        mIsShow = true
    }

    /**
     * 跳转到主界面
     * @param mainAction 主界面的Activity ACTION
     * @return Intent
     */
    open fun getToMainIntent(mainAction: String): Intent {
        // An implicit intent by action, limited to this app's package. CLEAR_TOP together with
        // SINGLE_TOP reuses an existing instance: the activities above it are finished and the
        // intent is delivered to onNewIntent.
        val intent = Intent(mainAction)
        intent.setPackage(packageName)
        // The assignment replaces any existing flags before SINGLE_TOP is added.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        return intent
    }

    /**
     * 页面跳转
     *
     * @param clz
     */
    open fun gotoActivity(clz: Class<out Any>) {
        // Both shorter overloads funnel into the three-argument version with no bundle.
        gotoActivity(clz, false, null)
    }


    /**
     * 页面跳转
     *
     * @param clz
     * @param isFinish 是否关闭当前活动
     */
    open fun gotoActivity(clz: Class<out Any>, isFinish: Boolean) {
        gotoActivity(clz, isFinish, null)
    }

    /**
     * 带参数的页面跳转
     *
     * @param clz
     * @param isFinish 是否关闭当前活动
     * @param bundle
     */
    open fun gotoActivity(clz: Class<out Any>, isFinish: Boolean, bundle: Bundle?) {
        val intent = Intent(this, clz)
        if (null != bundle) {
            intent.putExtras(bundle)
        }
        startActivity(intent)
        // Finishing after the start removes this screen from the back stack, so back will not
        // return here.
        if (isFinish) {

            finish()
        }
    }

    /**
     * 页面返回
     * @param clz
     * @param requestCode
     */
    open fun gotoActivityForResult(clz: Class<out Any>, requestCode: Int) {
        gotoActivityForResult(clz, requestCode, null)
    }

    /**
     * 页面返回
     * @param clz
     * @param requestCode
     * @param bundle
     */
    open fun gotoActivityForResult(
        clz: Class<out Any>,
        requestCode: Int,
        bundle: Bundle?
    ) {
        // The bundle's extras are copied into the intent only when it is non-null.
        val intent = Intent(this, clz)
        if (null != bundle) {
            intent.putExtras(bundle)
        }
        startActivityForResult(intent, requestCode)
    }

    /**
     * 以类名形式启动Activity
     * @param fragmentName
     */
    open fun startContainerActivity(fragmentName: String?) {
        startContainerActivity(fragmentName, null)
    }

    /**
     * 以类名形式启动Activity
     * @param fragmentName
     */
    open fun startContainerActivity(
        fragmentName: String?,
        bundle: Bundle?
    ) {
        // The target is passed as a class-name string under FRAGMENT; the bundle goes under BUNDLE
        // only when non-null.
        val intent = Intent(this, ContainerActivity::class.java)
        intent.putExtra(ContainerActivity.FRAGMENT, fragmentName)
        if (bundle != null)
            intent.putExtra(ContainerActivity.BUNDLE,bundle)
        startActivity(intent)
    }

    /**
     * 以类名形式启动Activity
     * @param fragmentName
     */
    open fun startContainerActivityForResult(
        fragmentName: String?,
        requestCode: Int
    ) {
        startContainerActivityForResult(fragmentName, null, requestCode)
    }

    /**
     * 以类名形式启动Activity
     * @param fragmentName
     */
    open fun startContainerActivityForResult(
        fragmentName: String?,
        bundle: Bundle?,
        requestCode: Int
    ) {
        val intent = Intent(this, ContainerActivity::class.java)
        intent.putExtra(ContainerActivity.FRAGMENT, fragmentName)
        if (bundle != null)
            intent.putExtra(ContainerActivity.BUNDLE,bundle)
        startActivityForResult(intent, requestCode)
    }

    /**
     * 启动Fragment
     * @param canonicalName Fragment的全限定名称
     */
    open fun startFragment(canonicalName: String, bundle: Bundle) {
        // Loaded by reflection, so the class needs a public no-argument constructor. An unknown
        // name just returns. A class that is not an IBaseFragment throws ClassCastException, which
        // is not caught here.
        var fragmentClass: Class<*>? = null
        try {
            fragmentClass = Class.forName(canonicalName)
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
            return
        }
        try {
            val frame = fragmentClass!!.newInstance() as IBaseFragment<*>
            frame.arguments = bundle
            start(frame)
        } catch (e: InstantiationException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }

    }

    /**
     * 启动Fragment
     * @param canonicalName Fragment的全限定名称
     */
    open fun startFragmentForResult(
        canonicalName: String,
        bundle: Bundle,
        requestCode: Int
    ) {
        // Same reflective creation as startFragment; the request code goes to startForResult with
        // the fragment.
        var fragmentClass: Class<*>? = null
        try {
            fragmentClass = Class.forName(canonicalName)
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
            return
        }
        try {
            val frame = fragmentClass!!.newInstance() as IBaseFragment<*>
            frame.arguments = bundle
            startForResult(frame, requestCode)
        } catch (e: InstantiationException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }

    }

    //---------对单一任务Handler消息进行处理--------------------------------------------------------------
    override fun handleMessage(message: Message) {

    }

    //---------吐司--------------------------------------------------------------
    open fun toast(text: CharSequence?): Unit {
        com.blankj.utilcode.util.ToastUtils.showShort(text)
    }

    open fun toastLong(text: CharSequence?): Unit {
        com.blankj.utilcode.util.ToastUtils.showShort(text)
    }

    /**
     * The string is resolved first, so resId must name a string resource, or getString throws.
     */
    open fun toast(resId: Int): Unit {
        com.blankj.utilcode.util.ToastUtils.showShort(getString(resId))
    }

    open fun toastLong(resId: Int): Unit {
        com.blankj.utilcode.util.ToastUtils.showShort(getString(resId))
    }
}
