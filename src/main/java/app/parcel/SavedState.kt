/*
 * Saves the superclass state, then an int version; BundleCreator kind 0 rebuilds it from a parcel.
 */
package app.parcel

import android.os.Parcel
import android.view.AbsSavedState

class SavedState(parcel: Parcel) : AbsSavedState(parcel) {
  var version = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    super.writeToParcel(dest, flags)
    dest.writeInt(version)
  }

  companion object {
    @JvmField
    val CREATOR = BundleCreator(0)
  }
}
