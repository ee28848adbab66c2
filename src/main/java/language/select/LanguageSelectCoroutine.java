/*
 * Suspend body run in a coroutine scope. It reads the fragment's selected language and
 * preferences, writes the language id, then launches the locale step on the main dispatcher in
 * that same scope. invoke builds a fresh copy through create, so each launch has its own scope
 * field.
 */
package language.select;

import android.content.SharedPreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import tech.jalviro.app.auth.presentation.fragment.language.LanguageSelectFragment;
import tech.jalviro.app.datamodel.remote.model.language.LanguageModel;

/**
 * Runs after a language is tapped: saves it as app_pref/app_language, then applies it as the app
 * locale on the main thread (SaveLanguageContinuation).
 */
public final class LanguageSelectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LanguageSelectFragment fragment;
    /**
     * Set by create to the receiving CoroutineScope; the child launch below runs in it.
     */
    public Object scope;

    public LanguageSelectCoroutine(LanguageSelectFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows any failure passed in before work begins; the body has no suspension points.
        ResultKt.throwOnFailure(result);
        LanguageModel language = this.fragment.selectedLanguage;
        SharedPreferences preferences = this.fragment.preferences;
        // If either is null, the coroutine ends without saving or launching anything.
        if (language == null || preferences == null) {
            return Unit.INSTANCE;
        }
        // commit writes to disk synchronously on this coroutine's thread before the launch below.
        preferences.edit().putString("app_language", language.getId()).commit();
        BuildersKt.launch((CoroutineScope) this.scope, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                new SaveLanguageContinuation(this.fragment, null));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        LanguageSelectCoroutine coroutine = new LanguageSelectCoroutine(this.fragment, completion);
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Called with the scope and the completion; create copies the fragment reference and
        // stores the scope before the body runs.
        return ((LanguageSelectCoroutine) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
