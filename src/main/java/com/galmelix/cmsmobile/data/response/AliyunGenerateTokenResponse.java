/*
 * Gson model for a token response: a result flag and a nested token holding access credentials and
 * storage location fields. Fields marked with SerializedName read capitalized JSON keys, and the
 * rest read keys spelled the same as the field.
 */
package com.galmelix.cmsmobile.data.response;

import com.google.gson.annotations.SerializedName;

public class AliyunGenerateTokenResponse {

    /**
     * A primitive, so Gson leaves it false when the key is absent.
     */
    private boolean result;
    /**
     * Null when the response has no token object, so callers must check it before reading
     * credentials.
     */
    private TokenBean token;

    public boolean getResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public TokenBean getToken() {
        return token;
    }

    public void setToken(TokenBean token) {
        this.token = token;
    }

    /**
     * A static nested class, so Gson can create it without an outer instance.
     */
    public static class TokenBean {
        /**
         * The JSON key is "AccessKeyId"; a lowercase key in the response would leave this field
         * null.
         */
        @SerializedName(value = "AccessKeyId")
        private String accessKeyId;


        @SerializedName(value = "AccessKeySecret")
        private String accessKeySecret;

        /**
         * These five fields have no SerializedName, so the JSON keys must match the field names
         * exactly.
         */
        private String bucketName;
        private String cdn;
        private String endpoint;
        private String endpointWeb;
        private String imageCdn;

        /**
         * Kept as the raw string from the response; nothing here parses it or compares it with the
         * current time.
         */
        @SerializedName(value = "Expiration")
        private String expiration;

        @SerializedName(value = "SecurityToken")
        private String securityToken;

        public String getAccessKeyId() {
            return accessKeyId;
        }

        public String getAccessKeySecret() {
            return accessKeySecret;
        }

        public String getBucketName() {
            return bucketName;
        }

        public String getCdn() {
            return cdn;
        }

        public String getEndpoint() {
            return endpoint;
        }

        public String getEndpointWeb() {
            return endpointWeb;
        }

        public String getExpiration() {
            return expiration;
        }

        public String getImageCdn() {
            return imageCdn;
        }

        public String getSecurityToken() {
            return securityToken;
        }

        public void setAccessKeyId(String accessKeyId) {
            this.accessKeyId = accessKeyId;
        }

        public void setAccessKeySecret(String accessKeySecret) {
            this.accessKeySecret = accessKeySecret;
        }

        public void setBucketName(String bucketName) {
            this.bucketName = bucketName;
        }

        public void setCdn(String cdn) {
            this.cdn = cdn;
        }

        public void setEndpoint(String endpoint) {
            this.endpoint = endpoint;
        }

        public void setEndpointWeb(String endpointWeb) {
            this.endpointWeb = endpointWeb;
        }

        public void setExpiration(String expiration) {
            this.expiration = expiration;
        }

        public void setImageCdn(String imageCdn) {
            this.imageCdn = imageCdn;
        }

        public void setSecurityToken(String securityToken) {
            this.securityToken = securityToken;
        }
    }
}
