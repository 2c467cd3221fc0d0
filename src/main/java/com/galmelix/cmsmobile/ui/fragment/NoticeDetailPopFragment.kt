/*
 * Shows a notice in a popup: the notice detail and notice info passed in the fragment arguments go
 * into the state view model, and the notice's configured background and font colors are painted
 * onto two views. All of this happens in initData. initViews only hands the HTTP view model to
 * addUIObserve.
 */
package com.galmelix.cmsmobile.ui.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.galmelix.baselibrary.utils.ColorUtils
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.MyBaseDatabindingFragment
import com.galmelix.cmsmobile.data.response.CmsNoticeDetail
import com.galmelix.cmsmobile.data.response.CmsNoticeInfo
import unnamed.DataBindingBase2
import com.galmelix.cmsmobile.viewmodel.http.HttpNoticeListViewModel
import com.galmelix.cmsmobile.viewmodel.state.FragmentNoticeDetailPopViewModel

class NoticeDetailPopFragment :
    MyBaseDatabindingFragment<DataBindingBase2, FragmentNoticeDetailPopViewModel>() {

    private val httpViewModel:HttpNoticeListViewModel by viewModels()

    override fun initData() {
        arguments?.apply {
            // Both casts throw if a key is missing or holds another type, because only the color
            // parsing below is wrapped in the try.
            val detail = getSerializable("FRAGMENT_CONTENT") as CmsNoticeDetail
            val info = getSerializable("FRAGMENT_CONTENT2") as CmsNoticeInfo
            mViewModel.noticeDetail.value = detail
            mViewModel.noticeInfo.value = info

            try {
                // Only strings starting with "#" are parsed, so a null or differently written
                // color leaves the view's own background; the "#000000" fallback is never reached
                // because this check already proved the value non-null.
                if(detail.noticeConfig.backgroundColor?.startsWith("#") == true){
                    mBinding.viewBackground.setBackgroundColor(
                        ColorUtils.string2Int(
                            detail.noticeConfig.backgroundColor ?: "#000000"
                        )
                    )
                }

                // The font color is shown as a color swatch, so it is applied as a background
                if(detail.noticeConfig.fontColor?.startsWith("#") == true){
                    mBinding.viewFontColor.setBackgroundColor(
                        ColorUtils.string2Int(
                            detail.noticeConfig.fontColor ?: "#000000"
                        )
                    )
                }
            }catch (e:Exception){
                // A "#" string that fails to parse is only printed; if the background color fails,
                // the font color is skipped too, since both share this one try.
                e.printStackTrace()
            }
        }
    }


    override fun initViews(savedInstanceState: Bundle?) {
        addUIObserve(httpViewModel)
    }

    override fun getLayoutId(): Int = R.layout.fragment_notice_detail_pop

    override fun initListener() {

    }

}
