package api

import android.app.NotificationChannel

object Factory {
  // Channels share no state, so there is nothing to set up.
  fun initialize() {}

  /**
   * Importance comes first here but last in NotificationChannel's constructor.
   */
  fun create(importance: Int, id: String, name: String) = NotificationChannel(id, name, importance)
}
