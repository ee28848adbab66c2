/*
 * Yields the direct supertypes of a Kotlin type as its neighbors, carrying the type's arguments
 * into each supertype; a non-class classifier or a failed substitution throws.
 */
package collect

import kotlin.reflect.KClass
import kotlin.reflect.KType

object SupertypesProvider : Neighbors<KType> {
    override fun getNeighbors(type: KType): Iterable<KType> {
        // Type parameters and other non-class classifiers have no supertype list here, so they are
        // rejected.
        val klass = (type as KTypeImpl).classifier as? KClass<*>
            ?: throw KotlinReflectionInternalError("Supertype not a class: $type")

        val supertypes = klass.supertypes
        val typeArguments = type.arguments
        // With no arguments, as for a plain class type, the declared supertypes need no
        // substitution.
        if (typeArguments.isEmpty()) {
            return supertypes
        }

        // If this type has type arguments, substitute them into each of its supertypes.
        val substitutor = TypeSubstitutor.create(type.type)
        return supertypes.map { supertype ->
            substitutor.substitute((supertype as KTypeImpl).type, Variance.INVARIANT)?.let { KTypeImpl(it, null) }
                ?: throw KotlinReflectionInternalError(
                    "Type substitution failed: $supertype ($type)"
                )
        }
    }
}
