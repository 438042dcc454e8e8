// Stand-in for androidx.activity's IntentSenderRequest.
package e

import android.content.Intent
import android.content.IntentSender

class k_2(val intentSender: IntentSender, val fillInIntent: Intent?, val flagsMask: Int, val flagsValues: Int)
