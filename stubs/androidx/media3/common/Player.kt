// Stand-in for media3's player types.
package androidx.media3.common

class FlagSet

/**
 * Takes a length; media3's takes formats.
 */
class TrackGroup(val length: Int)

interface Player {
  fun interface Listener {
    fun onEvents(player: Player, events: FlagSet)
  }
}

open class SimpleBasePlayer : Player {
  companion object {
    fun s(player: SimpleBasePlayer, listener: Player.Listener, flags: FlagSet) = listener.onEvents(player, flags)
  }
}
