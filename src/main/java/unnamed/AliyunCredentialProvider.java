package unnamed;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.galmelix.cmsmobile.data.response.AliyunGenerateTokenResponse;

/**
 * Hands the OSS client the STS credentials of the last /web-uploader/generateToken answer. The SDK
 * asks again through getFederationToken once the cached token nears its Expiration.
 */
public class AliyunCredentialProvider extends OSSFederationCredentialProvider {

    private AliyunGenerateTokenResponse.TokenBean token;

    public AliyunCredentialProvider(AliyunGenerateTokenResponse.TokenBean token) {
        this.token = token;
    }

    public void setAliyunGenerateTokenResponse(AliyunGenerateTokenResponse.TokenBean token) {
        this.token = token;
    }

    @Override
    public OSSFederationToken getFederationToken() throws ClientException {
        AliyunGenerateTokenResponse.TokenBean current = token;
        if (current == null) {
            throw new ClientException("no upload token");
        }
        return new OSSFederationToken(current.getAccessKeyId(), current.getAccessKeySecret(),
                current.getSecurityToken(), current.getExpiration());
    }
}
