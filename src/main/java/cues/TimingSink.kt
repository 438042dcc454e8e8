/*
 * Receives cues with their timing through a single callback method.
 */
package cues

import androidx.media3.extractor.text.CuesWithTiming

fun interface TimingSink {
  fun consumeCues(cues: CuesWithTiming)
}
