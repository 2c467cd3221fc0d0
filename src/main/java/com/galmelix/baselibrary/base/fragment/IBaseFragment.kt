/*
 * Provides an abstract Fragmentation-based fragment that inflates getLayoutId() and then, in
 * onViewCreated, runs a fixed setup sequence. That sequence is: optional EventBus registration,
 * reflective ViewModel creation, variable id and binding hooks, default UI observers, then the
 * subclass init hooks. The ViewModel's loading and control LiveData events are turned into dialog
 * calls, finishing, back presses and navigation. Navigation helpers either instantiate a fragment
 * from its class name and push it, or launch ContainerActivity with that name. mActivity is set in
 * onAttach, and mIsShow follows onVisible/onInvisible.
 */
package com.galmelix.baselibrary.base.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.galmelix.baselibrary.base.activity.ContainerActivity
import com.galmelix.baselibrary.base.viewmodel.BaseViewModel
import com.galmelix.baselibrary.operate.UIControlChange
import org.apache.log4j.Logger
import org.greenrobot.eventbus.EventBus
import com.weikaiyun.fragmentation.SupportFragment
import unnamed.ReflectUtils

/**
 * VM is the class that createViewModel obtains by passing this fragment to
 * ReflectUtils.getVmClazz.
 */
abstract class IBaseFragment<VM : BaseViewModel> : SupportFragment() {

    //ViewModel
    lateinit var mViewModel: VM

    //Activity
    private lateinit var mActivity: AppCompatActivity

    //Logger
    val mLogger: Logger by lazy {
        // Named after the runtime subclass and created on first use, so each concrete fragment
        // logs under its own class name.
        Logger.getLogger(this.javaClass.name)
    }

    //是否显示
    var mIsShow = false

    //ViewModelId
    var viewModelId = 0

    /**
     * Returning true makes onViewCreated register this fragment with the default EventBus and
     * onDestroyView unregister it; EventBus rejects registration of a class without subscriber
     * methods.
     */
    open fun haveBus(): Boolean {
        return false
    }

    /**
     * Inflated in onCreateView with attachToRoot false, so the fragment machinery attaches the
     * view itself.
     */
    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * 初始化视图控件之前
     */
    open fun initBeforeInitView(view: View, savedInstanceState: Bundle?) {}

    /**
     * 视图绑定业务ViewModel
     */
    open fun bindViewModel() {}

    /**
     * 初始化View，初始化View的代码放在此处
     */
    open fun initPreView(savedInstanceState: Bundle?) {}

    //初始化视图控件
    abstract fun initViews(savedInstanceState: Bundle?)

    //加载中
    abstract fun showLoading(title: String = "加载中...")

    //结束加载
    abstract fun dismissLoading()


    //业务变量名
    abstract fun initVariableId(): Int

    //初始化业务数据
    abstract fun initData()

    //初始化监听器
    abstract fun initListener()

    /**
     * 通过反射创建VM
     */
    private fun createViewModel(): VM {
        val modelClass: Class<VM> = ReflectUtils.getVmClazz(this)
        // ViewModelProvider(this) scopes the instance to this fragment, so later creations for the
        // same fragment return the same VM rather than a new one.
        return ViewModelProvider(this).get(modelClass)
    }

