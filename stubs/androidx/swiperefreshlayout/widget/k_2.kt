// Stand-in for androidx.swiperefreshlayout's saved state.
package androidx.swiperefreshlayout.widget

import android.os.Parcel

class k_2(parcel: Parcel) {
  val refreshing = parcel.readByte().toInt() != 0
}
