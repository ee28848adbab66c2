package language.select;

import F7.A_2;

import kotlinx.coroutines.D_2;

import l7.p_2;

import r7.k_2;

import tech.jalviro.app.auth.presentation.fragment.language.LanguageSelectFragment;

/**
 * Starts the language screen's two child coroutines in the given scope.
 */
public final class LoadLanguagesContinuation extends k_2 implements x7.c_2 {
    public final LanguageSelectFragment fragment;
    public Object scope;

    public LoadLanguagesContinuation(LanguageSelectFragment fragment, p7.d_2 completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Object r(Object result) {
        q7.b_2.c();
        n2.a_2.F(result);
        // The scope comes from m and is the coroutine scope passed in.
        D_2 $this$launch = (D_2) this.scope;
        // The response collector is launched before the load request, so it is started first.
        A_2.v0($this$launch, null, 0, new ResponseCallable(this.fragment, null), 3);
        A_2.v0($this$launch, null, 0, new ObserveViewModelContinuation(this.fragment, null), 3);
        return p_2.a;
    }

    @Override
    public final p7.d_2 m(Object value, p7.d_2 completion) {
        LoadLanguagesContinuation continuation = new LoadLanguagesContinuation(this.fragment, completion);
        // The scope is kept per instance so that r can launch into it.
        continuation.scope = value;
        return continuation;
    }

    @Override
    public final Object l(Object p1, Object p2) {
        return ((LoadLanguagesContinuation) this.m((D_2) p1, (p7.d_2) p2)).r(p_2.a);
    }
}
