// Stand-in for media3's utility types.
package androidx.media3.common.util

import androidx.media3.common.FlagSet

fun interface Consumer<T> {
  fun accept(t: T)
}

class ListenerSet {
  fun interface IterationFinishedEvent<T> {
    fun invoke(listener: T, eventFlags: FlagSet)
  }
}

/**
 * Holds no bytes, unlike media3's.
 */
class ParsableByteArray
