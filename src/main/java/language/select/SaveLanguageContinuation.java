package language.select;

import com.google.android.gms.internal.measurement.k2_2;

import f.s_2;

import kotlinx.coroutines.D_2;

import l7.p_2;

import r7.k_2;

import L.h_2;

import D.f_2;

import tech.jalviro.app.auth.presentation.fragment.language.LanguageSelectFragment;
import tech.jalviro.app.datamodel.remote.model.language.LanguageModel;

/**
 * Applies the selected language as the app locale when it runs.
 */
public final class SaveLanguageContinuation extends k_2 implements x7.c_2 {
    public final LanguageSelectFragment fragment;

    public SaveLanguageContinuation(LanguageSelectFragment fragment, p7.d_2 completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Object r(Object $result) {
        q7.b_2.c();
        n2.a_2.F($result);
        LanguageModel responce = this.fragment.selectedLanguage;
        // selectedLanguage is expected to be non-null by the time this runs.
        k2_2.d(responce);
        // The language id is used as the language tag list for the locale.
        h_2 localeListCompat = h_2.b(responce.getId());
        k2_2.f("forLanguageTags(selectedLanguage!!.id)", localeListCompat);
        s_2.j(localeListCompat);
        f_2.d(this.fragment.T());
        return p_2.a;
    }

    @Override
    public final p7.d_2 m(Object value, p7.d_2 completion) {
        return new SaveLanguageContinuation(this.fragment, completion);
    }

    @Override
    public final Object l(Object p1, Object p2) {
        // Each call builds a fresh instance with the new completion and runs it at once. The scope
        // argument is not kept.
        return ((SaveLanguageContinuation) this.m((D_2) p1, (p7.d_2) p2)).r(p_2.a);
    }
}
