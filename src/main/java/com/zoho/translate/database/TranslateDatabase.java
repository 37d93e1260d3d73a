package com.zoho.translate.database;

import androidx.room.RoomDatabase;

import com.zoho.translate.database.dao.LanguageDao;
import com.zoho.translate.database.dao.OcrLanguageDao;
import com.zoho.translate.database.dao.TranslationDetailsDao;

import app.translate.migration.Migration;

import app.translate.storage.DatabaseHelper;

/**
 * Room database for storing Zoho Translate data.
 *
 * This database contains three tables:
 * - Language: Storing Source language and Target Language data
 * - TranslationDetails: Storing detailed information about translations
 * - OcrLanguage: Storing languages available for OCR
 */
public abstract class TranslateDatabase extends RoomDatabase {

    /**
     * Static holder for the database; nothing here assigns it or guards concurrent assignment.
     */
    public static TranslateDatabase instance;

    public abstract LanguageDao languageDao();

    public abstract TranslationDetailsDao conversationDao();

    public abstract OcrLanguageDao ocrLanguageDao();

    /**
     * Migrations chain from schema 1 to 2 to 3, matching the helper version of 3 below.
     */
    public static final Migration migration1To2 = new Migration(1, 2, 0);

    public static final Migration migration2To3 = new Migration(2, 3, 1);
    /**
     * Schema version 3; adding a version needs a new migration from 3.
     */
    public static final DatabaseHelper helper = new DatabaseHelper(3);
}
