/*
 * Hashes a string with SHA-256 over its UTF-8 bytes and returns the digest as lowercase hex.
 */
package com.zenlera.mobile.domru.utils.network

import java.security.MessageDigest

object RequestUtils {

    fun sha256(s: String): String {
        try {
            val md = MessageDigest.getInstance("SHA-256")
            md.update(s.toByteArray(Charsets.UTF_8))
            val digest = md.digest()
            val hexString = StringBuilder()
            for (b in digest) {
                // Masking with 0xFF maps the signed byte to 0..255, so -1 gives ff, not ffffffff.
                val hex = StringBuilder(Integer.toHexString(0xFF and b.toInt()))
                while (hex.length < 2) {
                    // Left-pads, so 0x0a becomes 0a and the result stays 64 characters.
                    hex.insert(0, "0")
                }
                hexString.append(hex)
            }
            return hexString.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }
}
