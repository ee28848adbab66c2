package app.auth.ui;

import F7.A_2;

import kotlinx.coroutines.D_2;

import l7.p_2;

import r7.k_2;

import tech.jalviro.app.auth.presentation.fragment.login.LoginFragment;

// Launches the login state observer in the given coroutine scope.
public final class LoginFragmentLauncher extends k_2 implements x7.c_2 {
    public Object coroutineScope;
    public final LoginFragment fragment;

    public LoginFragmentLauncher(LoginFragment fragment, p7.d_2 completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Object l(Object scope, Object completion) {
        LoginFragmentLauncher launcher = (LoginFragmentLauncher) m((D_2) scope, (p7.d_2) completion);
        p_2 unit = p_2.a;
        launcher.r(unit);
        return unit;
    }

    @Override
    public final p7.d_2 m(Object value, p7.d_2 completion) {
        LoginFragmentLauncher instance = new LoginFragmentLauncher(fragment, completion);
        // m() stores the scope here, and r() reads it to launch the observer.
        instance.coroutineScope = value;
        return instance;
    }

    @Override
    public final Object r(Object value) {
        q7.b_2.c();
        n2.a_2.F(value);
        // Starts LoginStateObserver in the received scope. r() returns immediately without waiting
        // for it.
        A_2.v0((D_2) coroutineScope, null, 0, new LoginStateObserver(fragment, null), 3);
        return p_2.a;
    }
}
