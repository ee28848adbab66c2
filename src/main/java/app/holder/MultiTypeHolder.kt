/*
 * One class holds an integer kind and three untyped slots, and it plays a different role depending
 * on which constructor filled them. The roles include a styled-attribute reader, a
 * last-known-location lookup, a tag query, a ViewModel store lookup, a paging load-state triple,
 * image decoding, menu-provider bookkeeping, pooled-object acquire and release, layout measuring
 * and builder checks. Each constructor sets kind and puts that role's objects into the slots.
 * Methods then cast the slots to the types their own role expects, so calling a method meant for a
 * different constructor throws ClassCastException or NullPointerException. Within one role, calls
 * must follow that role's order; for example, recycleAttributes must come after every attribute
 * read.
 */
package app.holder

import android.animation.Animator
import android.content.ClipDescription
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.widget.AutoCompleteTextView

import androidx.fragment.app.g0_2
import androidx.fragment.app.k0_2
import androidx.lifecycle.A_2
import androidx.lifecycle.f0_2
import androidx.lifecycle.i0_2
import androidx.lifecycle.m0_2
import androidx.lifecycle.n0_2
import androidx.lifecycle.o0_2
import androidx.lifecycle.y_2

import com.bumptech.glide.load.ImageHeaderParser
import com.google.android.gms.internal.measurement.o1_2

import home.HomeMenuProvider
import app.di2.ViewUtils

import java.io.IOException
import java.lang.reflect.AccessibleObject
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.locks.ReentrantLock

import kotlinx.coroutines.flow.S_2

import l.X_2
import l.w_2

import q1.E_2

import t0.F_2
import t0.z_2

import x1.x_2

/**
 * The overrides further down each read slots that only one constructor's layout fills. Callers
 * must reach them through a holder built for that role.
 */
open class MultiTypeHolder : U.k_2, T.h_2, L.c_2, A1.a_2, P.d_2, G2.d_2 {

    // Selects which role the three slots below play.
    @JvmField
    var kind: Int = 0
    /**
     * Untyped slot that each method casts to the type its role expects. Examples are a Context for
     * the attribute reader, the store for the ViewModel lookup and a ByteBuffer for kind 21
     * decoding.
     */
    @JvmField
    var primary: Any? = null
    @JvmField
    var secondary: Any? = null
    @JvmField
    var tertiary: Any? = null

    /**
     * Kind 9 uses three parallel arrays of the same length. They are filled one index at a time by
     * setIndexedArrays, and an entry stays null until its index is set.
     */
    constructor(size: Int) {
        kind = 9
        primary = arrayOfNulls<Array<String?>>(size)
        secondary = arrayOfNulls<IntArray>(size)
        tertiary = arrayOfNulls<IntArray>(size)
    }

    /**
     * marker is never read and only picks this overload. Kind 14 fills all three slots, kind 15
     * starts all three load states as the same value, kind 17 gets two empty lists and kind 20
     * keeps tertiary null.
     */
    @Throws(NoSuchMethodException::class)
    constructor(kind: Int, marker: Int) {
        this.kind = kind
        when (kind) {
            14 -> {
                this.primary = ReentrantLock()
                this.secondary = S_2.c(app.paging.Y_2.d)
                this.tertiary = p0.c_2()
            }
            15 -> {
                val notLoading = app.paging.W_2.c
                this.primary = notLoading
                this.secondary = notLoading
                this.tertiary = notLoading
            }
            17 -> {
                this.primary = Collections.emptyList<Any?>()
                this.secondary = Collections.emptyList<Any?>()
            }
            20 -> {
                this.primary = l1.b_2()
                this.tertiary = null
            }
            // Kinds 26 and 27 leave all three slots null.
            26, 27 -> {
            }
            else -> {
                this.primary = null
                this.secondary = null
                this.tertiary = null
                // This throws UnsupportedClassVersionError on API 29 or newer, so any other kind
                // value fails at construction there before any reflection runs.
                checkApiBelow29()
                // Hidden AutoCompleteTextView methods; a missing one leaves its slot null.
                try {
                    // getDeclaredMethod finds non-public methods, and setAccessible(true) lets a
                    // later invoke on the stored Method go through.
                    val declaredMethod: AccessibleObject =
                        AutoCompleteTextView::class.java.getDeclaredMethod("doBeforeTextChanged")
                    this.primary = declaredMethod
                    declaredMethod.setAccessible(true)
                } catch (e: NoSuchMethodException) {
                }
                try {
                    val declaredMethod: AccessibleObject =
                        AutoCompleteTextView::class.java.getDeclaredMethod("doAfterTextChanged")
                    this.secondary = declaredMethod
                    declaredMethod.setAccessible(true)
                } catch (e: NoSuchMethodException) {
                }
                try {
                    // Unlike the two lookups above, getMethod finds only public methods, including
                    // inherited ones.
                    val method: AccessibleObject = AutoCompleteTextView::class.java
                        .getMethod("ensureImeVisible", Boolean::class.javaPrimitiveType)
                    this.tertiary = method
                    method.setAccessible(true)
                } catch (e: NoSuchMethodException) {
                }
            }
        }
    }

