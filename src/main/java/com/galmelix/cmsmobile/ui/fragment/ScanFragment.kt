/*
 * Reads a QR code from the live camera or from a picked image and routes its text. Both paths end
 * in checkResult. Web links open in a web view, and WeChat or DingTalk OAuth links are rewritten
 * to their checked redirect address. Any other text goes to ScanAddDeviceFragment. The camera
 * starts only after CAMERA permission is granted in requestPermissionX, which creates
 * captureManager, and onDestroy releases it. A denial, or declining the explanation popup,
 * finishes the host activity.
 */
package com.galmelix.cmsmobile.ui.fragment

import android.Manifest
import android.net.Uri
import android.os.Bundle
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.MyBaseDatabindingFragment
import com.galmelix.cmsmobile.ui.fragment.webview.webview
import com.galmelix.cmsmobile.utils.selector.selector
import com.galmelix.cmsmobile.viewmodel.state.FragmentScanViewModel
import com.king.zxing.CameraScan
import com.king.zxing.DefaultCameraScan
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.util.ArrayList
import java.util.regex.Pattern
import com.king.zxing.DecodeFormatManager
import unnamed.FragmentScanBinding
import com.permissionx.guolindev.PermissionX
import com.lxj.xpopup.XPopup
import com.king.zxing.util.CodeUtils
import com.google.zxing.Result
import com.king.zxing.DecodeConfig
import unnamed.clickWithThrottle

class ScanFragment : MyBaseDatabindingFragment<FragmentScanBinding, FragmentScanViewModel>(),
    CameraScan.OnScanResultCallback {
    private var captureManager: DefaultCameraScan? = null
    private var scanEnabled = true

    companion object {
        private val LOGIN_URL_PATTERN = Pattern.compile("^https://[^/?#@\\\\]*\\.portal\\.example/")
    }

    private fun isValidScanLoginUrl(url: String): Boolean {
        // The ^ anchor makes find() test only the start of the string, so anything may follow the
        // first slash.
        return LOGIN_URL_PATTERN.matcher(url).find()
    }

    private fun checkResult(result: Result?) {
        // A null Result, or null or empty text, shows the decode error toast and stops.
        if (result == null || result.text == null || result.text.isEmpty()) {
            toast(R.string.qrcode_error)
            return
        }
        if (result.text.startsWith("http")) {
            // 微信、钉钉授权二维码：校验回调地址后直接打开回调地址并带上state
            if (result.text.startsWith("https://open.weixin.qq.com/connect/oauth2") || result.text.startsWith(
                    "https://oapi.dingtalk.com/connect/oauth2"
                )
            ) {
                val uri = Uri.parse(result.text)
                val redirectUri = uri.getQueryParameter("redirect_uri")
                val state = uri.getQueryParameter("state")
                // Both parameters must be present and the redirect must match LOGIN_URL_PATTERN;
                // otherwise control falls through and the scanned link opens as it is.
                if (!redirectUri.isNullOrBlank() && !state.isNullOrBlank()) {
                    if (isValidScanLoginUrl(redirectUri)) {
                        val webUrl = redirectUri + (if (redirectUri.contains("?")) "&" else "?") +
                                "state=${state.replace("#wechat_redirect", "")}&from_official_app=true"
                        thisActivity.webview(webUrl)
                        return
                    }
                }
            }
            thisActivity.webview(result.text)
        } else {
            // Any text not starting with http is passed to ScanAddDeviceFragment under the
            // FRAGMENT_CONTENT key.
            val bundle = Bundle().apply {
                putString("FRAGMENT_CONTENT", result.text)
            }
            startContainerActivity(ScanAddDeviceFragment::class.java.canonicalName, bundle)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_scan
    }

    override fun initData() {
    }

    override fun initViews(savedInstanceState: Bundle?) {
        mBinding.vm = mViewModel
        // If permission is already held, the request goes straight through and the camera starts.
        // Otherwise the user first sees an explanation, and declining it finishes the activity.
        if (PermissionX.isGranted(thisActivity, Manifest.permission.CAMERA)) {
            requestPermissionX()
        } else {
            XPopup.Builder(activity)
                .autoDismiss(true)
                .asConfirm(
                    getString(R.string.permission_camera_request),
                    getString(R.string.permission_camera_content),
                    {
                        requestPermissionX()
                    },
                    {
                        _mActivity.finish()
                    },
                ).show()
        }
    }

    override fun initListener() {
        mBinding.tvAlbum.clickWithThrottle {
            selectImage()
        }
    }

    override fun onDestroy() {
        // The camera is released before the base teardown; captureManager stays null when
        // permission was never granted, so ?. skips the release.
        captureManager?.release()
        super.onDestroy()
    }

    override fun onScanResultCallback(result: Result?): Boolean {
        // Each camera decode goes through the same checks as an image pick.
        checkResult(result)
        scanEnabled = false
        return false
    }

    override fun onInvisible() {
        super.onInvisible()
        scanEnabled = false
    }

    override fun onVisible() {
        super.onVisible()
        scanEnabled = true
    }


    fun requestPermissionX() {
        PermissionX.init(this)
            .permissions(Manifest.permission.CAMERA)
            .request { allGranted, grantedList, deniedList ->
                if (!allGranted) {
                    // Any denied permission shows a toast and closes the host activity.
                    toast(R.string.error_no_camera_permission)
                    _mActivity.finish()
                    return@request
                }
                val options = DecodeConfig()
                // Decoding uses QR hints only, and full-area scan decodes the whole frame, with
                // ratio 1 and zero offsets.
                options.setHints(DecodeFormatManager.QR_CODE_HINTS)
                    //设置是否全区域识别
                    .setFullAreaScan(true)
                    //设置扫描框区域比例
                    .setAreaRectRatio(1f)
                    //设置扫描框垂直偏移量
                    .setAreaRectVerticalOffset(0)
                    //设置扫描框水平偏移量
                    .setAreaRectHorizontalOffset(0)
                // The scanner is built from this fragment and previewView and reports each decode
                // to onScanResultCallback, with vibration and auto zoom on.
                captureManager = DefaultCameraScan(this, mBinding.previewView).apply {
                    setOnScanResultCallback(this@ScanFragment)
                        .setVibrate(true)
                        .setNeedAutoZoom(true)
                        .startCamera()
                }
            }
    }

    fun selectImage() {
        activity?.selector(1, 1, true, true, object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                // A null or empty pick returns silently, while a failed decode still reaches
                // checkResult and shows a toast.
                if (result == null || result.isEmpty()){
                    return
                }
                val localMedia = result[0]
                // Decodes the compressed file of the first picked image, passing 720 by 1280 as
                // the decode size.
                val scanResult = CodeUtils.parseQRCodeResult(localMedia.compressPath, 720, 1280)
                checkResult(scanResult)
            }

            override fun onCancel() {
            }

        })
    }
}
