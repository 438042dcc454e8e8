// Stand-in for media3's FLAC seeking types.
package androidx.media3.extractor

class BinarySearchSeeker {
  fun interface SeekTimestampConverter {
    fun timeUsToTargetTime(timeUs: Long): Long
  }
}

class FlacStreamMetadata(val sampleRate: Int, val totalSamples: Long) {
  fun getSampleNumber(timeUs: Long) = (timeUs * sampleRate / 1_000_000L).coerceIn(0, totalSamples - 1)
}
