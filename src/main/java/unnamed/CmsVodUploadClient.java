/*
 * Uploads a batch of local files or content URIs to an object storage bucket one item at a time,
 * using short-lived credentials fetched through a token view model. The singleton asks for a token
 * when it is built; each successful token response sets the endpoint and bucket name and builds or
 * updates the shared OSS client. The public uploadImages first checks the cached token, then the
 * private overload takes the head of the item list, builds a random remote path and uploads it
 * either with a single put or, above 2 MiB, as a resumable multipart upload. Each completion
 * callback puts the public URL on the last collected item and calls the private overload again
 * with the shrunken list, so items go strictly in sequence. Multipart tasks are kept by key in
 * asyncTaskHashMap so that pauseTask can cancel them.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.utils.DateUtil;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.MultipartUploadRequest;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.alibaba.sdk.android.oss.model.ResumableUploadRequest;
import com.alibaba.sdk.android.oss.model.ResumableUploadResult;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.galmelix.baselibrary.base.IBaseApp;
import com.galmelix.baselibrary.utils.LocaleHelper;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.data.response.AliyunGenerateTokenResponse;
import com.galmelix.cmsmobile.data.response.CmsMaterialInfo;
import com.galmelix.cmsmobile.db.bean.UploadInfoDB;
import com.galmelix.cmsmobile.upload.aliyun.AliyunTokenHttpViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public class CmsVodUploadClient {
    /**
     * Set by getInstance on its first call and reused afterwards.
     */
    public static CmsVodUploadClient instance;
    /**
     * Source of token responses; every request in this class is observed with observeForever, with
     * no lifecycle owner.
     */
    public final AliyunTokenHttpViewModel tokenViewModel;
    /**
     * Endpoint and bucket name come from the latest successful token response and stay null until
     * one arrives.
     */
    public String endpoint;
    public String bucketName;
    /**
     * Starts without a token; updateOSSAuthToken checks its cached token to decide whether to
     * fetch a new one.
     */
    public AliyunCredentialProvider credentialProvider;
    /**
     * Built once by createOssClient; later tokens only swap the credential provider on this
     * client.
     */
    public OSSClient ossClient;
    /**
     * Running multipart tasks by item key. Only multipartUpload adds entries, so only those
     * uploads can be cancelled through pauseTask.
     */
    public HashMap<String, OSSAsyncTask> asyncTaskHashMap = new HashMap<>();
    /**
     * When true, files over 2 MiB use resumable multipart upload; when false, every file uses a
     * single put.
     */
    public boolean isMultipartUpload = true;

    /**
     * One-shot result, used by updateOSSAuthToken to report whether credentials are ready.
     */
    public interface ResultCallback<T> {
        void result(T success);
    }

    /**
     * Disables SDK logging and requests a token at once; on a successful response the observer
     * fills endpoint, bucket and credentials and builds the client, on a failed one it shows a
     * toast, and a null value is ignored.
     */
    private CmsVodUploadClient() {
        // 关闭阿里云SDK的日志
        OSSLog.disableLog();
        credentialProvider = new AliyunCredentialProvider(null);
        tokenViewModel = new AliyunTokenHttpViewModel();

        tokenViewModel.requestNetAliyunUploadGenerateToken().observeForever(new Observer<AliyunGenerateTokenResponse>() {
            @Override
            public void onChanged(AliyunGenerateTokenResponse tokenResponse) {
                if (tokenResponse == null) {
                    return;
                }
                if (tokenResponse.getResult()) {
                    endpoint = tokenResponse.getToken().getEndpoint();
                    bucketName = tokenResponse.getToken().getBucketName();
                    credentialProvider.setAliyunGenerateTokenResponse(tokenResponse.getToken());
                    createOssClient();
                } else {
                    ToastUtils.showLong(R.string.cms_upload_gettoken_error);
                }
            }
        });
    }

    /**
     * Same handling as the constructor's observer but silent on failure; the upload failure
     * callbacks call it after a 403 to refresh credentials in the background, without retrying the
     * failed item.
     */
    private void aliyunGenerateToken() {
        tokenViewModel.requestNetAliyunUploadGenerateToken().observeForever(tokenResponse -> {
            if (tokenResponse == null) {
                return;
            }
            if (tokenResponse.getResult()) {
                endpoint = tokenResponse.getToken().getEndpoint();
                bucketName = tokenResponse.getToken().getBucketName();
                credentialProvider.setAliyunGenerateTokenResponse(tokenResponse.getToken());
                createOssClient();
            }
        });
    }

    /**
     * The first call builds the client from the application context and the current endpoint;
     * later calls only hand the provider to the existing client, so a later token's endpoint does
     * not change it.
     */
    private void createOssClient() {
        if (ossClient == null) {
            ClientConfiguration conf = new ClientConfiguration();
            // 15-second connect and socket timeouts, at most 5 concurrent requests and 3 retries
            // after an error.
            conf.setConnectionTimeout(15 * 1000); // 连接超时
            conf.setSocketTimeout(15 * 1000); // socket超时
            conf.setMaxConcurrentRequest(5); // 最大并发请求数
            conf.setMaxErrorRetry(3); // 失败后最大重试次数
            ossClient = new OSSClient(IBaseApp.instance, endpoint, credentialProvider, conf);
        } else {
            ossClient.updateCredentialProvider(credentialProvider);
        }
    }

    /**
     * Looks up the DATA column of a content URI through the resolver and returns its file path, or
     * null when the cursor has no rows or lacks that column.
     */
    public static String getFilePathFromContentUri(Uri selectedVideoUri, ContentResolver contentResolver) {
        String filePath;
        String[] filePathColumn = {MediaStore.MediaColumns.DATA};
        Cursor cursor = contentResolver.query(selectedVideoUri, filePathColumn, null, null, null);
        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
        filePath = cursor.moveToFirst() && columnIndex >= 0 ? cursor.getString(columnIndex) : null;
        cursor.close();
        return filePath;
    }


    /**
     * Creates the singleton on first use; the constructor's token request starts then.
     */
    public static CmsVodUploadClient getInstance() {
        if (instance == null) {
            instance = new CmsVodUploadClient();
        }
        return instance;
    }

    /**
     * Fetches a new token when none is cached or when it expires within 300 seconds; otherwise
     * reports true at once. Example: expiration 10000, now 9750 seconds gives 9750 > 9700, so it
     * refreshes; at 9600 the cached token is reused.
     */
    private void updateOSSAuthToken(ResultCallback<Boolean> resultCallback) {
        if (credentialProvider.getCachedToken() == null ||
                DateUtil.getFixedSkewedTimeMillis() / 1000 > credentialProvider.getCachedToken().getExpiration() - 300) {
            // The result comes back asynchronously once the token request answers; null or
            // unsuccessful responses report false.
            tokenViewModel.requestNetAliyunUploadGenerateToken().observeForever(tokenResponse -> {
                if (tokenResponse == null) {
                    resultCallback.result(false);
                    return;
                }
                if (tokenResponse.getResult()) {
                    endpoint = tokenResponse.getToken().getEndpoint();
                    bucketName = tokenResponse.getToken().getBucketName();
                    credentialProvider.setAliyunGenerateTokenResponse(tokenResponse.getToken());
                    createOssClient();
                    resultCallback.result(true);
                } else {
                    resultCallback.result(false);
                }
            });
        } else {
            resultCallback.result(true);
        }
    }

    /**
     * The batch state (remaining items, total count, collected items, callback) is passed through
     * so the completion callbacks can continue the batch; key names the task in asyncTaskHashMap
     * and in callbacks.
     */
    private void multipartUpload(String bucketName, String remoteObjectPath, String key, String localFilePath, String remoteFilePathType, String subDir, List<UploadItem> imageItems, int totalSize, UploadCallback<List<UploadItem>> uploadCallback, ArrayList<UploadItem> uploadedItems) {
        ObjectMetadata objectMetadata = new ObjectMetadata();
        // Stores the object as public-read, matching the public URL later put on the item.
        objectMetadata.setHeader("x-oss-object-acl", "public-read");

        ResumableUploadRequest request = new ResumableUploadRequest(bucketName, remoteObjectPath, localFilePath, objectMetadata);

        // 2 MiB parts; since only files over 2 MiB come here, each multipart upload has at least
        // two parts.
        request.setPartSize(1024 * 1024 * 2);
        request.setProgressCallback(new OSSProgressCallback<MultipartUploadRequest>() {
            public float lastProgress = 0;

            @Override
            public void onProgress(MultipartUploadRequest request, long currentSize, long totalBytes) {
                OSSLog.logDebug("[testMultipartUpload] - " + currentSize + " " + totalBytes, false);
                // Fraction rounded to two decimals: 1,234,567 of 5,000,000 gives 24.69, rounded to
                // 25, so 0.25. The callback fires only when this value changes. totalSize -
                // imageItems.size() is the 1-based position of the current item, since it was
                // already removed: total 3 with one left gives 2.
                float currentProgress = ((float) Math.round((float) currentSize / (float) totalBytes * 100) / 100);
                if (currentProgress != lastProgress) {
                    Log.d("CMSVODUploadClient", "currentSize: " + currentSize + " totalSize: " + totalBytes + " currentProgress: " + currentProgress);
                    lastProgress = currentProgress;
                    if (uploadCallback != null) {
                        uploadCallback.onProgress(currentProgress, totalSize - imageItems.size(), totalSize, key);
                    }
                }
            }
        });
        OSSAsyncTask<ResumableUploadResult> task = ossClient.asyncResumableUpload(request, new OSSCompletedCallback<ResumableUploadRequest, ResumableUploadResult>() {
            @Override
            public void onSuccess(ResumableUploadRequest request, ResumableUploadResult result) {
                Log.d("CMSVODUploadClient", "PutObject UploadSuccess");
                Log.d("CMSVODUploadClient", "ETag" + result.getETag());
                Log.d("CMSVODUploadClient", "RequestId" + result.getRequestId());
                // The item whose upload finished is the last one collected, because each item is
                // appended just before its upload and the next starts only after this callback.
                if (uploadedItems.size() > 0) {
                    UploadItem uploadItem = uploadedItems.get(uploadedItems.size() - 1);
                    uploadItem.url = ossClient.presignPublicObjectURL(CmsVodUploadClient.this.bucketName, remoteObjectPath);
                }
                if (imageItems.size() > 0) {
                    Log.d("CMSVODUploadClient", "next upload: " + imageItems.size());
                    uploadImages(remoteFilePathType, subDir, imageItems, totalSize, uploadCallback, uploadedItems);
                } else {
                    if (uploadCallback != null) {
                        uploadCallback.onSuccess(uploadedItems);
                    }
                }
                // Drops the finished task from the map; pauseTask also calls cancel on it.
                if (asyncTaskHashMap.containsKey(key)) {
                    pauseTask(key);
                }
            }

            @Override
            public void onFailure(ResumableUploadRequest request, ClientException clientExcepion, ServiceException serviceException) {
                Log.d("CMSVODUploadClient ", "onFailure");
                // A cancellation from pauseTask is not reported as an error.
                if (clientExcepion != null && !clientExcepion.isCanceledException()) { // a paused (cancelled) task stays paused
                    OSSLog.logError(clientExcepion.getMessage());
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                    if (uploadCallback != null) {
                        uploadCallback.onError(-1, clientExcepion.getMessage(), key);
                    }
                }
                if (serviceException != null) {
                    // A 403 starts a background token refresh; the failed item is not retried.
                    if (serviceException.getStatusCode() == 403) {
                        aliyunGenerateToken();
                    }
                    // 服务异常
                    OSSLog.logError(serviceException.getRawMessage());
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                    if (uploadCallback != null) {
                        uploadCallback.onError(-2, serviceException.getMessage(), key);
                    }
                    // Clears the token response held by the credential provider.
                    if ("InvalidAccessKeyId".equals(serviceException.getErrorCode())) {
                        //token 失效, 需要重新获取 sts token
                        credentialProvider.setAliyunGenerateTokenResponse(null);
                    }
                }
                // A paused (cancelled) batch stays paused and reports its items without a URL; an
                // error already reported goes on with the next file, as a single upload does.
                boolean canceled = clientExcepion != null && clientExcepion.isCanceledException();
                // When the last item fails without a cancellation, neither branch runs, so the
                // caller gets only onError and no onSuccess.
                if (imageItems.size() > 0 && !canceled) {
                    Log.d("CMSVODUploadClient", "next upload: " + imageItems.size());
                    uploadImages(remoteFilePathType, subDir, imageItems, totalSize, uploadCallback, uploadedItems);
                } else if (canceled) {
                    if (uploadCallback != null) {
                        uploadCallback.onSuccess(uploadedItems);
                    }
                }
                if (asyncTaskHashMap.containsKey(key)) {
                    pauseTask(key);
                }
            }
        });
        // Registered after the call starts; this entry is what pauseTask removes and cancels.
        asyncTaskHashMap.put(key, task);
    }

    /**
     * Removes the key's task and cancels it; an unknown key does nothing and any exception from
     * cancel is only printed. A cancelled multipart task ends in onFailure with a cancel
     * exception.
     */
    public void pauseTask(String key) {
        try {
            if (asyncTaskHashMap.containsKey(key)) {
                OSSAsyncTask removedtask = asyncTaskHashMap.remove(key);
                if (removedtask != null) {
                    removedtask.cancel();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Entry point for a batch. It consumes the caller's list, removing each item as its upload
     * starts, and fixes the total at the list's starting size. If no usable token is available, it
     * reports onError with code -1 and an empty key and uploads nothing.
     */
    public void uploadImages(String remoteFilePathType, String subDir, List<UploadItem> imageItems, UploadCallback<List<UploadItem>> uploadCallback) {
        updateOSSAuthToken(new ResultCallback<Boolean>() {
            @Override
            public void result(Boolean success) {
                Log.d("CMSVODUploadClient", "uploadImages type: " + remoteFilePathType + " imageItems count: " + imageItems.size());
                if (success) {
                    // A fresh list collects every item processed, whether it succeeds or fails.
                    uploadImages(remoteFilePathType, subDir, imageItems, imageItems.size(), uploadCallback, new ArrayList<>());
                } else {
                    Log.e("CMSVODUploadClient", "init error " + remoteFilePathType + " imageItems count: " + imageItems.size());
                    uploadCallback.onError(-1, LocaleHelper.INSTANCE.getString(R.string.cms_upload_gettoken_error), "");
                }
            }
        });
    }

    /**
     * Handles one step of the batch: takes the next item, uploads it, and lets its completion
     * callback call this again with the rest; an empty list ends the batch with onSuccess.
     */
    private void uploadImages(String remoteFilePathType, String subDir, List<UploadItem> imageItems, int totalSize, UploadCallback<List<UploadItem>> uploadCallback, ArrayList<UploadItem> uploadedItems) {

        Log.d("CMSVODUploadClient ", "size:" + imageItems.size());
        if (imageItems.size() > 0) {
            UploadItem imageItem = imageItems.remove(0);
            String filePathAux = imageItem.filePath;
            String key = imageItem.key;
            long sequence = imageItem.sequence;
            String filePath;
            // Paths starting with "content" are resolved to a file path through MediaStore; any
            // other value is used as given.
            if (!TextUtils.isEmpty(filePathAux) && filePathAux.startsWith("content")) {
                Uri selectedVideoUri = Uri.parse(filePathAux);
                filePath = getFilePathFromContentUri(selectedVideoUri, IBaseApp.instance.getContentResolver());
            } else {
                filePath = filePathAux;
            }
            Log.d("CMSVODUploadClient ", " filePath:" + filePath);
            String remoteFileName = "";

            // Added before the upload so the completion callback finds it as the last element;
            // items that fail stay here without a URL.
            uploadedItems.add(imageItem);

            // Extension falls back to png when the path has no dot; "/a/b.mp4" gives "mp4", and a
            // trailing dot gives an empty extension.
            String extension = "png";
            int lastDot = !TextUtils.isEmpty(filePath) ? filePath.lastIndexOf(".") : -1;
            if (lastDot >= 0 && filePath.length() > lastDot) {
                extension = filePath.substring(lastDot + 1);
            }

            // Example: type "img", subDir "a", key "k1", extension "jpg" gives "img/<random
            // UUID>/a/k1.jpg". remoteFileName is always empty here, so the "_" part is never
            // added.
            String pathtype = String.format(remoteFilePathType + "/%s%s%s%s.%s", UUID.randomUUID(), subDir == null ? "" : ("/" + subDir), key == null ? "" : ("/" + key), TextUtils.isEmpty(remoteFileName) ? "" : ("_" + remoteFileName), extension);
            Log.d("CMSVODUploadClient", "pathtype: " + pathtype);
            // The sequence stands in for the key only after the path is built: key null, sequence
            // 7 leaves the key segment out of the path, while callbacks and the task map use "7".
            if (TextUtils.isEmpty(key)) {
                key = String.valueOf(sequence);
            }
            if (filePath == null) {
                // A content URI that gives no file path: the item fails, and the batch goes on as
                // after a failed upload.
                if (uploadCallback != null) {
                    uploadCallback.onError(-1, LocaleHelper.INSTANCE.getString(R.string.upload_failure), key);
                }
                // When this was the last item, the method returns without calling onSuccess.
                if (imageItems.size() > 0) {
                    uploadImages(remoteFilePathType, subDir, imageItems, totalSize, uploadCallback, uploadedItems);
                }
                return;
            }
            // Threshold is 2,097,152 bytes; a file of exactly that size, or a path that does not
            // exist (length 0), uses a single put.
            if (isMultipartUpload && new File(filePath).length() > 1024 * 1024 * 2) {
                multipartUpload(bucketName, pathtype, key, filePath, remoteFilePathType, subDir, imageItems, totalSize, uploadCallback, uploadedItems);
            } else {
                PutObjectRequest request = new PutObjectRequest(bucketName, pathtype, filePath);
                // Copy of key for the anonymous callbacks, which need an effectively final
                // variable.
                String finalKey = key;
                request.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                    public float lastProgress = 0;

                    @Override
                    public void onProgress(PutObjectRequest request, long currentSize, long totalBytes) {
                        // Single puts round progress to tenths: 0.34 gives 3.4, rounded to 3, so
                        // 0.3, giving at most 11 distinct values.
                        float currentProgress = ((float) Math.round((float) currentSize / (float) totalBytes * 10) / 10);
                        if (currentProgress != lastProgress) {
                            Log.d("CMSVODUploadClient", "currentSize: " + currentSize + " totalSize: " + totalBytes + " currentProgress: " + currentProgress);
                            lastProgress = currentProgress;
                            if (uploadCallback != null) {
                                uploadCallback.onProgress(currentProgress, totalSize - imageItems.size(), totalSize, finalKey);
                            }
                        }
                    }
                });

                ossClient.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        Log.d("CMSVODUploadClient", "PutObject UploadSuccess");
                        Log.d("CMSVODUploadClient", "ETag" + result.getETag());
                        Log.d("CMSVODUploadClient", "RequestId" + result.getRequestId());
                        if (uploadedItems.size() > 0) {
                            UploadItem uploadItem = uploadedItems.get(uploadedItems.size() - 1);
                            // Same rule as the multipart path: the last collected item is the one
                            // that just finished.
                            uploadItem.url = ossClient.presignPublicObjectURL(bucketName, pathtype);
                        }
                        if (imageItems.size() > 0) {
                            Log.d("CMSVODUploadClient", "next upload: " + imageItems.size());
                            uploadImages(remoteFilePathType, subDir, imageItems, totalSize, uploadCallback, uploadedItems);
                        } else {
                            if (uploadCallback != null) {
                                uploadCallback.onSuccess(uploadedItems);
                            }
                        }
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                        Log.d("CMSVODUploadClient ", "onFailure");
                        if (clientExcepion != null) {
                            // 本地异常如网络异常等
                            clientExcepion.printStackTrace();
                            if (uploadCallback != null) {
                                uploadCallback.onError(-1, clientExcepion.getMessage(), finalKey);
                            }
                        }
                        if (serviceException != null) {
                            if (serviceException.getStatusCode() == 403) {
                                aliyunGenerateToken();
                            }
                            // 服务异常
                            Log.e("ErrorCode", serviceException.getErrorCode());
                            Log.e("RequestId", serviceException.getRequestId());
                            Log.e("HostId", serviceException.getHostId());
                            Log.e("RawMessage", serviceException.getRawMessage());
                            if (uploadCallback != null) {
                                uploadCallback.onError(-2, serviceException.getMessage(), finalKey);
                            }
                            if ("InvalidAccessKeyId".equals(serviceException.getErrorCode())) {
                                //token 失效, 需要重新获取 sts token
                                credentialProvider.setAliyunGenerateTokenResponse(null);
                            }
                        }
                        // Failure moves on to the next item; when none remain, the caller receives
                        // only onError.
                        if (imageItems.size() > 0) {
                            Log.d("CMSVODUploadClient", "next upload: " + imageItems.size());
                            uploadImages(remoteFilePathType, subDir, imageItems, totalSize, uploadCallback, uploadedItems);
                        }
                    }
                });
            }
        } else {
            // Reached when the list is empty, including a batch that started empty, which gets an
            // empty list.
            if (uploadCallback != null) {
                uploadCallback.onSuccess(uploadedItems);
            }
        }
    }

    /**
     * Caller sets sequence, key and filePath; url is filled only after a successful upload, while
     * materials and uploadInfo are carried through untouched.
     */
    public static class UploadItem {
        public long sequence;
        public String key;
        public String filePath;
        public List<CmsMaterialInfo> materials;
        public String url;
        public UploadInfoDB uploadInfo;

        public UploadInfoDB getUploadInfoDB() { return uploadInfo; }

        public void setUploadInfoDB(UploadInfoDB uploadInfoDB) { this.uploadInfo = uploadInfoDB; }
    }
}
