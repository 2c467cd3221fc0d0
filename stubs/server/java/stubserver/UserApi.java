/*
 * Handles login, the account, profile edits, SMS codes, upload credentials and QR login
 * confirmation against the in-memory store. Login decrypts the app's password and checks it
 * against the stored plain text. A new phone is accepted only with the code that simpleSendSmsCode
 * stored for that mobile, and the stored code is then removed. The upload credentials are random
 * text that point at this server's own object store.
 */
package stubserver;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** Part of the stand-in server: login, the user's account and the upload token. */
final class UserApi {
    /** The key the app encrypts the login password with (AES/CBC/NoPadding, key as IV). */
    static final String PASSWORD_KEY = "passwordEncryAes";
    private static final SecureRandom RANDOM = new SecureRandom();

    private UserApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        server.open("PUT", "/user/login", r -> {
            Map<String, Object> user = store.find("users", "username", r.param("nickname"));
            String password = decrypt(r.param("aesPassword"));
            if (user == null || !String.valueOf(user.get("password")).equals(password)) {
                throw new StubServer.ApiError(1001, "用户名或密码错误");
            }
            Map<String, Object> login = account(user);
            login.put("password", "");
            login.put("accessToken", server.issueToken(user));
            return login;
        });
        server.on("GET", "/user/getUser", r -> account(r.user));
        // Fields sent empty stay as they are; a new phone needs the code that simpleSendSmsCode kept.
        server.on("PUT", "/user/simpleUpdate", r -> {
            Map<String, Object> body = r.json();
            String username = Values.str(body.get("username"));
            Map<String, Object> holder = store.find("users", "username", username);
            if (!username.isEmpty() && holder != null && holder != r.user) {
                throw new StubServer.ApiError(1002, "用户名已存在");
            }
            String phone = Values.str(body.get("phone"));
            if (!phone.isEmpty()) {
                Map<String, Object> sms = store.find("smsCodes", "mobile", phone);
                if (sms == null || !Values.str(sms.get("code")).equals(Values.str(body.get("verifyCode")))) {
                    throw new StubServer.ApiError(1004, "验证码错误");
                }
                store.remove("smsCodes", "mobile", phone);
            }
            for (String field : new String[] {"nickname", "username", "email", "phone"}) {
                if (!Values.empty(body.get(field))) {
                    r.user.put(field, Values.str(body.get(field)));
                }
            }
            return "";
        });
        // The code "sent" to a mobile stays in the smsCodes table, where tests read it.
        server.on("POST", "/user/simpleSendSmsCode", r -> {
            String mobile = Values.str(r.json().get("mobile"));
            if (mobile.isEmpty()) {
                throw new StubServer.ApiError(400, "缺少参数 mobile");
            }
            store.remove("smsCodes", "mobile", mobile);
            Map<String, Object> sms = new LinkedHashMap<>();
            sms.put("mobile", mobile);
            sms.put("phoneCode", Values.str(r.json().get("phoneCode")));
            // nextInt gives 0 to 999999, zero-padded to six digits: 4213 becomes "004213".
            sms.put("code", String.format("%06d", RANDOM.nextInt(1_000_000)));
            sms.put("userId", r.user.get("userId"));
            sms.put("sentDatetime", Values.now());
            store.insert("smsCodes", sms);
            return "";
        });
        // STS-looking credentials for the object store that this server itself plays (OssApi).
        server.on("GET", "/web-uploader/generateToken", r -> {
            Map<String, Object> token = new LinkedHashMap<>();
            token.put("AccessKeyId", "STS." + random(12));
            token.put("AccessKeySecret", random(20));
            token.put("SecurityToken", random(48));
            token.put("Expiration", Instant.now().plus(1, ChronoUnit.HOURS).truncatedTo(ChronoUnit.SECONDS).toString());
            token.put("bucketName", OssApi.BUCKET);
            token.put("endpoint", server.ossBase());
            token.put("endpointWeb", server.ossBase());
            token.put("cdn", server.ossBase() + "/" + OssApi.BUCKET);
            token.put("imageCdn", server.ossBase() + "/" + OssApi.BUCKET);
            store.insert("ossTokens", new LinkedHashMap<>(token));
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("result", true);
            answer.put("token", token);
            return answer;
        });
        // A QR login confirmed from the app: the scanned code is bound to the app's own session.
        server.open("POST", "/open/synLoginByApp", r -> {
            Map<String, Object> body = r.json();
            Map<String, Object> user = server.userOf(Values.str(body.get("appAccessToken")));
            if (user == null) {
                user = server.userOf(r.headers.get("authorization"));
            }
            if (user == null) {
                throw new StubServer.ApiError(StubServer.NOT_LOGGED_IN, "登录已失效，请重新登录");
            }
            if (Values.empty(body.get("code"))) {
                throw new StubServer.ApiError(400, "缺少参数 code");
            }
            Map<String, Object> login = new LinkedHashMap<>();
            login.put("code", Values.str(body.get("code")));
            login.put("client", Values.str(body.get("client")));
            login.put("userId", user.get("userId"));
            login.put("loginDatetime", Values.now());
            store.insert("scanLogins", login);
            return "";
        });
    }

    private static String random(int length) {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < length; i++) {
            out.append(chars.charAt(RANDOM.nextInt(chars.length())));
        }
        return out.toString();
    }

    /** The user's record without its password. */
    static Map<String, Object> account(Map<String, Object> user) {
        Map<String, Object> account = new LinkedHashMap<>(user);
        account.remove("password");
        return account;
    }

    static String decrypt(String base64) {
        return decrypt(base64, PASSWORD_KEY);
    }

    /** Base64 of AES/CBC/NoPadding with the key as IV, zero-padded: "" when it can't be read. */
    static String decrypt(String base64, String keyText) {
        if (base64 == null || base64.isEmpty()) {
            return "";
        }
        try {
            byte[] key = keyText.getBytes(StandardCharsets.UTF_8);
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(key));
            byte[] plain = cipher.doFinal(Base64.getDecoder().decode(base64));
            int end = plain.length;
            // NoPadding leaves the app's zero fill in place, so trailing zero bytes are cut before
            // decoding.
            while (end > 0 && plain[end - 1] == 0) {
                end--;
            }
            return new String(plain, 0, end, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }
}
