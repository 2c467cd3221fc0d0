/*
 * Keeps a queue of media uploads, stored as UploadInfoDB rows, and runs at most maxUploadingCount
 * of them at once through CmsVodUploadClient. Entries enter waitUploadList from the add methods or
 * from the database check. notifyAliyunUploadStart moves them into uploadingList as slots free up
 * and starts each one. The upload callbacks record progress, success or failure, then call
 * notifyAliyunUploadStart again to refill the slot, and after a success uploadCmsServer registers
 * the file URL with the CMS server. Each state change is written through UploadInfoRepository on
 * scope and pushed to observers through notifyItem; status 0 is waiting, 1 paused, 2 uploading, 3
 * succeeded, 4 failed and 5 blocked from mobile data.
 */
package com.galmelix.cmsmobile.upload

import android.util.Log
import androidx.room.withTransaction
import com.blankj.utilcode.util.NetworkUtils
import com.galmelix.baselibrary.base.IBaseApp
import com.galmelix.baselibrary.utils.MMKVUtils
import com.galmelix.cmsmobile.data.request.CmsUploadFileRequest
import com.galmelix.cmsmobile.data.response.CmsMaterialInfo
import com.galmelix.cmsmobile.db.bean.UploadInfoDB
import com.galmelix.cmsmobile.upload.aliyun.AliyunTokenHttpViewModel
import com.galmelix.cmsmobile.utils.MaterialUtils
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import unnamed.AppDatabase
import unnamed.CmsVodUploadClient
import androidx.lifecycle.MutableLiveData
import unnamed.UiThread
import unnamed.UploadCallback
import unnamed.UploadInfoRepository
import java.util.Collections
import java.util.Random
import java.util.TreeSet
import java.util.UUID

object BoeUploadManager {

    // Callers reach the manager as BoeUploadManager.instance.
    val instance: BoeUploadManager get() = this

    // 待上传列表
    val waitUploadList: MutableSet<UploadInfoDB> = Collections.synchronizedSet(TreeSet())

    // 正在上传列表
    val uploadingList = TreeSet<UploadInfoDB>()

    // 同时允许的最大上传数量
    var maxUploadingCount = 3

    /**
     * Used only by uploadCmsServer to send the CMS registration request; it is created once with
     * the object and lives as long as the object.
     */
    val aliyunTokenHttpViewModel = AliyunTokenHttpViewModel()

    /**
     * Uses the Main dispatcher, so every repository call and LiveData assignment launched here
     * starts on the main thread; only cleanUp cancels it.
     */
    val scope = CoroutineScope(Job() + Dispatchers.Main)

    /**
     * While false, checkUploadFileItemByDB only publishes the count of rows. This object sets it
     * to true only inside the branch that already needs it true, so re-queuing from the database
     * runs only after other code sets it.
     */
    var checkUploadFileItemByDBFlag: Boolean = false

    /**
     * Carries the UploadItem whose state just changed (progress, success, failure or CMS result);
     * every assignment in this object goes through UiThread.runOnUIThread.
     */
    val notifyItem: MutableLiveData<CmsVodUploadClient.UploadItem> = MutableLiveData()

    val notifyDeleteItem: MutableLiveData<Any> = MutableLiveData()

    /**
     * Receives the size of each queryNeedUploadUploadInfos emission, or 0 when the emission is
     * null.
     */
    val notifyCountItem: MutableLiveData<Int> = MutableLiveData()

    /**
     * The listener is registered once, when the object is first accessed.
     */
    init {
        NetworkUtils.registerNetworkStatusChangedListener(object : NetworkUtils.OnNetworkStatusChangedListener {
            override fun onConnected(networkType: NetworkUtils.NetworkType) {
            }

            // Marks every waiting and running entry paused (1) and saves them in one batch. The
            // entries stay in both sets and their upload tasks are not paused here. onConnected
            // does nothing, so nothing here resumes them; status 1 is startable, so entries left
            // in uploadingList restart on the next notifyAliyunUploadStart.
            override fun onDisconnected() {
                scope.launch {
                    // 等待上传列表
                    val waited = waitUploadList
                    for (e in waited) {
                        e.status = 1
                    }
                    // 上传中列表
                    val uplist = uploadingList
                    for (r in uplist) {
                        r.status = 1
                    }
                    val list: MutableList<UploadInfoDB> = ArrayList<UploadInfoDB>()

                    // 等待上传列表
                    for (e in waited) {
                        e.status = 1
                        list.add(e)
                    }
                    // 上传中列表
                    for (e in uplist) {
                        e.status = 1
                        list.add(e)
                    }
                    UploadInfoRepository.updateUploadInfoDBs(list)
                }
            }
        })
    }

