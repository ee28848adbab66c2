package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.e_2;
import androidx.lifecycle.y_2;

import appbar.AppBarBinding;
import app.holder.MultiTypeHolder;

public final class AppBarContentBinding extends AppBarHostBinding {
    public static final MultiTypeHolder includedIds;

    static {
        // Sized 2 to match the two slots: slot 0 is the LinearLayoutCompat root and slot 1 the app
        // bar include.
        MultiTypeHolder multiTypeHolder = new MultiTypeHolder(2);
        includedIds = multiTypeHolder;
        // Included layouts: container index, binding indexes, layout ids, layout tags
        multiTypeHolder.setIndexedArrays(0, new int[]{1},new int[]{2131492896},new String[]{"app_bar"});
    }

    public long dirtyFlags;

    public AppBarContentBinding(View root) {
        // No id map is passed; only the root and the include are read.
        this(root, e_2.G0(root, 2,includedIds, null));
    }

    private AppBarContentBinding(View root, Object[] args) {
        super(null, root, (AppBarBinding) args[1]);
        this.dirtyFlags = -1L;
        AppBarBinding appBarBinding = this.appBarBinding;
        if (appBarBinding != null) {
            appBarBinding.n = this;
        }
        ((LinearLayoutCompat) args[0]).setTag(null);

        J0(root);
        E0();
    }

    @Override
    public final void z0() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        this.appBarBinding.A0();
    }

    @Override
    public final void E0() {
        synchronized (this) {
            // 2 is 1 << 1, leaving bit 0 clear.
            this.dirtyFlags = 2L;
        }
        // The app bar is marked before H0 runs here.
        this.appBarBinding.E0();
        H0();
    }

    @Override
    public final boolean C0() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The app bar is checked outside the lock, after this binding's own flags.
        if (this.appBarBinding.C0()) {
            return true;
        }
        return false;
    }

    @Override
    public final void I0(y_2 lifecycleOwner) {
        super.I0(lifecycleOwner);
        this.appBarBinding.I0(lifecycleOwner);
    }

}