    /**
     * This matches the kind-20 branch of the constructor above, but it keeps value in tertiary and
     * leaves secondary null.
     */
    constructor(value: Y0.F_2?) {
        kind = 20
        primary = l1.b_2()
        tertiary = value
    }

    /**
     * The first argument goes to tertiary, not primary. The constructor below takes its arguments
     * in slot order, and its extra marker only keeps the two signatures apart.
     */
    constructor(tertiary: Any?, primary: Any?, secondary: Any?, kind: Int) {
        this.kind = kind
        this.tertiary = tertiary
        this.primary = primary
        this.secondary = secondary
    }

    constructor(primary: Any?, secondary: Any?, tertiary: Any?, kind: Int, marker: Int) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    /**
     * Kind 13 stores the intent's data Uri in primary, its action in secondary and its MIME type
     * in tertiary. toString and e() read them from there.
     */
    constructor(intent: Intent) : this(intent.data, intent.action, intent.type, 13, 0)

    /**
     * Kind 4 is the attribute reader. tertiary starts null and later caches one TypedValue that
     * getFontAt reuses.
     */
    constructor(context: Context, attrs: TypedArray) {
        kind = 4
        primary = context
        secondary = attrs
    }

    /**
     * After this call the TypedArray may not be read again, so call it once and only after the
     * last getter.
     */
    fun recycleAttributes() {
        (secondary as TypedArray).recycle()
    }

    fun getDimensionPixelSizeAt(index: Int, defaultValue: Int) =
        (secondary as TypedArray).getDimensionPixelSize(index, defaultValue)

    fun getDrawableAt(index: Int): Drawable? {
        if ((secondary as TypedArray).hasValue(index)) {
            val resourceId = (secondary as TypedArray).getResourceId(index, 0)
            if (resourceId != 0) {
                return com.bumptech.glide.e_2.w(primary as Context, resourceId)
            }
        }
        return (secondary as TypedArray).getDrawable(index)
    }

    /**
     * Unlike getDrawableAt, this returns null instead of the TypedArray value when the attribute
     * is absent or not a reference. The lookup holds the lock of the shared instance returned by
     * w_2.a().
     */
    fun getCachedDrawableAt(index: Int): Drawable? {
        if ((secondary as TypedArray).hasValue(index)) {
            val resourceId = (secondary as TypedArray).getResourceId(index, 0)
            if (resourceId != 0) {
                val manager = w_2.a()
                val context = primary as Context
                synchronized(manager) {
                    return manager.a.g(
                        context,
                        resourceId,
                        true
                    )
                }
            }
        }
        return null
    }

    /**
     * getDimensionPixelOffset truncates toward zero, while getDimensionPixelSize above rounds.
     */
    fun getIntAtOffset(index: Int, defaultValue: Int) =
        (secondary as TypedArray).getDimensionPixelOffset(index, defaultValue)

    fun getIntAt(index: Int, defaultValue: Int) =
        (secondary as TypedArray).getInt(index, defaultValue)

    fun getResourceIdAt(index: Int, defaultValue: Int) =
        (secondary as TypedArray).getResourceId(index, defaultValue)

    fun getStringAt(index: Int) = (secondary as TypedArray).getString(index)

    fun getTextAt(index: Int) = (secondary as TypedArray).getText(index)