    /**
     * Matches by id, not by set membership, so a separate UploadInfoDB instance read back from the
     * database still matches the in-memory entry with the same id.
     */
    fun isUploading(uploadInfoDB: UploadInfoDB): Boolean {
        for (e in uploadingList) {
            if (uploadInfoDB.id == e.id) {
                return true
            }
        }
        return false
    }

    /**
     * Expects the item's entry to already be in uploadingList, where notifyAliyunUploadStart
     * placed it; every outcome below either removes it from there or leaves it holding a slot.
     */
    private fun startUpload(imageItem: CmsVodUploadClient.UploadItem) {
        Log.d("BoeUploadManager", "startUpload: " + imageItem.uploadInfoDB.fileName)

        // Without Wi-Fi the upload goes on only if useMobileTrafficFlag is stored as true.
        // Otherwise the entry gets status 5 and stays in uploadingList holding a slot, and because
        // notifyAliyunUploadStart treats 5 as startable, each later call repeats this check.
        if (!NetworkUtils.isWifiConnected()) {
            val useMobileTrafficFlag = MMKVUtils.instance.getBoolean("useMobileTrafficFlag", false)!!
            if (!useMobileTrafficFlag) {
                Log.e("BoeUploadManager", "Wifi Disabled: 当前不允许使用数据流量")
                imageItem.uploadInfoDB.status = 5
                scope.launch { UploadInfoRepository.updateUploadInfoDB(imageItem.uploadInfoDB) }
                return
            }
        }

        // The row is saved as uploading before the network call starts.
        imageItem.uploadInfoDB.status = 2
        scope.launch { UploadInfoRepository.updateUploadInfoDB(imageItem.uploadInfoDB) }

        // Each call uploads a single item under a fresh random UUID, into a folder name chosen by
        // type; a null type makes the !! throw.
        CmsVodUploadClient.getInstance()
            .uploadImages(MaterialUtils.getFolderName(imageItem.uploadInfoDB.type!!),
                UUID.randomUUID().toString(),
                arrayListOf<CmsVodUploadClient.UploadItem>(imageItem),
                object : UploadCallback<List<CmsVodUploadClient.UploadItem>> {
                    // Only the first returned item's url is read; an empty or null list, or a
                    // missing url, falls through to the failure branch below.
                    override fun onSuccess(t: List<CmsVodUploadClient.UploadItem>?) {
                        Log.d("BoeUploadManager", "onSuccess: " + imageItem.uploadInfoDB.fileName)
                        t?.let {
                            if (it.isNotEmpty()) {
                                Log.d("BoeUploadManager", "onSuccess isNotEmpty " + it.size)
                                val url = it[0].url
                                if (url.isNullOrEmpty()) {
                                    return@let
                                }
                                // The entry leaves uploadingList before CMS registration, so its
                                // slot is freed even though uploadCmsServer has not finished.
                                imageItem.uploadInfoDB.status = 3
                                imageItem.uploadInfoDB.remoteUrl = it[0].url
                                imageItem.uploadInfoDB.completeTime = System.currentTimeMillis()
                                scope.launch {
                                    UploadInfoRepository.updateUploadInfoDB(imageItem.uploadInfoDB)
                                }
                                UiThread.runOnUIThread(this) {
                                    notifyItem.value = imageItem
                                }
                                uploadingList.remove(imageItem.uploadInfoDB)
                                uploadCmsServer(imageItem, t)
                            }
                        }
                        // An entry still at status 2 here got no URL back, so it is recorded as
                        // failed and its slot is released; a paused entry has already left
                        // uploadingList and stays paused.
                        if (imageItem.uploadInfoDB.status == 2 && uploadingList.contains(imageItem.uploadInfoDB)) {
                            imageItem.uploadInfoDB.status = 4
                            imageItem.uploadInfoDB.completeTime = System.currentTimeMillis()
                            scope.launch {
                                UploadInfoRepository.updateUploadInfoDB(imageItem.uploadInfoDB)
                            }
                            uploadingList.remove(imageItem.uploadInfoDB)
                            UiThread.runOnUIThread(this) {
                                notifyItem.value = imageItem
                            }
                        }
                        // Runs after success, failure or pause alike, so the freed slot is
                        // refilled from waitUploadList.
                        notifyAliyunUploadStart()
                    }

                    override fun onProgress(
                        progress: Float, currentSize: Int, maxSize: Int, taskId: String?
                    ) {
                        Log.d("BoeUploadManager",
                            "onProgress1: " + progress + "    " + imageItem.uploadInfoDB.status)
                        // lastUpdateSize is computed before progress is overwritten, so it is the
                        // size at the previous callback: size 1000 and previous progress 0.4 give
                        // 400. The two time fields shift the same way, holding the previous and
                        // current callback times.
                        imageItem.uploadInfoDB.lastUpdateSize =
                            ((imageItem.uploadInfoDB.size ?: 0) * (imageItem.uploadInfoDB.progress
                                ?: 0f)).toLong()
                        imageItem.uploadInfoDB.lastUpdateTime =
                            imageItem.uploadInfoDB.currentUpdateTime
                        imageItem.uploadInfoDB.currentUpdateTime = System.currentTimeMillis()
                        imageItem.uploadInfoDB.progress = progress
                        // The row is re-read by id and only the progress fields are copied onto
                        // it, in one transaction, so columns changed elsewhere (the status of a
                        // finished upload) are kept. If the row has been deleted, nothing is
                        // written.
                        scope.launch {
                            AppDatabase.getInstance().db.withTransaction {
                                val imageInfoDB1 =
                                    UploadInfoRepository.syncQueryUploadInfoById(imageItem.uploadInfoDB.id)
                                if (imageInfoDB1 != null) {
                                    imageInfoDB1.lastUpdateSize = imageItem.uploadInfoDB.lastUpdateSize
                                    imageInfoDB1.lastUpdateTime = imageItem.uploadInfoDB.lastUpdateTime
                                    imageInfoDB1.currentUpdateTime =
                                        imageItem.uploadInfoDB.currentUpdateTime
                                    imageInfoDB1.progress = imageItem.uploadInfoDB.progress
                                    UploadInfoRepository.updateUploadInfoDB(imageInfoDB1)
                                }
                            }
                        }
                        // Observers get an update on every progress callback, not only on state
                        // changes.
                        UiThread.runOnUIThread(this) {
                            notifyItem.value = imageItem
                        }
                    }

                    // A failure is recorded with the client's message, and the slot is released
                    // and refilled before observers are told.
                    override fun onError(
                        errCode: Int, errMsg: String?, taskId: String?
                    ) {
                        Log.d("BoeUploadManager", "onError: " + errMsg)
                        imageItem.uploadInfoDB.status = 4
                        imageItem.uploadInfoDB.message = errMsg
                        imageItem.uploadInfoDB.completeTime = System.currentTimeMillis()
                        scope.launch {
                            UploadInfoRepository.updateUploadInfoDB(imageItem.uploadInfoDB)
                        }
                        uploadingList.remove(imageItem.uploadInfoDB)
                        notifyAliyunUploadStart()
                        UiThread.runOnUIThread(this) {
                            notifyItem.value = imageItem
                        }
                    }
                })
    }

