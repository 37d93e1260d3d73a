package app.translation2

import app.auth.login.AuthManager
import com.zoho.translate.networkhelpers.APIClient

/** The login helper of the repository: it tells whether a user is signed in and fetches the user's details. */
val TranslationRepository.authManager: AuthManager
    get() = connectivityChecker

/** The API client the repository calls the server through. */
fun TranslationRepository.getApiClient(): APIClient = apiClient
