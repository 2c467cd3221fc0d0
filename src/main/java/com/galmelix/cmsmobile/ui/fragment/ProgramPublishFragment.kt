/*
 * Builds the form for publishing a program: a three-column grid of chosen materials, an optional
 * background audio track, and play settings that are gathered into mViewModel.httpData before
 * ChooseDeviceFragment is opened. initData fills the form from the arguments bundle, either from
 * an existing CmsProgramDetailResponse (edit mode, parsing its publishJson and the first plan's
 * playConfig) or from a material list and optional audio for a new program. initViews wires each
 * setting cell to a popup or to an editor fragment started for result, and onFragmentResult and
 * onActivityResult write the returned values back into httpData and the grid. Every grid update
 * here removes the last model, appends the new tiles and re-adds an "add" String, so the grid is
 * expected to end with that tile. startPublish rebuilds chooseMaterial from the grid's current
 * models before validating and handing httpData on.
 */
package com.galmelix.cmsmobile.ui.fragment

import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import androidx.fragment.app.viewModels
import com.galmelix.baselibrary.utils.DataUtils
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.MyBaseDatabindingFragment
import com.galmelix.cmsmobile.data.request.LoopType
import com.galmelix.cmsmobile.data.response.CmsDocumentPage
import com.galmelix.cmsmobile.data.response.CmsMaterialInfo
import com.galmelix.cmsmobile.data.response.MaterialTransferStatusEnum
import com.galmelix.cmsmobile.data.response.plan.CmsProgramDetailResponse
import com.galmelix.cmsmobile.data.response.plan.PlayConfig
import com.galmelix.cmsmobile.data.response.plan.Publish
import com.galmelix.cmsmobile.ui.fragment.model.TimeItemModel
import com.galmelix.cmsmobile.ui.fragment.publish.PublishEditNameFragment
import com.galmelix.cmsmobile.ui.fragment.publish.PublishEditPlayDateFragment
import com.galmelix.cmsmobile.ui.fragment.publish.PublishEditRepeatFragment
import com.galmelix.cmsmobile.ui.fragment.publish.PublishEditSpaceTimeFragment
import com.galmelix.cmsmobile.utils.MaterialUtils
import com.galmelix.cmsmobile.utils.VoicePlayer
import com.galmelix.cmsmobile.viewmodel.http.HttpProgramPublishViewModel
import com.galmelix.cmsmobile.viewmodel.state.FragmentProgramPublishViewModel
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.XPopup
import unnamed.CmsPopupHelper
import unnamed.MaterialItemModel2
import unnamed.FragmentProgramPublishBinding
import com.google.gson.reflect.TypeToken
import com.google.gson.Gson
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import unnamed.clickWithThrottle
import unnamed.dimenPx
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

/**
 * Form state lives in mViewModel (FragmentProgramPublishViewModel); httpViewModel is only
 * registered for its UI observers in initViews.
 */
class ProgramPublishFragment : MyBaseDatabindingFragment<FragmentProgramPublishBinding, FragmentProgramPublishViewModel>() {
    override fun getLayoutId(): Int = R.layout.fragment_program_publish
    private val httpViewModel: HttpProgramPublishViewModel by viewModels()
    /**
     * Created on first access. The play button starts or pauses it, the delete button resets it,
     * onPause pauses it and onDestroy releases it.
     */
    private val mPlayer by lazy {
        VoicePlayer(MediaPlayer())
    }

    override fun initListener() {
    }

