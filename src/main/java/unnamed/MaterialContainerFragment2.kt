/*
 * Hosts a two-page material picker: a folder browser and a public-material container, both built
 * from this fragment's own arguments. initData reads the start values from the arguments, builds
 * both child fragments and links the TabLayout to the ViewPager2 with two fixed titles. Tab
 * selection is tracked twice: initListener stores the index in the view model, and initViews
 * restyles the custom tab view. When a child reports a material or voice selection, the result
 * bundle goes back to the host activity, which then finishes.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.galmelix.cmsmobile.base.MyBaseDatabindingFragment
import com.galmelix.cmsmobile.data.response.CmsMaterialInfo
import com.galmelix.cmsmobile.ui.fragment.FolderContainerFragment
import com.galmelix.cmsmobile.ui.fragment.SelectMaterialFragment
import com.galmelix.cmsmobile.ui.fragment.SelectPublicMaterialContainerFragment
import com.galmelix.cmsmobile.viewmodel.state.FragmentSelectMaterialContainerNewViewModel
import com.galmelix.school_bu.common_work.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class MaterialContainerFragment2 :
    MyBaseDatabindingFragment<SelectMaterialContainerBinding, FragmentSelectMaterialContainerNewViewModel>() {

    override fun getLayoutId() =
        com.galmelix.school_bu.common_work.R.layout.fragment_select_material_container_new
    var titles: ArrayList<String>? = null
    var fragments: ArrayList<Fragment>? = null
    /**
     * Read from FRAGMENT_CONTENT3 and FRAGMENT_CONTENT4, and 0 when those keys are absent.
     */
    var startTab = 0
    var startPage = 0 //默认0
    override fun initData() {
        titles = ArrayList<String>().apply {
            add(getString(R.string.common_work_mobile_left_tab_title))
            add(getString(R.string.common_work_mobile_right_tab_title))
        }

        // With null arguments nothing below runs, so no adapter is set and the tabs are never
        // attached.
        arguments?.run {
            val list = getSerializable("FRAGMENT_CONTENT") as ArrayList<FolderContainerFragment.Folder>
            val folderName = getString("FRAGMENT_CONTENT2", "")
            startTab = getInt("FRAGMENT_CONTENT3", 0)
            startPage = getInt("FRAGMENT_CONTENT4", 0)
            // This is written before the children get the bundle, so both of them see
            // FRAGMENT_CONTENT5 as true.
            putBoolean("FRAGMENT_CONTENT5", true)
            fragments = arrayListOf()
            // Both children are given this same Bundle object as their arguments.
            fragments!!.add(FolderContainerFragment().apply {
                arguments = this@run
            })
            fragments!!.add(SelectPublicMaterialContainerFragment().apply {
                arguments = this@run
            })
            mViewModel.title.value = folderName
            mBinding.vpContainer.adapter =
                FolderPagerAdapter(this@MaterialContainerFragment2, fragments)
            // The title is picked by page position, so titles needs at least as many entries as
            // fragments; here there are two of each.
            TabLayoutMediator(mBinding.tabContainer, mBinding.vpContainer, true, true) { tab, position ->
                tab.setText(titles!![position])
            }.attach()
            if (fragments!!.size == 1){
                mBinding.ivSeparate.visibility = View.GONE
            }

        }

    }

    override fun initListener() {
        mBinding.tabContainer.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab counts as position 0.
                val position: Int = tab?.position ?: 0
                mViewModel.currentPosition = position
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

        })

    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Swiping is off, so pages change only through tab taps handled by the mediator.
        mBinding.vpContainer.isUserInputEnabled = false

        mBinding.tabContainer.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The custom view is inflated on first use. Its layout must contain a TextView
                // with id android.R.id.text1, because both callbacks restyle that view.
                if (tab.customView == null) {
                    tab.setCustomView(R.layout.lay_select_material_tab);
                }
                val view: View = tab.customView!!
                var textView = view.findViewById<TextView>(android.R.id.text1)
                textView.setTextAppearance(context, R.style.TabLayoutTextSelectedNew16SP)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                if (tab.customView == null) {
                    tab.setCustomView(R.layout.lay_select_material_tab);
                }
                val view: View = tab.customView!!
                var textView = view.findViewById<TextView>(android.R.id.text1)
                textView.setTextAppearance(context, R.style.TabLayoutTextUnSelectedNewXML)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

        })



    }


    /**
     * Both result codes are handled the same way, and the list is read only to log it. A null
     * bundle or any other code leaves the activity open.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        if (resultCode == SelectMaterialFragment.SELECTMATERIAL_RESULT_CODE) {
            if (data != null) {
                val result = data.getSerializable("FRAGMENT_RESULT") as ArrayList<CmsMaterialInfo>
                mLogger.debug("result = $result")
                // The whole bundle, including FRAGMENT_RESULT, is passed on under the child's
                // result code.
                activity?.setResult(resultCode, Intent().apply { putExtras(data) })
                activity?.finish()
            }
        } else if (resultCode == SelectMaterialFragment.SELECTVOICE_RESULT_CODE) {
            if (data != null) {
                val result = data.getSerializable("FRAGMENT_RESULT") as ArrayList<CmsMaterialInfo>
                mLogger.debug("result = $result")
                activity?.setResult(resultCode, Intent().apply { putExtras(data) })
                activity?.finish()
            }
        }
    }


}
