package language.select;

import kotlinx.coroutines.D_2;

import l7.p_2;

import r7.k_2;

import tech.jalviro.app.auth.presentation.fragment.language.LanguageSelectFragment;
import tech.jalviro.app.dashboard.presentation.fragment.language.vm.SelectLanguageFragmentViewModel;

/**
 * Asks the view model to load languages. The results reach the list through the collector launched
 * next to this.
 */
public final class ObserveViewModelContinuation extends k_2 implements x7.c_2 {
    public final LanguageSelectFragment fragment;

    public ObserveViewModelContinuation(LanguageSelectFragment fragment, p7.d_2 completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Object r(Object result) {
        q7.b_2.c();
        n2.a_2.F(result);
        ((SelectLanguageFragmentViewModel) this.fragment.viewModel.getValue()).loadLanguages();
        return p_2.a;
    }

    @Override
    public final p7.d_2 m(Object value, p7.d_2 completion) {
        return new ObserveViewModelContinuation(this.fragment, completion);
    }

    @Override
    public final Object l(Object p1, Object p2) {
        // A fresh instance is built for each call and run at once, so no state carries over
        // between calls.
        return ((ObserveViewModelContinuation) this.m((D_2) p1, (p7.d_2) p2)).r(p_2.a);
    }
}