    /**
     * The type of FRAGMENT_CONTENT picks the path: a CmsProgramDetailResponse loads an existing
     * program for editing, an ArrayList holds materials for a new program, and a CmsMaterialInfo
     * is a preselected audio track with optional materials in FRAGMENT_CONTENT3. Without the key
     * only a default name is set, and when arguments are null nothing is set at all.
     */
    override fun initData() {
        val fragment = arguments
        if (fragment != null) {
            if (fragment.containsKey("FRAGMENT_CONTENT")) {
                val content = fragment.getSerializable("FRAGMENT_CONTENT")
                val content2 = fragment.getString("FRAGMENT_CONTENT2")
                if (content is CmsProgramDetailResponse) {
                    // 为true代表编辑状态 false代表新增状态
                    mViewModel.isSpaceTimeNeedChange = false
                    mViewModel.isEditMode = true
                    mViewModel.programDetail.value = content
                    // publishJson holds the saved layout; its screens give the interval and
                    // materials, and its bgm gives the audio track, in the steps below.
                    val publishData = GsonUtils.fromJson(content.publishJson, Publish::class.java)
                    mViewModel.httpData.name = content.name ?: ""
                    mViewModel.httpData.programVO.name = content.name ?: ""
                    // FRAGMENT_CONTENT2 carries the plan id for edit mode; it becomes an empty
                    // string when absent.
                    mViewModel.httpData.planId = content2 ?: ""
                    //0:1080*1920 1:1920*1080 2:2160*3840 3:3840*2160
                    //3840/2160/1920/1080
                    mViewModel.httpData.programVO.resolutionWidth = content.resolutionWidth
                    mViewModel.httpData.programVO.resolutionHeight = content.resolutionHeight
                    // Only the four listed sizes map back to an index. Any other size, such as
                    // 2160x5120 chosen with picker index 4, leaves currentResolutionIndex at its
                    // previous value, while httpData still keeps the real width and height.
                    when {
                        content.resolutionWidth == 1080 && content.resolutionHeight == 1920 ->{
                            mViewModel.currentResolutionIndex = 0
                        }
                        content.resolutionWidth == 1920 && content.resolutionHeight == 1080 ->{
                            mViewModel.currentResolutionIndex = 1
                        }
                        content.resolutionWidth == 2160 && content.resolutionHeight == 3840 ->{
                            mViewModel.currentResolutionIndex = 2
                        }
                        content.resolutionWidth == 3840 && content.resolutionHeight == 2160 ->{
                            mViewModel.currentResolutionIndex = 3
                        }
                    }
                    // The interval is read from the first material of the first screen. For
                    // example, a saved first material with time 10 shows an interval of 10, and an
                    // empty screen list keeps the httpData default.
                    if (publishData.screens.isNotEmpty()) {
                        if (publishData.screens[0].materials.isNotEmpty()) {
                            mViewModel.httpData.spaceTime = publishData.screens[0].materials[0].time
                        }
                    }
                    // Only plans[0] is read, for this and the settings below; any later plans are
                    // not loaded into the form.
                    if (content.plans.isNotEmpty()) {
                        mViewModel.httpData.syncMultiScreen = content.plans[0].syncMultiScreen
                    }
                    if (content.plans.isNotEmpty()) {
                        mViewModel.httpData.planPreference = content.plans[0].planPreference
                    }
                    if (content.plans.isNotEmpty()) {
                        mViewModel.httpData.playMode = content.plans[0].playMode
                    }
                    if (content.plans.isNotEmpty()) {
                        mViewModel.httpData.planPlayStrategy = content.plans[0].playStrategy
                    }
                    if (content.plans.isNotEmpty()) {
                        // playConfig is a JSON array string, so a TypeToken is needed to keep the
                        // List<PlayConfig> element type when parsing with Gson.
                        val type: Type = object : TypeToken<List<PlayConfig>>() {}.type
                        val play: List<PlayConfig>? = Gson().fromJson(content.plans[0].playConfig, type)
                        // Only the first PlayConfig entry is used. A null or empty result skips
                        // the repeat settings and also the plan date range, because that range is
                        // set inside this block.
                        if (!play.isNullOrEmpty()) {
                            mViewModel.httpData.showWorkInfo = play[0].showWorkInfo
                            mViewModel.httpData.dateType = play[0].type ?: ""
                            mViewModel.httpData.startTime = play[0].startTime ?: ""
                            mViewModel.httpData.endTime = play[0].endTime ?: ""
                            // WEEK and MONTH append the saved days to httpData's existing week or
                            // month list with addAll instead of replacing it.
                            when (play[0].type ?: "") {
                                LoopType.DAY.loopName -> {
                                    mViewModel.httpData.dateType = play[0].type ?: ""
                                }
                                LoopType.WEEK.loopName -> {
                                    mViewModel.httpData.week.addAll(play[0].week)
                                }
                                LoopType.MONTH.loopName -> {
                                    mViewModel.httpData.month.addAll(play[0].month)
                                }
                            }
                            // temps rebuilds the checked entries for the repeat editor: type 1 for
                            // weekdays matched by their English name, and type 2 for days of the
                            // month. A week value that matches none of the seven names adds
                            // nothing. For example, week ["Monday","Friday"] and an empty month
                            // give two type-1 items.
                            val temps = arrayListOf<TimeItemModel>()
                            play[0].week?.forEachIndexed { _, s ->
                                when (s) {
                                    "Monday" -> {
                                        temps.add(
                                            TimeItemModel(
                                                checked = true,
                                                type = 1,
                                                text = getString(R.string.cms_kt_183),
                                                textEn = "Monday"
                                            )
                                        )
                                    }
                                    "Tuesday" -> {
                                        temps.add(
                                            TimeItemModel(
                                                checked = true,
                                                type = 1,
                                                text = getString(R.string.cms_kt_184),
                                                textEn = "Tuesday"
                                            )
                                        )
                                    }
                                    "Wednesday" -> {
                                        temps.add(
                                            TimeItemModel(
                                                checked = true,
                                                type = 1,
                                                text = getString(R.string.cms_kt_185),
                                                textEn = "Wednesday"
                                            )
                                        )
                                    }
                                    "Thursday" -> {
                                        temps.add(
                                            TimeItemModel(
                                                checked = true,
                                                type = 1,
                                                text = getString(R.string.cms_kt_186),
                                                textEn = "Thursday"
                                            )
                                        )
                                    }
                                    "Friday" -> {
                                        temps.add(
                                            TimeItemModel(
                                                checked = true,
                                                type = 1,
                                                text = getString(R.string.cms_kt_187),
                                                textEn = "Friday"
                                            )
                                        )
                                    }
                                    "Saturday" -> {
                                        temps.add(
                                            TimeItemModel(
                                                checked = true,
                                                type = 1,
                                                text = getString(R.string.cms_kt_188),
                                                textEn = "Saturday"
                                            )
                                        )
                                    }
                                    "Sunday" -> {
                                        temps.add(
                                            TimeItemModel(
                                                checked = true,
                                                type = 1,
                                                text = getString(R.string.cms_kt_189),
                                                textEn = "Sunday"
                                            )
                                        )
                                    }
                                }
                            }
                            // Month values keep their value as text in both fields, so 15 becomes
                            // text "15" and textEn "15".
                            play[0].month?.forEachIndexed { _, s ->
                                temps.add(
                                    TimeItemModel(
                                        checked = true,
                                        type = 2,
                                        text = s.toString(),
                                        textEn = s.toString()
                                    )
                                )
                            }
                            // weekAndMonthData holds only the checked items. It is passed back to
                            // the play-date and repeat editors so they reopen with the saved
                            // choice.
                            mViewModel.weekAndMonthData = temps
                            mViewModel.httpData.weekAndMonthShow =
                                mViewModel.getShowWeekMonth(play[0].type == LoopType.MONTH.loopName, temps)
                            // This repeats the plans check already made by the enclosing block, so
                            // it always passes here; null datetimes become empty strings.
                            if (content.plans.isNotEmpty()) {
                                mViewModel.httpData.startDatetime = content.plans[0].startDatetime ?: ""
                                mViewModel.httpData.endDatetime = content.plans[0].endDatetime ?: ""
                            }
                        }
                    }
                    //bgm
                    if (publishData.bgm != null) {
                        // The audio track is restored only when it has a non-empty url. name is
                        // preferred over filename for both filename fields, the url is copied into
                        // url, storeId and downloadUrl (downloadUrl is what the play button
                        // streams), and materialType falls back to 3 when null.
                        if (!publishData.bgm?.url.isNullOrEmpty()) {
                            val tip = CmsMaterialInfo()
                            tip.ext = publishData.bgm?.ext
                            if (!publishData.bgm?.name.isNullOrEmpty()) {
                                tip.filename = publishData.bgm?.name ?: ""
                                tip.originalFilename = publishData.bgm?.name ?: ""
                            } else {
                                tip.filename = publishData.bgm?.filename ?: ""
                                tip.originalFilename = publishData.bgm?.filename ?: ""
                            }
                            tip.id = publishData.bgm?.id
                            tip.previewUrl = publishData.bgm?.thumbUrl
                            tip.thumbStoreId = publishData.bgm?.thumbUrl
                            tip.materialType = publishData.bgm?.materialType ?: 3
                            tip.type = publishData.bgm?.type
                            tip.url = publishData.bgm?.url
                            tip.storeId = publishData.bgm?.url
                            tip.downloadUrl = publishData.bgm?.url
                            tip.size = publishData.bgm?.size
                            mViewModel.voice.value = tip
                            mViewModel.isChooseVoice.value = true
                        }
                    }

                    // Each saved material of the first screen is turned back into a
                    // CmsMaterialInfo. previewUrl is used for the preview, thumbnail and showUrl,
                    // and url is used for url, storeId and downloadUrl.
                    if (publishData.screens.isNotEmpty()) {
                        if (publishData.screens[0].materials.isNotEmpty()) {
                            val mArray = arrayListOf<CmsMaterialInfo>()
                            publishData.screens[0].materials.forEach {
                                val tip = CmsMaterialInfo()
                                tip.name = it.name
                                tip.originalFilename = it.name
                                tip.filename = it.name
                                tip.ext = it.ext
                                tip.height = it.height
                                tip.width = it.width
                                tip.id = it.id
                                // isVideo and time are stored as strings in CmsMaterialInfo, so
                                // they are converted with toString here.
                                tip.isVideo = it.isVideo.toString()
                                tip.materialType = it.materialType.toInt()
                                tip.previewUrl = it.previewUrl
                                tip.thumbStoreId = it.previewUrl
                                tip.size = it.size
                                tip.time = it.time.toString()
                                tip.type = it.type
                                tip.url = it.url
                                tip.storeId = it.url
                                tip.downloadUrl = it.url
                                tip.showUrl = it.previewUrl
                                mArray.add(tip)
                            }
                            // The materials go both into chooseMaterial and into the grid;
                            // startPublish later rebuilds chooseMaterial from the grid alone.
                            mViewModel.chooseMaterial.addAll(mArray)
                            // Removes the trailing add tile so the loaded materials come before
                            // it, then re-adds it at the end. On an empty model list this removeAt
                            // would throw.
                            mBinding.recyclerView.mutable.removeAt(mBinding.recyclerView.mutable.size - 1)
                            mBinding.recyclerView.mutable.addAll(mArray.map {
                                MaterialItemModel2(it)
                            })
                            mBinding.recyclerView.mutable.add("add")
                            mBinding.recyclerView.bindingAdapter.notifyDataSetChanged()
                        }
                    }
                }
                // New-program path: the unchecked cast treats every element as CmsMaterialInfo.
                // Documents are expanded into one image tile per page by addDocument; other
                // materials become one tile each.
                if (content is ArrayList<*>) {
                    content as ArrayList<CmsMaterialInfo>
                    mBinding.recyclerView.mutable.removeAt(mBinding.recyclerView.mutable.size - 1)
                    val newData = arrayListOf<Any>()
                    val needDeleteArray = arrayListOf<CmsMaterialInfo>()
                    content.forEach { material ->
                        if (MaterialUtils.isDocument(material.type)) {
                            addDocument(newData, material)
                            needDeleteArray.add(material)
                        } else {
                            newData.add(
                                MaterialItemModel2(material)
                            )
                        }
                    }
                    // Removes the original document entries from chooseMaterial so that only their
                    // page images remain; in this path they are only present if chooseMaterial
                    // already held them.
                    mViewModel.chooseMaterial.removeAll(needDeleteArray.toSet())
                    newData.add("add")
                    mBinding.recyclerView.mutable.addAll(newData)
                    // The default name is the cms_kt_190 string followed by a 14-digit
                    // yyyyMMddHHmmss timestamp of the current time in the default locale and time
                    // zone.
                    mViewModel.httpData.name = getString(R.string.cms_kt_190) + SimpleDateFormat("yyyyMMddHHmmss").format(
                        Date()
                    )
                    mViewModel.httpData.programVO.name = mViewModel.httpData.name
                    mBinding.recyclerView.bindingAdapter.notifyDataSetChanged()
                }
                // Audio-first path: the passed track becomes the selected voice, and
                // FRAGMENT_CONTENT3, when it is a list, fills the grid the same way as the
                // ArrayList path above.
                if (content is CmsMaterialInfo) {
                    mViewModel.voice.value = content
                    mViewModel.isChooseVoice.value = true

                    val content3 = fragment.getSerializable("FRAGMENT_CONTENT3")
                    if (content3 is ArrayList<*>) {
                        content3 as ArrayList<CmsMaterialInfo>
                        mBinding.recyclerView.mutable.removeAt(mBinding.recyclerView.mutable.size - 1)
                        val newData = arrayListOf<Any>()
                        val needDeleteArray = arrayListOf<CmsMaterialInfo>()
                        content3.forEach { material ->
                            if (MaterialUtils.isDocument(material.type)) {
                                addDocument(newData, material)
                                needDeleteArray.add(material)
                            } else {
                                newData.add(
                                    MaterialItemModel2(material)
                                )
                            }
                        }
                        mViewModel.chooseMaterial.removeAll(needDeleteArray.toSet())
                        newData.add("add")
                        mBinding.recyclerView.mutable.addAll(newData)
                        mBinding.recyclerView.bindingAdapter.notifyDataSetChanged()
                    }
                    mViewModel.httpData.name = getString(R.string.cms_kt_190) + SimpleDateFormat("yyyyMMddHHmmss").format(
                        Date()
                    )
                    mViewModel.httpData.programVO.name = mViewModel.httpData.name
                }
            } else {
                mViewModel.httpData.name = getString(R.string.cms_kt_190) + SimpleDateFormat("yyyyMMddHHmmss").format(
                    Date()
                )
                mViewModel.httpData.programVO.name = mViewModel.httpData.name
            }
        }
    }

