/*
 * Adapts one object to many framework callback interfaces by casting target to the type each
 * callback needs and forwarding the call to it. In accept, execute and onComplete the kind value
 * picks which target type is used, so kind and target must be created as a matching pair, or the
 * cast throws ClassCastException. commitContent turns content offered by an input method into a
 * ClipData payload and passes it to ContentSender for the InputHost target. onMethodCall serves a
 * platform channel that creates a notification channel from call arguments with defaults for
 * missing ones.
 */
package app.input

import compat.ContentBuilderApi

import cues.TimingSink

import content.ContentBuilder
import content.ContentBuilderImpl
import content.ContentSender

import listener.ResultSink

import api.Factory

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ClipData
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.ContentInfo
import android.view.View
import android.view.inputmethod.InputConnection

import androidx.media3.common.FlagSet
import androidx.media3.common.Player
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.TrackGroup
import androidx.media3.common.util.Consumer
import androidx.media3.common.util.ListenerSet
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.container.ReorderingBufferQueue
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.trackselection.ExoTrackSelection
import androidx.media3.exoplayer.trackselection.RandomTrackSelection
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil
import androidx.media3.extractor.BinarySearchSeeker
import androidx.media3.extractor.FlacStreamMetadata
import androidx.media3.extractor.mp4.FragmentedMp4Extractor
import androidx.media3.extractor.text.CuesWithTiming
import androidx.media3.extractor.text.SubtitleExtractor

import com.example.hipertency_tracker.MainActivity
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

import io.flutter.embedding.android.KeyboardManager
import io.flutter.embedding.engine.systemchannels.KeyEventChannel
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.localization.a_2
import io.flutter.plugins.firebase.core.FlutterFirebaseCorePlugin
import io.flutter.plugins.firebase.core.GeneratedAndroidFirebaseCore
import io.flutter.util.ViewUtils

import widget.InputHost

