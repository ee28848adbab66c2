package security

import android.util.Base64
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Arrays

/**
 * The 11-character app hash that SMS Retriever messages end with: SHA-256 over
 * "<package> <signature>", the first 9 bytes, Base64 without padding or line breaks.
 */
object SignatureHasher {
    private const val NUM_HASHED_BYTES = 9
    private const val NUM_BASE64_CHAR = 11

    /**
     * Returns null when the platform has no SHA-256.
     */
    @JvmStatic
    fun hash(packageName: String, signature: String): String? {
        val appInfo = "$packageName $signature"
        return try {
            val messageDigest = MessageDigest.getInstance("SHA-256")
            messageDigest.update(appInfo.toByteArray(StandardCharsets.UTF_8))
            val hashSignature = Arrays.copyOfRange(messageDigest.digest(), 0, NUM_HASHED_BYTES)
            Base64.encodeToString(hashSignature, Base64.NO_PADDING or Base64.NO_WRAP)
                .substring(0, NUM_BASE64_CHAR)
        } catch (e: NoSuchAlgorithmException) {
            null
        }
    }
}