    /**
     * Expands a document into image materials, one per page listed in its content JSON. Each page
     * is added both to chooseMaterial and to newData. A document whose transfer has not succeeded
     * adds nothing, so it is left out of the grid; the callers still remove the original from
     * chooseMaterial.
     */
    private fun addDocument(
        newData: MutableList<Any>,
        it: CmsMaterialInfo
    ) {
        // Compares enum names, so the check also fails when transferStatus is null.
        if (it.transferStatus?.name == MaterialTransferStatusEnum.TRANSFER_SUCCESS.name) {
            val transfer = GsonUtils.fromJson<List<CmsDocumentPage?>>(
                it.content,
                object : TypeToken<List<CmsDocumentPage?>>() {}.type
            )
            // Read once per call, so every page of one document shares the same time offset, and
            // the index term separates the pages.
            val currentTime = System.currentTimeMillis()
            transfer.forEachIndexed { index, cmsDocumentPage ->
                val tip = CmsMaterialInfo()
                tip.name = it.originalFilename + "_${index}"
                tip.originalFilename = it.originalFilename + "_${index}"
                tip.filename = it.originalFilename + "_${index}"
                tip.ext = "jpg"
                tip.height = cmsDocumentPage?.height ?: 0
                tip.width = cmsDocumentPage?.width ?: 0

                //新id避免相同id文档重复
                tip.id = ((it.id?.toLong() ?: 0L) * 100 + index * 10 + index + currentTime).toString()
                // code keeps the source document's id, because id is replaced with the derived
                // value above.
                tip.code = it.id
                tip.isVideo = null
                tip.materialType = it.materialType
                // Every URL field of a page uses the page's storeId, or an empty string when the
                // page entry is null.
                tip.previewUrl = cmsDocumentPage?.storeId ?: ""
                tip.thumbStoreId = cmsDocumentPage?.storeId ?: ""
                tip.size = (cmsDocumentPage?.size ?: 0L).toString()
                tip.time = ""
                tip.type = it.type
                tip.url = cmsDocumentPage?.storeId ?: ""
                tip.storeId = cmsDocumentPage?.storeId ?: ""
                tip.downloadUrl = cmsDocumentPage?.storeId ?: ""
                tip.showUrl = cmsDocumentPage?.storeId ?: ""
                mViewModel.chooseMaterial.add(tip)
                newData.add(
                    MaterialItemModel2(tip)
                )
            }
        }
    }