    /**
     * This returns null when the attribute has no resource id or the Context is restricted.
     * Otherwise it resolves the font with the TypedValue kept in tertiary, which is created on the
     * first call and reused afterwards.
     */
    fun getFontAt(index: Int, style: Int, callback: X_2?): Typeface? {
        val resourceId = (secondary as TypedArray).getResourceId(index, 0)
        if (resourceId == 0) {
            return null
        } else {
            if ((tertiary as TypedValue?) == null) {
                tertiary = TypedValue()
            }
            val context = primary as Context
            val typedValue = tertiary as TypedValue
            val cache = G.q_2.a
            return if (!context.isRestricted) {
                G.q_2.c(
                    context,
                    resourceId,
                    typedValue,
                    style,
                    callback,
                    true,
                    false
                )
            } else {
                null
            }
        }
    }

    /**
     * A resource id resolved through the Context wins. A null result from that lookup, id 0 or a
     * missing attribute all fall back to the TypedArray's own color state list.
     */
    fun getColorStateListAt(index: Int): ColorStateList? {
        if ((secondary as TypedArray).hasValue(index)) {
            val resourceId = (secondary as TypedArray).getResourceId(index, 0)
            if (resourceId != 0) {
                val stateList = E.i_2.c(primary as Context, resourceId)
                if (stateList != null) {
                    return stateList
                }
            }
        }
        return (secondary as TypedArray).getColorStateList(index)
    }

    fun hasValueAt(index: Int) = (secondary as TypedArray).hasValue(index)

    fun getBooleanAt(index: Int, defaultValue: Boolean) =
        (secondary as TypedArray).getBoolean(index, defaultValue)


    /**
     * For kind 2, primary holds the Context, secondary the LocationManager and tertiary a freshly
     * created f.Y_2.
     */
    constructor(context: Context, manager: LocationManager) {
        kind = 2
        tertiary = f.Y_2()
        primary = context
        secondary = manager
    }

    /**
     * Any exception, including a null provider hitting the !! or a missing location permission, is
     * logged and turned into null. A disabled provider also gives null.
     */
    fun getLastKnownLocation2(provider: String?): Location? =
        try {
            if ((secondary as LocationManager).isProviderEnabled(provider!!)) {
                (secondary as LocationManager).getLastKnownLocation(provider)
            } else null
        } catch (e: Exception) {
            Log.d(
                "TwilightManager",
                "Failed to get last known location",
                e
            )
            null
        }

    /**
     * This reads through the database held in primary by the kind-0 constructor. A null id takes a
     * separate binding branch.
     */
    fun getTagsForWorkSpecId(workSpecId: String?): ArrayList<String?> {
        val query = F_2.a("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?", 1)
        if (workSpecId == null) {
            query.F(1)
        } else {
            query.d0(workSpecId, 1)
        }
        (primary as z_2).b()
        val cursor: Cursor = com.bumptech.glide.d_2.C(primary as z_2, query, false)
        return try {
            // The list is sized to the row count, and rows whose tag column is null add null
            // entries. The finally block closes the cursor and releases the query even when
            // reading throws.
            val tags = ArrayList<String?>(cursor.count)
            while (cursor.moveToNext()) {
                tags.add(if (cursor.isNull(0)) null else cursor.getString(0))
            }
            tags
        } finally {
            cursor.close()
            query.o()
        }
    }

    /**
     * The base version ignores frameInfo and returns the fixed value in tertiary. Subclasses
     * override it to compute from the frame data.
     */
    open fun getValue(frameInfo: l1.b_2?): Any? = tertiary

    /**
     * All seven values are written into the single frame object held in primary and then passed to
     * getValue. The object is reused on every call, so it only holds the latest call's values.
     */
    fun getValueInternal(
        startFrame: Float,
        endFrame: Float,
        startValue: Any?,
        endValue: Any?,
        linearProgress: Float,
        interpolatedProgress: Float,
        overallProgress: Float
    ): Any? {
        val frameInfo = primary as l1.b_2
        frameInfo.a = startFrame
        frameInfo.b = endFrame
        frameInfo.c = startValue
        frameInfo.d = endValue
        frameInfo.e = linearProgress
        frameInfo.f = interpolatedProgress
        frameInfo.g = overallProgress
        return getValue(frameInfo)
    }

    /**
     * This returns tertiary as a Uri.
     */
    final override fun g(): Uri? = tertiary as Uri?


    constructor(provider: y_2) {
        // Kind 11 wraps the provider in A_2 and creates a Handler on the calling thread's Looper,
        // which must exist. postLifecycleRunnable posts to that Handler.
        kind = 11
        primary = A_2(provider)
        secondary = Handler()
    }

