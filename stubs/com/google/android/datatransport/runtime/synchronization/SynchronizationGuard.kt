// Stand-in for the transport runtime's synchronization guard.
package com.google.android.datatransport.runtime.synchronization

interface SynchronizationGuard {
  fun interface CriticalSection<T> {
    fun execute(): T
  }
}