    /**
     * Registers the HTTP view model's UI observers, sets up the material grid, and attaches a
     * handler to each setting cell. Editor fragments all use request code 1000, so
     * onFragmentResult tells their results apart by resultCode.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        addUIObserve(httpViewModel)
        mBinding.ivBack.clickWithThrottle {
            showBackDialog()
        }
        // Three columns with 7dp dividers both horizontally and vertically.
        mBinding.recyclerView.grid(3).divider {
            orientation = DividerOrientation.HORIZONTAL
            setDivider(this@ProgramPublishFragment.dimenPx(com.galmelix.cmsmobile.data.R.dimen.dp_7))
        }.divider {
            orientation = DividerOrientation.VERTICAL
            setDivider(this@ProgramPublishFragment.dimenPx(com.galmelix.cmsmobile.data.R.dimen.dp_7))
        }.setup {
            // Two model types: MaterialItemModel2 draws a material tile, and a String draws the
            // add tile that the update paths keep last.
            addType<MaterialItemModel2>(R.layout.item_choose_pic)
            addType<String>(R.layout.item_choose_pic_add)
            // The delete icon and the item body are handled by RemoveChoosePicClickListener (given
            // the adapter and this fragment) and AddFolderClickListener (given this fragment).
            onClick(R.id.iv_delete, block = RemoveChoosePicClickListener(this, this@ProgramPublishFragment))
            onClick(R.id.cl_item, block = AddFolderClickListener(this@ProgramPublishFragment))
            addModels(mViewModel.getModels())
        }

        // Opens the name editor with the current name, the program id and topOrgId, each an empty
        // string when no program is loaded; the new name returns under
        // PUBLISH_EDITNAME_RESULTCODE.
        mBinding.cellName.clickWithThrottle {
            val fragment = Bundle()
            fragment.putSerializable("FRAGMENT_CONTENT", mViewModel.httpData.name)
            fragment.putSerializable("FRAGMENT_CONTENT2", mViewModel.programDetail.value?.id ?: "")
            fragment.putSerializable("FRAGMENT_CONTENT3", mViewModel.programDetail.value?.topOrgId ?: "")
            startFragmentForResult(
                PublishEditNameFragment::class.java.canonicalName,
                fragment,
                1000
            )
        }

        // Passes the current interval as an int; the edited value returns as a string under
        // PUBLISH_EDITTIME_RESULTCODE.
        mBinding.cellSpace.clickWithThrottle {
            val fragment = Bundle()
            fragment.putInt("FRAGMENT_CONTENT", mViewModel.httpData.spaceTime)
            startFragmentForResult(
                PublishEditSpaceTimeFragment::class.java.canonicalName,
                fragment,
                1000
            )
        }
        // The loop type is looked up from dateType by loopName and falls back to DAY when none
        // matches, for example for an empty dateType on a new program.
        mBinding.cellPlayDate.clickWithThrottle {
            val fragment = Bundle()
            fragment.putString("FRAGMENT_CONTENT", mViewModel.httpData.startDatetime)
            fragment.putString("FRAGMENT_CONTENT2", mViewModel.httpData.endDatetime)
            fragment.putSerializable("FRAGMENT_CONTENT3", LoopType.values().find {
                it.loopName == mViewModel.httpData.dateType
            } ?: LoopType.DAY)
            fragment.putSerializable("FRAGMENT_CONTENT4", mViewModel.weekAndMonthData)

            startFragmentForResult(
                PublishEditPlayDateFragment::class.java.canonicalName,
                fragment,
                1000
            )
        }
        // Sends the same loop type and checked days as the play-date editor, plus the date range
        // and the start and end times formatted by httpData.getLoopTime.
        mBinding.cellLooperTime.clickWithThrottle {
            val fragment = Bundle()
            fragment.putSerializable("FRAGMENT_CONTENT", LoopType.values().find {
                it.loopName == mViewModel.httpData.dateType
            } ?: LoopType.DAY)
            fragment.putSerializable("FRAGMENT_CONTENT4", mViewModel.weekAndMonthData)
            fragment.putString("FRAGMENT_CONTENT5", mViewModel.httpData.startDatetime)
            fragment.putString("FRAGMENT_CONTENT6", mViewModel.httpData.endDatetime)

            fragment.putString("FRAGMENT_CONTENT2", mViewModel.httpData.getLoopTime(mViewModel.httpData.startTime))
            fragment.putString("FRAGMENT_CONTENT3", mViewModel.httpData.getLoopTime(mViewModel.httpData.endTime))

            startFragmentForResult(
                PublishEditRepeatFragment::class.java.canonicalName,
                fragment,
                1000
            )
        }
        // The selected state of the icon tracks whether audio is playing: unselected starts
        // downloadUrl at position 0, selected pauses, and each tap flips the state. Nothing
        // happens without a chosen track.
        mBinding.ivVoicePlay.clickWithThrottle {
            if (mViewModel.voice.value != null) {
                if (!mBinding.ivVoicePlay.isSelected) {
                    mPlayer.startPlayer(mViewModel.voice.value?.downloadUrl ?: "", 0)
                } else {
                    mPlayer.pausePlayer()
                }
                mBinding.ivVoicePlay.isSelected = !mBinding.ivVoicePlay.isSelected
            }
        }
        // Resets the player before clearing the track so that playback does not continue after the
        // track is removed from the form.
        mBinding.ivDeleteVoice.clickWithThrottle {
            if (mViewModel.voice.value != null) {
                mPlayer.resetMediaPlayer()
                mBinding.ivVoicePlay.isSelected = false
                mViewModel.voice.value = null
                mViewModel.isChooseVoice.value = false
            }
        }

        // Opens FolderContainerFragment in a container activity with request code 1001; the chosen
        // track comes back through onActivityResult under SELECTVOICE_RESULT_CODE.
        mBinding.chooseVoice.clickWithThrottle {
            val containerFragment = Bundle()
            containerFragment.putSerializable(
                "FRAGMENT_CONTENT", arrayListOf(
                    FolderContainerFragment.Folder(getString(R.string.cms_kt_181), 3)
                )
            )
            containerFragment.putString("FRAGMENT_CONTENT2", getString(R.string.cms_kt_182))
            startContainerActivityForResult(
                FolderContainerFragment::class.java.canonicalName,
                containerFragment,
                1001
            )
        }
        // The picker starts at the current index. The chosen index then sets the width and height
        // in httpData, and an index outside 0..5 changes only the stored index.
        mBinding.cellResolution.clickWithThrottle {
            CmsPopupHelper.showScreenXyPicker(_mActivity, mViewModel.currentResolutionIndex) { it, _, _ ->
                mViewModel.currentResolutionIndex = it
                // The index-to-size mapping follows the labels scene_0..scene_5; initData maps the
                // first four sizes back to their index when loading a program.
                when(mViewModel.currentResolutionIndex){
                    0->{
                        mViewModel.httpData.programVO.resolutionWidth = 1080
                        mViewModel.httpData.programVO.resolutionHeight = 1920
                    }
                    1->{
                        mViewModel.httpData.programVO.resolutionWidth = 1920
                        mViewModel.httpData.programVO.resolutionHeight = 1080
                    }
                    2->{
                        mViewModel.httpData.programVO.resolutionWidth = 2160
                        mViewModel.httpData.programVO.resolutionHeight = 3840
                    }
                    3->{
                        mViewModel.httpData.programVO.resolutionWidth = 3840
                        mViewModel.httpData.programVO.resolutionHeight = 2160
                    }
                    4->{
                        mViewModel.httpData.programVO.resolutionWidth = 2160
                        mViewModel.httpData.programVO.resolutionHeight = 5120
                    }
                    5->{
                        mViewModel.httpData.programVO.resolutionWidth = 5120
                        mViewModel.httpData.programVO.resolutionHeight = 2160
                    }
                }
            }
        }
        // The chosen play mode is stored as returned by the popup.
        mBinding.cellPlayTime.clickWithThrottle {
            CmsPopupHelper.showPlayTimeType(_mActivity, mViewModel.httpData.playMode) { it, _ ->
                mViewModel.httpData.playMode = it
            }
        }
        // The popup starts at the index from getPlanPreferenceIndex; the choice is applied by
        // PlayPreferenceChangeListener.
        mBinding.cellLike.clickWithThrottle {
            CmsPopupHelper.showPlayPreference(_mActivity, mViewModel.httpData.getPlanPreferenceIndex(), PlayPreferenceChangeListener(this@ProgramPublishFragment))
        }
        mBinding.cellType.clickWithThrottle {
            CmsPopupHelper.showPublishType(_mActivity, mViewModel.httpData.planPlayStrategy, PlanPlayStrategyListener(this@ProgramPublishFragment))
        }

        // Both switches store 1 for on and 0 for off in httpData.
        mBinding.cellMultiScreen.setSwitchListener {
            mViewModel.httpData.syncMultiScreen = if (it) {
                1
            } else {
                0
            }
        }
        mBinding.cellWorkInfo.setSwitchListener {
            mViewModel.httpData.showWorkInfo = if (it) {
                1
            } else {
                0
            }
        }
        // The card and the next button both start the same publish flow.
        mBinding.cardView.clickWithThrottle {
            startPublish()
        }
        mBinding.tvNext.clickWithThrottle {
            startPublish()
        }
    }

    /**
     * Rebuilds chooseMaterial from the grid in display order, so deleted tiles are dropped and the
     * add tile (a String) is skipped. Then it runs checkParams and opens ChooseDeviceFragment only
     * when that returns true.
     */
    private fun startPublish() {
        mViewModel.chooseMaterial.clear()
        mBinding.recyclerView.bindingAdapter.models?.forEach {
            if (it is MaterialItemModel2) {
                println(it.materialInfo.name)
                mViewModel.chooseMaterial.add(it.materialInfo)
            }
        }
        if (mViewModel.checkParams()) {
            val chooseDevice = Bundle()
            // ChooseDeviceFragment receives the fixed value 1, the whole httpData as a
            // Serializable, and whether this is an edit.
            chooseDevice.putInt("FRAGMENT_CONTENT", 1)
            chooseDevice.putSerializable("FRAGMENT_CONTENT2", mViewModel.httpData)
            chooseDevice.putBoolean("FRAGMENT_CONTENT3", mViewModel.isEditMode)
            startFragmentForResult(
                ChooseDeviceFragment::class.java.canonicalName,
                chooseDevice,
                1000
            )
        }
    }

