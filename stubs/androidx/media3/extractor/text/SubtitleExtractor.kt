// Stand-in for media3's subtitle extractor.
package androidx.media3.extractor.text

/**
 * Holds no cues, unlike media3's.
 */
class CuesWithTiming

class SubtitleExtractor {
  val samples = ArrayList<CuesWithTiming>()

  companion object {
    fun a(extractor: SubtitleExtractor, cues: CuesWithTiming) {
      extractor.samples.add(cues)
    }
  }
}
