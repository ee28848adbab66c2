/*
 * Builds a Handler for a given Looper whose messages are marked asynchronous. On API 28 and later
 * it uses Handler.createAsync; before that it uses the hidden three-argument constructor, with a
 * plain Handler as the fallback. The companion's init tries once to wrap a main-looper handler in
 * HandlerContext.
 */
package app.coroutines.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor

/**
 * Creates asynchronous [Handler]s and tries to build a [HandlerContext] for the main looper.
 */
abstract class MainThreadHandler {

  companion object {

    @Volatile
    private var choreographer: Choreographer? = null

    init {
      // runCatching swallows any failure here, so loading the companion never throws from this
      // step.
      runCatching { HandlerContext(createHandler(Looper.getMainLooper())) }.getOrNull()
    }

    @JvmStatic
    fun createHandler(
      looper: Looper
    ): Handler {
      return if (Build.VERSION.SDK_INT >= 28) {
        val method =
          Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
        method.invoke(
          null,
          looper
        ) as Handler
      } else {
        try {
          val ctor: Constructor<Handler> =
            Handler::class.java.getDeclaredConstructor(
              Looper::class.java,
              Handler.Callback::class.java,
              Boolean::class.java
            )
          // The third argument, true, marks messages asynchronous; any reflection error other than
          // NoSuchMethodException propagates to the caller.
          ctor.newInstance(looper, null, true)
        } catch (ignored: NoSuchMethodException) {
          // Hidden constructor absent. Fall back to normal Handler constructor.
          Handler(looper)
        }
      }
    }
  }
}
