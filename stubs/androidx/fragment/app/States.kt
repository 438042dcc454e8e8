// Stand-ins for androidx.fragment's saved states.
package androidx.fragment.app

import android.os.Parcel
import app.parcel.BundleCreator

class b_2(parcel: Parcel) {
  val name = parcel.readString()
  val index = parcel.readInt()

  companion object {
    val CREATOR = BundleCreator(1)
  }
}

class c_2(parcel: Parcel) {
  val fragments = parcel.createStringArrayList()

  companion object {
    val CREATOR = BundleCreator(2)
  }
}

class d0_2 {
  var c: String? = null
  var d = 0

  companion object {
    val CREATOR = BundleCreator(3)
  }
}

class j0_2 {
  var c: ArrayList<String>? = null
  var d: ArrayList<String>? = null
  var e: Array<Any?>? = null
  var f = 0
  var g: String? = null
  var h: ArrayList<String>? = null
  var i: ArrayList<Any?>? = null
  var j: ArrayList<Any?>? = null
}

class m0_2(parcel: Parcel) {
  val className = parcel.readString()
  val who = parcel.readString()
}
