/*
 * Abstract base for the wallet fragment that sets up a per-fragment component and context wrapper,
 * then injects the fragment's dependencies. a() builds the generated component lazily under a
 * lock. initComponentContext creates the context wrapper once, and injectFragment runs once and
 * fills the fragment's transactions adapter. B and C both call initComponentContext and then
 * injectFragment, so whichever runs first does the work and the other finds it already done.
 */
package app.wallet;

import A2.A1_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.k0_2;

import app.di2.FragmentComponent;
import db.PaymentHistoryAdapter;
import db.PaymentHistoryDiffCallback;

import com.google.android.gms.internal.measurement.k2_2;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.i_2;

import fragment.base.BaseBindingFragment;

import tech.jalviro.app.dashboard.presentation.fragment.wallet.WalletFragment;

import util.support.j_2;

public abstract class WalletBaseFragment<ViewBinding> extends BaseBindingFragment<ViewBinding> implements J5.b_2 {
    public i_2 componentManager;
    public boolean contextFixEnabled;
    public volatile g_2 generatedComponent;
    /**
     * Guards the first build of generatedComponent; because the field is volatile, the unlocked
     * first check sees a fully built instance.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object a() {
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                // The second check inside the lock stops two threads that both saw null from each
                // building a component.
                if (this.generatedComponent == null) {
                    this.generatedComponent = new g_2(this);
                }
            }
        }
        return this.generatedComponent.a();
    }

    public final void initComponentContext() {
        if (this.componentManager == null) {
            this.componentManager = new i_2(super.p(), this);
            this.contextFixEnabled = A1_2.h(super.p());
        }
    }

    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            WalletFragmentInjector injector = (WalletFragmentInjector) a();
            // Casting this means only WalletFragment can extend this class; any other subclass
            // would throw a ClassCastException here.
            WalletFragment walletFragment = (WalletFragment) this;
            ((FragmentComponent) injector).getClass();
            // The transactions adapter is the only dependency injected here
            walletFragment.walletTransactionsAdapter = new PaymentHistoryAdapter(PaymentHistoryDiffCallback.INSTANCE);
        }
    }

    @Override
    public final void B(Activity activity) {
        this.Y = true;
        i_2 fragmentContextWrapper = this.componentManager;
        // Fails with the given message when a wrapper already exists whose context differs from
        // the activity passed in.
        k2_2.i(fragmentContextWrapper == null || g_2.c(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectFragment();
    }

    @Override
    public final void C(Context context) {
        super.C(context);
        initComponentContext();
        injectFragment();
    }

    @Override
    public final LayoutInflater I(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.I(bundle);
        return onGetLayoutInflater.cloneInContext(new i_2(onGetLayoutInflater, this));
    }

    @Override
    public final k0_2 g() {
        return j_2.g(this, super.g());
    }

    @Override
    public final Context p() {
        if (super.p() == null && !this.contextFixEnabled) {
            return null;
        }
        initComponentContext();
        return this.componentManager;
    }
}
