/*
 * Coroutine body that applies the language chosen in the select-language fragment as the app-wide
 * locale, then recreates the host activity so its screens are rebuilt in that language. It
 * captures only the fragment. invoke builds a fresh instance through create and runs invokeSuspend
 * at once, and that body finishes without suspending.
 */
package app.dashboard.language;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.app.ActivityCompat;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.appcompat.app.AppCompatDelegate;

import kotlin.jvm.functions.Function2;

import androidx.core.os.LocaleListCompat;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.ResultKt;

import tech.jalviro.app.dashboard.presentation.fragment.language.SelectLanguageFragment;
import tech.jalviro.app.datamodel.remote.model.language.LanguageModel;

public final class ApplyLanguageLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SelectLanguageFragment fragment;

    public ApplyLanguageLambda(SelectLanguageFragment selectLanguageFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = selectLanguageFragment;
    }

    @Override
    public final Object invoke(Object p0, Object continuation) {
        return ((ApplyLanguageLambda) create((CoroutineScope) p0, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ApplyLanguageLambda(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        SelectLanguageFragment selectLanguageFragment = this.fragment;
        // selectedLanguage must already be set before this runs; a null here makes checkNotNull
        // throw instead of leaving the locale unchanged.
        LanguageModel languageModel = selectLanguageFragment.selectedLanguage;
        Intrinsics.checkNotNull(languageModel);
        // The model id is parsed as comma-separated BCP 47 language tags, so an id such as "hi"
        // yields a one-entry locale list.
        LocaleListCompat forLanguageTags = LocaleListCompat.forLanguageTags(languageModel.getId());
        Intrinsics.checkNotNullExpressionValue(forLanguageTags, "forLanguageTags(selectedLanguage!!.id)");
        // The locales are stored before the recreate so the new activity instance starts already
        // in the chosen language.
        AppCompatDelegate.setApplicationLocales(forLanguageTags);
        ActivityCompat.recreate(selectLanguageFragment.requireActivity());
        return Unit.INSTANCE;
    }
}
