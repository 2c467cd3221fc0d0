/*
 * Encrypts strings with AES in CBC mode without cipher padding, padding the plaintext by hand to
 * whole 16-byte blocks and returning Base64 text. The key's UTF-8 bytes serve as both the AES key
 * and the IV, so the key must be exactly 16 bytes. Both methods print failures and return an empty
 * string or null rather than throwing.
 */
package com.galmelix.cmsmobile.utils

import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import com.blankj.utilcode.util.EncryptUtils

object CmsEncryptUtils {

    fun desEncrypt(data: String, key: String = ""): String {
        return try {
            var dataTmp = data
            // Appends the character '0' until the UTF-8 length is a multiple of 16, so a 20-byte
            // string gets 12 zeros and reaches 32 bytes.
            while (dataTmp.toByteArray(charset = Charsets.UTF_8).size % 16 != 0) {
                dataTmp += "0"
            }
            val result = EncryptUtils.encryptAES2Base64(
                dataTmp.toByteArray(charset = Charsets.UTF_8),
                key.toByteArray(charset = Charsets.UTF_8), "AES/CBC/NoPadding",
                key.toByteArray(charset = Charsets.UTF_8)
            );

            // Decoding the result as UTF-8 relies on encryptAES2Base64 returning Base64
            // characters.
            val resultStr = String(result, charset = Charsets.UTF_8);
            resultStr;
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }

    }

    @Throws(Exception::class)
    fun encrypt(data: String, key: String): String? {
        try {
            val cipher = Cipher.getInstance("AES/CBC/NoPadding")
            val blockSize = cipher.blockSize
            val dataBytes = data.toByteArray(charset = Charsets.UTF_8)
            val plaintextLength = dataBytes.size
            val mod = plaintextLength % blockSize
            // This pads with zero bytes rather than '0' characters, so for input that is not
            // block-aligned the two methods give different ciphertexts. For example, 20 bytes with
            // a block size of 16 gives mod 4 and padding 12.
            val padding = if (mod != 0) blockSize - mod else 0
            val plaintext = ByteArray(plaintextLength + padding)
            System.arraycopy(dataBytes, 0, plaintext, 0, dataBytes.size)
            val aesKey = SecretKeySpec(key.toByteArray(charset = Charsets.UTF_8), "AES")
            val ivspec = IvParameterSpec(key.toByteArray(charset = Charsets.UTF_8))
            cipher.init(Cipher.ENCRYPT_MODE, aesKey, ivspec)
            val encrypt_result = cipher.doFinal(plaintext)
            return Base64.getEncoder().encodeToString(encrypt_result)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached only after an exception was caught and printed.
        return null
    }
}