    /**
     * This works on a kind-7 holder: it adds to the list, runs the stored runnable, then records a
     * pairing of the owner's lifecycle with this provider. The map keeps at most one entry per
     * provider.
     */
    fun registerObserver(menuProvider: HomeMenuProvider, owner: g0_2) {
        (secondary as CopyOnWriteArrayList<Any?>).add(menuProvider)
        (primary as Runnable).run()
        owner.d()
        val lifecycle: A_2 = owner.y
        val previous: Q.p_2? = (tertiary as MutableMap<Any?, Any?>).remove(menuProvider) as Q.p_2?

        if (previous != null) {
            // The earlier pairing is detached and cleared before it is replaced, so the previous
            // registration is released rather than kept alongside the new one.
            previous.a.b(previous.b)
            previous.b = null
        }

        (tertiary as MutableMap<Any?, Any?>).put(
            menuProvider,
            Q.p_2(
                lifecycle,
                Q.o_2(
                    this,
                    menuProvider
                )
            )
        )

    }

    /**
     * This reverses registerObserver in the same order: remove from the list, detach the map entry
     * if one exists, then run the stored runnable.
     */
    fun removeCallbackEntry(r: Q.r_2?) {
        (secondary as CopyOnWriteArrayList<Any?>).remove(r)
        val entry: Q.p_2? = (tertiary as MutableMap<Any?, Any?>).remove(r) as Q.p_2?;
        if (entry != null) {
            entry.a.b(entry.b);
            entry.b = null
        }
        (primary as Runnable).run();
    }



    /**
     * Kind 7 keeps the runnable in primary, the provider list in secondary and the map from
     * provider to pairing in tertiary.
     */
    constructor(runnable: Runnable) {
        kind = 7
        tertiary = HashMap<Any?, Any?>()
        secondary = CopyOnWriteArrayList<Any?>()
        primary = runnable
    }

    /**
     * A pending runnable from an earlier event is run synchronously first, so it is handled before
     * the new one. The new runnable is then posted to the front of the Handler's queue.
     */
    fun postLifecycleRunnable(event: androidx.lifecycle.o_2) {
        tertiary?.let { (it as f0_2).run(); tertiary = null }
        tertiary = f0_2(primary as A_2, event)
        (secondary as Handler).postAtFrontOfQueue(tertiary as f0_2)
    }

    /**
     * This delegates to the executor wrapper built by the kind-18 constructor.
     */
    fun execute(runnable: Runnable) {
        (primary as U0.n_2).execute(runnable)
    }

    /**
     * Kind 12 holds the store, the factory and the default creation extras that
     * getOrCreateViewModel copies for each new instance.
     */
    constructor(store: n0_2, factory: androidx.lifecycle.k0_2, defaultCreationExtras: i0.c_2) {
        kind = 12
        primary = store
        secondary = factory
        tertiary = defaultCreationExtras
    }

    constructor(store: n0_2, factory: androidx.fragment.app.S_2) : this(store, factory, i0.a_2.b)

    /**
     * flags is ignored; this behaves exactly like the two-argument constructor above.
     */
    constructor(store: n0_2, factory: androidx.fragment.app.S_2, flags: Int) : this(store, factory)

    /**
     * The owner supplies the store, and if it is a k_2 it also supplies its own default extras;
     * otherwise the shared default extras are used.
     */
    constructor(owner: o0_2, factory: androidx.lifecycle.k0_2)
            : this(owner.i(), factory, if (owner is androidx.lifecycle.k_2) owner.h() else i0.a_2.b)

    /**
     * For example, class com.example.Foo gets the key
     * "androidx.lifecycle.ViewModelProvider.DefaultKey:com.example.Foo". Local and anonymous
     * classes have a null canonical name and throw.
     */
    fun getViewModel(modelClass: Class<*>): androidx.lifecycle.g0_2 {
        return modelClass.canonicalName?.let {
            getOrCreateViewModel(
                modelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:$it"
            )
        }
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")

    }

