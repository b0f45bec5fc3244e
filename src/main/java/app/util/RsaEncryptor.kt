/*
 * Encrypts UTF-8 text with an RSA public key given as Base64 X.509 bytes, using PKCS#1 v1.5
 * padding. It returns the ciphertext as Base64, or an empty string on any failure.
 */
package app.util

import android.util.Base64

import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec

import javax.crypto.Cipher

object RsaEncryptor {

    fun encryptWithPublicKey(publicKey: String, txt: String): String {
        return try {
            // Public Key base64
            val publicBytes = Base64.decode(publicKey, Base64.DEFAULT)

            // RSA Key Factory oluştur
            val keySpec = X509EncodedKeySpec(publicBytes)
            val keyFactory = KeyFactory.getInstance("RSA")
            val pubKey = keyFactory.generatePublic(keySpec)

            // Şifreleme başlat
            val cipher = Cipher.getInstance("RSA/ECB/PKCS1PADDING")
            cipher.init(Cipher.ENCRYPT_MODE, pubKey)

            // PKCS#1 padding caps input at key bytes minus 11, for example 245 bytes for a
            // 2048-bit key. Longer text throws.
            val encryptedBytes = cipher.doFinal(txt.toByteArray(Charsets.UTF_8))
            // Android's DEFAULT flag wraps the output with line breaks.
            return Base64.encodeToString(encryptedBytes, Base64.DEFAULT)

        } catch (e: Exception) {
            ""
        }
    }

}
