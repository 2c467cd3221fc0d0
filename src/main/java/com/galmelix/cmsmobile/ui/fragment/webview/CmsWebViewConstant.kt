/*
 * Groups string constants: Command holds the handler names exchanged between page script and the
 * bridge view, and SERVER picks the page URL, using the local HTTP server when ServerManager
 * reports it running and otherwise starting that server and falling back to the bundled asset
 * page.
 */
package com.galmelix.cmsmobile.ui.fragment.webview

import com.galmelix.cmsmobile.base.BaseApp
import com.galmelix.cmsmobile.base.andserver.ServerManager

class CmsWebViewConstant {
    // js 调用
    object Command {
        val BACK = "goBack"

        val SELECT_IMAGE = "returnChooseElementImg"

        // 背景图片
        val SELECT_BACKGROUND = "returnChooseBackgroundImg"

        // 上传成功后
        val UPLOAD_IMAGE = "returnUploadSuccessImg"

        val INIT_CONTENT = "initContent"

        val UPLOAD_IMAGE_FAIL = "UPLOAD_IMAGE_FAIL"


        // 返回模板
        val CHOOSE_POSTER_TEMPLATE = "returnChoosePosterTemplate"

        // 返回授权
        val RESP_APP_APITOKEN = "respAppApiToken"
    }

    object SERVER {
        val URL = "http://127.0.0.1:8729?fid="
        val URL_ASSET = "file:///android_asset/dist/index.html?fid="

        /**
         * Both URLs end in "fid=", so callers append the id. While the server is down, each read
         * calls startPosterServer and returns the asset URL; reads after the server reports
         * running return the HTTP URL.
         */
        val posterUrl: String
            get() {
                return if (ServerManager.running) {
                    URL
                } else {
                    BaseApp.instance.startPosterServer(null)
                    URL_ASSET
                }
            }
    }
}
