/*
 * Represents a class-literal constant and builds its type by combining T_2.x, a class descriptor
 * looked up from builtIns, and a one-element argument list holding a K_2 that wraps the argument
 * type. The stored value is either a TypeReferenceValue, whose type is used directly, or a
 * ClassReferenceValue, whose class id is resolved in the module and wrapped once per nesting
 * level. The constructors take a raw value, a ClassLiteralValue, or a class id with a nesting
 * depth; the last two always end up storing a ClassReferenceValue.
 */
package annotation.value;

import D8.A_2;
import D8.F_2;
import D8.K_2;
import D8.T_2;
import D8.o0_2;

import com.google.android.gms.internal.measurement.k2_2;
import com.google.android.gms.internal.measurement.p1_2;

public final class KClassValue extends ConstantValue {
    public KClassValue(Object kClassValue) {
        super(kClassValue);
    }

    public KClassValue(ClassLiteralValue classRef) {
        super(new ClassReferenceValue(classRef));
    }

    public KClassValue(m8.b_2 value, int arrayNesting) {
        this(new ClassLiteralValue(value, arrayNesting));
    }

    @Override
    public A_2 resolveType(O7.A_2 module) {
        k2_2.g("module", module);
        T_2 anyType = T_2.x;
        L7.k_2 builtIns = module.l();
        O7.f_2 kClass = builtIns.i(L7.o_2.P.g());
        KClassValueData kClassData = (KClassValueData) this.value;
        A_2 argumentType;
        if (kClassData instanceof TypeReferenceValue) {
            argumentType =
                    ((TypeReferenceValue) kClassData).type;
        } else {
            if (!(kClassData instanceof ClassReferenceValue)) {
                // Any other kind of stored value is rejected with an exception.
                throw new androidx.fragment.app.t_2(14, 0);
            }
            ClassLiteralValue classValue = ((ClassReferenceValue) kClassData).value;
            m8.b_2 classId = classValue.classId;
            int arrayNestedness = classValue.arrayNesting;
            O7.f_2 classDescriptor =
                    k2_2.r(module, classId);

            // An unresolvable class id yields an error type whose text carries the id and the
            // nesting depth, so resolution still returns a type.
            if (classDescriptor == null) {
                argumentType =
                        F8.j_2.c(
                                F8.i_2.UNRESOLVED_KCLASS_CONSTANT_VALUE,
                                classId.toString(), String.valueOf(arrayNestedness));
            } else {
                F_2 defaultType = classDescriptor.i();
                k2_2.f("descriptor.defaultType", defaultType);
                o0_2 type = com.bumptech.glide.e_2.W(defaultType);
                // Wrap the class type in an array type once per nesting level
                for (int i = 0; i < arrayNestedness; i++) {
                    type = module.l().g(type);
                }
                argumentType = type;
            }
        }

        return D8.f_2.l(anyType, kClass, p1_2.H(new K_2(argumentType)));
    }
}
