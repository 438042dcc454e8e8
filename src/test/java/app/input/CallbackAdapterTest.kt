/*
 * Exercises CallbackAdapter, built from a kind number and a target, which answers many callback
 * interfaces by forwarding each call to that target; where two kinds share a method, the kind
 * picks the handling. Each test drives one family of callbacks and checks what reached the target:
 * committed input content, media, track selection, transport work, Firebase tasks, key and view
 * callbacks, and FLAC seeking.
 */
package app.input

import android.content.ClipDescription
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputContentInfo
import android.widget.Button
import android.widget.TextView
import androidx.media3.common.FlagSet
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.TrackGroup
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.trackselection.ExoTrackSelection
import androidx.media3.exoplayer.trackselection.RandomTrackSelection
import androidx.media3.extractor.FlacStreamMetadata
import androidx.media3.extractor.mp4.FragmentedMp4Extractor
import androidx.media3.extractor.text.CuesWithTiming
import androidx.media3.extractor.text.SubtitleExtractor
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.gms.tasks.Tasks
import compat.ContentBuilderApi
import content.ContentPayload
import cues.TimingSink
import io.flutter.embedding.android.KeyboardManager
import io.flutter.plugins.firebase.core.GeneratedAndroidFirebaseCore
import java.util.Random
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import widget.InputHost

@RunWith(RobolectricTestRunner::class)
class CallbackAdapterTest {
  @Test
  fun commitContentPassesThePayloadToTheHost() {
    val info = InputContentInfo(Uri.parse("content://bp/1"), ClipDescription("chart", arrayOf("image/png")), Uri.parse("https://example.com/1"))
    val compat = ContentBuilderApi(InputContentInfoImpl(info))
    val extras = Bundle().apply { putString("note", "morning") }
    var got: ContentPayload? = null
    // A host returning null consumed the payload, so commitContent answers true; got keeps the
    // payload built from the info and the extras.
    val consumed = CallbackAdapter(0, InputHost { got = it; null }).commitContent(compat, 1, extras)
    // Handing the payload back unconsumed makes commitContent answer false; null extras are
    // accepted.
    val handedBack = CallbackAdapter(0, InputHost { it }).commitContent(compat, 0, null)
    val key = "androidx.core.view.extra.INPUT_CONTENT_INFO"
    val payload = got!!
    // Source 2 is ContentInfo.SOURCE_INPUT_METHOD; the payload's extras hold the note plus the
    // info under the key, while the final false shows the caller's own bundle gained no key.
    assertEquals(
      listOf(true, false, info.contentUri, 2, info.linkUri, "morning", info, false),
      listOf(consumed, handedBack, payload.clip.getItemAt(0).uri, payload.source, payload.linkUri,
        payload.extras!!.getString("note"), payload.extras!!.getParcelable<InputContentInfo>(key), extras.containsKey(key)),
    )
  }

  @Test
  fun mediaCallbacksReachTheirTargets() {
    val cues = CuesWithTiming()
    val extractor = SubtitleExtractor()
    val sunk = ArrayList<CuesWithTiming>()
    // Kind 8 over a SubtitleExtractor and kind 3 over a TimingSink both take accept; each target
    // ends up with the one cue object.
    CallbackAdapter(8, extractor).accept(cues)
    CallbackAdapter(3, TimingSink { sunk.add(it) }).accept(cues)
    val mp4 = FragmentedMp4Extractor()
    val sei = ParsableByteArray()
    CallbackAdapter(0, mp4).consume(42, sei)
    val player = SimpleBasePlayer()
    val flags = FlagSet()
    var told: Any? = null
    // invoke calls the lambda with the wrapped player and the flags, so told becomes that pair.
    CallbackAdapter(0, player).invoke({ p, f -> told = p to f }, flags)
    assertEquals(listOf(listOf(cues), listOf(cues), listOf(42L to sei), player to flags), listOf(extractor.samples, sunk, mp4.captions, told))
  }

