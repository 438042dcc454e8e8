// Stand-in for the Flutter embedding's activity host (the engine is not rebuilt here).
package io.flutter.embedding.android

import android.app.Activity
import android.os.Bundle
import io.flutter.embedding.engine.FlutterEngine

open class FlutterActivity : Activity() {
  lateinit var flutterEngine: FlutterEngine

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    flutterEngine = FlutterEngine()
    configureFlutterEngine(flutterEngine)
  }

  /**
   * Empty here, unlike Flutter's, which registers the generated plugins.
   */
  open fun configureFlutterEngine(flutterEngine: FlutterEngine) {}
}

class KeyboardManager {
  interface Responder {
    fun interface OnKeyEventHandledCallback {
      fun onKeyEventHandled(canHandleEvent: Boolean)
    }
  }
}