    /**
     * The entry is queued and possibly started at once; the row insert runs later on scope.
     */
    fun addUploadFileItem(uploadInfoDB: UploadInfoDB) {
        waitUploadList.add(uploadInfoDB)
        notifyAliyunUploadStart()
        scope.launch {
            UploadInfoRepository.insertUploadInfoDB(uploadInfoDB)
        }
    }

    /**
     * Rows are built only after the asynchronous network check, whose Boolean result is it and
     * picks status 0 or 1.
     */
    fun addUploadFileItems(
        type: Int,
        folderId: String,
        folderName: String,
        localMedias: List<LocalMedia>?
    ) {
        Log.d("BoeUploadManager", "addUploadFileItems localMedias: ${localMedias?.size}")
        NetworkUtils.isAvailableAsync {
            val idBase = System.currentTimeMillis() + Random().nextInt(100)
            localMedias?.forEachIndexed { index, localMedia ->
                val uploadInfoDB = UploadInfoDB()
                uploadInfoDB.width = localMedia.width
                uploadInfoDB.height = localMedia.height
                uploadInfoDB.fileName = localMedia.fileName
                uploadInfoDB.localUrl = localMedia.availablePath
                uploadInfoDB.userId = IBaseApp.loginUserId
                uploadInfoDB.folderId = folderId
                uploadInfoDB.type = type
                // 网络可用时等待上传，否则暂停
                uploadInfoDB.status = if (it) {
                    0
                } else {
                    1
                }
                // sortIndex keeps the order of the picked media list.
                uploadInfoDB.sortIndex = index
                uploadInfoDB.duration = localMedia.duration
                uploadInfoDB.ext = localMedia.mimeType
                uploadInfoDB.size = localMedia.size
                uploadInfoDB.progress = 0f
                // The id is the current millis plus a random 0..99, both taken once per batch,
                // plus the batch index. For example, millis 1000, draw 42 and index 3 give "1045".
                uploadInfoDB.id = (idBase + index).toString()
                uploadInfoDB.uploadTime = System.currentTimeMillis()
                uploadInfoDB.currentUpdateTime = System.currentTimeMillis()
                uploadInfoDB.extend1 = folderName
                scope.launch {
                    UploadInfoRepository.insertUploadInfoDB(uploadInfoDB)
                }
                // Entries with status 1 are queued too, and notifyAliyunUploadStart starts status
                // 1 as well, so they still upload once they get a slot.
                waitUploadList.add(uploadInfoDB)
            }
            // A single refill call covers the whole batch.
            notifyAliyunUploadStart()
        }
    }

