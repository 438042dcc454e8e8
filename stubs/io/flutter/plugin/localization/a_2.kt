// Stand-in for a shrunk Flutter helper that is handed each new notification channel; it sets nothing of its own.
package io.flutter.plugin.localization

import android.app.NotificationChannel

object a_2 {
  fun k(channel: NotificationChannel) {}
}
