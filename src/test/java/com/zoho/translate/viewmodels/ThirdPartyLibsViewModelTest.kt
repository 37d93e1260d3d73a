/*
 * Checks that ThirdPartyLibsViewModel, built over a StorageUtils, already holds its library list
 * in libraries.value right after construction.
 */
package com.zoho.translate.viewmodels

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.zoho.translate.utils.StorageUtils
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Settings → Libraries: each bundled library with the text of its licence. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ThirdPartyLibsViewModelTest {
    @Test
    fun listsLibrariesWithAKnownLicenceOnly() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val libraries = ThirdPartyLibsViewModel(StorageUtils(context)).libraries.value
        // A listed library carries the full text of its licence in description, so Retrofit's
        // entry must mention the Apache License.
        assertTrue(libraries.any { it.name == "Retrofit" && it.description.contains("Apache License") })
        // An entry for this SDK must be absent from the list.
        assertTrue(libraries.none { it.name == "WeChat Open SDK" })
    }
}
