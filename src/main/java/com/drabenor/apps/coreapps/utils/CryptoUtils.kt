package com.drabenor.apps.coreapps.utils

/*
 * The code hides some of its own strings through these functions. Here they are pass-throughs:
 * every function returns its input unchanged. There is no cipher, and nothing is decoded.
 */

class CryptoUtils {
    fun encrypt(data: String): String = data
    fun decrypt(data: String): String = data

    companion object {
        @JvmStatic fun encrypt(secretKey: String, data: String): String = data
        @JvmStatic fun decrypt(secretKey: String, data: String): String = data
    }
}

object AESCrypt {
    @JvmStatic fun decrypt(password: String, data: String): String = data
}

fun encrypt(key: String, data: String): String = data

fun decrypt(key: String, data: String?): String = data ?: ""
