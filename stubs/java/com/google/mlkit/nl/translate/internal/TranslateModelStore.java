package com.google.mlkit.nl.translate.internal;

import android.app.ActivityThread;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.google.mlkit.common.MlKitException;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Set;
import java.util.TreeSet;

import stubs.server.WordList;

/**
 * Part of the stand-in for ML Kit on-device translation (com.google.mlkit:translate, not served by the registry): the
 * device's store of translation models, used by Translation's translator and TranslateRegistrar's model manager. A
 * language's model is its column of the translation stand-in's word list (stubs/server/words.tsv, read by WordList).
 * A download needs the device online (the platform's connectivity, as the app sees it) and a language the list holds;
 * the downloaded languages are kept in a file in the app's own storage, so they stay across a restart of the app.
 * English, through which ML Kit translates, comes with the library: its model is always on the device.
 */
public final class TranslateModelStore {
    private static final String FILE = "mlkit-translate-models";
    private static final String ENGLISH = "en";
    private static WordList words;

    private TranslateModelStore() {
    }

    /** The current application (not ML Kit's context, which the process keeps from its first start). */
    private static Context context() {
        return ActivityThread.currentApplication();
    }

    private static File file() {
        return new File(context().getFilesDir(), FILE);
    }

    private static synchronized WordList words() {
        if (words == null) {
            try {
                words = WordList.load();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return words;
    }

    public static synchronized Set<String> languages() {
        try {
            File file = file();
            Set<String> languages = file.exists() ? new TreeSet<>(Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) : new TreeSet<>();
            languages.add(ENGLISH);
            return languages;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static boolean isDownloaded(String language) {
        return languages().contains(language);
    }

    private static synchronized void write(Set<String> languages) {
        try {
            Files.write(file().toPath(), languages, StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static boolean online() {
        ConnectivityManager connectivity = context().getSystemService(ConnectivityManager.class);
        Network network = connectivity.getActiveNetwork();
        NetworkCapabilities capabilities = network == null ? null : connectivity.getNetworkCapabilities(network);
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /** Downloads the languages' models that are not on the device yet; with one missing the device must be online. */
    public static synchronized void download(String... languages) throws MlKitException {
        Set<String> stored = languages();
        for (String language : languages) {
            if (stored.contains(language)) {
                continue;
            }
            if (!online()) {
                throw new MlKitException("The device is offline: the model for " + language + " can't be downloaded",
                        MlKitException.UNAVAILABLE);
            }
            if (!words().supports(language)) {
                throw new MlKitException("No model is served for " + language, MlKitException.NOT_FOUND);
            }
            stored.add(language);
        }
        write(stored);
    }

    public static synchronized void delete(String language) {
        Set<String> stored = languages();
        if (stored.remove(language)) {
            write(stored);
        }
    }

    /** Word by word from the word list; both languages' models must be on the device. */
    public static String translate(String text, String source, String target) throws MlKitException {
        if (!isDownloaded(source) || !isDownloaded(target)) {
            throw new MlKitException("The translation model is not downloaded", MlKitException.NOT_FOUND);
        }
        return words().translate(text, source, target);
    }
}
