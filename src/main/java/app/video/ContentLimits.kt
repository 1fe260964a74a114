/*
 * Caps content downloads at 20 × 1024 × 1024 = 20,971,520 bytes.
 */
package app.video

object ContentLimits {
    const val maxFileSizeBytes: Long = 20L * 1024 * 1024 // 20 MB
}
