/*
 * Groups helpers for card and view compatibility code: reflective access to hidden View members,
 * card shadow padding, saved-state handles, ALPN protocol encoding, byte-string builders and a
 * cached database wrapper. Each reflective lookup runs once, and its result is kept in companion
 * fields shared by every instance. A checked flag stays set even when the lookup fails, so a
 * failed lookup is not retried. updateCardElevation reads the card's background through
 * getBackground, syncs it, then sets padding from ShadowMath. concatLengthPrefixed builds on
 * alpnProtocolNames, so both drop the same protocols.
 */
package app.cardview.compat

import bounds.BoundsChecks
import storage.StorageConstants
import storage.StorageManager
import refs.WrapperHolder
import http.Protocol
import http.Request
import app.paging.LoadType
import app.paging.PageKey
import app.paging.PageResult
import androidx.cardview.widget.CardView
import androidx.lifecycle.SavedStateHandle
import com.google.android.gms.internal.measurement.o1_2
import bytes.Buffer
import bytes.ByteString
import hex.HexDigits
import callbacks.CallbackHandler
import types.ExpectedType
import types.ResourceType
import hooks.TextViewHooks
import viewutils.ViewUtilsApi
import drawable.RoundRectDrawable
import drawable.ShadowMath
import state.SavedStateOwner
import state.SavedStateRegistry
import database.DatabaseWrapper
import android.app.Activity
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.os.Parcelable
import android.text.InputFilter
import android.text.method.KeyListener
import android.text.method.TransformationMethod
import android.util.Log
import android.util.SparseIntArray
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.ceil
import org.xmlpull.v1.XmlPullParserException

class CardViewUtils() : ViewUtilsApi, CallbackHandler<Request>, TextViewHooks {

    constructor(type: Int) : this()

    constructor(storageManager: StorageManager) : this() {
        // The constant and the map are created but not kept.
        StorageConstants.NAME
        ConcurrentHashMap<Any, Any>(3, 1.0f, 2)
    }

    fun setEnabledFlag(value: Boolean) {
    }

    fun setFocusableFlag(focusable: Boolean) {
    }

    fun filterInputFilters(filters: Array<InputFilter>?): Array<InputFilter>? {
        return filters
    }

    fun wrapInputConnection(connection: InputConnection?, editorInfo: EditorInfo?): InputConnection? {
        return connection
    }

    fun wrapKeyListener(keyListener: KeyListener?): KeyListener? {
        return keyListener
    }

    fun wrapTransformationMethod(transformationMethod: TransformationMethod?): TransformationMethod? {
        return transformationMethod
    }

    fun getEmptySparseArrays(): Array<SparseIntArray>? {
        return null
    }

    fun getDefaultSparseArrays(): Array<SparseIntArray>? {
        return null
    }

    fun getSparseArrays(activity: Activity?): Array<SparseIntArray>? {
        return null
    }

    fun add(activity: Activity?) {
    }

    val isSupported: Boolean
        get() = false

    override fun update(keyBytes: ByteArray, value: Any?, messageDigest: MessageDigest) {
    }

    override fun convert(value: Request): Any? {
        return null
    }

    override fun clear() {
    }

    override fun onItem(index: Int, item: Any?) {
    }