    //View 默认UI操作
    private fun registerDefUIChange(viewModel: BaseViewModel) {
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed; it also
        // means this must run after onCreateView, since the owner does not exist before a view
        // does.
        viewModel.loadingChange.showDialog.observe(viewLifecycleOwner) {
            showLoading(it)
        }
        viewModel.loadingChange.dismissDialog.observe(viewLifecycleOwner) {
            dismissLoading()
        }

        viewModel.controlChange.finishEvent.observe(viewLifecycleOwner) {
            activity?.finish()
        }

        viewModel.controlChange.onBackPressedEvent.observe(viewLifecycleOwner) {
            activity?.onBackPressed()
        }

        viewModel.controlChange.startIntentActivityEvent.observe(viewLifecycleOwner) {
            startActivity(it)
        }

        viewModel.controlChange.startContainerActivityEvent.observe(viewLifecycleOwner) {
            // The payload must hold a String under CANONICAL_NAME or the cast throws; BUNDLE may
            // be absent.
            val canonicalName = it?.get(UIControlChange.ParameterField.CANONICAL_NAME) as String
            val bundle = it[UIControlChange.ParameterField.BUNDLE] as Bundle?
            startContainerActivity(canonicalName, bundle)
        }

        viewModel.controlChange.startFragmentEvent.observe(viewLifecycleOwner) {
            val canonicalName = it?.get(UIControlChange.ParameterField.CANONICAL_NAME) as String
            // A missing bundle is replaced with an empty Bundle, so the new fragment always gets
            // non-null arguments.
            val bundle = it[UIControlChange.ParameterField.BUNDLE] as Bundle?
            startFragment(canonicalName, bundle ?: Bundle())
        }

        viewModel.controlChange.startFragmentForResultEvent.observe(viewLifecycleOwner) {
            // For results, all three entries are required: an Int request code, a String name and
            // a non-null Bundle.
            val requestCode = it?.get(UIControlChange.ParameterField.REQUESTCODE) as Int
            val canonicalName = it[UIControlChange.ParameterField.CANONICAL_NAME] as String
            val bundle = it[UIControlChange.ParameterField.BUNDLE] as Bundle
            startFragmentForResult(canonicalName, bundle, requestCode)
        }

        // Hooks the view model into the fragment's own lifecycle, not the view's, so it keeps
        // receiving events across view recreation.
        lifecycle.addObserver(viewModel)
    }

    //自定义UI操作
    fun addUIObserve(vararg viewModels: BaseViewModel) {
        // Gives extra view models the same default observers as mViewModel; passing one twice
        // registers its observers twice.
        for (vm in viewModels) {
            registerDefUIChange(vm)
        }
    }


    /**
     * Backed by the lateinit mActivity, so reading it before onAttach throws.
     */
    open val thisActivity: Activity get() = mActivity
    //AppCompatActivity
    override fun onAttach(context: Context) {
        mLogger.debug("onAttach")
        super.onAttach(context)
        // The host must be an AppCompatActivity; any other host fails this cast during attach.
        mActivity = context as AppCompatActivity
    }

