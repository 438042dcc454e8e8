// Stand-ins for androidx.recyclerview's saved states.
package androidx.recyclerview.widget

class G_2 {
  var c = 0
  var d = 0
  var e = false
}

class n0_2 {
  var c = 0
  var d = 0
  var e: IntArray? = null
  var f = false
}

class o0_2 {
  var c = 0
  var d = 0
  var e = 0
  var f: IntArray? = null
  var g = 0
  var h: IntArray? = null
  var i: ArrayList<Any?>? = null
  var j = false
  var k = false
  var l = false
}
