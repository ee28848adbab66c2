package app.auth.ui;

import B2.A1_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.k0_2;

import fragment.base.BaseBindingFragment;

import com.google.android.gms.internal.measurement.k2_2;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.i_2;

import app.di2.FragmentComponent;

import tech.jalviro.app.auth.presentation.fragment.login.LoginFragment;

import util.support.j_2;

public abstract class BaseFragment<T> extends BaseBindingFragment<T> implements J5.b_2 {
    public i_2 componentManager;
    public boolean hasHiltContext;
    public volatile g_2 generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void B(Activity activity) {
        Y = true;
        i_2 contextWrapper = this.componentManager;
        // Re-attaching to a different activity is rejected, because the context wrapper is created
        // once for the first context.
        k2_2.i(contextWrapper == null || g_2.c(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponent();
        inject();
    }

    @Override
    public final void C(Context context) {
        super.C(context);
        initializeComponent();
        inject();
    }

    @Override
    public final LayoutInflater I(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.I(savedInstanceState);
        return layoutInflater.cloneInContext(new i_2(layoutInflater, this));
    }

    @Override
    public final Object a() {
        // Double-checked locking on a volatile field means concurrent callers create exactly one
        // g_2.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new g_2(this);
                }
            }
        }
        return generatedComponentManager.a();
    }

    public final void initializeComponent() {
        // Created lazily on the first call. Later calls keep the first wrapper and hasHiltContext
        // value.
        if (componentManager == null) {
            Context context = super.p();
            componentManager = new i_2(context, this);
            hasHiltContext = A1_2.h(super.p());
        }
    }

    public final void inject() {
        // Both B and C call inject(), and the flag makes the field assignment happen only once.
        if (!injected) {
            injected = true;
            // The cast means any subclass other than LoginFragment fails here with
            // ClassCastException.
            LoginFragmentInjector injector = (LoginFragmentInjector) a();
            ((LoginFragment) this).injectedString =
                    (String) ((FragmentComponent) injector).appComponent.stringProvider.get();
        }
    }

    @Override
    public final k0_2 g() {
        return j_2.g(this, super.g());
    }

    @Override
    public final Context p() {
        // Without a base context the wrapper is only handed out when hasHiltContext is set
        if (super.p() == null && !hasHiltContext) {
            return null;
        }
        initializeComponent();
        return componentManager;
    }
}
