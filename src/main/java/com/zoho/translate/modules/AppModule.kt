/*
 * Hilt module in the singleton component that builds NetworkUtils and TranslateDatabase from the
 * application Context, so one instance of each is shared app-wide.
 */
package com.zoho.translate.modules

import android.content.Context
import com.zoho.translate.database.TranslateDatabase
import com.zoho.translate.utils.NetworkUtils
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Singleton
    @Provides
    fun getNetworkUtils(@ApplicationContext context: Context): NetworkUtils {
        return NetworkUtils(context)
    }

    @Singleton
    @Provides
    fun providesTranslateDatabase(@ApplicationContext context: Context): TranslateDatabase {
        // The database comes from TranslateDatabase.helper instead of being built here; this
        // provider only gives it singleton scope.
        return TranslateDatabase.helper.getInstance(context)

    }
}
