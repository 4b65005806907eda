/*
 * Encrypts strings with an AES-GCM key held in the Android key store and returns them as Base64
 * text, and reverses that. The default key is looked up, or generated, once when the companion
 * object is first used, and encode always uses it; decode can name another alias. An encrypted
 * payload is the cipher's 12-byte IV followed by the ciphertext, so decrypt must split it the same
 * way. Each crypto or key-store failure listed in the catch blocks becomes a null result instead
 * of an exception.
 */
package com.dailymotion.shared

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import androidx.annotation.RequiresApi
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.nio.charset.Charset
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.ProviderException
import java.security.SignatureException
import java.security.UnrecoverableEntryException
import java.security.cert.CertificateException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import timber.log.Timber

@RequiresApi(23)
class KeystoreUtils {
    companion object {
        private const val ANDROID_KEY_STORE = "AndroidKeyStore"

        private const val KEYSTORE_ALIAS = "BONBON"

        /**
         * Resolved once at class initialisation: an existing entry under the alias is reused, so
         * earlier ciphertexts stay decryptable, and a new key is generated only when none exists.
         * If both steps fail it stays null, and encrypt then always returns null.
         */
        private val defaultSecretKey: SecretKey? =
            getSecretKey(KEYSTORE_ALIAS) ?: createSecretKey(KEYSTORE_ALIAS)

        private const val TRANSFORMATION = "AES/GCM/NoPadding"
        private const val IV_SIZE_AES_GCM = 12 // Length of the initialization vector for AES-GCM

        /**
         * Null when encryption fails; NO_WRAP keeps the Base64 on one line and matches the flag
         * decode uses.
         */
        fun encode(value: String): String? = encrypt(value)?.let {
            Base64.encodeToString(it, Base64.NO_WRAP)
        }

        @JvmOverloads
        fun decode(
            base64StringEncryptedData: String,
            alias: String? = null
        ): String? {
            // When an alias is given, that key-store entry decrypts the bytes instead of the
            // default key.
            val encryptedStringAsByteArray = Base64.decode(base64StringEncryptedData, Base64.NO_WRAP)
            return decrypt(encryptedStringAsByteArray, alias)
        }

        private fun encrypt(textToEncrypt: String): ByteArray? = defaultSecretKey?.let {key ->
            try {
                val cipher = Cipher.getInstance(TRANSFORMATION)
                // No IV is passed because the key is created without turning off randomized
                // encryption, so the key store has the cipher pick a fresh random IV, which is
                // then read back from cipher.iv.
                cipher.init(Cipher.ENCRYPT_MODE, key)

                val initializationVector = cipher.iv
                val encodedText = cipher.doFinal(textToEncrypt.toByteArray(Charsets.UTF_8))

                // The layout is IV then ciphertext, with doFinal appending the GCM tag; with a
                // 12-byte IV and a 16-byte tag, the 5-byte text "hello" gives 33 bytes, or 44
                // Base64 characters.
                val outputStream = ByteArrayOutputStream()
                outputStream.write(initializationVector)
                outputStream.write(encodedText)
                outputStream.toByteArray()
            } catch (e: UnrecoverableEntryException) {

                null
            } catch (e: NoSuchAlgorithmException) {

                null
            } catch (e: KeyStoreException) {

                null
            } catch (e: NoSuchProviderException) {

                null
            } catch (e: NoSuchPaddingException) {

                null
            } catch (e: InvalidKeyException) {

                null
            } catch (e: IOException) {

                null
            } catch (e: InvalidAlgorithmParameterException) {

                null
            } catch (e: SignatureException) {

                null
            } catch (e: BadPaddingException) {

                null
            } catch (e: IllegalBlockSizeException) {

                null
            }
        }

        private fun decrypt(
            encryptedData: ByteArray,
            alias: String? = null
        ): String? = try {
            // A non-null alias with no secret-key entry gives a null key here; it does not fall
            // back to the default key.
            val secretKey = if (alias != null) getSecretKey(alias) else defaultSecretKey

            val cipher = Cipher.getInstance(TRANSFORMATION)

            // Le IV se trouve au debut du tableau de donnees encodees
            val iv = encryptedData.copyOfRange(0, IV_SIZE_AES_GCM)
            // On a les donnees encodees sans le IV
            val encodedData = encryptedData.copyOfRange(IV_SIZE_AES_GCM, encryptedData.size)

            // The 128-bit tag length must match the tag written during encryption; a wrong key, a
            // wrong IV or altered data makes GCM authentication fail in doFinal.
            cipher.init(
                Cipher.DECRYPT_MODE,
                secretKey,
                GCMParameterSpec(128, iv)
            )
            String(cipher.doFinal(encodedData), Charset.forName("UTF-8"))
        } catch (e: UnrecoverableEntryException) {

            null
        } catch (e: KeyStoreException) {

            null
        } catch (e: NoSuchProviderException) {

            null
        } catch (e: NoSuchPaddingException) {

            null
        } catch (e: InvalidKeyException) {

            null
        } catch (e: IOException) {

            null
        } catch (e: BadPaddingException) {

            null
        } catch (e: IllegalBlockSizeException) {

            null
        } catch (e: InvalidAlgorithmParameterException) {

            null
        }

        /**
         * True only when the alias holds a secret-key entry; an entry of another type, or a
         * key-store error, reads as false.
         */
        fun hasSecretKey(alias: String) = getSecretKey(alias) != null

        fun deleteSecretKey(alias: String) {
            try {
                val keyStore = KeyStore.getInstance(ANDROID_KEY_STORE)
                // The Android key store has to be loaded, with a null parameter, before entries
                // can be read or deleted.
                keyStore.load(null)
                keyStore.deleteEntry(alias)
            } catch (e: KeyStoreException) {
                Timber.e("could not delete the key with the given alias: $alias")
            }
        }

        private fun getSecretKey(alias: String): SecretKey? = try {
            val keyStore = KeyStore.getInstance(ANDROID_KEY_STORE)
            keyStore.load(null)

            // The as? cast turns both a missing alias and an entry of another type into null.
            val secretKeyEntry = keyStore.getEntry(alias, null) as? KeyStore.SecretKeyEntry
            secretKeyEntry?.secretKey
        } catch (e: KeyStoreException) {

            null
        } catch (e: NoSuchAlgorithmException) {

            null
        } catch (e: CertificateException) {

            null
        } catch (e: UnrecoverableEntryException) {

            null
        }

        /**
         * Generating through the AndroidKeyStore provider stores the new key under the alias,
         * which is how getSecretKey finds it later; GCM with no padding matches TRANSFORMATION.
         * Any caught exception returns null.
         */
        private fun createSecretKey(alias: String) = try {
            KeyGenerator
            .getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEY_STORE).apply {
                init(
                    KeyGenParameterSpec.Builder(
                        alias,
                        KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                    )
                        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                        .build()
                )
            }?.let {
                try {
                    it.generateKey()
                } catch (e: NullPointerException) {
                    null
                }
            }
        } catch (e: NoSuchAlgorithmException) {

            null
        } catch (e: NoSuchProviderException) {

            null
        } catch (e: InvalidAlgorithmParameterException) {

            null
        } catch (e: ProviderException) {

            null
        }
    }
}
