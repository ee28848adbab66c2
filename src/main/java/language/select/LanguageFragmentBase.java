package language.select;

import app.analytics.JsonBodyUtils;
import app.di2.FragmentComponent;
import fragment.base.BaseBindingFragment;
import J5.b_2;
import util.support.CommonHelpers;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.k0_2;

import com.google.android.gms.internal.measurement.k2_2;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.i_2;

import tech.jalviro.app.auth.presentation.fragment.language.LanguageSelectFragment;

/**
 * Builds a component lazily and injects the fragment once. Subclasses must be
 * LanguageSelectFragment, or the cast in injectIfNeeded fails.
 */
public abstract class LanguageFragmentBase<ViewBinding> extends BaseBindingFragment<ViewBinding> implements b_2 {
    public final Object componentLock = new Object();
    public i_2 componentManager;
    public volatile g_2 generatedComponent;
    public boolean contextInjected;
    public boolean injectionDone = false;

    @Override
    public final void B(Activity activity) {
        super.Y = true;
        i_2 componentManager = this.componentManager;
        // Attaching again to a different activity fails, because the manager keeps the first
        // context.
        k2_2.i(componentManager == null || g_2.c(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        this.injectIfNeeded();
    }

    @Override
    public final void C(Context context) {
        super.C(context);
        this.ensureComponentManager();
        this.injectIfNeeded();
    }

    @Override
    public final LayoutInflater I(Bundle savedInstanceState) {
        LayoutInflater parentInflater = super.I(savedInstanceState);
        // The clone uses a component-aware context, so views inflated from it can reach this
        // fragment's component.
        return parentInflater.cloneInContext(new i_2(parentInflater, this));
    }

    @Override
    public final Object a() {
        // Double-checked lazy creation of the component manager
        if (this.generatedComponent == null) {
            // Because generatedComponent is volatile, other threads see it fully built. The lock
            // makes sure only one is created.
            Object componentLock = this.componentLock;
            synchronized (componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new g_2(this);
                }
            }
        }

        return this.generatedComponent.a();
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new i_2(super.p(), this);
            this.contextInjected = JsonBodyUtils.h(super.p());
        }

    }

    public final void injectIfNeeded() {
        if (!this.injectionDone) {
            // The flag is set before injecting, so repeat attach calls never inject twice.
            this.injectionDone = true;
            LanguageSelectFragment_GeneratedInjector injector = (LanguageSelectFragment_GeneratedInjector) this.a();
            LanguageSelectFragment fragment = (LanguageSelectFragment) this;
            FragmentComponent impl = (FragmentComponent) injector;
            fragment.preferences = (SharedPreferences) impl.appComponent.sharedPreferencesProvider.get();
        }
    }

    @Override
    public final k0_2 g() {
        return CommonHelpers.createFragmentProvider(this, super.g());
    }

    @Override
    public final Context p() {
        // Returns null only while there is no host context and contextInjected is false. Otherwise
        // callers get the component manager's context.
        if (super.p() == null && !this.contextInjected) {
            return null;
        } else {
            this.ensureComponentManager();
            return this.componentManager;
        }
    }
}
