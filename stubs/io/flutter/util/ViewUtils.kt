// Stand-in for Flutter's view helpers.
package io.flutter.util

import android.view.View

object ViewUtils {
  fun interface ViewVisitor {
    fun run(view: View): Boolean
  }

  fun b(types: Array<Class<*>>, view: View) = types.any { it.isInstance(view) }
}
