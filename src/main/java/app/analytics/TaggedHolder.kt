package app.analytics

import analyticsbridge.AnalyticsConnector
import android.app.ActivityManager
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import annotations.Annotated
import annotations.AnnotatedDesc
import annotations.AnnotationGroup
import annotations.AnnotationListImpl
import annotations.NoAnnotations
import auth.AuthRepository
import builtins.BuiltInsScope
import builtins.CollectionNames
import callables.KindedLambda
import callbacks.ImpressionCallback
import com.google.android.gms.internal.measurement.S3_2
import com.google.android.gms.internal.measurement.k3_2
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import config.SlotSettings
import config.TypeProvider
import defaults.Defaults
import descimpl.ValueParamImpl
import descimpl.VariableImpl
import descriptors.CallableDesc
import descriptors.ClassDesc
import descriptors.FunctionDesc
import descriptors.MemberDesc
import descriptors.PropertyDesc
import descriptors.TypeParamDesc
import descriptors.ValueParamDesc
import dispatch.TaggedRunnable
import display.MessageDisplay
import endpoints.EndpointConfig
import enhancement.SignatureContext
import enhancementkeys.EnhancementKeys
import enums.EnumIndex
import events.EventSink
import fab.SizeSpec
import functions.TypeMapper
import graph.Neighbors
import helpers.Helpers
import cache.loader.HeadersBuilder
import javaannotations.AnnotationNames
import javaannotations.ApplicabilityType
import javaannotations.DefaultQualifier
import javaannotations.EnhancedMarker
import javaannotations.MutabilityAnnotations
import javaannotations.ReportSeverity
import javacontext.JavaComponents
import javadesc.JavaCallable
import javadesc.JavaMethod
import javadesc.JavaPropertyAccessor
import javamodel.JavaAnnotationModel
import lambdas.KindedFunction
import lazyjava.LazyAnnotation
import lazyjava.LazyClassDesc
import net.PortProvider
import payload.ContentPayload
import polys.Poly
import pooling.IdlePool
import props.PropertyChecks
import qualifiers.ErrorTypePredicate
import qualifiers.ExtensionReceiverType
import qualifiers.IndexedType
import qualifiers.MutabilityKind
import qualifiers.NotNullTypeMarker
import qualifiers.NullabilityInfo
import qualifiers.NullabilityKind
import qualifiers.PredefinedInfo
import qualifiers.PredefinedSignatures
import qualifiers.ReturnTypeSelector
import qualifiers.TypeQualifiers
import qualifiers.TypeSpec
import reedsolomon.DecodeException
import reedsolomon.GaloisField
import reflection.ReflectionBridge
import scheduling.JobRunner
import sheets.InsetsCallback
import sheets.SheetDialog
import streams.Downstream
import streams.Emission
import streams.EmissionCancel
import streams.StreamSource
import sync.ResultCallback
import sync.SyncResult
import sync.SyncWorker
import tasks.AsyncResult
import tasks.CancelListener
import tasks.CancelRequest
import tasks.CompletedResult
import tasks.ResultContinuation
import tasks.SuccessMapper
import timer.TimerListener
import typemodel.TypeMarker
import types.TypeExpr
import types.TypeScan
import typesystem.TypeEquality
import typesystem.TypeOps
import typeutil.QualifierUtil
import upload.DelayedUploaderDao
import viewcompat.InsetsListener
import viewcompat.ViewInsets
import java.lang.reflect.Type
import java.net.URL
import java.util.ArrayList
import java.util.Collections
import java.util.Comparator
import java.util.concurrent.TimeUnit

/**
 * Each method casts value to the type its role needs, so a method called on an instance of a
 * different kind throws ClassCastException.
 */
