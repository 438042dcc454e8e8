/*
 * Wraps a platform InputContentInfo and forwards each getter and the permission request to it
 * unchanged.
 */
package app.input

import android.view.inputmethod.InputContentInfo

class InputContentInfoImpl(private val info: InputContentInfo) {
  fun getContentUri() = info.contentUri

  fun getDescription() = info.description

  fun getLinkUri() = info.linkUri

  fun getInputContentInfo() = info

  fun requestPermission() = info.requestPermission()
}