// kind selects which of the callbacks below this instance stands for; target is what it forwards to.
class CallbackAdapter(@JvmField val kind: Int, @JvmField val target: Any?) : ViewUtils.ViewVisitor,
  ListenerSet.IterationFinishedEvent<Player.Listener>, ResultSink,
  DefaultTrackSelector.TrackInfo.Factory<DefaultTrackSelector.ImageTrackInfo>,
  TrackSelectionUtil.AdaptiveTrackSelectionFactory, BinarySearchSeeker.SeekTimestampConverter,
  ReorderingBufferQueue.OutputConsumer, Consumer<CuesWithTiming>, SynchronizationGuard.CriticalSection<Any?>,
  KeyEventChannel.EventResponseHandler, OnCompleteListener<Any?>, MethodChannel.MethodCallHandler {

  /**
   * Kind 8 hands the cues to the SubtitleExtractor helper, and every other kind treats target as a
   * TimingSink.
   */
  override fun accept(cues: CuesWithTiming) {
    when (kind) {
      8 -> SubtitleExtractor.a(target as SubtitleExtractor, cues)
      else -> (target as TimingSink).consumeCues(cues)
    }
  }

  /**
   * Returns false if the permission request throws, and otherwise returns true only when
   * ContentSender.send returns null for the built payload.
   */
  override fun commitContent(inputContentInfoCompat: ContentBuilderApi, flags: Int, bundle: Bundle?): Boolean {
    var bundle: Bundle? = bundle
    // Flag bit 1 asks for a read permission grant before the content is passed on.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && (flags and InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
      // The permission request runs before any payload is built, so a failure leaves nothing sent
      // and the method returns false.
      try {
        (inputContentInfoCompat.impl as InputContentInfoImpl).requestPermission()
      } catch (exception: Exception) {
        return false
      }
      val inputContentInfo: Parcelable? = (inputContentInfoCompat.impl as InputContentInfoImpl).getInputContentInfo()
      // A null bundle gets a fresh Bundle, and an existing one is copied, so adding the extra
      // never changes the caller's Bundle.
      if (bundle == null) {
        bundle = Bundle()
      } else {
        bundle = Bundle(bundle)
      }
      // The InputContentInfo travels in the extras under this key, next to whatever extras the
      // caller supplied.
      bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo)
    }
    val contentInfo: InputContentInfoImpl = inputContentInfoCompat.impl as InputContentInfoImpl
    // The clip carries the content description and a single item that holds the content URI.
    val clipData: ClipData = ClipData(contentInfo.getDescription(), ClipData.Item(contentInfo.getContentUri()))
    var builder: ContentBuilder
    // API 31 and later use ContentBuilderApi, while older levels fill the fields of a
    // ContentBuilderImpl directly. Both paths mark the source as SOURCE_INPUT_METHOD.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      builder = ContentBuilderApi(clipData, ContentInfo.SOURCE_INPUT_METHOD)
    } else {
      val builderImpl: ContentBuilderImpl = ContentBuilderImpl()
      builderImpl.clip = clipData
      builderImpl.source = ContentInfo.SOURCE_INPUT_METHOD
      builder = builderImpl
    }
    builder.setLinkUri(contentInfo.getLinkUri())
    // This is the copied bundle when the read grant was requested on API 25 or later, and
    // otherwise the caller's bundle as passed, which may be null.
    builder.setExtras(bundle)
    return ContentSender.send(target as InputHost, builder.build()) == null
  }

  override fun consume(timeUs: Long, data: ParsableByteArray) {
    FragmentedMp4Extractor.c(target as FragmentedMp4Extractor, timeUs, data)
  }

  override fun create(rendererIndex: Int, trackGroup: TrackGroup, formatSupport: IntArray): List<DefaultTrackSelector.ImageTrackInfo> {
    return DefaultTrackSelector.b(target as DefaultTrackSelector.Parameters, rendererIndex, trackGroup, formatSupport)
  }

  override fun createAdaptiveTrackSelection(definition: ExoTrackSelection.Definition): ExoTrackSelection {
    return RandomTrackSelection.Factory.a(target as RandomTrackSelection.Factory, definition)
  }

  /**
   * Kind 10 cleans up the EventStore, kind 11 loads client metrics, kind 12 goes to the Uploader
   * helper, and any other kind to the WorkInitializer helper. The result is returned unchanged.
   */
  override fun execute(): Any? {
    when (kind) {
      10 -> return (target as EventStore).cleanUp()
      11 -> return (target as ClientHealthMetricsStore).loadClientMetrics()
      12 -> return Uploader.c(target as Uploader)
      else -> return WorkInitializer.a(target as WorkInitializer)
    }
  }

  override fun invoke(listener: Player.Listener, flagSet: FlagSet) {
    SimpleBasePlayer.s(target as SimpleBasePlayer, listener, flagSet)
  }

  /**
   * Kind 15 completes a VoidResult, and every other kind completes a Result, each from the
   * finished task.
   */
  override fun onComplete(task: Task<Any?>) {
    when (kind) {
      15 -> FlutterFirebaseCorePlugin.h(target as GeneratedAndroidFirebaseCore.VoidResult, task)
      else -> FlutterFirebaseCorePlugin.o(target as GeneratedAndroidFirebaseCore.Result, task)
    }
  }

  override fun onFrameworkResponse(isEventHandled: Boolean) {
    (target as KeyboardManager.Responder.OnKeyEventHandledCallback).onKeyEventHandled(isEventHandled)
  }

  /**
   * Missing arguments fall back to id "default", name "Default", an empty description and
   * IMPORTANCE_HIGH. For example, a call with only id "alerts" creates channel "alerts" named
   * "Default" with high importance.
   */
  override fun onMethodCall(methodCall: MethodCall, result: MethodChannel.Result) {
    if (methodCall.method == "createNotificationChannel") {
      var id: String? = methodCall.argument<String>("id")
      if (id == null) {
        id = "default"
      }
      var name: String? = methodCall.argument<String>("name")
      if (name == null) {
        name = "Default"
      }
      var description: String? = methodCall.argument<String>("description")
      if (description == null) {
        description = ""
      }
      val importance: Int = methodCall.argument<Int>("importance") ?: NotificationManager.IMPORTANCE_HIGH
      // Notification channels only exist from API 26, so below that nothing is created, yet the
      // caller still receives success(true).
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        Factory.initialize()
        val notificationChannel: NotificationChannel = Factory.create(importance, id, name)
        notificationChannel.setDescription(description)
        a_2.k(notificationChannel)
        // Here target must be the MainActivity, whose NotificationManager registers the channel.
        val notificationManager: NotificationManager = (target as MainActivity).getSystemService(NotificationManager::class.java)
        notificationManager.createNotificationChannel(notificationChannel)
      }
      result.success(true)
    } else {
      // Any other method name is answered with notImplemented.
      result.notImplemented()
    }
  }

  /**
   * For this callback, target holds an array of classes that is passed with the visited view.
   */
  override fun run(view: View): Boolean {
    return ViewUtils.b(target as Array<Class<*>>, view)
  }

  /**
   * Maps a time in microseconds to a sample number from the FLAC stream metadata, the unit the
   * binary search seeks in.
   */
  override fun timeUsToTargetTime(timeUs: Long): Long {
    return (target as FlacStreamMetadata).getSampleNumber(timeUs)
  }
}
