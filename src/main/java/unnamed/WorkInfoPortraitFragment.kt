package unnamed

import android.os.Bundle
import android.view.View
import com.galmelix.baselibrary.base.viewmodel.BaseViewModel
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.MyBaseDatabindingFragment
import com.galmelix.cmsmobile.databinding.FragmentArtGalleryPortBinding
import com.galmelix.cmsmobile.event.ArtGalleryBean
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The work-info overlay over a tall program preview: the carousel posts the playing work's
 * ArtGalleryBean, shown here, or one with show false, which hides the overlay.
 */
class WorkInfoPortraitFragment : MyBaseDatabindingFragment<FragmentArtGalleryPortBinding, BaseViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_art_gallery_port

    override fun haveBus(): Boolean = true

    // Hidden until the carousel reports a playing work that has work info.
    override fun initViews(savedInstanceState: Bundle?) {
        mBinding.root.visibility = View.GONE
    }

    override fun initData() {}

    override fun initListener() {}

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onArtGallery(bean: ArtGalleryBean) {
        mBinding.root.visibility = if (bean.show) View.VISIBLE else View.GONE
        mBinding.tvTitle.text = listOfNotNull(
            bean.artGalleryName, bean.workName, bean.author, bean.nationality, bean.introduce
        ).joinToString("\n")
    }
}
