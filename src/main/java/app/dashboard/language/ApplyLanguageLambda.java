package app.dashboard.language;

import com.google.android.gms.internal.measurement.k2_2;

import app.activity.ActivityHelper;

import app.continuation.Continuation;

import app.coroutines.CoroutineIntrinsics;

import app.coroutines.impl.ContinuationImpl;

import app.delegate.AppLocaleDelegate;

import app.functions.Function2;

import app.locale.LocaleListCompat;

import kotlinx.coroutines.D_2;

import app.runtime.Unit;

import app.results.ResultUtils;

import tech.jalviro.app.dashboard.presentation.fragment.language.SelectLanguageFragment;
import tech.jalviro.app.datamodel.remote.model.language.LanguageModel;

/**
 * Coroutine body that applies the chosen language as the app locale, then recreates the host
 * activity so its views reload with the new locale.
 */
public final class ApplyLanguageLambda extends ContinuationImpl implements Function2 {
    public final SelectLanguageFragment fragment;

    public ApplyLanguageLambda(SelectLanguageFragment selectLanguageFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = selectLanguageFragment;
    }

    @Override
    public final Object invoke(Object p0, Object continuation) {
        return ((ApplyLanguageLambda) create((D_2) p0, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ApplyLanguageLambda(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineIntrinsics.getCoroutineSuspended();
        ResultUtils.throwOnFailure(obj);
        SelectLanguageFragment selectLanguageFragment = this.fragment;
        LanguageModel languageModel = selectLanguageFragment.selectedLanguage;
        // selectedLanguage must already be set when this runs.
        k2_2.d(languageModel);
        // The language id is parsed as a language tag list, so it must be a tag such as "en".
        LocaleListCompat forLanguageTags = LocaleListCompat.forLanguageTags(languageModel.getId());
        k2_2.f("forLanguageTags(selectedLanguage!!.id)", forLanguageTags);
        AppLocaleDelegate.setApplicationLocales(forLanguageTags);
        // Recreate only after the locales are set; the other order would rebuild the activity
        // under the old locale.
        ActivityHelper.recreate(selectLanguageFragment.T());
        return Unit.INSTANCE;
    }
}
