package widget

import android.os.Parcel
import android.view.AbsSavedState
import app.parcel.BundleCreator
import content.ContentPayload

// The view side that receives committed content; it returns what it did not consume.
fun interface InputHost {
  fun onReceiveContent(payload: ContentPayload): ContentPayload?
}

class ParcelState(parcel: Parcel) : AbsSavedState(parcel) {
  var enabled = false

  override fun writeToParcel(dest: Parcel, flags: Int) {
    super.writeToParcel(dest, flags)
    // One byte, 1 or 0; kind 13 reads it back in this order.
    dest.writeByte(if (enabled) 1 else 0)
  }

  companion object {
    /**
     * Static field that readParcelable looks up.
     */
    @JvmField
    val CREATOR = BundleCreator(13)
  }
}
