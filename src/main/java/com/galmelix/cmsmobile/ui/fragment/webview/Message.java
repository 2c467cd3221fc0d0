package com.galmelix.cmsmobile.ui.fragment.webview;

/**
 * One message of the bridge to the page, sent as JSON to getDataFromNative: a call of a page
 * handler (handlerName with data, and a callbackId when an answer is awaited) or the answer to a
 * call of the page (responseId with responseData). Gson leaves the null fields out.
 */
public class Message {
    private String callbackId;
    private String responseId;
    private Object responseData;
    private Object data;
    private String handlerName;

    public void setCallbackId(String callbackId) {
        this.callbackId = callbackId;
    }

    public void setResponseID(String responseId) {
        this.responseId = responseId;
    }

    public void setResponseData(Object responseData) {
        this.responseData = responseData;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setHandlerName(String handlerName) {
        this.handlerName = handlerName;
    }
}
