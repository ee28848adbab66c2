/*
 * Gathers small helpers: a table of Play services Feature entries, an integer binomial coefficient
 * and a combination counter built on it, null-aware comparison and equality, Hilt ViewModel
 * factory wrappers, theme attribute lookups, and checks for state and location priorities.
 * getThemeAttrBoolean and resolveRequiredAttrFromContext both go through resolveThemeAttribute,
 * which returns null when the theme does not define the attribute. JvmName makes Java callers see
 * these top-level functions as static methods of CommonHelpers.
 */
@file:JvmName("CommonHelpers")

package util.support

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.common.Feature
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

/**
 * Each entry pairs a feature name with a version number, and get_current_location is the only one
 * at version 2.
 */
val FEATURES =
    arrayOf(
        Feature("name_ulr_private", 1L),
        Feature("name_sleep_segment_request", 1L),
        Feature("get_last_activity_feature_id", 1L),
        Feature("support_context_feature_id", 1L),
        Feature("get_current_location", 2L),
        Feature("get_last_location_with_request", 1L),
        Feature("set_mock_mode_with_callback", 1L),
        Feature("set_mock_location_with_callback", 1L),
        Feature("inject_location_with_callback", 1L),
        Feature("location_updates_with_callback", 1L),
        Feature("use_safe_parcelable_in_intents", 1L),
    )

/** Computes the binomial coefficient n! / (k! (n - k)!). Assumes n and k are non-negative integers. */
fun binomialCoefficient(n: Int, k: Int): Int {
    val nToKDifference = n - k
    // The binomial coefficient is symmetric across k n_to_k_difference so it's easier to
    // calculate if the second number is larger
    val n1: Int
    val n2: Int
    // n1 is the larger of k and n - k and n2 the smaller, so the loop multiplies only the n2
    // factors above n1.
    if (nToKDifference > k) {
        n1 = nToKDifference
        n2 = k
    } else {
        n1 = k
        n2 = nToKDifference
    }
    var numerator = 1
    var denominator = 1
    // After step t the numerator equals C(n, t), so every division is exact. For example, n = 5
    // and k = 2 give n1 = 3 and n2 = 2, and the loop goes 5, then 5 / 1 = 5, then 20 / 2 = 10.
    for (i in n downTo n1 + 1) {
        numerator *= i
        if (denominator <= n2) {
            numerator /= denominator
            denominator += 1
        }
    }
    while (denominator <= n2) {
        numerator /= denominator
        denominator += 1
    }
    return numerator
}

/**
 * Null sorts before any non-null value, and identical references, including two nulls, give 0
 * without calling compareTo.
 */
fun compareNullable(a: Comparable<Any>?, b: Comparable<Any>?): Int =
    when {
        a === b -> 0
        a == null -> -1
        b == null -> 1
        else -> a.compareTo(b)
    }

/**
 * Creates the ViewModel factory for a Hilt activity: the graph's view models come from the
 * activity component (app/di2), any other class from [viewHolderOwner].
 */
fun createActivityProvider(activity: ComponentActivity, viewHolderOwner: ViewModelProvider.Factory): ViewModelProvider.Factory =
    DefaultViewModelFactories.getActivityFactory(activity, viewHolderOwner)


/** Creates the ViewModel factory for a fragment. */
fun createFragmentProvider(fragment: Fragment, viewHolderOwner: ViewModelProvider.Factory): ViewModelProvider.Factory =
    DefaultViewModelFactories.getFragmentFactory(fragment, viewHolderOwner)

