/*
 * Builds parcelable objects back from a Parcel, with kind choosing one of fourteen result types:
 * kinds 0 to 12 each name one type, and any other value yields ParcelState. For each kind,
 * createFromParcel reads fields in a fixed order that has to match the order in which that type
 * was written. newArray uses the same kind mapping, so arrays come back typed to match the objects
 * created.
 */
package app.parcel

import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable

import androidx.activity.result.ActivityResult
import androidx.fragment.app.b_2
import androidx.fragment.app.c_2
import androidx.fragment.app.d0_2
import androidx.fragment.app.j0_2
import androidx.fragment.app.m0_2
import androidx.recyclerview.widget.G_2
import androidx.recyclerview.widget.n0_2
import androidx.recyclerview.widget.o0_2
import androidx.swiperefreshlayout.widget.k_2
import androidx.versionedparcelable.ParcelImpl

import widget.ParcelState

// kind selects which parcelable type this creator builds.
class BundleCreator(@JvmField val kind: Int) : Parcelable.Creator<Any> {

  override fun createFromParcel(parcel: Parcel): Any {
    when (kind) {
      // The SavedState constructor consumes its part of the parcel first, and the version int is
      // read only after it.
      0 -> {
        val savedState: SavedState = SavedState(parcel)
        savedState.version = parcel.readInt()
        return savedState
      }
      1 -> return b_2(parcel)
      2 -> return c_2(parcel)
      // The string comes before the int, the order this entry's data is laid out in the parcel.
      3 -> {
        val entry: d0_2 = d0_2()
        entry.c = parcel.readString()
        entry.d = parcel.readInt()
        return entry
      }
      // Reads two string lists, a typed array of b_2, an int, a string, another string list, then
      // typed lists of c_2 and d0_2, in that exact order.
      4 -> {
        val managerState: j0_2 = j0_2()
        managerState.g = null
        managerState.h = ArrayList()
        managerState.i = ArrayList()
        managerState.c = parcel.createStringArrayList()
        managerState.d = parcel.createStringArrayList()
        managerState.e = parcel.createTypedArray(b_2.CREATOR)
        managerState.f = parcel.readInt()
        managerState.g = parcel.readString()
        managerState.h = parcel.createStringArrayList()
        managerState.i = parcel.createTypedArrayList(c_2.CREATOR)
        managerState.j = parcel.createTypedArrayList(d0_2.CREATOR)
        return managerState
      }
      5 -> return m0_2(parcel)
      6 -> {
        val layoutState: G_2 = G_2()
        layoutState.c = parcel.readInt()
        layoutState.d = parcel.readInt()
        // Booleans are stored as ints, and only 1 reads as true.
        layoutState.e = parcel.readInt() == 1
        return layoutState
      }
      7 -> {
        val spanItem: n0_2 = n0_2()
        spanItem.c = parcel.readInt()
        spanItem.d = parcel.readInt()
        spanItem.f = parcel.readInt() == 1
        // A length of zero or less leaves e unset and reads no values. For example, a length of 3
        // allocates three ints and fills them from the parcel.
        val length: Int = parcel.readInt()
        if (length > 0) {
          val values = IntArray(length)
          spanItem.e = values
          // readIntArray reads its own length prefix and throws if it differs from the array size,
          // so the stream carries the count twice.
          parcel.readIntArray(values)
        }
        return spanItem
      }
      8 -> {
        val gridState: o0_2 = o0_2()
        gridState.c = parcel.readInt()
        gridState.d = parcel.readInt()
        // The counts are kept in e and g even when zero, while the arrays f and h are only set for
        // positive counts.
        val length: Int = parcel.readInt()
        gridState.e = length
        if (length > 0) {
          val offsets = IntArray(length)
          gridState.f = offsets
          parcel.readIntArray(offsets)
        }
        val length2: Int = parcel.readInt()
        gridState.g = length2
        if (length2 > 0) {
          val lookup = IntArray(length2)
          gridState.h = lookup
          parcel.readIntArray(lookup)
        }
        // These three flags follow the second array, each true only when its stored int is 1.
        gridState.j = parcel.readInt() == 1
        gridState.k = parcel.readInt() == 1
        gridState.l = parcel.readInt() == 1
        // The span item list comes last and is read with n0_2's class loader.
        gridState.i = parcel.readArrayList(n0_2::class.java.classLoader)
        return gridState
      }
      9 -> return k_2(parcel)
      10 -> {
        val resultCode: Int = parcel.readInt()
        // A leading int of 0 means no Intent was written, and any other value means one follows.
        val intent: Intent? = if (parcel.readInt() == 0) null else Intent.CREATOR.createFromParcel(parcel)
        return ActivityResult(resultCode, intent)
      }
      11 -> {
        // A missing IntentSender makes the !! throw NullPointerException, while a missing Intent
        // is allowed.
        val sender: IntentSender = parcel.readParcelable<IntentSender>(IntentSender::class.java.classLoader)!!
        val intent: Intent? = parcel.readParcelable<Intent>(Intent::class.java.classLoader)
        val flagsMask: Int = parcel.readInt()
        val flagsValues: Int = parcel.readInt()
        return e.k_2(sender, intent, flagsMask, flagsValues)
      }
      12 -> return ParcelImpl(parcel)
      else -> {
        // Any kind above 12 lands here, and a non-zero byte sets enabled.
        val parcelState: ParcelState = ParcelState(parcel)
        parcelState.enabled = parcel.readByte().toInt() != 0
        return parcelState
      }
    }
  }

  /**
   * Every element of the returned array is null.
   */
  override fun newArray(size: Int): Array<out Any?> {
    when (kind) {
      0 -> return arrayOfNulls<SavedState>(size)
      1 -> return arrayOfNulls<b_2>(size)
      2 -> return arrayOfNulls<c_2>(size)
      3 -> return arrayOfNulls<d0_2>(size)
      4 -> return arrayOfNulls<j0_2>(size)
      5 -> return arrayOfNulls<m0_2>(size)
      6 -> return arrayOfNulls<G_2>(size)
      7 -> return arrayOfNulls<n0_2>(size)
      8 -> return arrayOfNulls<o0_2>(size)
      9 -> return arrayOfNulls<k_2>(size)
      10 -> return arrayOfNulls<ActivityResult>(size)
      11 -> return arrayOfNulls<e.k_2>(size)
      12 -> return arrayOfNulls<ParcelImpl>(size)
      else -> return arrayOfNulls<ParcelState>(size)
    }
  }
}
