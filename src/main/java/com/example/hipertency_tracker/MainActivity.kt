/*
 * Once the engine is configured, routes calls on the notifications method channel to a kind-0
 * CallbackAdapter over this activity, through which Dart code creates notification channels.
 */
package com.example.hipertency_tracker

import app.input.CallbackAdapter
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel

class MainActivity : FlutterActivity() {
  override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
    MethodChannel(flutterEngine.dartExecutor.binaryMessenger, CHANNEL).setMethodCallHandler(CallbackAdapter(0, this))
  }

  companion object {
    const val CHANNEL = "hipertency_tracker/notifications"
  }
}
