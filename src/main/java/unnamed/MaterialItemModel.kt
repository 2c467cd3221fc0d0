/*
 * Wraps a CmsMaterialInfo as a data-binding list item. On construction, initView derives the
 * display fields and also rewrites materialInfo.showUrl in place. It first branches on the
 * extension type, then runs the folder, folderType and DOCUMENT checks in sequence, so a later
 * match overrides the placeholder and showUrl chosen earlier. The three show… methods work out
 * document transfer visibility from transferStatus on each call rather than from stored fields.
 */
package unnamed

import com.blankj.utilcode.util.GsonUtils
import android.annotation.SuppressLint
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.galmelix.cmsmobile.data.response.CmsDocumentPage
import com.galmelix.cmsmobile.data.response.CmsMaterialInfo
import com.galmelix.cmsmobile.data.response.MaterialTransferStatusEnum
import com.galmelix.cmsmobile.utils.MaterialUtils
import com.galmelix.school_bu.common_work.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * initView writes showUrl back into this same materialInfo object, so every holder of that
 * reference sees the change.
 */
open class MaterialItemModel(var checked:Boolean = false,var materialInfo: CmsMaterialInfo):BaseObservable(){

    /**
     * Drawable for the placeholder; 0 means none, and a TRANSFER_SUCCESS document resets it to 0
     * so the thumbnail shows instead.
     */
    @get:Bindable
    var placeholderVoiceRes = 0

    /**
     * Drawable for the document transfer badge, set only in initView's DOCUMENT branch; it stays 0
     * when transferStatus is null or matches no listed case.
     */
    private var transferStatusRes = 0

    var isDefault = false

    var defaultMaterialTime = ""

    var transferStatusDesc = ""

    var showStarFlag = true

    @Bindable
    fun getTransferStatusRes() :Int{
        return transferStatusRes
    }

    fun setTransferStatusRes(value: Int){
        transferStatusRes = value
    }

    init {
        initView()
        // Logs after initView, so showUrl prints the value initView computed.
        println("materialInfo.filename  = ${materialInfo.filename}")
        println("materialInfo.showUrl  = ${materialInfo.showUrl}")
    }