    /**
     * On a hit of the right class, an m0_2 factory is given the instance and it is returned. On a
     * miss, or when a different class sits under the key, a new instance is created with the key
     * added to the extras.
     */
    fun getOrCreateViewModel(modelClass: Class<*>, key: String): androidx.lifecycle.g0_2 {
        val viewModel = (primary as n0_2).a.get(key) as androidx.lifecycle.g0_2?

        if (modelClass.isInstance(viewModel)) {
            val factory = secondary as androidx.lifecycle.k0_2?
            if (factory is m0_2) {
                factory.c(viewModel!!)
            }
            return viewModel as androidx.lifecycle.g0_2
        } else {
            val extras = i0.e_2(tertiary as i0.c_2)
            extras.a(i0_2.b, key)

            val created = try {
                (secondary as androidx.lifecycle.k0_2).b(modelClass, extras)
            } catch (e: AbstractMethodError) {
                (secondary as androidx.lifecycle.k0_2).a(modelClass)
            }
            // A replaced instance under the same key has b() called on it once the new one is
            // stored.
            val previous = (primary as n0_2).a.put(key, created) as androidx.lifecycle.g0_2?
            previous?.b()
            return created as androidx.lifecycle.g0_2
        }
    }

    /**
     * Ordinals 0, 1 and 2 map to primary, secondary and tertiary; any other ordinal throws.
     */
    fun getLoadStateValue(type: app.paging.Z_2): J8.g_2? =
        when (type.ordinal) {
            0 -> primary as J8.g_2?
            1 -> secondary as J8.g_2?
            2 -> tertiary as J8.g_2?
            else -> throw androidx.fragment.app.t_2(14, 0)
        }


    fun setLoadStateValue(type: app.paging.Z_2, value: J8.g_2?) {
        when (type.ordinal) {
            0 -> primary = value
            1 -> secondary = value
            2 -> tertiary = value
            else -> throw androidx.fragment.app.t_2(14, 0)
        }
    }

    /**
     * Each slot is cast to a non-null type, so a null load state throws here.
     */
    fun createStates() = app.paging.Y_2(
        primary as J8.g_2,
        secondary as J8.g_2,
        tertiary as J8.g_2
    )

    fun restoreStates(states: app.paging.Y_2) {
        primary = states.a
        tertiary = states.c
        secondary = states.b
    }


    /**
     * Kind 21 rewinds the buffer to position 0 and kind 22 resets the stream, so repeated decodes
     * start from the beginning. Other kinds, such as 23, read the file descriptor from the wrapper
     * in tertiary.
     */
    fun decodeBitmapByKind(options: BitmapFactory.Options?): Bitmap? =
        when (kind) {
            21 -> {
                val buffer = primary as ByteBuffer
                val bufferRef = H1.c_2.a
                val bitmap = BitmapFactory.decodeStream(
                    H1.a_2((buffer as Buffer).position(0) as ByteBuffer),
                    null,
                    options
                )
                bitmap
            }
            22 -> {
                val stream = (primary as com.bumptech.glide.load.data.n_2).w as x_2
                stream.reset()
                BitmapFactory.decodeStream(stream, null, options)
            }

            else -> BitmapFactory.decodeFileDescriptor(
                (tertiary as com.bumptech.glide.load.data.n_2).b()
                    .fileDescriptor, null, options
            )
        }

    /**
     * Slot layouts differ by kind. Kind 21 keeps parsers in secondary. Kind 22 keeps parsers in
     * tertiary and the pool in secondary. The default branch, as built for kind 23, keeps parsers
     * in secondary, the wrapper in tertiary and the pool in primary.
     */
    @Throws(IOException::class)
    fun decodeImageType(): ImageHeaderParser.ImageType {
        when (kind) {
            21 -> {
                val parsers = secondary as List<*>
                val buffer = primary as ByteBuffer
                val bufferRef = H1.c_2.a
                return F7.A_2.h0(parsers, (buffer as Buffer).position(0) as ByteBuffer)
            }
            22 -> {
                val parsers = tertiary as List<*>
                val stream = (primary as com.bumptech.glide.load.data.n_2).w as x_2
                stream.reset()
                return F7.A_2.i0(secondary as r1.g_2, stream, parsers)
            }

            else -> {
                val parsers = secondary as List<*>
                val rewinder = tertiary as com.bumptech.glide.load.data.n_2
                val pool = primary as r1.g_2
                val reader = o1_2(rewinder, 4, pool)
                // Asks each parser in turn until one recognises the type.
                val size = parsers.size
                for (i in 0 until size) {
                    val type = reader.z(parsers[i] as o1.f_2)
                    if (type !== ImageHeaderParser.ImageType.UNKNOWN) {
                        return type
                    }
                }
                // This is also the result when the parser list is empty.
                return ImageHeaderParser.ImageType.UNKNOWN
            }
        }
    }

