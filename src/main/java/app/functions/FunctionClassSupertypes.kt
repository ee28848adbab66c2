/*
 * Builds the supertype list of a function class: kinds at ordinal 0 and 1 each yield one supertype
 * from SupertypeFactory, with the flag false or true, and any other kind yields an empty list.
 */
package app.functions

import app.descriptors.ClassDescriptor
import app.storage.StorageManager
import app.supertype.SupertypeFactory
import app.typeconstructor.AbstractClassTypeConstructor

class FunctionClassSupertypes(
    storageManager: StorageManager,
    descriptor: ClassDescriptor
) :
    AbstractClassTypeConstructor(storageManager, descriptor) {
    override fun computeSupertypes(): List<Any> {
        val functionClass = classDescriptor as FunctionClassDescriptor
        // Only the first two function kinds have a supertype; the flag tells them apart.
        val supertype = when (functionClass.kind.ordinal) {
            0 -> SupertypeFactory.create(functionClass, false)
            1 -> SupertypeFactory.create(functionClass, true)
            else -> return emptyList()
        }
        return listOf(supertype)
    }
}
