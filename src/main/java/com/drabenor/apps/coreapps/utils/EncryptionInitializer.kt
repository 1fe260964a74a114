/*
 * Creates an AndroidX MasterKey with the AES256-GCM scheme, then configures a KeyGenParameterSpec
 * builder for encryption under the alias "mKeyAlias" with GCM blocks, no padding and a 256-bit
 * size; neither result is returned.
 */
package com.drabenor.apps.coreapps.utils

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidx.security.crypto.MasterKey

class EncryptionInitializer {
    fun initEncryption(context: Context) {
        val masterKey = MasterKey.Builder(context)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()

        val keyGenParameterSpec = KeyGenParameterSpec.Builder(
            "mKeyAlias",
            KeyProperties.PURPOSE_ENCRYPT
        )
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .setKeySize(256)
    }
}