    /**
     * Null entries are skipped; the slots are refilled once, after all entries are queued.
     */
    fun addUploadFileItems(uploadInfoDBs: List<UploadInfoDB?>) {
        uploadInfoDBs.forEach {
            if (it != null) {
                waitUploadList.add(it)
                scope.launch {
                    UploadInfoRepository.insertUploadInfoDB(it)
                }
            }
        }
        notifyAliyunUploadStart()
    }

    /**
     * Runs only with a logged-in user. The collector stays active for every emission until
     * cleanUp, and each call adds another collector.
     */
    fun checkUploadFileItemByDB() {
        if (IBaseApp.loginUserId.isNotEmpty()) {
            scope.launch {
                UploadInfoRepository.queryNeedUploadUploadInfos().collect {
                    if (!checkUploadFileItemByDBFlag) {
                        notifyCountItem.value = it?.size ?: 0
                        return@collect
                    }
                    checkUploadFileItemByDBFlag = true // 唤醒进行中
                    // Locks the same monitor as notifyAliyunUploadStart, since both synchronize on
                    // the object, so re-queuing and slot filling don't interleave.
                    synchronized(this@BoeUploadManager) {
                        it?.forEach { e ->
                            if (!isUploading(e) && e.status != 1) {
                                // A row still at status 2 that is not in uploadingList has no
                                // running task in this object, so it is marked paused instead of
                                // being queued; rows with other statuses are queued again.
                                if (e.status == 2) {
                                    suspendUploadFileItem(e)
                                } else {
                                    waitUploadList.add(e)
                                }
                            }
                        }
                    }
                    Log.d("BoeUploadManager", "waitUploadList = ${waitUploadList.size}")
                    notifyAliyunUploadStart()
                }
            }
        }
    }

    /**
     * Each call creates a new LiveData backed by its own collector, which runs until cleanUp
     * cancels scope.
     */
    fun getAllUploadInfoDB(): MutableLiveData<List<UploadInfoDB>?> {
        val allUploadInfoState = MutableLiveData<List<UploadInfoDB>?>()
        scope.launch {
            UploadInfoRepository.getAllUploadInfo().collect {
                allUploadInfoState.value = it
            }
        }
        return allUploadInfoState
    }

