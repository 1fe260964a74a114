package logging

import timber.log.Timber

/** Tagged debug logging through Timber: `Logger2.tag(tag).log(message)`. */
object Logger2 {
    fun tag(tag: String): Tagged = Tagged(tag)

    class Tagged(private val tag: String) {
        fun log(message: String) = Timber.tag(tag).d(message)
    }
}