    /**
     * Returns true to consume the back press; the dialog decides whether to leave.
     */
    override fun onBackPressedSupport(): Boolean {
        showBackDialog()
        return true
    }

    /**
     * Results are routed by resultCode only, so material and audio results are told apart
     * regardless of request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == SelectMaterialFragment.SELECTMATERIAL_RESULT_CODE) {
            val extras = data?.extras
            if (extras != null) {
                val result = extras.getSerializable("FRAGMENT_RESULT") as ArrayList<CmsMaterialInfo>?
                mLogger.debug("result = $result")
                // Here the whole selection is added to chooseMaterial first, so the removeAll
                // below is what takes the original document entries out again after addDocument
                // has added their pages.
                result?.let {
                    mViewModel.chooseMaterial.addAll(it)
                }
                // The same add-tile handling as initData applies: remove the last model, append
                // the new tiles, then re-add "add".
                mBinding.recyclerView.mutable.removeAt(mBinding.recyclerView.mutable.size - 1)
                val newData = arrayListOf<Any>()
                val needDeleteArray = arrayListOf<CmsMaterialInfo>()
                result?.forEach { material ->
                    if (MaterialUtils.isDocument(material.type)) {
                        addDocument(newData, material)
                        needDeleteArray.add(material)
                    } else {
                        newData.add(
                            MaterialItemModel2(material)
                        )
                    }
                }
                mViewModel.chooseMaterial.removeAll(needDeleteArray.toSet())
                newData.add("add")
                mBinding.recyclerView.mutable.addAll(newData)
                mBinding.recyclerView.bindingAdapter.notifyDataSetChanged()
            }
        }
        if (resultCode == SelectMaterialFragment.SELECTVOICE_RESULT_CODE) {
            val extras = data?.extras
            if (extras != null) {
                // Cast to a non-null list; an empty list leaves the current track, and for a
                // longer list only the first item is used.
                val result = extras.getSerializable("FRAGMENT_RESULT") as ArrayList<CmsMaterialInfo>
                mLogger.debug("result = $result")
                if (result.size > 0) {
                    mViewModel.voice.value = result[0]
                    mViewModel.isChooseVoice.value = true
                }
            }
        }
    }

    /**
     * Holds the open back dialog so a new one can replace it and the confirm handler can close it.
     */
    private var popupView: BasePopupView? = null
    /**
     * autoDismiss(false) keeps the dialog open after a button tap, so confirm dismisses it
     * explicitly before finishing the host activity.
     */
    fun showBackDialog() {
        dismissPopup()
        popupView = XPopup.Builder(activity)
            .autoDismiss(false)
            .asConfirm(
                getString(R.string.cms_kt_191),
                getString(R.string.cms_kt_192)
            ) {
                dismissPopup()
                thisActivity.finish()
            }.show()
    }

