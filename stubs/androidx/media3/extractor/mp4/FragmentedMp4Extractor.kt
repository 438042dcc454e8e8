// Stand-in for media3's fragmented MP4 extractor.
package androidx.media3.extractor.mp4

import androidx.media3.common.util.ParsableByteArray

class FragmentedMp4Extractor {
  val captions = ArrayList<Pair<Long, ParsableByteArray>>()

  companion object {
    fun c(extractor: FragmentedMp4Extractor, timeUs: Long, sei: ParsableByteArray) {
      extractor.captions.add(timeUs to sei)
    }
  }
}