    /**
     * Moves waiting entries into the free slots, then starts every entry in uploadingList whose
     * status is startable. Entries already at status 2 are skipped, so calling this repeatedly
     * never restarts a running upload.
     */
    fun notifyAliyunUploadStart() {
        Log.d("BoeUploadManager", "notifyAliyunUploadStart uploadingListSize: ${uploadingList.size}")
        // 检查正在上传列表数量，如果大于等于最大上传数量，则不进行操作
        if (uploadingList.size >= maxUploadingCount) {
            Log.d("BoeUploadManager", "waiting: ${uploadingList.size >= maxUploadingCount}")
        } else {
            // For example, maxUploadingCount 3 with one running upload gives space 2, so up to two
            // entries are moved.
            val space: Int = maxUploadingCount - uploadingList.size
            Log.d("BoeUploadManager", "space: $space")
            // 腾出 space 空格，从等待上传队列中取出等待队列移入到上传中队列
            synchronized(this) {
                for (i in 0 until space) {
                    if (waitUploadList.size > 0) {
                        // A TreeSet iterates in ascending compareTo order, so the smallest waiting
                        // entry moves first; iterator.remove() is needed because the set is being
                        // walked.
                        val iterator = waitUploadList.iterator()
                        if (iterator.hasNext()) {
                            val removed = iterator.next()
                            iterator.remove()
                            uploadingList.add(removed)
                            Log.d("BoeUploadManager", "removeFirst: $removed")
                        }
                    }
                }
            }
        }

        // Walks the whole of uploadingList, not only the newly moved entries, and runs even when
        // no slot was free, which is how paused or status 5 entries already holding a slot get
        // restarted.
        for (item: UploadInfoDB in uploadingList) {
            Log.d("BoeUploadManager", "status: ${item.status}")
            // 状态 0 等待、1 暂停、5 未允许使用数据流量：开始上传
            if (item.status == 0
                || item.status == 1
                || item.status == 5
            ) {
                // Setting status 2 before startUpload keeps a nested call to this method from
                // starting the same entry twice.
                item.status = 2
                val imageItem = CmsVodUploadClient.UploadItem().apply {
                    this.key = item.id
                    this.filePath = item.localUrl
                    this.uploadInfoDB = item
                    this.sequence = System.currentTimeMillis()
                }
                startUpload(imageItem)
            }
        }
    }

    /**
     * Only the in-memory sets are affected: statuses and database rows are left as they were, so
     * rows can stay at status 2.
     */
    fun stopAllUpload() {
        // 停止正在上传的任务
        for (e in uploadingList) {
            CmsVodUploadClient.getInstance().pauseTask(e.id)
        }
        // 清空等待列表
        waitUploadList.clear()
        // 清空上传列表
        uploadingList.clear()
    }

    /**
     * Each entry is paused, dropped from both sets and saved as status 1 through
     * insertUploadInfoDB. No refill is triggered, so freed slots fill only on the next
     * notifyAliyunUploadStart.
     */
    fun suspendUploadFileItems(uploadInfoDBs: List<UploadInfoDB?>) {
        uploadInfoDBs.forEach {
            if (it != null) {
                CmsVodUploadClient.getInstance().pauseTask(it.id)
                // 移除等待列表
                waitUploadList.remove(it)
                uploadingList.remove(it)
                it.status = 1
                scope.launch {
                    UploadInfoRepository.insertUploadInfoDB(it)
                }
            }
        }
    }

    /**
     * Single-entry form of suspendUploadFileItems, also used by checkUploadFileItemByDB for rows
     * left at status 2.
     */
    fun suspendUploadFileItem(uploadInfoDB: UploadInfoDB) {
        CmsVodUploadClient.getInstance().pauseTask(uploadInfoDB.id)
        // 移除等待列表
        waitUploadList.remove(uploadInfoDB)
        uploadingList.remove(uploadInfoDB)
        uploadInfoDB.status = 1
        scope.launch {
            UploadInfoRepository.insertUploadInfoDB(uploadInfoDB)
        }
    }

