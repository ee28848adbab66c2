package app.ui;

import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;

import app.compat.CompatActivity;
import app.compat.CompatDelegate;
import app.locale.LocaleListCompat;

import com.google.android.gms.internal.measurement.k2_2;

public abstract class BaseLanguageActivity extends CompatActivity {
    @Override
    public final void onCreate(Bundle bundle, PersistableBundle persistableBundle) {
        LocaleListCompat locale;
        // below API 33 the saved app language is applied here
        if (Build.VERSION.SDK_INT < 33) {
            // Falls back to "en" when no language is saved; mode 0 opens app_pref as private.
            locale = LocaleListCompat.forLanguageTags(getSharedPreferences("app_pref", 0).getString("app_language", "en"));
            k2_2.f("forLanguageTags(selectedLanguage)", locale);
            CompatDelegate.setApplicationLocales(locale);
        }
        super.onCreate(bundle);
    }
}
