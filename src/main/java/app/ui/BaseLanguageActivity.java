/*
 * A base activity that, on Android versions below 33, applies the language saved in the "app_pref"
 * preferences before the normal activity creation runs.
 */
package app.ui;

import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseLanguageActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle bundle) {
        LocaleListCompat locale;
        // below API 33 the saved app language is applied here
        if (Build.VERSION.SDK_INT < 33) {
            // Mode 0 opens the preferences privately. A missing "app_language" entry falls back to
            // "en", and a stored tag such as "fr" becomes a list of one locale.
            locale = LocaleListCompat.forLanguageTags(getSharedPreferences("app_pref", 0).getString("app_language", "en"));
            Intrinsics.checkNotNullExpressionValue(locale, "forLanguageTags(selectedLanguage)");
            AppCompatDelegate.setApplicationLocales(locale);
        }
        super.onCreate(bundle);
    }
}