    /**
     * 上传CMS服务器
     */
    fun uploadCmsServer(
        item: CmsVodUploadClient.UploadItem,
        t: List<CmsVodUploadClient.UploadItem>
    ) {
        // Registers each uploaded item in t with the CMS server and, on success, saves the result
        // on item and notifies observers.
        Log.d("uploadCmsServer", "imageItem: " + item.url + " , t = " + t.size)


        // 上传到CMS服务器
        var type = item.uploadInfoDB.type.toString()
        // type 1 maps to imgType 2 and type 2 to imgType 1; any other value, including a null type
        // (which toString turns into "null"), stays 0. imgType is passed to cropImage together
        // with 200 to build the thumbnail URL.
        var imgType = 0
        when (type) {
            "1" -> imgType = 2
            "2" -> imgType = 1
        }
        val list = ArrayList<CmsUploadFileRequest>()
        // One request is built per item in t. A missing height, width or size becomes 0, and
        // duration is divided by 1000, so 2500 gives 2.5.
        t.forEach { tItem ->
            list.add(
                CmsUploadFileRequest(
                    folderIds = tItem.uploadInfoDB.folderId,
                    height = tItem.uploadInfoDB.height ?: 0,
                    width = tItem.uploadInfoDB.width ?: 0,
                    materialUrl = tItem.url,
                    uid = tItem.key,
                    size = tItem.uploadInfoDB.size ?: 0,
                    name = tItem.uploadInfoDB.fileName,
                    type = tItem.uploadInfoDB.type.toString(),
                    duration = if (tItem.uploadInfoDB.duration == null) 0f else tItem.uploadInfoDB.duration!! * 1f / 1000f,
                    thumbMaterialUrl = MaterialUtils.cropImage(tItem.url, imgType, 200),
                )
            )
        }
        Log.d("uploadCmsServer", "list.size: " + list.size)
        if (list.size > 0) {
            // observeForever must be called on the main thread, so the request and its observer
            // are both set up inside runOnUIThread.
            UiThread.runOnUIThread(this) {
                val liveData = aliyunTokenHttpViewModel.requestNetUploadFiles(list)
                liveData.observeForever {
                    // Only a successful response is handled: cmsUploadResult becomes 1 and each
                    // material's storeId and thumbStoreId are copied into downloadUrl and
                    // previewUrl. A failed response changes nothing and notifies no one.
                    if (it.isSuccess) {
                        item.uploadInfoDB.cmsUploadResult = 1
                        val materialItems: MutableList<CmsMaterialInfo> = ArrayList()
                        if (it.data != null) {
                            for (cmsMaterialInfo: CmsMaterialInfo in it.data!!) {
                                cmsMaterialInfo.downloadUrl = cmsMaterialInfo.storeId
                                cmsMaterialInfo.previewUrl = cmsMaterialInfo.thumbStoreId
                                materialItems.add(cmsMaterialInfo)
                            }
                        }
                        item.materials = materialItems
                        UiThread.runOnUIThread(this@BoeUploadManager) {
                            notifyItem.value = item
                        }
                        scope.launch {
                            UploadInfoRepository.updateUploadInfoDB(item.uploadInfoDB)
                        }
                    }
                }
            }
        }
    }

    /**
     * The delete methods change only the database; waitUploadList and uploadingList are not
     * touched.
     */
    fun deleteCompleteAllUpload() {
        scope.launch {
            UploadInfoRepository.deleteCompleteAllUploadInfoDB()
        }
    }

    fun deleteUploadInfoDB(db: UploadInfoDB) {
        scope.launch {
            UploadInfoRepository.deleteUploadInfoDB(db)
        }
    }

    fun deleteUploadInfoDB(id: String) {
        scope.launch {
            UploadInfoRepository.deleteByIdUploadInfoDB(id)
        }
    }

    fun deleteAllUploadInfoDB() {
        scope.launch {
            UploadInfoRepository.deleteAllUploadInfoDB()
        }
    }

    /**
     * Once scope is cancelled, every later launch on it is cancelled before running, including the
     * database writes made by the other methods.
     */
    fun cleanUp() {
        scope.cancel()
    }
}
