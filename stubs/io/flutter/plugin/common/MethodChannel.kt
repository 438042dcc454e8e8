// Stand-in for Flutter's method channels: a call sent on a channel name goes to the handler set for it.
package io.flutter.plugin.common

class MethodCall(val method: String, private val arguments: Map<String, Any?>?) {
  fun <T> argument(key: String) = arguments?.get(key) as T?
}

class BinaryMessenger {
  internal val handlers = HashMap<String, MethodChannel.MethodCallHandler>()

  fun send(channel: String, call: MethodCall, result: MethodChannel.Result) {
    val handler = handlers[channel]
    if (handler == null) result.notImplemented() else handler.onMethodCall(call, result)
  }
}

class MethodChannel(private val messenger: BinaryMessenger, private val name: String) {
  fun setMethodCallHandler(handler: MethodCallHandler) {
    messenger.handlers[name] = handler
  }

  fun interface MethodCallHandler {
    fun onMethodCall(call: MethodCall, result: Result)
  }

  /**
   * No error method, unlike Flutter's Result, which has one.
   */
  interface Result {
    fun success(result: Any?)

    fun notImplemented()
  }
}