    /**
     * Dismisses the dialog only if it is showing, and clears the reference either way.
     */
    private fun dismissPopup() {
        popupView?.let {
            if (it.isShow) {
                it.dismiss()
            }
            popupView = null
        }
    }

    /**
     * Dispatches on resultCode, since every editor is started with request code 1000.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        when (resultCode) {
            PublishEditNameFragment.PUBLISH_EDITNAME_RESULTCODE -> {
                if (data != null) {
                    val result = data.getString("FRAGMENT_RESULT")
                    mLogger.debug("result = $result")
                    mViewModel.httpData.name = result ?: ""
                    // A null name is stored as an empty string in both httpData.name and
                    // programVO.name.
                    mViewModel.httpData.programVO?.name = result ?: ""
                }
            }
            PublishEditSpaceTimeFragment.PUBLISH_EDITTIME_RESULTCODE -> {
                if (data != null) {
                    val result = data.getString("FRAGMENT_RESULT")
                    mLogger.debug("result = $result")
                    // When DataUtils.str2Int yields 0 the interval is stored as 1; any other value
                    // is kept as it is.
                    val time = DataUtils.str2Int(result)
                    mViewModel.httpData.spaceTime = if (time == 0) {
                        1
                    } else {
                        time
                    }
                    // Marks that the interval now comes from the editor instead of the loaded
                    // program.
                    mViewModel.isSpaceTimeNeedChange = true
                }
            }
            PublishEditPlayDateFragment.PUBLISH_EDITPALYTIME_RESULTCODE -> {
                if (data != null) {
                    val result = data.getString("FRAGMENT_RESULT")
                    val result2 = data.getString("FRAGMENT_RESULT2")
                    // The editor returns dates without times; start gets 00:00:00 and end gets
                    // 23:59:59, so the range covers both whole days. A null value leaves that
                    // bound unchanged.
                    if (result != null) {
                        mViewModel.httpData.startDatetime = result + " " + "00:00:00"
                    }
                    if (result2 != null) {
                        mViewModel.httpData.endDatetime = result2 + " " + "23:59:59"
                    }
                    mLogger.debug("result = $result")
                    mLogger.debug("result = $result2")
                }
            }
            PublishEditRepeatFragment.PUBLISH_EDITLOOPERTIME_RESULTCODE -> {
                if (data != null) {
                    // Start and end times come back as HH:mm and are stored as HH:mm:ss, so
                    // "08:30" becomes "08:30:00".
                    val result = data.getSerializable("FRAGMENT_RESULT") as LoopType
                    val result2 = data.getString("FRAGMENT_RESULT2") ?: ""
                    val result3 = data.getString("FRAGMENT_RESULT3") ?: ""
                    val result4 = data.getSerializable("FRAGMENT_RESULT4") as ArrayList<TimeItemModel>
                    mViewModel.httpData.dateType = result.loopName
                    mViewModel.httpData.startTime = TimeUtils.date2String(TimeUtils.string2Date(result2, "HH:mm"), "HH:mm:ss")
                    mViewModel.httpData.endTime = TimeUtils.date2String(TimeUtils.string2Date(result3, "HH:mm"), "HH:mm:ss")

                    // Only the list matching the chosen loop type is replaced; for DAY, week and
                    // month keep their previous contents.
                    if (result == LoopType.WEEK) {
                        mViewModel.httpData.week = mViewModel.getCheckWeek(result4)
                    }
                    if (result == LoopType.MONTH) {
                        mViewModel.httpData.month = mViewModel.getCheckMonth(result4)
                    }

                    // The returned items are kept for every loop type so the editors reopen with
                    // the same choice, and the summary text is rebuilt from them.
                    mViewModel.weekAndMonthData = result4
                    mViewModel.httpData.weekAndMonthShow = mViewModel.getShowWeekMonth(result == LoopType.MONTH, result4)
                    mLogger.debug("result = $result")
                }
            }
            // The device chooser result needs no handling here.
            ChooseDeviceFragment.PUBLISH_CHOOSE_DEVICE_RESULTCODE -> {
            }
        }
    }

    /**
     * Pausing audio on leave also resets the play icon, so the next tap starts playback again from
     * position 0.
     */
    override fun onPause() {
        super.onPause()
        if (mViewModel.voice.value != null) {
            mBinding.ivVoicePlay.isSelected = false
            mPlayer.pausePlayer()
        }
    }

    /**
     * Releases the player's audio resources when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mPlayer.releaseAudio()
    }
}
