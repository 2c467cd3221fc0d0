package stubserver;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** Part of the stand-in server: login and the user's account. */
final class UserApi {
    /** The key the app encrypts the login password with (AES/CBC/NoPadding, key as IV). */
    static final String PASSWORD_KEY = "passwordEncryAes";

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
            login.put("accessToken", server.issueToken(user));
            return login;
        });
        server.on("GET", "/user/getUser", r -> account(r.user));
    }

    /** The user's record without its password. */
    static Map<String, Object> account(Map<String, Object> user) {
        Map<String, Object> account = new LinkedHashMap<>(user);
        account.remove("password");
        return account;
    }

    static String decrypt(String base64) {
        if (base64 == null || base64.isEmpty()) {
            return "";
        }
        try {
            byte[] key = PASSWORD_KEY.getBytes(StandardCharsets.UTF_8);
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(key));
            byte[] plain = cipher.doFinal(Base64.getDecoder().decode(base64));
            int end = plain.length;
            while (end > 0 && plain[end - 1] == 0) {
                end--;
            }
            return new String(plain, 0, end, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }
}
