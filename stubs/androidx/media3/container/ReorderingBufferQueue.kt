// Stand-in for media3's reordering queue.
package androidx.media3.container

import androidx.media3.common.util.ParsableByteArray

class ReorderingBufferQueue {
  fun interface OutputConsumer {
    fun consume(presentationTimeUs: Long, seiBuffer: ParsableByteArray)
  }
}
