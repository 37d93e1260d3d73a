/*
 * Exposes the DAOs of the injected TranslateDatabase as singletons, each depending on the database
 * binding that AppModule supplies.
 */
package com.zoho.translate.modules

import com.zoho.translate.database.TranslateDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Dagger hilt module for Database Daos
 */
@Module
@InstallIn(SingletonComponent::class)
object DaoModule {
    @Singleton
    @Provides
    fun languagesDao(db: TranslateDatabase) = db.languageDao()

    @Singleton
    @Provides
    fun ocrLanguageDao(db: TranslateDatabase) = db.ocrLanguageDao()

    /**
     * Hilt binds by the return type of conversationDao(), not by this function's name.
     */
    @Singleton
    @Provides
    fun translationDetailsDao(db: TranslateDatabase) = db.conversationDao()


}