    companion object {
        @JvmField
        var setFrameMethod: Method? = null
        @JvmField
        var setFrameMethodChecked = false

        @JvmField
        var viewFlagsField: Field? = null
        @JvmField
        var viewFlagsFieldChecked = false

        @JvmStatic
        fun checkTypeMatch(
            value: TypedValue,
            prevResourceType: ResourceType?,
            newResourceType: ExpectedType,
            prevTypeName: String?,
            newTypeName: String?
        ): ResourceType {
            // The identity check throws only when a type was already recorded and a different one
            // arrives; the first call, with a null previous type, always passes.
            if (prevResourceType != null && prevResourceType !== newResourceType) {
                val message = "Type is " + prevTypeName + " but found " +
                        newTypeName + ": " + value.data
                throw XmlPullParserException(message)
            }
            // Keeps the first recorded type, so a run of matching values returns the same object
            // each time.
            return prevResourceType ?: newResourceType
        }

        @JvmStatic
        fun refresh(
            pages: List<Any?>,
            placeholdersBefore: Int,
            placeholdersAfter: Int,
            sourceStates: PageKey,
            mediatorStates: PageKey?
        ): PageResult {
            // Tags the pages and placeholder counts as a REFRESH result; no other load type is
            // built here.
            return PageResult(LoadType.REFRESH, pages, placeholdersBefore, placeholdersAfter, sourceStates, mediatorStates)
        }

        @JvmStatic
        fun alpnProtocolNames(protocols: List<Protocol>): List<String> {
            // HTTP_1_0 is left out of the names.
            return protocols.filter { it != Protocol.HTTP_1_0 }.map { it.protocol }
        }

        @JvmStatic
        fun concatLengthPrefixed(protocols: List<Protocol>): ByteArray {
            // Each name is written as one length byte followed by its UTF-8 text; for example, a
            // 2-character name and an 8-character name give 1+2+1+8 = 12 bytes.
            val result = Buffer()
            for (protocol in alpnProtocolNames(protocols)) {
                result.writeByte(protocol.length)
                result.writeUtf8(protocol)
            }
            return result.readByteArray(result.size)
        }

        @JvmStatic
        fun createSavedStateRegistry(owner: SavedStateOwner): SavedStateRegistry {
            return SavedStateRegistry(owner)
        }

        @JvmStatic
        fun createHandle(restoredState: Bundle?, defaultState: Bundle?): SavedStateHandle {
            // With no restored state, the defaults are copied entry by entry; when a restored
            // state exists, defaultState is ignored.
            if (restoredState == null) {
                return if (defaultState == null) {
                    SavedStateHandle()
                } else {
                    val state = HashMap<String, Any?>()
                    for (key in defaultState.keySet()) {
                        state[key] = defaultState.get(key)
                    }
                    SavedStateHandle(state)
                }
            }
            val keys = restoredState.getParcelableArrayList<Parcelable>("keys")
            val values = restoredState.getParcelableArrayList<Parcelable>("values")
            // keys and values are parallel lists, so a missing list or a size mismatch fails with
            // IllegalStateException before any entry is read.
            check(keys != null && values != null && keys.size == values.size) {
                "Invalid bundle passed as restored state"
            }
            // A LinkedHashMap keeps the restored entries in the order of the keys list.
            val state = LinkedHashMap<String, Any?>()
            for (i in 0 until keys.size) {
                // Each key must be a String, otherwise the cast throws ClassCastException.
                state[keys[i] as String] = values[i]
            }
            return SavedStateHandle(state)
        }

        @JvmStatic
        fun decodeHex(hex: String): ByteString {
            // Two characters make one byte, so an odd length is rejected with
            // IllegalArgumentException.
            require(hex.length % 2 == 0) { "Unexpected hex string: $hex" }
            val result = ByteArray(hex.length / 2)
            for (i in result.indices) {
                val high = HexDigits.decode(hex[i * 2]) shl 4
                val low = HexDigits.decode(hex[i * 2 + 1])
                // If the two characters decode to 10 and 3, the high part is 10 shl 4 = 160, and
                // 160 + 3 = 163 stores as the signed byte -93.
                result[i] = (low + high).toByte()
            }
            return ByteString(result)
        }

        @JvmStatic
        fun encodeUtf8(text: String): ByteString {
            val byteString = ByteString(text.toByteArray(Charsets.UTF_8))
            // Keeps the source text on the ByteString, so its UTF-8 form is known without decoding
            // the bytes again.
            byteString.utf8 = text
            return byteString
        }

        @JvmStatic
        fun getBackground(card: o1_2): RoundRectDrawable {
            return card.w as RoundRectDrawable
        }

        @JvmStatic
        fun getWrappedDb(refHolder: WrapperHolder, sqLiteDatabase: SQLiteDatabase): DatabaseWrapper {
            // One wrapper is cached per holder and replaced whenever a different database is
            // passed in; the comparison uses equals.
            var db = refHolder.value as DatabaseWrapper?
            if (db == null || db.delegate != sqLiteDatabase) {
                db = DatabaseWrapper(sqLiteDatabase)
                refHolder.value = db
            }
            return db
        }

        @JvmStatic
        fun isAndroid(): Boolean {
            // A missing property yields null, which does not equal the literal, so the result is
            // false.
            return "Dalvik" == System.getProperty("java.vm.name")
        }

        @JvmStatic
        fun of(data: ByteArray): ByteString {
            val byteCount = data.size
            BoundsChecks.checkOffsetAndCount(data.size, 0, byteCount)
            // The bytes are copied, so later changes to data do not reach the returned ByteString.
            return ByteString(data.copyOfRange(0, byteCount))
        }
    }

