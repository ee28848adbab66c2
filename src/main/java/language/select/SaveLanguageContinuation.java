/*
 * Coroutine body that applies the fragment's selected language as the app-wide locale and then
 * recreates the host activity. It reads the selected language's id as a language tag list, passes
 * it to AppCompatDelegate and then recreates the activity. invoke builds a fresh instance through
 * create and runs it, ignoring the scope value.
 */
package language.select;

import androidx.appcompat.app.AppCompatDelegate;

import androidx.core.app.ActivityCompat;

import androidx.core.os.LocaleListCompat;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import tech.jalviro.app.auth.presentation.fragment.language.LanguageSelectFragment;
import tech.jalviro.app.datamodel.remote.model.language.LanguageModel;

public final class SaveLanguageContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LanguageSelectFragment fragment;

    public SaveLanguageContinuation(LanguageSelectFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure($result);
        LanguageModel responce = this.fragment.selectedLanguage;
        // A language must be selected before this runs; a null selection throws here, before any
        // locale change.
        Intrinsics.checkNotNull(responce);
        // An id such as fr-CA yields a one-entry list, and comma-separated tags yield several
        // entries.
        LocaleListCompat localeListCompat = LocaleListCompat.forLanguageTags(responce.getId());
        Intrinsics.checkNotNullExpressionValue(localeListCompat, "forLanguageTags(selectedLanguage!!.id)");
        // Setting the locales first means the activity is rebuilt only after the change.
        AppCompatDelegate.setApplicationLocales(localeListCompat);
        ActivityCompat.recreate(this.fragment.requireActivity());
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SaveLanguageContinuation(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SaveLanguageContinuation) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
