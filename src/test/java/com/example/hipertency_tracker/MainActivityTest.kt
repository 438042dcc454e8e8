/*
 * Launches MainActivity under Robolectric, sends three calls over the notifications channel and
 * checks the answers, then reads back from NotificationManager the channels the handler created.
 */
package com.example.hipertency_tracker

import android.app.NotificationManager
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
  @Test
  fun dartSideCreatesNotificationChannels() {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val answers = ArrayList<Any?>()
    val result = object : MethodChannel.Result {
      override fun success(result: Any?) {
        answers.add(result)
      }

      override fun notImplemented() {
        answers.add("notImplemented")
      }
    }
    val messenger = activity.flutterEngine.dartExecutor.binaryMessenger
    val args = mapOf("id" to "bp", "name" to "Blood pressure", "description" to "Readings", "importance" to 2)
    messenger.send(MainActivity.CHANNEL, MethodCall("createNotificationChannel", args), result)
    // With no arguments the handler still succeeds, creating a channel with id default, name
    // Default, empty description and importance 4.
    messenger.send(MainActivity.CHANNEL, MethodCall("createNotificationChannel", null), result)
    // An unhandled method name is answered with notImplemented.
    messenger.send(MainActivity.CHANNEL, MethodCall("deleteNotificationChannel", args), result)

    // Answers come in send order because send calls the handler directly.
    assertEquals(listOf(true, true, "notImplemented"), answers)
    val manager = activity.getSystemService(NotificationManager::class.java)
    val channels = listOf("bp", "default").map { manager.getNotificationChannel(it) }
    // Importance 2 and 4 are NotificationManager's IMPORTANCE_LOW and IMPORTANCE_HIGH.
    val expected = listOf(listOf("Blood pressure", "Readings", 2), listOf("Default", "", 4))
    assertEquals(expected, channels.map { listOf(it.name, it.description, it.importance) })
  }
}