    fun invokeSetFrame(view: View?, left: Int, top: Int, right: Int, bottom: Int) {
        if (!setFrameMethodChecked) {
            try {
                setFrameMethod = View::class.java.getDeclaredMethod(
                    "setFrame",
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
                setFrameMethod?.setAccessible(true)
            } catch (e: NoSuchMethodException) {
                Log.i("ViewUtilsBase", "Failed to retrieve setFrame method", e)
            }
            // Set after the attempt whether or not it succeeded, so a failed lookup is not
            // repeated.
            setFrameMethodChecked = true
        }
        if (setFrameMethod != null) {
            try {
                // An IllegalAccessException is swallowed, leaving the frame unchanged.
                setFrameMethod?.invoke(view, left, top, right, bottom)
            } catch (e: IllegalAccessException) {
                // ignored
            } catch (e: InvocationTargetException) {
                // The exception thrown by setFrame itself is rethrown, wrapped in a
                // RuntimeException.
                throw RuntimeException(e.cause)
            }
        }
    }

    fun updateCardElevation(
        elevation: Float, card: o1_2
    ) {
        val background = getBackground(card)
        val useCompatPadding = (card.x as CardView).useCompatPadding
        val preventCornerOverlap = card.x()
        // The background is changed and redrawn only when elevation, compat padding or
        // corner-overlap prevention differs from what it already holds, so repeated calls with the
        // same values do no drawing work.
        if (elevation != background.elevation
            || background.compatPadding != useCompatPadding
            || background.preventCornerOverlap != preventCornerOverlap
        ) {
            background.elevation = elevation
            background.compatPadding = useCompatPadding
            background.preventCornerOverlap = preventCornerOverlap
            background.updatePadding(null)
            background.invalidateSelf()
        }
        // Without compat padding the card gets no padding; otherwise the shadow padding is rounded
        // up, so 3.2 becomes 4, and the same amount is applied to both horizontal and both
        // vertical sides.
        if (!(card.x as CardView).useCompatPadding) {
            card.F(0, 0, 0, 0)
        } else {
            val padding = background.elevation
            val radius = background.radius
            val xPush =
                ceil(ShadowMath.horizontalPadding(padding, radius, card.x()).toDouble()).toInt()
            val yPush =
                ceil(ShadowMath.verticalPadding(padding, radius, card.x()).toDouble()).toInt()
            card.F(xPush, yPush, xPush, yPush)
        }
    }

    fun setViewFlagsBits(view: View, flag: Int) {
        if (!viewFlagsFieldChecked) {
            try {
                viewFlagsField = View::class.java.getDeclaredField("mViewFlags")
                viewFlagsField?.setAccessible(true)
            } catch (e: NoSuchFieldException) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ")
            }
            viewFlagsFieldChecked = true
        }
        if (viewFlagsField != null) {
            try {
                // Reads the current flags of this view instance before merging.
                val current = viewFlagsField!!.getInt(view)
                // 0xc masks the visibility bits of mViewFlags.
                viewFlagsField!!.setInt(view, flag or (current and 0xc.inv()))
            } catch (e: IllegalAccessException) {
                // ignored
            }
        }
    }
}
