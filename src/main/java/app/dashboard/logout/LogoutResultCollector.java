/*
 * Suspend lambda run for each LogoutState handed to it. On a failed result it makes the dialog
 * closable again and shows an error Snackbar. Otherwise it opens the routing activity under the
 * injected package name and finishes the current activity. create stores the state in a fresh copy
 * and invoke runs that copy, so each state is handled by its own instance.
 */
package app.dashboard.logout;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.ResultKt;

import com.google.android.material.snackbar.Snackbar;


import app.logout.state.LogoutState;

import tech.jalviro.app.dashboard.presentation.fragment.user.logout.LogoutFragment;

public final class LogoutResultCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The LogoutState stored by create; invokeSuspend reads it once.
     */
    public Object authResult;
    public final LogoutFragment fragment;

    public LogoutResultCollector(LogoutFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LogoutResultCollector logoutResultCollector = (LogoutResultCollector) create((LogoutState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        logoutResultCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LogoutResultCollector logoutResultCollector = new LogoutResultCollector(this.fragment, continuation);
        logoutResultCollector.authResult = obj;
        return logoutResultCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        LogoutState authResult = (LogoutState) this.authResult;
        int defaultValue = LogoutFragment.DEFAULT_VALUE;
        LogoutFragment fragment = this.fragment;
        fragment.getClass();
        if (authResult instanceof LogoutState) {
            // isFailed chooses the branch; any other result is treated as a completed logout.
            if (authResult.result.isFailed()) {
                // Allow closing again, replace any previous message with the error
                fragment.setCancelable(true);
                Snackbar sessionManager = fragment.sessionManager;
                // Dismissing the previous Snackbar first keeps only one on screen. For example,
                // after two failures in a row, the second message replaces the first.
                if (sessionManager != null) {
                    sessionManager.dismiss();
                }
                androidx.databinding.ViewDataBinding binding = fragment.binding;
                // The failure path needs the dialog's view to still exist; a null binding throws
                // NullPointerException here.
                Intrinsics.checkNotNull(binding);
                View root = binding.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                String message = fragment.getString(2131952017);
                Intrinsics.checkNotNullExpressionValue(message, "getString(\n             …Message\n                )");
                // Duration 0 is Snackbar.LENGTH_LONG. The Snackbar is stored on the fragment so
                // the next failure can dismiss it.
                fragment.sessionManager = Snackbar.make(root, message, 0);
                fragment.sessionManager.show();
            } else {
                // Logged out: restart at the routing activity
                Intent intent = new Intent();
                Context contextU = fragment.requireContext();
                String packageName = fragment.packageName;
                // packageName is set by injection on attach. If it was never set, this throws
                // UninitializedPropertyAccessException.
                if (packageName == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("packageName");
                    throw null;
                }
                // The activity class name is built from the package name. For example, package a.b
                // gives a.b.presentation.routing.activity.RoutingActivity.
                intent.setClassName(contextU, packageName + ".presentation.routing.activity.RoutingActivity");
                fragment.startActivity(intent);
                // Finishing the host activity removes the logged-in screen, so Back does not lead
                // to it.
                fragment.requireActivity().finish();
            }
        }
        return Unit.INSTANCE;
    }
}
