/*
 * Checks that BundleCreator, picked by kind number, rebuilds each saved state from a Parcel
 * written field by field in the order its reader takes them, including how lengths and markers
 * decide whether an array, list or intent is read at all.
 */
package app.parcel

import android.content.Intent
import android.os.Parcel
import androidx.activity.result.ActivityResult
import androidx.fragment.app.b_2
import androidx.fragment.app.c_2
import androidx.fragment.app.d0_2
import androidx.fragment.app.j0_2
import androidx.recyclerview.widget.G_2
import androidx.recyclerview.widget.n0_2
import androidx.recyclerview.widget.o0_2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import widget.ParcelState

@RunWith(RobolectricTestRunner::class)
class BundleCreatorTest {
  private fun read(kind: Int, write: Parcel.() -> Unit): Any {
    val parcel = Parcel.obtain()
    parcel.write()
    // Rewinding to the start is needed, or reading would begin past the written fields.
    parcel.setDataPosition(0)
    return BundleCreator(kind).createFromParcel(parcel)
  }

  @Test
  fun fragmentManagerStateReadsItsEntriesThroughTheirCreators() {
    val state = read(4) {
      writeStringList(listOf("a"))
      writeStringList(listOf("b"))
      // Typed arrays and lists are written as a count, then marker 1 for each non-null element
      // before its fields, the layout Parcel's typed readers expect.
      writeInt(1); writeInt(1); writeString("record"); writeInt(5)
      writeInt(2)
      writeString("primary")
      writeStringList(listOf("key"))
      writeInt(1); writeInt(1); writeStringList(listOf("f"))
      writeInt(1); writeInt(1); writeString("who"); writeInt(9)
    } as j0_2
    // b_2, c_2 and d0_2 name BundleCreator kinds 1, 2 and 3 as their CREATORs.
    val record = state.e!!.single() as b_2
    val back = state.i!!.single() as c_2
    val launched = state.j!!.single() as d0_2
    assertEquals(
      listOf(listOf("a"), listOf("b"), "record", 5, 2, "primary", listOf("key"), listOf("f"), "who", 9),
      listOf(state.c, state.d, record.name, record.index, state.f, state.g, state.h, back.fragments, launched.c, launched.d),
    )
  }

  @Test
  fun listStatesReadTheirArraysOnlyForAPositiveLength() {
    // span writes a positive length, so its int array is read; bare writes zeros, so e stays null.
    val span = read(7) { writeInt(3); writeInt(-1); writeInt(1); writeInt(2); writeIntArray(intArrayOf(4, 5)) } as n0_2
    val bare = read(7) { writeInt(3); writeInt(-1); writeInt(0); writeInt(0) } as n0_2
    assertEquals(listOf(3, -1, true, listOf(4, 5), false, null), listOf(span.c, span.d, span.f, span.e?.toList(), bare.f, bare.e))
    val grid = read(8) {
      writeInt(1); writeInt(2)
      // e is -1, not positive, so no array follows and f stays null.
      writeInt(-1)
      writeInt(1); writeIntArray(intArrayOf(7))
      writeInt(1); writeInt(0); writeInt(1)
      writeList(listOf(6))
    } as o0_2
    assertEquals(
      listOf(1, 2, -1, null, 1, listOf(7), true, false, true, listOf(6)),
      listOf(grid.c, grid.d, grid.e, grid.f, grid.g, grid.h?.toList(), grid.j, grid.k, grid.l, grid.i),
    )
    // Kind 6 makes arrays whose element type is G_2.
    assertEquals(G_2::class.java, BundleCreator(6).newArray(2).javaClass.componentType)
  }

  @Test
  fun activityResultReadsTheIntentOnlyWhenMarked() {
    // Result code -1 is Activity.RESULT_OK; marker 1 means the intent's fields follow, while
    // marker 0 leaves data null.
    val with = read(10) { writeInt(-1); writeInt(1); Intent("bp.SAVE").writeToParcel(this, 0) } as ActivityResult
    val without = read(10) { writeInt(0); writeInt(0) } as ActivityResult
    assertEquals(listOf(-1, "bp.SAVE", 0, null), listOf(with.resultCode, with.data?.action, without.resultCode, without.data))
  }

  @Test
  fun ownStatesRoundTripThroughTheirWriters() {
    val saved = read(0) { writeParcelable(null, 0); writeInt(0) } as SavedState
    val state = read(13) { writeParcelable(null, 0); writeByte(0) } as ParcelState
    saved.version = 7
    state.enabled = true
    val parcel = Parcel.obtain()
    // writeParcelable stores the class name before calling writeToParcel, so readParcelable finds
    // each class's CREATOR, BundleCreator kinds 0 and 13, and reads back version 7 and enabled
    // true.
    parcel.writeParcelable(saved, 0)
    parcel.writeParcelable(state, 0)
    parcel.setDataPosition(0)
    val loader = javaClass.classLoader
    assertEquals(listOf(7, true), listOf(parcel.readParcelable<SavedState>(loader)!!.version, parcel.readParcelable<ParcelState>(loader)!!.enabled))
  }
}
