package listener

import android.os.Bundle
import compat.ContentBuilderApi

// Listens for content that an input method commits.
fun interface ResultSink {
  /**
   * True when the content was taken, false when it was handed back.
   */
  fun commitContent(inputContentInfoCompat: ContentBuilderApi, flags: Int, bundle: Bundle?): Boolean
}