  @Test
  fun trackSelectionCallbacksBuildFromTheGroup() {
    // Kind 0 over Parameters gives one ImageTrackInfo per track: TrackGroup(2) with support [4, 3]
    // yields (renderer 2, track 0, support 4) and (2, 1, 3).
    val infos = CallbackAdapter(0, DefaultTrackSelector.Parameters()).create(2, TrackGroup(2), intArrayOf(4, 3))
    assertEquals(listOf(DefaultTrackSelector.ImageTrackInfo(2, 0, 4), DefaultTrackSelector.ImageTrackInfo(2, 1, 3)), infos)
    val definition = ExoTrackSelection.Definition(TrackGroup(5), 1, 3, 4)
    // Seeding Random(7) again in the assertion replays the pick: nextInt(3) indexes the
    // definition's tracks 1, 3 and 4.
    val selection = CallbackAdapter(0, RandomTrackSelection.Factory(Random(7))).createAdaptiveTrackSelection(definition)
    assertEquals(definition.tracks[Random(7).nextInt(3)], selection.selectedIndexInTrackGroup)
  }

  @Test
  fun criticalSectionsRunByKind() {
    // One object serves as both stores: cleanUp reports 3, and metrics start as a string that the
    // reset clears to null.
    val store = object : EventStore, ClientHealthMetricsStore {
      var metrics: Any? = "metrics"
      override fun cleanUp() = 3
      override fun loadActiveContexts() = listOf("cct", "fcm")
      override fun loadClientMetrics() = metrics
      override fun resetClientMetrics() {
        metrics = null
      }
    }
    val scheduled = ArrayList<String>()
    val kinds = listOf(10 to store, 11 to store, 12 to Uploader(store), 0 to WorkInitializer(store) { c, _ -> scheduled.add(c) })
    // The map runs in list order, which matters: kind 11 loads the metrics before kind 12's
    // Uploader resets them, giving 3, the string, then null for the Uploader and WorkInitializer
    // runs.
    assertEquals(listOf(3, "metrics", null, null), kinds.map { CallbackAdapter(it.first, it.second).execute() })
    assertEquals(listOf(null, listOf("cct", "fcm")), listOf(store.metrics, scheduled))
  }

  @Test
  fun finishedTasksAreReportedByKind() {
    val said = ArrayList<Any?>()
    val result = object : GeneratedAndroidFirebaseCore.VoidResult, GeneratedAndroidFirebaseCore.Result {
      override fun success() {
        said.add("done")
      }

      override fun success(result: Any?) {
        said.add(result)
      }

      override fun error(error: Throwable?) {
        said.add(error)
      }
    }
    val failure = IllegalStateException()
    // Each adapter sees a success, then a failure: kind 15 reports a bare success as a VoidResult,
    // kind 0 passes the result "app", and both pass on the exception.
    for (adapter in listOf(CallbackAdapter(15, result), CallbackAdapter(0, result))) {
      adapter.onComplete(Tasks.forResult("app"))
      adapter.onComplete(Tasks.forException(failure))
    }
    assertEquals(listOf("done", failure, "app", failure), said)
  }

  @Test
  fun viewCallbacksPassTheirAnswers() {
    var handled: Boolean? = null
    CallbackAdapter(0, KeyboardManager.Responder.OnKeyEventHandledCallback { handled = it }).onFrameworkResponse(true)
    // Built on an array of classes, run answers whether the view is an instance of any of them:
    // Button extends TextView, a plain View does not.
    val visitor = CallbackAdapter(0, arrayOf<Class<*>>(TextView::class.java))
    val context = RuntimeEnvironment.getApplication()
    assertEquals(listOf(true, true, false), listOf(handled, visitor.run(Button(context)), visitor.run(View(context))))
  }

  @Test
  fun flacSeekTimesBecomeSampleNumbersWithinTheStream() {
    val converter = CallbackAdapter(0, FlacStreamMetadata(44100, 88200))
    // Half a second gives 500000 × 44100 / 1000000 = 22050; five seconds gives 220500, held to the
    // last sample 88199; minus one second gives -44100, held to 0.
    assertEquals(listOf(22050L, 88199L, 0L), listOf(500_000L, 5_000_000L, -1_000_000L).map { converter.timeUsToTargetTime(it) })
  }
}
