package com.dalsatec.singlemind.hendlers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.I18NBundle;

import java.util.Locale;

/**
 * The game's texts in the player's language, from the bundle i18n/strings; English is the base.
 */
public class LanguagesManager {
    private static LanguagesManager instance;
    private final I18NBundle bundle;

    private LanguagesManager() {
        bundle = I18NBundle.createBundle(Gdx.files.internal("i18n/strings"), Locale.getDefault());
    }

    public static LanguagesManager getInstance() {
        if (instance == null) {
            instance = new LanguagesManager();
        }
        return instance;
    }

    public String getString(String key) {
        return bundle.get(key);
    }
}
