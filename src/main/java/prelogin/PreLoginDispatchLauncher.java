package prelogin;

import F7.A_2;

import kotlinx.coroutines.D_2;

import l7.p_2;

import r7.k_2;

import tech.jalviro.app.auth.presentation.fragment.pre_login.PreLoginFragment;

/**
 * Receives a coroutine scope as L$0 and starts PreLoginViewModelObserver inside it, so the
 * observer is a child of that scope and is cancelled with it.
 */
public final class PreLoginDispatchLauncher extends k_2 implements x7.c_2 {
    public Object L$0;
    public final PreLoginFragment this$0;

    public PreLoginDispatchLauncher(PreLoginFragment preLoginFragment, p7.d_2 continuation) {
        super(2, continuation);
        this.this$0 = preLoginFragment;
    }

    @Override
    public final p7.d_2 m(Object value, p7.d_2 continuation) {
        PreLoginDispatchLauncher preLoginDispatchLauncher = new PreLoginDispatchLauncher(this.this$0, continuation);
        preLoginDispatchLauncher.L$0 = value;
        return preLoginDispatchLauncher;
    }

    @Override
    public final Object l(Object value, Object completion) {
        PreLoginDispatchLauncher launcher = (PreLoginDispatchLauncher) m((D_2) value, (p7.d_2) completion);
        p_2 unit = p_2.a;
        launcher.r(unit);
        return unit;
    }

    // Starts the view model observer in the received scope.
    @Override
    public final Object r(Object result) {
        q7.b_2.c();
        n2.a_2.F(result);
        // m builds a new launcher per call, so each run starts exactly one observer.
        A_2.v0((D_2) this.L$0, null, 0, new PreLoginViewModelObserver(this.this$0, null), 3);
        return p_2.a;
    }
}
