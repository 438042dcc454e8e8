// Stand-ins for androidx.activity's result types.
package e

import android.content.Intent
import android.content.IntentSender

class a_2(val resultCode: Int, val intent: Intent?)

class k_2(val intentSender: IntentSender, val fillInIntent: Intent?, val flagsMask: Int, val flagsValues: Int)
