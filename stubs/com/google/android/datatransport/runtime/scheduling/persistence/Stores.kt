// Stand-in for the transport runtime's event and metrics stores.
package com.google.android.datatransport.runtime.scheduling.persistence

interface EventStore {
  fun cleanUp(): Int

  fun loadActiveContexts(): Iterable<String>
}

interface ClientHealthMetricsStore {
  fun loadClientMetrics(): Any?

  fun resetClientMetrics()
}