    @SuppressLint("SetTextI18n")
    fun initView() {
        // An id equal to the string "0" marks the item as default.
        isDefault = materialInfo.id == "0"
        val type = MaterialUtils.getTypeByExt(materialInfo.ext)
        showStarFlag = materialInfo.preferredStatus
        // The type comes from MaterialUtils.getTypeByExt; any value other than 1, 2 or 3 takes
        // thumbStoreId as showUrl.
        when(type){
            1->{
                materialInfo.showUrl = MaterialUtils.cropImage(materialInfo.storeId,type,360)
            }
            2->{
                // previewUrl wins over thumbStoreId; if both are null or empty, showUrl keeps the
                // value it already had.
                if (materialInfo.previewUrl?.isNotEmpty() == true){
                    materialInfo.showUrl = materialInfo.previewUrl
                } else {
                    if (materialInfo.thumbStoreId?.isNotEmpty() == true)
                        materialInfo.showUrl = materialInfo.thumbStoreId
                }
                //duration
                if (materialInfo.extraInfo == null) {
                    defaultMaterialTime = getString(R.string.default_default_material_time_value)
                } else {
                    materialInfo.extraInfo?.let {
                        val map = HashMap<String, Any?>()
                        // Parsing into a raw HashMap makes Gson return JSON numbers as Double,
                        // which is why duration is cast to Double below.
                        val result: MutableMap<String, Any?> = Gson().fromJson(it, map.javaClass)
                        try {
                            // A missing or non-numeric duration makes the cast throw, and the
                            // catch leaves defaultMaterialTime unchanged; {"duration": 75.5}
                            // yields 75 seconds after toLong truncation.
                            val second = result["duration"] as Double
                            defaultMaterialTime = MaterialUtils.second2Time(second.toLong())
                        }catch (e:Exception){
                            e.printStackTrace()
                        }
                    }
                }
            }
            3->{
                materialInfo.showUrl = null
                placeholderVoiceRes = R.drawable.ic_cms_defalut_voice
            }
            else ->{
                materialInfo.showUrl = materialInfo.thumbStoreId
            }
        }

        //文件夹没有时不显示
        if(materialInfo.type == "FOLDER" && materialInfo.materialCount == "0"){
            materialInfo.showUrl = null
            placeholderVoiceRes = R.drawable.ic_cms_folder_empty
        }
        // folderType "3" always clears showUrl; the placeholder depends on whether materialCount
        // is the string "0".
        if(materialInfo.folderType == "3"){
            materialInfo.showUrl = null
            if(materialInfo.materialCount == "0") {
                placeholderVoiceRes = R.drawable.ic_cms_folder_empty
            }else{
                placeholderVoiceRes = R.drawable.ic_cms_defalut_voice
            }
        }
        // Unlike folderType "3", this keeps showUrl and only picks the placeholder.
        if(materialInfo.folderType == "9"){
            if(materialInfo.materialCount == "0") {
                placeholderVoiceRes = R.drawable.ic_cms_folder_empty
            }else{
                placeholderVoiceRes = R.drawable.ic_cms_default_document
            }
        }
        // Checked last, so a DOCUMENT overrides every placeholder chosen above.
        if (materialInfo.type == "DOCUMENT"){
            placeholderVoiceRes = R.drawable.cms_document_bg
            if(materialInfo.content != null){
                // content is a JSON list of pages, and its size fills the format string; three
                // pages pass 3.
                val cmsDocumentPageList = GsonUtils.fromJson<List<CmsDocumentPage>>(
                    materialInfo.content,
                    DocumentPageListType().type
                )
                defaultMaterialTime = String.format(
                    getString(R.string.default_document_material_tost),
                    cmsDocumentPageList.size
                )
            }

            // A null transferStatus maps to an empty name that matches no case, leaving
            // transferStatusRes 0 and transferStatusDesc empty.
            when(materialInfo.transferStatus?.name ?: ""){
                MaterialTransferStatusEnum.INIT.name -> {
                    transferStatusRes = R.drawable.ic_cms_upload_document_fail
                    transferStatusDesc = getString(R.string.default_document_material_init)
                }
                MaterialTransferStatusEnum.DOING.name -> {
                    transferStatusRes = R.drawable.ic_cms_upload_document_fail
                    transferStatusDesc = getString(R.string.default_document_material_doing)+"..."
                }
                // On success the thumbnail replaces the placeholder, and no badge or description
                // is set.
                MaterialTransferStatusEnum.TRANSFER_SUCCESS.name -> {
                    placeholderVoiceRes = 0
                    materialInfo.showUrl = materialInfo.thumbStoreId
                }
                MaterialTransferStatusEnum.TRANSFER_FAIL.name ->{
                    transferStatusRes = R.drawable.ic_cms_upload_document_fail
                    transferStatusDesc = getString(R.string.default_document_material_fail)
                }
            }
        }
    }

    /**
     * 显示素材文档状态
     */
    @SuppressLint("SetTextI18n")
    fun showMaterialTransferStatus(): Boolean {
        if (materialInfo.type == "DOCUMENT"){
           // True for every DOCUMENT whose status is not TRANSFER_SUCCESS, including a null
           // status; non-documents always get false.
           return materialInfo.transferStatus?.name !=  MaterialTransferStatusEnum.TRANSFER_SUCCESS.name
        }
        return false
    }

    /**
     * 显示素材传输失败
     */
    @SuppressLint("SetTextI18n")
    fun showMaterialTransferStatusFail(): Boolean{
        if (materialInfo.type == "DOCUMENT"){
            return materialInfo.transferStatus?.name ==  MaterialTransferStatusEnum.TRANSFER_FAIL.name
        }
        return false
    }

    /**
     * 显示素材传输中
     */
    @SuppressLint("SetTextI18n")
    fun showMaterialTransferStatusLoading(): Boolean{
        if (materialInfo.type == "DOCUMENT"){
            // INIT and DOING both count as in progress; a null status gives false.
            return materialInfo.transferStatus?.name ==  MaterialTransferStatusEnum.INIT.name || materialInfo.transferStatus?.name ==  MaterialTransferStatusEnum.DOING.name
        }
        return false
    }

    /**
     * A named TypeToken subclass keeps the generic List<CmsDocumentPage> type available to Gson at
     * runtime.
     */
    private class DocumentPageListType: TypeToken<List<CmsDocumentPage>>()
}
