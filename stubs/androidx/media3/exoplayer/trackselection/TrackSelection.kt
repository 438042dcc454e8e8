// Stand-in for media3's track selection.
package androidx.media3.exoplayer.trackselection

import androidx.media3.common.TrackGroup
import java.util.Random

object DefaultTrackSelector {
  class Parameters

  interface TrackInfo {
    fun interface Factory<T> {
      fun create(rendererIndex: Int, trackGroup: TrackGroup, formatSupport: IntArray): List<T>
    }
  }

  data class ImageTrackInfo(val rendererIndex: Int, val trackIndex: Int, val formatSupport: Int)

  fun b(parameters: Parameters, rendererIndex: Int, group: TrackGroup, support: IntArray) =
    List(group.length) { ImageTrackInfo(rendererIndex, it, support[it]) }
}

interface ExoTrackSelection {
  val selectedIndexInTrackGroup: Int

  class Definition(val group: TrackGroup, vararg val tracks: Int)
}

class RandomTrackSelection(tracks: IntArray, random: Random) : ExoTrackSelection {
  /**
   * Picks once from the tracks as given; media3's sorts them by falling bitrate first.
   */
  override val selectedIndexInTrackGroup = tracks[random.nextInt(tracks.size)]

  class Factory(val random: Random) {
    companion object {
      fun a(factory: Factory, definition: ExoTrackSelection.Definition): ExoTrackSelection =
        RandomTrackSelection(definition.tracks, factory.random)
    }
  }
}

object TrackSelectionUtil {
  fun interface AdaptiveTrackSelectionFactory {
    fun createAdaptiveTrackSelection(definition: ExoTrackSelection.Definition): ExoTrackSelection
  }
}