    /**
     * resource must be non-null. A BitmapDrawable has its bitmap wrapped with the pool in primary
     * and goes to the transcoder in secondary, a z1.c_2 goes unchanged to the one in tertiary, and
     * any other drawable gives null.
     */
    final override fun h(resource: E_2?, options: o1.j_2?): E_2? {
        val d: Drawable? = resource!!.get() as Drawable?
        return if (d is BitmapDrawable) {
            (secondary as A1.a_2).h(x1.d_2.d(d.bitmap, primary as r1.c_2), options)
        } else if (d is z1.c_2) {
            (tertiary as A1.a_2).h(resource, options)
        } else {
            null
        }
    }

    companion object {
        @JvmField
        var sInstance: MultiTypeHolder? = null

        /**
         * The returned holder owns the new TypedArray, so the caller must finish with
         * recycleAttributes.
         */
        @JvmStatic
        fun obtainStyledAttributes(context: Context, set: AttributeSet?, attrs: IntArray, defStyleAttr: Int, defStyleRes: Int) =
            MultiTypeHolder(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes))

        /**
         * For example, SDK 28 returns normally, while SDK 29 and above throw.
         */
        @JvmStatic
        fun checkApiBelow29() {
            if (Build.VERSION.SDK_INT < 29) return
            else throw UnsupportedClassVersionError("This function can only be used for API Level < 29.")
        }
    }

    /**
     * Kind 23 checks the pool and the list before storing them, and it wraps the descriptor for
     * decodeBitmapByKind and decodeImageType.
     */
    constructor(descriptor: ParcelFileDescriptor?, list: List<*>?, pool: r1.g_2?) {
        kind = 23
        n2.a_2.e("Argument must not be null", pool)
        primary = pool
        n2.a_2.e("Argument must not be null", list)
        secondary = list
        tertiary = com.bumptech.glide.load.data.n_2(descriptor)
    }

    /**
     * Kind 29 keeps the name in tertiary and the two parts in primary and secondary.
     */
    constructor(name: String?, first: b2.b_2?, second: L0.b_2?) {
        kind = 29
        tertiary = name
        primary = first
        secondary = second
    }

    /**
     * Kind 19 builds two lists parallel to entries, so index i in each comes from entries[i]. An
     * empty entries list gives two empty lists.
     */
    constructor(entries: List<*>) {
        kind = 19
        tertiary = entries
        primary = ArrayList<Any?>(entries.size)
        secondary = ArrayList<Any?>(entries.size)
        for (i in 0 until entries.size) {
            val holder = (entries[i] as f1.f_2).b
            (primary as MutableList<Any?>).add(b1.o_2(holder.w as MutableList<Any?>))
            val item = (entries[i] as f1.f_2).c
            (secondary as MutableList<Any?>).add(item.f())
        }
    }

    /**
     * Kind 18 uses a Handler on the main thread. tertiary is built with a reference to this
     * holder, and primary wraps the given executor.
     */
    constructor(executor: ExecutorService?) {
        kind = 18
        secondary = Handler(Looper.getMainLooper())
        tertiary = W0.a_2(0, this)
        primary = U0.n_2(executor)
    }

    /**
     * Kind 22 checks the pool and the list, then wraps the stream together with the pool in
     * primary.
     */
    constructor(pool: r1.g_2?, stream: H1.l_2?, list: List<*>?) {
        kind = 22
        n2.a_2.e("Argument must not be null", pool)
        secondary = pool
        n2.a_2.e("Argument must not be null", list)
        tertiary = list
        primary = com.bumptech.glide.load.data.n_2(stream, pool)
    }

    /**
     * Kind 0 keeps the database in primary, and both helpers it creates are handed this holder.
     */
    constructor(database: z_2) {
        kind = 0
        primary = database
        secondary = InsertAdapter(this, database, 6)
        tertiary = SqlStatement(this, database, 0)
    }

    /**
     * Kind 5 leaves primary null, which toString checks before reading entries.
     */
    constructor(first: u.g_2?, second: u.g_2?) {
        kind = 5
        tertiary = first
        secondary = second
    }

    /**
     * Kind 6 keeps a list of match-parent children, the shared measure object and the root
     * container.
     */
    constructor(constraintWidgetContainer: w.e_2?) {
        kind = 6
        primary = ArrayList<Any?>()
        secondary = x.b_2()
        tertiary = constraintWidgetContainer
    }

    final override fun a(): ClipDescription? = secondary as ClipDescription?

    final override fun d(task: G2.j_2?) {
        // The key is removed under the map's own lock. The future is then cancelled without
        // interrupting a run that has already started.
        val requests: e2.b_2 = primary as e2.b_2
        val key: String = secondary as String
        val future: Future<*> = tertiary as ScheduledFuture<*>
        synchronized(requests.a) {
            requests.a.remove(key)
        }
        future.cancel(false)
    }

    final override fun c(): Any? = null

    /**
     * On release this sets the object's flag to true, which i() sets back to false on acquire. It
     * then hands the object to secondary and to the wrapped pool.
     */
    final override fun b(o: Any?): Boolean {
        if (o is I1.b_2) o.d().a = true
        (secondary as I1.c_2).e(o)
        return (tertiary as P.d_2).b(o)
    }

    /**
     * The wrapped pool is tried first, and only on null is a new object made by the factory in
     * primary. Level 2 is Log.VERBOSE.
     */
    final override fun i(): Any? {
        var instance: Any? = (tertiary as P.d_2).i()
        if (instance === null) {
            instance = (primary as I1.a_2).c()
            if (Log.isLoggable("FactoryPools", 2)) Log.v("FactoryPools", "Created new ${instance!!.javaClass}")
        }
        if (instance is I1.b_2) instance.d().a = false
        return instance
    }

    /**
     * end() jumps the animator to its final state; the log names the operation held in secondary.
     */
    final override fun l() {
        (primary as Animator).end()
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.v("FragmentManager", "Animator from operation ${secondary as k0_2?} has been canceled.")
        }
    }

    /**
     * For kind 13, an intent with action VIEW and no data or type prints "NavDeepLinkRequest{
     * action=VIEW }".
     */
    final override fun toString(): String {
        when (kind) {
            5 -> {
                var text = "[ "
                if ((primary as u.i_2?) != null) {
                    // This appends the first nine entries of primary's C array, each followed by a
                    // space.
                    for (i in 0 until 9) {
                        text = u.h_2.c(text).append((primary as u.i_2).C[i]).append(" ").toString()
                    }
                }
                return g1.e_2.j(text, "] ").append(primary as u.i_2?).toString()
            }
            13 -> {
                val sb = StringBuilder()
                sb.append("NavDeepLinkRequest{")
                if ((primary as Uri?) != null) { sb.append(" uri="); sb.append(primary.toString()) }
                if ((secondary as String?) != null) { sb.append(" action="); sb.append(secondary as String?) }
                if ((tertiary as String?) != null) { sb.append(" mimetype="); sb.append(tertiary as String?) }
                sb.append(" }")
                return sb.toString()
            }
            else -> {
                return super.toString()
            }
        }
    }

    final override fun e(): Uri? {
        return primary as Uri?
    }

    final override fun f() {
        return
    }

    /**
     * The parameter order differs from the slot order: trigrams goes to primary, ints1 to
     * secondary and ints2 to tertiary. An index outside the constructor's size throws.
     */
    fun setIndexedArrays(index: Int, ints1: IntArray?, ints2: IntArray?, trigrams: Array<String?>?) {
        (primary as Array<Array<String?>?>)[index] = trigrams
        (secondary as Array<IntArray?>)[index] = ints1
        (tertiary as Array<IntArray?>)[index] = ints2
    }

    /**
     * The shared measure object is loaded with the widget's two p0 entries and current size, then
     * the measurer runs and its results are copied back onto the widget. The flag i set by the
     * measurer is returned.
     */
    fun measureChild(j: Int, constraintWidget: w.d_2, measurer: x.n_2)
            : Boolean {
        (secondary as x.b_2).a = constraintWidget.p0[0]
        (secondary as x.b_2).b = constraintWidget.p0[1]
        (secondary as x.b_2).c = constraintWidget.r()
        (secondary as x.b_2).d = constraintWidget.l()
        (secondary as x.b_2).i = false
        (secondary as x.b_2).j = j

        val matchParentWidth = ((secondary as x.b_2).a == 3)
        val matchParentHeight = ((secondary as x.b_2).b == 3)
        val useCurrentDimensionsAsAbsoluteWidth = (matchParentWidth && constraintWidget.W > 0f)
        val useCurrentDimensionsAsAbsoluteHeight = (matchParentHeight && constraintWidget.W > 0f)
        val dimensions = constraintWidget.t

        // For example, if p0[0] is 3, W is 0.5f and t[0] is 4, then a becomes 1 before measuring.
        // With W at 0f, a stays 3.
        if (useCurrentDimensionsAsAbsoluteWidth &&
            dimensions[0] == 4
        ) {
            (secondary as x.b_2).a = 1
        }

        if (useCurrentDimensionsAsAbsoluteHeight &&
            dimensions[1] == 4
        ) {
            (secondary as x.b_2).b = 1
        }
        measurer.b(constraintWidget, secondary as x.b_2)
        constraintWidget.P((secondary as x.b_2).e)
        constraintWidget.M((secondary as x.b_2).f)
        constraintWidget.E = (secondary as x.b_2).h
        constraintWidget.J((secondary as x.b_2).g)
        (secondary as x.b_2).j = 0
        return (secondary as x.b_2).i
    }

    /**
     * Every missing field is named in one exception, while secondary is optional. For example,
     * with both missing the message is "Missing required properties: backendName priority".
     */
    fun buildRequiredProperties(): P1.i_2 {
        var str = ""
        if ((primary as String?) == null) {
            str += " backendName"
        }
        if ((tertiary as M1.c_2?) == null) {
            str += " priority"
        }
        if (!str.isEmpty()) {
            throw IllegalStateException("Missing required properties:$str")
        }
        return P1.i_2(primary as String?, secondary as ByteArray?, tertiary as M1.c_2?)
    }

    /**
     * For example, a null delta with the other two fields set throws "Missing required properties:
     * delta".
     */
    fun buildDeltaProperties(): U1.c_2 {
        var str = ""
        if ((primary as Long?) == null) {
            str += " delta"
        }
        if ((secondary as Long?) == null) {
            str += " maxAllowedDelay"
        }
        if ((tertiary as Set<*>?) == null) {
            str = ViewUtils.concat(str, " flags")
        }
        if (!str.isEmpty()) {
            throw IllegalStateException("Missing required properties:$str")
        }
        return U1.c_2(
            primary as Long?,
            secondary as Long?,
            tertiary as Set<*>?
        )
    }

    /**
     * A null priority is rejected here, so the check in buildRequiredProperties only fails when
     * this setter was never called.
     */
    fun setPriority(priority: M1.c_2?) {
        if (priority == null) {
            throw NullPointerException("Null priority")
        }
        tertiary = priority
    }

    fun setBackendName(backendName: String?) {
        if (backendName == null) {
            throw NullPointerException("Null backendName")
        }
        primary = backendName
    }

    /**
     * The list is rebuilt from scratch. A child is collected when either of its two p0 entries is
     * 3, and the container's s0.b flag is then set.
     */
    fun collectMatchParentChildren(constraintWidgetContainer: w.e_2?) {
        (primary as ArrayList<Any?>).clear()
        for (i in 0 until constraintWidgetContainer!!.q0.size) {
            val constraintWidget = constraintWidgetContainer.q0[i] as w.d_2
            val dimensions = constraintWidget.p0
            if (dimensions[0] == 3 ||
                dimensions[1] == 3
            ) {
                (primary as ArrayList<Any?>).add(constraintWidget)
            }
        }
        constraintWidgetContainer.s0.b = true
    }

    /**
     * The minimum sizes in b0 and c0 are zeroed while P and M apply the new size, then restored
     * with negatives clamped. For example, -5 comes back as 0 and 10 stays 10.
     */
    fun layoutConstraintWidget(container: w.e_2?, t0: Int, width: Int, height: Int) {
        val currentWidth = container!!.b0
        val currentHeight = container.c0
        container.b0 = 0
        container.c0 = 0
        container.P(width)
        container.M(height)
        if (currentWidth < 0) {
            container.b0 = 0
        } else {
            container.b0 = currentWidth
        }
        if (currentHeight < 0) {
            container.c0 = 0
        } else {
            container.c0 = currentHeight
        }
        // The layout pass runs on the root stored at construction, which can be a different
        // container from the one passed in.
        val root = tertiary as w.e_2
        root.t0 = t0
        root.S()
    }
}
