// Stand-in for androidx.versionedparcelable's ParcelImpl: the wrapped object's fields as a Bundle.
package androidx.versionedparcelable

import android.os.Parcel

class ParcelImpl(parcel: Parcel) {
  val fields = parcel.readBundle(javaClass.classLoader)
}
