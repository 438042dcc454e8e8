package compat

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import android.view.ContentInfo
import app.input.InputContentInfoImpl
import content.ContentBuilder
import content.ContentPayload

// Holds the committed content info (impl) or, from SDK 31, builds a payload on the platform's ContentInfo.Builder.
class ContentBuilderApi(val impl: InputContentInfoImpl?) : ContentBuilder {
  /**
   * Set only by the (clip, source) constructor; an instance built from impl throws if used as a
   * builder.
   */
  private lateinit var builder: ContentInfo.Builder

  constructor(clip: ClipData, source: Int) : this(null) {
    builder = ContentInfo.Builder(clip, source)
  }

  override fun setLinkUri(uri: Uri?) {
    builder.setLinkUri(uri)
  }

  override fun setExtras(extras: Bundle?) {
    builder.setExtras(extras)
  }

  /**
   * Copies the platform ContentInfo into this app's payload type.
   */
  override fun build() = builder.build().run { ContentPayload(clip, source, linkUri, extras) }
}
