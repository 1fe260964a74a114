package logging

import timber.log.Timber

/** Tagged debug logging through Timber: `Logger2.tag(tag).log(message)`. */
object Logger2 {
    /** Timber itself, for `Logger2.logger.tag(tag).d(message)`. */
    val logger get() = Timber.Forest

    fun tag(tag: String): Tagged = Tagged(tag)

    class Tagged(private val tag: String) {
        fun log(message: String) = Timber.tag(tag).d(message)
    }
}