    //onViewCreate
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mLogger.debug("onViewCreated")
        super.onViewCreated(view, savedInstanceState)
        if (haveBus()) {
            // Registration is paired with the unregister in onDestroyView, so events are received
            // only while a view exists.
            EventBus.getDefault().register(this)
        }
        // The order matters: the VM must exist before initVariableId and bindViewModel use it, and
        // observers are attached before the init hooks so loading events raised during initViews
        // or initData reach showLoading.
        mViewModel = createViewModel()
        viewModelId = initVariableId()
        bindViewModel()
        registerDefUIChange(mViewModel)
        initBeforeInitView(view, savedInstanceState)
        initViews(savedInstanceState)
        initData()
        initListener()
    }

    //onCreateView
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mLogger.debug("onCreateView")
        return inflater.inflate(getLayoutId(), container, false)
    }

    //onStart
    override fun onStart() {
        mLogger.debug("onStart")
        super.onStart()
    }

    //onResume
    override fun onResume() {
        mLogger.debug("onResume")
        super.onResume()
    }

    //onPause
    override fun onPause() {
        mLogger.debug("onPause")
        super.onPause()
    }

    //onStop
    override fun onStop() {
        mLogger.debug("onStop")
        super.onStop()
    }

    //onDestroyView
    override fun onDestroyView() {
        mLogger.debug("onDestroyView")
        if (haveBus()) {
            // Unregistered before super so no event arrives while the view is being torn down.
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
    }

    //onDestroy
    override fun onDestroy() {
        mLogger.debug("onDestroy")
        super.onDestroy()
    }

    //onVisible
    override fun onVisible() {
        mLogger.debug("onVisible")
        super.onVisible()
        // mIsShow is true only between an onVisible and the next onInvisible.
        mIsShow = true
    }

    //onInvisible
    override fun onInvisible() {
        mLogger.debug("onInvisible")
        super.onInvisible()
        mIsShow = false
    }
    //onLazyInit
    override fun lazyInit() {
        mLogger.debug("lazyInit")
        super.lazyInit()
    }

    /**************************************Fragment相互跳转**********************************************/
    //Activity跳转（跳转到Activity中显示Fragment）
    open fun startContainerActivity(canonicalName: String?) {
        startContainerActivity(canonicalName, null)
    }

    open fun startContainerActivityForResult(canonicalName: String?, requestCode: Int) {
        startContainerActivityForResult(canonicalName, null, requestCode)
    }

    open fun startContainerActivity(canonicalName: String?, bundle: Bundle?) {
        // The target class name goes in the FRAGMENT extra, and the arguments are nested under the
        // BUNDLE extra only when non-null.
        val intent = Intent(activity, ContainerActivity::class.java)
        intent.putExtra(ContainerActivity.FRAGMENT, canonicalName)
        if (bundle != null) {
            intent.putExtra(ContainerActivity.BUNDLE, bundle)
        }
        startActivity(intent)
    }

    open fun startContainerActivityForResult(canonicalName: String?, bundle: Bundle?, requestCode: Int) {
        val intent = Intent(activity, ContainerActivity::class.java)
        intent.putExtra(ContainerActivity.FRAGMENT, canonicalName)
        if (bundle != null) {
            intent.putExtra(ContainerActivity.BUNDLE, bundle)
        }
        startActivityForResult(intent, requestCode)
    }

    //按类名反射创建Fragment并启动
    open fun startFragment(canonicalName: String?, bundle: Bundle? = null) {
        // A null name does nothing, and an unknown class name prints the stack trace and returns
        // without navigating.
        if (canonicalName == null)
            return
        var clazz: Class<out Any>? = null
        try {
            clazz = Class.forName(canonicalName)
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
            return
        }

        try {
            // Requires an accessible no-argument constructor; a class that is not an IBaseFragment
            // throws ClassCastException, which these catch blocks do not handle.
            val toFragment = clazz!!.newInstance() as IBaseFragment<*>
            toFragment.arguments = bundle
            // Hands the fragment to SupportFragment.start, which shows it from this fragment.
            start(toFragment)
        } catch (e: InstantiationException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
    }

    /**
     * Follows the same lookup and instantiation rules as startFragment, but uses startForResult so
     * requestCode is tied to the result.
     */
    open fun startFragmentForResult(canonicalName: String?, bundle: Bundle? = null, requestCode: Int) {
        if (canonicalName == null)
            return
        var clazz: Class<out Any>? = null
        try {
            clazz = Class.forName(canonicalName)
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
            return
        }

        try {
            val toFragment = clazz!!.newInstance() as IBaseFragment<*>
            toFragment.arguments = bundle
            startForResult(toFragment, requestCode)
        } catch (e: InstantiationException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
    }

    //跳转到Activity
    open fun gotoActivity(c: Class<*>?) {
        // Uses the fragment's context, which is null when the fragment is not attached.
        startActivity(Intent(context, c))
    }

    open fun gotoActivity(c: Class<*>?, bundle: Bundle?) {
        val intent = Intent(context, c)
        if (bundle != null)
            // Unlike the container helpers, the bundle's entries are copied straight into the
            // intent extras rather than nested under one key.
            intent.putExtras(bundle)
        startActivity(intent)
    }

    open fun gotoActivityForResult(clz: Class<*>, requestCode: Int) {
        this.gotoActivityForResult(clz, requestCode, null)
    }

    open fun gotoActivityForResult(clz: Class<*>, requestCode: Int, bundle: Bundle?) {
        // Builds the intent from the host activity and starts it through the fragment, so the
        // result is delivered to this fragment's onActivityResult.
        val intent = Intent(activity, clz)
        if (bundle != null)
            intent.putExtras(bundle)
        startActivityForResult(intent, requestCode)
    }

    /**************************************toast**********************************************/
    open fun toast(sequence: CharSequence?) {
        // Toast helpers delegate to ToastUtils; the CharSequence overloads accept null, and the
        // Int overloads take a string resource id.
        ToastUtils.showShort(sequence)
    }

    open fun toastLong(sequence: CharSequence?) {
        ToastUtils.showLong(sequence)
    }

    open fun toast(resId: Int) {
        ToastUtils.showShort(resId)
    }

    open fun toastLong(resId: Int) {
        ToastUtils.showLong(resId)
    }
}
