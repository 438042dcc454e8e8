// Stand-in for the transport runtime's upload scheduling.
package com.google.android.datatransport.runtime.scheduling.jobscheduling

import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore

class Uploader(private val clientHealthMetricsStore: ClientHealthMetricsStore) {
  companion object {
    fun c(uploader: Uploader): Any? {
      uploader.clientHealthMetricsStore.resetClientMetrics()
      return null
    }
  }
}

/**
 * Takes a string where the runtime's takes a TransportContext.
 */
fun interface WorkScheduler {
  fun schedule(context: String, attemptNumber: Int)
}

class WorkInitializer(private val store: EventStore, private val scheduler: WorkScheduler) {
  companion object {
    fun a(initializer: WorkInitializer): Any? {
      for (context in initializer.store.loadActiveContexts()) initializer.scheduler.schedule(context, 1)
      return null
    }
  }
}
