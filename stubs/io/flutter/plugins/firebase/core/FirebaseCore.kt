// Stand-in for the Firebase core Flutter plugin: reports a finished task to the Dart side's result.
package io.flutter.plugins.firebase.core

import com.google.android.gms.tasks.Task

class GeneratedAndroidFirebaseCore {
  interface Result {
    fun success(result: Any?)

    fun error(error: Throwable?)
  }

  interface VoidResult {
    fun success()

    fun error(error: Throwable?)
  }
}

object FlutterFirebaseCorePlugin {
  fun h(result: GeneratedAndroidFirebaseCore.VoidResult, task: Task<*>) {
    if (task.isSuccessful) result.success() else result.error(task.exception)
  }

  fun o(result: GeneratedAndroidFirebaseCore.Result, task: Task<*>) {
    if (task.isSuccessful) result.success(task.result) else result.error(task.exception)
  }
}