/** Counts the width combinations that come before the given element widths, bounded by a maximum width. */
fun countCombinations(
    quantities: IntArray,
    startingDenominator: Int,
    preserveOrder: Boolean,
): Int {
    // numerator starts as the total of all widths and drops by each element's width once that
    // element is done.
    var numerator = 0
    for (quantity in quantities) {
        numerator += quantity
    }
    var combinations = 0
    var denominator = startingDenominator
    val length = quantities.size
    var cumulativeSum = 0
    var intermediateCombinations: Int

    // For element i, each smaller width j adds the number of ways to split the remaining width
    // over the later elements. For example, [2, 1] with a large maximum gives C(1, 0) = 1, because
    // (1, 2) comes before it.
    for (i in 0 until length - 1) {
        val newBit = 1 shl i
        // Bit i stays set only while j = 1, so cumulativeSum is 0 only when j is at least 2 and no
        // earlier element had width 1.
        cumulativeSum = cumulativeSum or newBit
        var j = 1
        while (j < quantities[i]) {
            intermediateCombinations = 0
            val remaining = numerator - j
            val remainingObjects = length - i
            var availableDenominators = remainingObjects - 2
            intermediateCombinations += binomialCoefficient(remaining - 1, availableDenominators)
            // This subtracts the splits where every later element is at least 2 wide, so with
            // preserveOrder a sequence is counted only if it has some element of width 1.
            if (preserveOrder && (cumulativeSum == 0)) {
                val objectsPerCategory = remainingObjects - 1
                val duplicateDenominator = remaining - objectsPerCategory
                if (duplicateDenominator >= objectsPerCategory) {
                    intermediateCombinations -= binomialCoefficient(
                        remaining - remainingObjects,
                        availableDenominators
                    )
                }
            }

            // With more than one later element, splits where any one of them exceeds denominator
            // are subtracted once for each position it could take. With a single later element,
            // that element's width is forced, so at most one split is removed.
            if (remainingObjects - 1 > 1) {
                var potentialCombinations = 0
                var startingPoint = remaining - availableDenominators
                while (startingPoint > denominator) {
                    potentialCombinations += binomialCoefficient(
                        remaining - startingPoint - 1,
                        remainingObjects - 3
                    )
                    startingPoint--
                }
                intermediateCombinations -= (length - i - 1) * potentialCombinations
            } else if (remaining > denominator) {
                intermediateCombinations--
            }

            combinations += intermediateCombinations
            j++
            cumulativeSum = cumulativeSum and newBit.inv()
        }
        numerator -= j
    }

    return combinations
}

fun wrapArray(array: Array<Any?>): Iterator<Any?> = array.iterator()

/** Creates a [Lazy] for the given thread-safety mode. */
fun createLazy(mode: LazyThreadSafetyMode, initializer: () -> Any?): Lazy<Any?> =
    // SYNCHRONIZED locks so the initializer runs only once; with PUBLICATION it may run on several
    // threads at once and the first value stored is kept; NONE has no synchronisation, for use
    // from a single thread only.
    lazy(mode, initializer)

fun resolveThemeAttribute(context: Context, attrRes: Int): TypedValue? {
    val outValue = TypedValue()
    // Passing true resolves references to their final value, and a false return means the theme
    // lacks the attribute.
    return if (context.theme.resolveAttribute(attrRes, outValue, true)) outValue else null
}

fun getThemeAttrBoolean(context: Context, attribute: Int, default: Boolean): Boolean {
    val outValue = resolveThemeAttribute(context, attribute)
    // Falls back to default both when the attribute is missing and when it is not a boolean, and a
    // nonzero data value means true.
    return if (outValue != null && (outValue.type == TypedValue.TYPE_INT_BOOLEAN)) outValue.data != 0 else default
}

fun resolveRequiredAttrFromContext(attrRes: Int, context: Context, method: String): TypedValue {
    val outValue = resolveThemeAttribute(context, attrRes)
    if (outValue == null) {
        // The message names the calling method and the attribute's resource name, and
        // getResourceName can itself throw if attrRes is not a valid resource id.
        throw IllegalArgumentException(
            String.format(
                "%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
                method,
                context.resources.getResourceName(attrRes),
            ),
        )
    }
    return outValue
}

fun checkNotNull(
    obj: Any?,
    message: String,
    condition: Boolean
) {
    // Only condition decides whether this throws, and obj serves just as the format argument, so a
    // null obj is allowed.
    if (!condition) {
        throw IllegalStateException(String.format(message, obj))
    }
}

/**
 * True for the same reference, including two nulls, and otherwise uses equals on a non-null a.
 */
fun objectsEqual(a: Any?, b: Any?): Boolean = a === b || (a != null && a == b)


fun priorityToString(priority: Int): String {
    // Accepts the same four values as checkPriority, and any other value throws
    // IllegalArgumentException with no message.
    return when (priority) {
        100 -> "HIGH_ACCURACY"
        102 -> "BALANCED_POWER_ACCURACY"
        104 -> "LOW_POWER"
        105 -> "PASSIVE"
        else -> throw IllegalArgumentException()
    }
}

fun checkPriority(priority: Int) {
    val valid = when (priority) {
        100, 102, 104, 105 -> true
        else -> false
    }
    // require throws IllegalArgumentException for any value outside those four, and the message
    // lambda runs only when the check fails.
    require(valid) {
        String.format("priority %d must be a Priority.PRIORITY_* constant", priority)
    }
}
