/*
 * Gathers clip, source, link URI and extras through the ContentBuilder interface into a
 * ContentPayload, and ContentSender hands that payload to an InputHost and returns the host's
 * answer.
 */
package content

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import widget.InputHost

interface ContentBuilder {
  fun setLinkUri(uri: Uri?)
  fun setExtras(extras: Bundle?)
  fun build(): ContentPayload
}

// The builder below SDK 31: clip and source are set by hand.
class ContentBuilderImpl : ContentBuilder {
  /**
   * Has no default, so build throws if nothing set it first.
   */
  lateinit var clip: ClipData
  var source = 0
  private var linkUri: Uri? = null
  private var extras: Bundle? = null

  override fun setLinkUri(uri: Uri?) {
    linkUri = uri
  }

  override fun setExtras(extras: Bundle?) {
    this.extras = extras
  }

  override fun build() = ContentPayload(clip, source, linkUri, extras)
}

class ContentPayload(val clip: ClipData, val source: Int, val linkUri: Uri?, val extras: Bundle?)

object ContentSender {
  fun send(host: InputHost, payload: ContentPayload): ContentPayload? = host.onReceiveContent(payload)
}
