package util.support

import com.bumptech.glide.e_2
import components.Component
import components.ConstantProvider
import components.Dependency
import factories.ContextFactory
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.reflect.jvm.internal.KTypeImpl
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.calls.Caller
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import versions.ContextModule
import versions.SessionModule

// Helpers moved out of CommonHelpers.kt and left out of the build: no code of the app calls them,
// and they stand on internals of kotlin-reflect (internal classes) and of Firebase's component
// runtime (private builder fields, absent session modules), which the build cannot reach.

fun Caller<*>.checkArguments(args: Array<Any?>) {
    // Fails before invoking, reporting both the expected and the given argument counts.
    if (e_2.t(this) != args.size) {
        throw IllegalArgumentException(
            "Callable expects ${e_2.t(this)} arguments, but ${args.size} were provided.",
        )
    }
}


fun createSessionComponent(sessionId: String, authorizedEntitySuppliedId: String): Component {
    val module = SessionModule(
        sessionId,
        authorizedEntitySuppliedId,
    )
    val builder = Component.builder(SessionModule::class.java)
    builder.type = 1
    builder.provider = ConstantProvider(0, module)
    return builder.build()
}

fun createContextComponent(
    authorizedEntityId: String?,
    contextFactory: ContextFactory
): Component {
    val builder = Component.builder(SessionModule::class.java)
    builder.type = 1
    builder.addDependency(Dependency(1, 0, Context::class.java))
    builder.provider = ContextModule(0, contextFactory, authorizedEntityId)
    return builder.build()
}


val KClassifier.jvmErasure: KClass<*>
    get() = when (this) {
        is KClass<*> -> this
        is KTypeParameter -> {
            // Prefer the first upper bound that is a class, not an interface or annotation class
            val supertype = upperBounds.firstOrNull {
                // Bounds that are not KTypeImpl make this cast throw ClassCastException.
                val classDescriptor =
                    (it as KTypeImpl).type.constructor.declarationDescriptor as? ClassDescriptor
                classDescriptor != null &&
                    classDescriptor.kind != ClassKind.INTERFACE &&
                    classDescriptor.kind != ClassKind.ANNOTATION_CLASS
            } ?: upperBounds.firstOrNull()
            // All bounds are interfaces: the first bound is used. No bounds: the erasure is Any.
            // The recursion handles bounds that are type parameters, so in <T : Number, U : T>, U
            // erases to Number.
            supertype?.jvmErasure ?: Any::class
        }
        else -> throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: $this")
    }

/**
 * Returns the [KClass] instance representing the JVM erasure of this type. For the type `String`
 * it's the class `String`, for the type `MutableList<Int>?` it's the class `MutableList`, etc.
 */
val KType.jvmErasure: KClass<*>
    get() = classifier?.jvmErasure
        ?: throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: $this")

