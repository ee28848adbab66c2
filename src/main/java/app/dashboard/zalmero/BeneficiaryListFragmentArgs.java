/*
 * Holds the one navigation argument of the beneficiary list screen, a supervisor flag, rebuilt
 * from a Bundle by fromBundle.
 */
package app.dashboard.zalmero;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

public final class BeneficiaryListFragmentArgs implements NavArgs {
    public final boolean isSupervisor;

    public BeneficiaryListFragmentArgs(boolean z) {
        this.isSupervisor = z;
    }

    public static final BeneficiaryListFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before reading so the bundle can unparcel its values.
        bundle.setClassLoader(BeneficiaryListFragmentArgs.class.getClassLoader());
        // A missing key reads as false, so an empty bundle gives isSupervisor false.
        return new BeneficiaryListFragmentArgs(bundle.containsKey("isSupervisor") ? bundle.getBoolean("isSupervisor") : false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BeneficiaryListFragmentArgs)) {
            return false;
        }
        return this.isSupervisor == ((BeneficiaryListFragmentArgs) obj).isSupervisor;
    }

    @Override
    public final int hashCode() {
        // Maps true to 1 and false to 0, so equal arguments always share a hash.
        int z = this.isSupervisor ? 1 : 0;
        if (z != 0) {
            return 1;
        }
        return z;
    }

    @Override
    public final String toString() {
        return "BeneficiaryListFragmentArgs(isSupervisor=" + this.isSupervisor + ")";
    }
}
