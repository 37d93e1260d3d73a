/*
 * Keeps the selected language codes in the private preferences file MyOcrPrefs: the count goes
 * under Languages_size and each code under Languages followed by its index. setLanguages writes
 * the count and then the codes, and getLanguages reads them back in index order.
 */
package com.zoho.scanner.ocr.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

public class PrefUtils {

    public static final String MYPREFERENCES = "MyOcrPrefs";
    public static final String LANGUAGES = "Languages";
    public static final String PREFERENCE_LANGUAGE_SIZE = LANGUAGES + "_" + "size";
    public final Context mContext;

    public PrefUtils(Context context) {
        mContext = context;
    }


    public static int getIntPreference(Context context, String key) {
        SharedPreferences sharedpreferences = context.getSharedPreferences(MYPREFERENCES, Context.MODE_PRIVATE);
        return sharedpreferences.getInt(key, -1);
    }

    public static void setIntPreference(Context context, String key, int value) {
        SharedPreferences sharedpreferences = context.getSharedPreferences(MYPREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public int[] getLanguages() {
        List<Integer> langList = new ArrayList<>();
        int size = getIntPreference(mContext, PREFERENCE_LANGUAGE_SIZE);
        // A missing count (-1) or a stored zero yields one English entry, e.g. {11} before
        // setLanguages has ever been called.
        if (size <= 0) {
            langList.add(ZOcrLanguage.ENGLISH);
        }
        for (int i = 0; i < size; i++) {
            // A missing index key reads as -1 and is returned as is.
            int lang = getIntPreference(mContext, LANGUAGES + i);
            langList.add(lang);
        }
        int[] languages = new int[langList.size()];
        for (int j = 0; j < langList.size(); j++) {
            languages[j] = langList.get(j);
        }
        return languages;
    }

    public void setLanguages(int[] languages, int lengthOfLanguages) {
        setIntPreference(mContext, PREFERENCE_LANGUAGE_SIZE, lengthOfLanguages);
        for (int i = 0; i < lengthOfLanguages; i++) {
            // Indexes past the array end are skipped yet counted in the stored size; e.g. length 3
            // with two codes writes size 3 and only Languages0 and Languages1.
            if (i < languages.length) {
                setIntPreference(mContext, LANGUAGES + i, languages[i]);
            }
        }
    }
}