class TaggedHolder : ResultContinuation, CancelListener, InsetsListener, SizeSpec, EventSink, SuccessMapper, TypeProvider,
    ResultCallback, PortProvider, TimerListener, Neighbors, StreamSource {
    // Selects which of the merged roles this instance plays; value holds the matching target.
    @JvmField
    var kind: Int = 0
    @JvmField
    var value: Any? = null

    /**
     * Only kinds 13, 15, 19 and 27 get a value here; every other kind keeps value null until set
     * elsewhere.
     */
    constructor(k: Int) {
        kind = k
        when (k) {
            13 -> value = SlotSettings()
            15 -> value = null
            19 -> value = Defaults.INITIAL
            27 -> value = IdlePool(JobRunner.DEFAULT, TimeUnit.MINUTES)
        }
    }

    constructor(k: Int, v: Any?) {
        kind = k
        value = v
    }

    /**
     * The setSlot methods need a kind 13 instance, whose value is a SlotSettings.
     */
    fun setSlotC(v: Int?) { (value as SlotSettings).slotC = v }
    fun setSlotD(v: Int?) { (value as SlotSettings).slotD = v }
    fun setSlotA(v: Float?) { (value as SlotSettings).slotA = v }
    fun setSlotB(v: Float?) { (value as SlotSettings).slotB = v }
    fun setSlotF(v: Int?) { (value as SlotSettings).slotF = v }
    fun setSlotE(v: Int?) { (value as SlotSettings).slotE = v }
    fun setSlotH(v: Int?) { (value as SlotSettings).slotH = v }
    fun setSlotG(v: Int?) { (value as SlotSettings).slotG = v }

    /**
     * Expiry is judged against wall-clock now; if the app is not in the foreground the session
     * stays pending for endSession to start.
     */
    fun refreshSessionState() {
        (value as SessionComponent).checkOnWorkerThread()
        val host = (value as SessionComponent).host as MeasurementHost
        val prefs = host.prefs
        MeasurementHost.ensurePrefsReady(prefs)
        if (prefs.isSessionExpired(System.currentTimeMillis())) {
            val prefs1 = host.prefs
            MeasurementHost.ensurePrefsReady(prefs1)
            prefs1.newSessionPending.set(true)
            val info = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(info)
            if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                val logger = host.logger
                MeasurementHost.ensureLoggerReady(logger)
                logger.verbose.log("Detected application was in foreground")
                // Passing false means no "_aib" parameter is added on this path.
                startSession(false, System.currentTimeMillis())
            }
        }
    }

    /**
     * The expiry check uses elapsed and runs before lastActivityTime is overwritten with it.
     */
    fun endSession(foreground: Boolean, elapsed: Long) {
        (value as SessionComponent).checkOnWorkerThread()
        (value as SessionComponent).checkActive()
        val host = (value as SessionComponent).host as MeasurementHost
        val prefs = host.prefs
        MeasurementHost.ensurePrefsReady(prefs)
        if (prefs.isSessionExpired(elapsed)) {
            val prefs1 = host.prefs
            MeasurementHost.ensurePrefsReady(prefs1)
            prefs1.newSessionPending.set(true)
            S3_2.c()
            if (host.config.isFlagEnabled(null, FeatureFlags.SESSION_SERVICE_RESET)) {
                host.remoteService().reset()
            }
        }
        val prefs2 = host.prefs
        MeasurementHost.ensurePrefsReady(prefs2)
        prefs2.lastActivityTime.set(elapsed)
        val prefs3 = host.prefs
        MeasurementHost.ensurePrefsReady(prefs3)
        // Pending may come from this call or from an earlier refreshSessionState.
        if (prefs3.newSessionPending.get()) {
            startSession(foreground, elapsed)
        }
    }

    fun startSession(foreground: Boolean, ts: Long) {
        (value as SessionComponent).checkOnWorkerThread()
        val host = (value as SessionComponent).host as MeasurementHost
        // A disabled host returns before any prefs are written, so a pending session stays
        // pending.
        if (!host.isEnabled()) return
        val prefs = host.prefs
        MeasurementHost.ensurePrefsReady(prefs)
        prefs.lastActivityTime.set(ts)
        // Realtime is only logged; the session itself is keyed by ts.
        val elapsed = SystemClock.elapsedRealtime()
        val logger = host.logger
        MeasurementHost.ensureLoggerReady(logger)
        logger.verbose.logWithValue("Session started, time", elapsed)
        // Session id is ts in whole seconds: 12_345_678 ms gives 12_345.
        val sessionId = ts / 1000L
        val recorder = host.recorder
        MeasurementHost.ensureRecorderReady(recorder)
        recorder.setUserProperty(ts, sessionId, "auto", "_sid")
        val prefs1 = host.prefs
        MeasurementHost.ensurePrefsReady(prefs1)
        prefs1.sessionId.set(sessionId)
        val prefs2 = host.prefs
        MeasurementHost.ensurePrefsReady(prefs2)
        // Cleared so the next endSession does not start a second session.
        prefs2.newSessionPending.set(false)
        val bundle = Bundle()
        bundle.putLong("_sid", sessionId)
        // "_aib" needs both the flag and foreground set.
        if (host.config.isFlagEnabled(null, FeatureFlags.SESSION_BACKGROUND) && foreground) {
            bundle.putLong("_aib", 1L)
        }
        val recorder1 = host.recorder
        MeasurementHost.ensureRecorderReady(recorder1)
        recorder1.logEvent(ts, bundle, "auto", "_s")
        k3_2.w.b()
        if (host.config.isFlagEnabled(null, FeatureFlags.SESSION_REFERRER)) {
            val prefs3 = host.prefs
            MeasurementHost.ensurePrefsReady(prefs3)
            val referrer = prefs3.firstReferrer.get()
            // TextUtils.isEmpty treats null as empty, so an unset referrer logs nothing.
            if (!TextUtils.isEmpty(referrer)) {
                val bundle1 = Bundle()
                bundle1.putString("_ffr", referrer)
                val recorder2 = host.recorder
                MeasurementHost.ensureRecorderReady(recorder2)
                recorder2.logEvent(ts, bundle1, "auto", "_ssr")
            }
        }
    }

    /**
     * Sorts the caller's list in place and returns that same list; value must be a Comparator.
     */
    override fun sortList(list: Any?): Any {
        Collections.sort(list as MutableList<Any?>, value as Comparator<Any?>)
        return list
    }

    constructor(attrs: HeadersBuilder) {
        kind = 23
        val namesAndValues = attrs.namesAndValues
        // Names and values alternate in one flat array: ["a", "1", "b", "2"].
        value = namesAndValues.toArray(arrayOfNulls<String>(namesAndValues.size))
    }

    /**
     * variant is ignored.
     */
    constructor(attrs: HeadersBuilder, variant: Int) : this(attrs)

    override fun onImpressionTimerFinish() {
        val state = (value as MessageDisplay).state
        // The impression fires only when both a message and callbacks are present.
        if (state.message != null && state.callbacks != null) {
            DisplayLog.debug("Impression timer onFinish for: " + (value as MessageDisplay).state.message!!.metadata.campaignName)
            ((value as MessageDisplay).state.callbacks as ImpressionCallback).onImpression()
        }
    }

    constructor(inputDevice: TypeEnhancer) : this(26, inputDevice)

    /**
     * Ordinal 0 maps to 443 and 1 to 80, the standard HTTPS and HTTP ports; any other ordinal
     * throws.
     */
    override fun defaultPort(): Int = when (EnumIndex.ordinal((value as EndpointConfig).scheme)) {
        0 -> 443
        1 -> 80
        else -> throw AssertionError(Helpers.schemeName((value as EndpointConfig).scheme).plus(" not handled"))
    }

    constructor(fee: EndpointConfig) : this(22, fee)

    override fun collectSupertypeClasses(j: Any?): Iterable<Any> {
        val scope = value as BuiltInsScope

        // Supertypes whose classifier is not a ClassDesc or has no Java analogue are dropped.
        return (j as ClassDesc).typeConstructor().supertypes().mapNotNull {
            ((it as TypeExpr).typeCtor().classifier()?.original() as? ClassDesc)?.let { it1 -> scope.javaAnalogue(it1) }
        }
    }

    override fun toPublisher(subscriber: Downstream): Any {
        val subscription = Emission(subscriber)
        // Cancellation is registered before the emission is returned, so cancelling straight after
        // subscribe reaches it.
        subscriber.setCancellation(EmissionCancel(this, 1, subscription))
        return subscription
    }

    override fun onItemsLoaded(items: List<Any?>) {}

    fun build(): ContentPayload {
        // A null value yields "Missing required properties: content".
        val missing = if (value as String? == null) " content" else ""
        if (!missing.isEmpty()) {
            throw IllegalStateException("Missing required properties:".plus(missing))
        }
        return ContentPayload(value as String?)
    }

    constructor(subcategory: IdlePool) : this(27, subcategory)

    override fun cancel() { (value as CancelRequest).tokenSource.cancel() }

    constructor(startBandwidth: SwipeDismissBehavior<*>) {
        this.kind = 7
        // Both values are already inside [0, 1], so the clamps keep 0.1 and 0.6; value is left
        // null for kind 7.
        startBandwidth.g = Math.min(Math.max(0f, 0.1f), 1f)
        startBandwidth.h = Math.min(Math.max(0f, 0.6f), 1f)
        startBandwidth.e = 0
    }

    constructor(timeUnit: TimeUnit) : this(IdlePool(JobRunner.DEFAULT, timeUnit))

    constructor(delayedUploaderDao: DelayedUploaderDao) : this(21, delayedUploaderDao)

    constructor(authRepository: AuthRepository) : this(29, authRepository)

    /**
     * The watchdog and alarm are stopped before the callback is posted, so neither fires while it
     * waits on the handler.
     */
    override fun dispatchCallback(cb: SyncResult) {
        (value as SyncWorker).session.watchdog.cancel()
        (value as SyncWorker).alarm.also { synchronized(it) { if (it.armed) it.disarm() } }
        (value as SyncWorker).handler.post(TaggedRunnable(this, 26, cb))
    }

    override fun extraStartWidth(): Int = (value as ExtendedFloatingActionButton).U
    override fun collectAll(j: AsyncResult): Any = com.bumptech.glide.e_2.r(ArrayList(value as Collection<Any?>))
    override fun getType(): Type = value as Type
    override fun extraEndWidth(): Int = (value as ExtendedFloatingActionButton).V

    /**
     * Example: measured width 200, collapsed padding 16, and 8 for each extra gives 200 - 32 + 16
     * = 184.
     */
    override fun computeWidth(): Int =
        (value as ExtendedFloatingActionButton).measuredWidth - (value as ExtendedFloatingActionButton).collapsedPadding * 2 +
                (value as ExtendedFloatingActionButton).U + (value as ExtendedFloatingActionButton).V

    /**
     * -2 is WRAP_CONTENT for both width and height.
     */
    override fun createLayoutParams(): ViewGroup.LayoutParams = ViewGroup.LayoutParams(-2, -2)

    // Reed-Solomon correction: fixes the received codewords in place.
    @Throws(DecodeException::class)
    fun decodeErrors(
        received: IntArray,
        errorCodewords: Int
    ) {
        // The received array is read with index 0 as the highest-degree coefficient, which is why
        // a correction at exponent e lands at index size - 1 - e further down.
        val block = Poly(value as GaloisField, received)
        val syndrome = IntArray(errorCodewords)
        var ok = true
        // Syndrome S_i is the received polynomial evaluated at alpha^(i + generatorBase); they are
        // stored in reverse so syndrome[0] holds the highest i and the array reads highest degree
        // first, like every Poly here.
        for (i in errorCodewords - 1 downTo 0) {
            val gfE = value as GaloisField
            val eval = block.evaluateAt(gfE.expTable[i + gfE.generatorBase])
            syndrome[errorCodewords - 1 - i] = eval
            if (eval != 0) ok = false
        }
        // All syndromes zero means the block is a valid codeword, so received is left untouched.
        if (ok) return
        var syn = Poly(value as GaloisField, syndrome)
        val gf = value as GaloisField
        if (errorCodewords < 0) throw IllegalArgumentException()
        // An array of length errorCodewords + 1 with only its first entry set is the monomial
        // x^errorCodewords; for 10 error codewords that is x^10.
        val monomial = IntArray(errorCodewords + 1)
        monomial[0] = 1
        var errMono = Poly(gf, monomial)
        // After this swap syn holds the higher-degree polynomial (r_{i-1}) and errMono the lower
        // (r_i), which the division loop below relies on.
        if (errMono.degree() >= syn.degree()) {
            val tmp = errMono
            errMono = syn
            syn = tmp
        }
        val field = value as GaloisField
        // tmp0 and G0 start as t_{i-1} = 0 and t_i = 1 of the extended Euclidean algorithm.
        var tmp0 = field.zero
        var G0 = field.one
        // The loop stops once the remainder degree drops below errorCodewords / 2 (integer
        // division: 10 gives 5, 7 gives 3), so at most that many errors can be located.
        while (errMono.degree() >= errorCodewords / 2) {
            if (errMono.isZero()) throw DecodeException("r_{i-1} was zero")
            var sigma = field.zero
            val lc = errMono.coefficientAt(errMono.degree())
            val inv = field.inverse(lc)
            // Long division of syn by errMono: each pass cancels syn's leading term and adds that
            // term's monomial to the quotient in sigma.
            while (syn.degree() >= errMono.degree() && !syn.isZero()) {
                val deg = syn.degree() - errMono.degree()
                val coeff = field.multiply(syn.coefficientAt(syn.degree()), inv)
                val gf2 = value as GaloisField
                if (deg < 0) throw IllegalArgumentException()
                // A monomial coeff * x^deg is an array of deg + 1 entries with coeff first and
                // zeros after; coeff 0 collapses to the zero polynomial.
                sigma = sigma.addOrSubtract(
                    if (coeff == 0) gf2.zero
                    else Poly(gf2, IntArray(deg + 1).also { it[0] = coeff })
                )
                if (deg < 0) throw IllegalArgumentException()
                // errMono times coeff * x^deg: each coefficient is scaled and deg trailing zeros
                // shift it up by deg degrees.
                val rem = if (coeff == 0) (errMono.field as GaloisField).zero
                else Poly(
                    errMono.field as GaloisField,
                    IntArray(deg + (errMono.coefficients as IntArray).size).also {
                        for (k in 0 until (errMono.coefficients as IntArray).size) {
                            it[k] = (errMono.field as GaloisField).multiply((errMono.coefficients as IntArray)[k], coeff)
                        }
                    }
                )
                // In a field of characteristic 2 addition and subtraction are both XOR, so adding
                // the scaled divisor removes the leading term.
                syn = syn.addOrSubtract(rem)
            }
            val tmp = (sigma.field as GaloisField)
            if (tmp != (G0.field as GaloisField)) throw IllegalArgumentException("GenericGFPolys do not have same GenericGF field")
            // Schoolbook product of quotient and t_i; the result has a + b - 1 coefficients, and
            // partial products are summed by XOR.
            val RpS: Poly = if (sigma.isZero() || G0.isZero()) (sigma.field as GaloisField).zero
            else Poly(
                sigma.field as GaloisField,
                IntArray((sigma.coefficients as IntArray).size + (G0.coefficients as IntArray).size - 1).also { res ->
                    val ax = sigma.coefficients as IntArray
                    val bx = G0.coefficients as IntArray
                    for (i2 in ax.indices) {
                        val aCoeff = ax[i2]
                        for (j in bx.indices) {
                            res[i2 + j] = res[i2 + j] xor tmp.multiply(aCoeff, bx[j])
                        }
                    }
                }
            )
            // t_{i+1} = q * t_i + t_{i-1}; plus stands in for minus because the field has
            // characteristic 2.
            val final = RpS.addOrSubtract(tmp0)
            if (syn.degree() >= errMono.degree()) throw IllegalStateException("Division algorithm failed to reduce polynomial?")
            // Shift the pairs along: t_{i-1} takes t_i, and the remainder becomes the new r_i
            // while the old r_i becomes r_{i-1}.
            tmp0 = G0
            G0 = final
            val next = syn
            syn = errMono
            errMono = next
        }
        // Both results are scaled by the inverse of sigma's constant term so the locator has
        // sigma(0) = 1; a zero constant cannot be scaled and the block is rejected.
        val sigmaTilde0 = G0.coefficientAt(0)
        if (sigmaTilde0 == 0) throw DecodeException("sigmaTilde(0) was zero")
        val inverse = field.inverse(sigmaTilde0)
        val pair = arrayOf(G0.multiplyBy(inverse), errMono.multiplyBy(inverse))
        val sigma = pair[0]
        val omega = pair[1]
        val errorCount = sigma.degree()
        val errorLocations: IntArray
        // With one error the normalized locator is 1 + X*x, so X, the coefficient at degree 1, is
        // the location without a root search.
        if (errorCount == 1) {
            errorLocations = intArrayOf(sigma.coefficientAt(1))
        } else {
            // Root search over every nonzero field element; each root is the inverse of an error
            // location, so the inverse is stored.
            errorLocations = IntArray(errorCount)
            var found = 0
            var x = 1
            while (x < field.size && found < errorCount) {
                if (sigma.evaluateAt(x) == 0) {
                    errorLocations[found] = field.inverse(x)
                    found++
                }
                x++
            }
            // Fewer roots than the locator degree means more errors than the code can correct.
            if (found != errorCount) throw DecodeException("Error locator degree does not match number of roots")
        }
        val locationCount = errorLocations.size
        val errorMagnitudes = IntArray(locationCount)
        for (i in 0 until locationCount) {
            val xiInverse = field.inverse(errorLocations[i])
            var denominator = 1
            for (j in 0 until locationCount) {
                if (i != j) {
                    val term = field.multiply(errorLocations[j], xiInverse)
                    // Adding 1 in characteristic 2 flips bit 0: term 6 gives 7 and term 7 gives 6.
                    val termPlusOne = if ((term and 1) == 0) term or 1 else term and 1.inv()
                    denominator = field.multiply(denominator, termPlusOne)
                }
            }
            // Forney formula: magnitude = omega(X_i^-1) divided by the product of (1 + X_j *
            // X_i^-1) over all j not equal to i.
            val magnitude = field.multiply(omega.evaluateAt(xiInverse), field.inverse(denominator))
            errorMagnitudes[i] = magnitude
            // With a nonzero generatorBase the Forney result needs one extra factor of X_i^-1.
            if (field.generatorBase != 0) {
                errorMagnitudes[i] = field.multiply(magnitude, xiInverse)
            }
        }
        for (i in errorLocations.indices) {
            val location = errorLocations[i]
            // Zero has no logarithm, so a zero location cannot be mapped to a position.
            if (location == 0) throw IllegalArgumentException()
            // The location is alpha^e, so its log is the exponent counted from the end; with 26
            // codewords and log 3 the index is 22. A negative index is outside the block.
            val position = received.size - 1 - field.logTable[location]
            if (position < 0) throw DecodeException("Bad error location")
            // Correcting is XOR because adding the error magnitude again cancels it.
            received[position] = received[position] xor errorMagnitudes[i]
        }
    }

    override fun logEvent(event: Bundle) {
        (value as AnalyticsConnector).logEvent("clx", "_ae", event)
    }

    override fun measureHeight(): Int = (value as ExtendedFloatingActionButton).measuredHeight

    override fun onApplyInsets(view: View, windowInsets: ViewInsets): ViewInsets {
        val dialog = value as SheetDialog
        // The previous callback is removed first so the behavior never holds a stale one; the add
        // below is skipped if already present.
        dialog.insetsCallback?.let { dialog.behavior.W.remove(it) }
        dialog.insetsCallback = InsetsCallback(dialog.container, windowInsets)
        dialog.insetsCallback.applyTo(dialog.window)
        val behavior = dialog.behavior
        val callback = dialog.insetsCallback
        behavior.W.takeIf { !it.contains(callback) }?.add(callback)
        // The insets are returned unconsumed.
        return windowInsets
    }

    override fun resolveTrue(j: Any?): CompletedResult = com.bumptech.glide.e_2.r(java.lang.Boolean.TRUE)

    override fun toString(): String {
        return when (kind) {
            16 -> (value as URL).toString()
            23 -> {
                val sb = StringBuilder()
                // Pairs are printed as "name: value" lines: ["a", "1", "b", "2"] gives "a: 1\nb:
                // 2\n"; with an odd length the last entry is dropped by size / 2.
                for (i in 0 until (value as Array<String?>).size / 2) {
                    sb.append((value as Array<String?>)[i * 2])
                        .append(": ")
                        .append((value as Array<String?>)[i * 2 + 1])
                        .append("\n")
                }
                sb.toString()
            }
            else -> super.toString()
        }
    }

    fun enhanceType(
        config: CallableDesc,
        qualifiers: Annotated?,
        isSuper: Boolean,
        typeParameter: androidx.fragment.app.f_2,
        visitedClasses: ApplicabilityType,
        kotlinType: TypeSpec?,
        isCovariant: Boolean,
        keepArguments: TypeMapper
    ): TypeExpr? {

        val b3 = SignatureContext(qualifiers, isSuper, typeParameter, visitedClasses)
        val A1 = keepArguments.invoke(config) as TypeExpr
        val B1 = config.overridden().map {
            keepArguments.invoke(it) as TypeExpr
        }
        return buildEnhancedType(b3, A1, B1, kotlinType, isCovariant)
    }

    // Merges the qualifiers of the type with those of the overridden types and applies them.
    fun buildEnhancedType(
        info: SignatureContext,
        A: TypeExpr,
        B: List<TypeMarker>,
        kotlinType: TypeSpec?,
        isCovariant: Boolean
    ): TypeExpr? {
        val enhancer = value as TypeEnhancer
        val indexed = info.indexedTypes(A)
        val overriddenIndexed = B.map { info.indexedTypes(it) }
        val context = info.context as androidx.fragment.app.f_2
        // When in a covariant position an overridden type differs from A, only index 0 is
        // enhanced; otherwise every indexed component is.
        val count = if (info.isCovariant && B.any {
                !((context.v as JavaComponents).typeChecker as TypeEquality).equalTypes(A, it as TypeExpr)
            }) 1 else indexed.size
        val computed = arrayOfNulls<TypeQualifiers>(count)
        for (index in 0 until count) {
            val current = indexed[index] as IndexedType
            val nullable = NullabilityKind.NULLABLE
            val notNull = NullabilityKind.NOT_NULL
            val ops = TypeOps.INSTANCE
            val mutable = MutabilityKind.MUTABLE
            val readOnly = MutabilityKind.READ_ONLY
            val forceFlexible = NullabilityKind.FORCE_FLEXIBILITY
            val container = info.typeContainer
            val typeParam = current.typeParameter
            val own: TypeQualifiers = run {
                if (current.type == null && typeParam != null) {
                    if (typeParam !is TypeParamDesc) {
                        val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ")
                            .append(typeParam).append(", ")
                        val message = Helpers.appendClassName(ReflectionBridge.factory, typeParam.javaClass, builder)
                        throw IllegalArgumentException(message.toString())
                    }
                    val variance = typeParam.variance()
                    if (QualifierUtil.varianceIndex(variance) == 1) {
                        return@run TypeQualifiers.NONE
                    }
                }
                val isHead = typeParam == null
                val empty: Iterable<Any?> = emptyList()
                val type = current.type
                var annotations: Iterable<Any?> = if (type != null) (type as TypeExpr).annotations() else empty
                val paramType = if (type != null) ops.typeParameterOf(type)?.let { com.bumptech.glide.c_2.O(it) } else null
                val forBounds = info.applicability as ApplicabilityType == ApplicabilityType.TYPE_PARAMETER_BOUNDS
                // Annotations on the containing declaration apply only to the top-level type, and
                // are placed before the type's own.
                if (isHead) {
                    val containerAnnotations: Iterable<Any?> = (container as Annotated?)?.annotations() ?: empty
                    annotations = containerAnnotations + annotations
                }
                val namer = info.resolver()
                var mutability: MutabilityKind? = null
                // Repeats of one mutability kind are fine; a read-only and a mutable annotation
                // together leave mutability null.
                for (annotation in annotations) {
                    val name = namer.fqNameOf(annotation)
                    val found = if (MutabilityAnnotations.READ_ONLY_NAMES.contains(name)) readOnly
                    else if (MutabilityAnnotations.MUTABLE_NAMES.contains(name)) mutable
                    else continue
                    if (mutability == null || mutability == found) {
                        mutability = found
                        continue
                    }
                    mutability = null
                    break
                }
                val resolver = info.resolver()
                val isTypeUse = KindedFunction(info, 11, current)
                var found: NullabilityInfo? = null
                // Conflict rules: a null or equal candidate is skipped, a warning-level candidate
                // never replaces a strict one, a strict one replaces a warning one, and two
                // conflicting of the same level leave no nullability at all.
                for (annotation in annotations) {
                    var candidate = resolver.nullabilityOf(annotation, isTypeUse.invoke(annotation) as Boolean)
                    if (candidate == null) {
                        val qualifier = resolver.qualifierAnnotationOf(annotation)
                        if (qualifier != null) {
                            val level = resolver.reportLevelOf(annotation) ?: resolver.settings.jsr305.globalLevel
                            // A qualifier nickname counts only when its report level is not
                            // IGNORE; a WARN level marks the result as warning-only.
                            candidate = if (level != ReportSeverity.IGNORE) {
                                resolver.nullabilityOf(qualifier, isTypeUse.invoke(qualifier) as Boolean)
                                    ?.let { NullabilityInfo.copy(it, null, level == ReportSeverity.WARN, 1) }
                            } else null
                        }
                    }
                    if (found != null) {
                        if (candidate == null || candidate == found) continue
                        val foundWarning = found.forWarning
                        val candidateWarning = candidate.forWarning
                        if (candidateWarning && !foundWarning) continue
                        if (candidateWarning || !foundWarning) {
                            found = null
                            break
                        }
                    }
                    found = candidate
                }
                if (found != null) {
                    val qualifierKind = found.qualifier
                    // Definitely-not-null is set only for NOT_NULL on a type-parameter type.
                    return@run TypeQualifiers(qualifierKind, mutability, qualifierKind == notNull && paramType != null, found.forWarning)
                }
                // Nested positions that are not bounds use TYPE_USE defaults; the top-level type
                // and bounds use the context applicability.
                val applicability = if (!isHead && !forBounds) ApplicabilityType.TYPE_USE else info.applicability as ApplicabilityType
                val defaults = current.defaults
                val defaultQualifier = if (defaults != null) defaults.byApplicability.get(applicability) as DefaultQualifier? else null
                val boundsInfo = if (paramType != null) SignatureContext.boundsNullability(paramType) else null
                var fromDefaults = if (boundsInfo != null) NullabilityInfo.copy(boundsInfo, notNull, false, 2)
                else defaultQualifier?.nullability
                val definitelyNotNull = boundsInfo?.qualifier == notNull ||
                        paramType != null && defaultQualifier != null && defaultQualifier.affectsTypeParameters
                var fromParameter = if (typeParam != null) SignatureContext.boundsNullability(typeParam) else null
                // A nullable bound on the type parameter is turned into FORCE_FLEXIBILITY.
                if (fromParameter != null && fromParameter.qualifier == nullable) {
                    fromParameter = NullabilityInfo.copy(fromParameter, forceFlexible, false, 2)
                }
                // Strict beats warning-only; at equal level the kind later in enum order wins, and
                // a missing default takes the parameter's value.
                if (fromParameter != null) {
                    if (fromDefaults != null) {
                        val defaultWarning = fromDefaults.forWarning
                        val parameterWarning = fromParameter.forWarning
                        if (!parameterWarning || defaultWarning) {
                            if (parameterWarning || !defaultWarning) {
                                if (fromParameter.qualifier.compareTo(fromDefaults.qualifier) > 0) {
                                    fromDefaults = fromParameter
                                }
                            } else {
                                fromDefaults = fromParameter
                            }
                        }
                    } else {
                        fromDefaults = fromParameter
                    }
                }
                TypeQualifiers(fromDefaults?.qualifier, mutability, definitelyNotNull, fromDefaults != null && fromDefaults.forWarning)
            }
            val fromOverridden = ArrayList<TypeQualifiers>()
            for (items in overriddenIndexed) {
                // An overridden type with fewer components or no type at this index adds nothing.
                val entry = items.getOrNull(index) as IndexedType?
                val entryType = entry?.type
                val entryQualifiers = if (entry != null && entryType != null) {
                    val direct = SignatureContext.typeNullability(entryType)
                    val effective = if (direct == null) {
                        val bound = com.google.android.gms.internal.measurement.k2_2.v(entryType as TypeExpr)
                        if (bound != null) SignatureContext.typeNullability(bound) else null
                    } else direct
                    val lowerName = SignatureContext.classifierName(ops.lowerBoundClassifier(entryType))
                    // Read-only when the lower bound is a read-only collection; mutable only when
                    // that fails and the upper bound is a mutable collection.
                    val mutabilityKind = if (CollectionNames.READ_ONLY_KEYS.containsKey(lowerName)) readOnly else {
                        val upperName = SignatureContext.classifierName(ops.upperBoundClassifier(entryType))
                        if (CollectionNames.MUTABLE_KEYS.containsKey(upperName)) mutable else null
                    }
                    val notNullType = ops.isNotNullType(entryType) || (entryType as TypeExpr).unwrap() is NotNullTypeMarker
                    // forWarning is true when the nullability came from the fallback rather than
                    // the type itself.
                    TypeQualifiers(effective, mutabilityKind, notNullType, effective != direct)
                } else null
                if (entryQualifiers != null) fromOverridden.add(entryQualifiers)
            }
            val covariantPosition = index == 0 && info.isCovariant
            val isVararg = index == 0 && container is ValueParamDesc && (container as ValueParamImpl).varargType != null
            val strictKinds = fromOverridden.mapNotNull { if (it.forWarning) null else it.nullability }.toSet()
            val ownKind = own.nullability
            val ownStrict = if (own.forWarning) null else ownKind
            // A strict pass ignoring warning-only qualifiers runs first; an own FORCE_FLEXIBILITY
            // wins outright.
            val strictChoice = if (ownStrict == forceFlexible) forceFlexible
            else QualifierUtil.select(strictKinds, notNull, nullable, ownStrict, covariantPosition) as NullabilityKind?
            var chosen: NullabilityKind? = forceFlexible
            // Warning-level qualifiers are consulted only when the strict pass gives nothing, and
            // never when own is FORCE_FLEXIBILITY.
            if (strictChoice == null) {
                val allKinds = fromOverridden.mapNotNull { it.nullability }.toSet()
                if (ownKind != forceFlexible) {
                    chosen = QualifierUtil.select(allKinds, notNull, nullable, ownKind, covariantPosition) as NullabilityKind?
                }
            } else {
                chosen = strictChoice
            }
            val mutabilityKinds = fromOverridden.mapNotNull { it.mutability }.toSet()
            val chosenMutability = QualifierUtil.select(mutabilityKinds, mutable, readOnly, own.mutability, covariantPosition) as MutabilityKind?
            var nullability: NullabilityKind? = null
            // No nullability is applied when isCovariant is set, nor a nullable one for the
            // element of a vararg parameter.
            if (chosen != null && !isCovariant && (!isVararg || chosen != nullable)) {
                nullability = chosen
            }
            val definitelyNotNull = nullability == notNull && (own.definitelyNotNull || fromOverridden.any { it.definitelyNotNull })
            // Marks results that only the warning-level pass produced.
            val forWarning = nullability != null && strictChoice != chosen
            computed[index] = TypeQualifiers(nullability, chosenMutability, definitelyNotNull, forWarning)
        }
        val j = enhancer.enhance(
            A.unwrap(),
            KindedFunction(kotlinType, 10, computed),
            0,
            info.skipRaw
        )
        return j.type as TypeExpr?
    }

    fun enhanceValueParameters(
        owner: androidx.fragment.app.f_2,
        valueParameters: Collection<CallableDesc>
    ): ArrayList<CallableDesc> {
        val result = ArrayList<CallableDesc>(valueParameters.size)
        for (descriptor in valueParameters) {
            var item: CallableDesc = descriptor
            // Non-Java callables, and those of kind 2 whose original overrides exactly one member,
            // are passed through unchanged.
            if (descriptor is JavaCallable && (descriptor.kind() != 2 || descriptor.original().overridden().size != 1)) {
                val classifier = com.bumptech.glide.d_2.s(descriptor)
                val annotations: AnnotationGroup = if (classifier != null) {
                    val lazyClass = classifier as? LazyClassDesc
                    val extra = if (lazyClass != null) lazyClass.extraAnnotations.getValue() as List<*>? else null
                    // Extra annotations of a lazy containing class are appended after the
                    // descriptor's own.
                    if (extra != null && !extra.isEmpty()) {
                        val lazyAnnotations = extra.map { LazyAnnotation(owner, it as JavaAnnotationModel, true) }
                        val joined = (descriptor.annotations() as Iterable<Any?>) + lazyAnnotations
                        if (joined.isEmpty()) NoAnnotations.INSTANCE else AnnotationListImpl(0, joined)
                    } else {
                        descriptor.annotations()
                    }
                } else {
                    descriptor.annotations()
                }
                val context = com.bumptech.glide.f_2.m(owner, annotations)
                val linked = if (descriptor is JavaPropertyAccessor) descriptor.correspondingProperty else null
                // An accessor takes its annotations from its property unless that property is
                // implicit.
                val annotationOwner: MemberDesc = if (linked != null && !linked.isImplicit) linked else descriptor
                val callable = descriptor as JavaCallable
                val receiver = callable.extensionReceiver()
                val parameterUse = ApplicabilityType.VALUE_PARAMETER
                var receiverType: TypeExpr? = if (receiver != null) {
                    val function = annotationOwner as? FunctionDesc
                    val receiverParam = if (function != null) function.userData(JavaMethod.RECEIVER_KEY) as ValueParamDesc? else null
                    enhanceType(
                        descriptor, receiverParam, false,
                        if (receiverParam != null) com.bumptech.glide.f_2.m(context, (receiverParam as AnnotatedDesc).annotations()) else context,
                        parameterUse, null, false, ExtensionReceiverType.INSTANCE
                    )
                } else null
                val method = descriptor as? JavaMethod
                val predefined = if (method != null) {
                    val containingClass = method.containingDeclaration() as ClassDesc
                    val signature = com.bumptech.glide.d_2.K(
                        containingClass,
                        com.google.android.gms.internal.measurement.k2_2.l(method, 3)
                    )
                    if (signature != null) PredefinedSignatures.BY_SIGNATURE.get(signature) as PredefinedInfo? else null
                } else null
                if (predefined != null) {
                    predefined.parameters.size
                    callable.valueParameters().size
                }
                val state = (owner.v as JavaComponents).enhancementState
                val strictMarker = AnnotationNames.STRICT_MARKER
                // Strict parameter handling needs both the STRICT report level and the method's
                // own strict flag.
                val strict = if (state.levels.invoke(strictMarker) == ReportSeverity.STRICT) {
                    descriptor is FunctionDesc && descriptor.userData(JavaMethod.STRICT_FLAG_KEY) == true
                } else {
                    false
                }
                val parameterTypes = (annotationOwner.valueParameters() as List<*>).map { parameter ->
                    val parameterInfo = predefined?.parameters?.let {
                        (it as List<*>).getOrNull((parameter as ValueParamImpl).index) as TypeSpec?
                    }
                    val mapper = KindedLambda(19, parameter)
                    enhanceType(
                        descriptor, parameter as ValueParamDesc?, false,
                        if (parameter != null) com.bumptech.glide.f_2.m(context, (parameter as AnnotatedDesc).annotations()) else context,
                        parameterUse, parameterInfo, strict, mapper
                    )
                }
                val property = descriptor as? PropertyDesc
                var returnType: TypeExpr? = enhanceType(
                    descriptor, annotationOwner, true, context,
                    if (property != null && PropertyChecks.isJavaField(property)) ApplicabilityType.FIELD else ApplicabilityType.METHOD_RETURN_TYPE,
                    predefined?.returnInfo, false, ReturnTypeSelector.INSTANCE
                )
                val declaredReturn = callable.returnType()!!
                val errorPredicate = ErrorTypePredicate.INSTANCE
                // An error type anywhere in the declared signature attaches the ENHANCED marker,
                // which forces a rebuild below.
                val marker: Pair<Any?, Any?>? =
                    if (TypeScan.contains(declaredReturn, errorPredicate, null) ||
                        callable.extensionReceiver()?.type()?.let { TypeScan.contains(it, errorPredicate, null) } == true ||
                        (callable.valueParameters() as List<*>).any { TypeScan.contains((it as VariableImpl).type(), errorPredicate, null) }
                    ) Pair(EnhancementKeys.ENHANCED, EnhancedMarker()) else null
                // The callable is rebuilt only when something changed; parts left null fall back
                // to the declared types.
                if (receiverType != null || returnType != null || parameterTypes.any { it != null } || marker != null) {
                    if (receiverType == null) {
                        receiverType = callable.extensionReceiver()?.type()
                    }
                    val finalParameters = ArrayList<TypeExpr>(parameterTypes.size)
                    for ((i, type) in parameterTypes.withIndex()) {
                        finalParameters.add(type ?: ((callable.valueParameters() as List<*>)[i] as VariableImpl).type())
                    }
                    if (returnType == null) {
                        returnType = callable.returnType()!!
                    }
                    item = callable.enhance(receiverType, finalParameters, returnType, marker)
                }
            }
            // Output keeps input order and size, one entry per descriptor.
            result.add(item)
        }
        return result
    }

    fun setSlotJ(v: Boolean?) { (value as SlotSettings).slotJ = v }
    fun setSlotK(v: Boolean?) { (value as SlotSettings).slotK = v }
    fun setSlotI(v: Boolean?) { (value as SlotSettings).slotI = v }
}
