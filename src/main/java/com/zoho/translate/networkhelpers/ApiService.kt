/*
 * Declares the server calls as a Retrofit interface, and Retrofit generates the implementation.
 * Each suspend function makes one HTTP request and returns the whole Response, so an HTTP error
 * status comes back as a value the caller must check, while network failures surface as
 * exceptions. Request data goes in three shapes: a single JSONString form field for the text
 * calls, multipart part maps for the preference, feedback and image calls, and a raw body for the
 * scanner-based detection. Paths and parameter names come from APIEndpoints and APIConstants.
 */
package com.zoho.translate.networkhelpers

import com.zoho.translate.networkhelpers.reponses.DetectLanguageResponse
import com.zoho.translate.networkhelpers.reponses.FeedbackResponse
import com.zoho.translate.networkhelpers.reponses.GetAllTranslationResponse
import com.zoho.translate.networkhelpers.reponses.GetUserPreferenceResponse
import com.zoho.translate.networkhelpers.reponses.GetUserProfileResponse
import com.zoho.translate.networkhelpers.reponses.LanguagesResponse
import com.zoho.translate.networkhelpers.reponses.SaveTranslationResponse
import com.zoho.translate.networkhelpers.reponses.TranslatedResponse
import com.zoho.translate.networkhelpers.reponses.ZLabsOcrDetectionResponse
import com.zoho.translate.networkhelpers.reponses.ZlabsOcrLanguageResponse

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiService {

    /**
     * Each map key becomes a part name and each RequestBody that part's content.
     */
    @Multipart
    @PUT(APIEndpoints.ENDPOINT_GET_OR_UPDATE_USER_PREFERENCE)
    suspend fun updateUserPreference(@PartMap params: Map<String, RequestBody>): Response<GetUserPreferenceResponse>

    @FormUrlEncoded
    @POST(APIEndpoints.ENDPOINT_SAVE_TRANSLATION)
    suspend fun saveTranslationInHistory(@Field(APIConstants.PARAM_JSON_STRING) text: String): Response<SaveTranslationResponse>

    /**
     * Two overloads share the feedback path: this one sends one JSONString form field, the next
     * sends multipart parts, and the argument type picks which.
     */
    @FormUrlEncoded
    @POST(APIEndpoints.ENDPOINT_TRANSLATE_FEEDBACK)
    suspend fun sendTranslateFeedback(@Field(APIConstants.PARAM_JSON_STRING) jsonString: String): Response<FeedbackResponse>

    @Multipart
    @POST(APIEndpoints.ENDPOINT_TRANSLATE_FEEDBACK)
    suspend fun sendTranslateFeedback(@PartMap params: Map<String, RequestBody>): Response<FeedbackResponse>

    @FormUrlEncoded
    @POST(APIEndpoints.ENDPOINT_TRANSLATE_TEXT)
    suspend fun getTranslatedContent(@Field(APIConstants.PARAM_JSON_STRING) jsonString: String): Response<TranslatedResponse>

    /**
     * Retrofit encodes translateId as one path segment in place of {translate_id}, the same
     * template getTranslation uses.
     */
    @DELETE(APIEndpoints.ENDPOINT_UPDATE_OR_GET_OR_DELETE_SAVED_TRANSLATION)
    suspend fun deleteTranslation(@Path(APIConstants.PATH_PARAM_TRANSLATE_ID) translateId: String): Response<SaveTranslationResponse>

    @GET(APIEndpoints.ENDPOINT_GET_ALL_SAVED_TRANSLATION)
    suspend fun getAllSavedTranslation(
        @Query(APIConstants.Q_PARAM_OFFSET) offset: Long?,
        @Query(APIConstants.Q_PARAM_LIMIT) limit: Int,
        @Query(APIConstants.Q_PARAM_TRANSLATE_MODIFIED_TIME) lastModifiedTime: Long?,
    ): Response<GetAllTranslationResponse>

    @GET(APIEndpoints.ENDPOINT_UPDATE_OR_GET_OR_DELETE_SAVED_TRANSLATION)
    suspend fun getTranslation(@Path(APIConstants.PATH_PARAM_TRANSLATE_ID) translateId: String): Response<SaveTranslationResponse>

    @GET(APIEndpoints.ENDPOINT_GET_LANGUAGES)
    suspend fun getLanguages(): Response<LanguagesResponse>

    /**
     * Returns the raw ResponseBody, so the caller reads and parses the content itself.
     */
    @GET(APIEndpoints.ENDPOINT_GET_META_UI_STRINGS)
    suspend fun getMetaUiStringsFromServer(): Response<ResponseBody>

    @GET(APIEndpoints.ENDPOINT_GET_OR_UPDATE_USER_PREFERENCE)
    suspend fun getUserPreference(): Response<GetUserPreferenceResponse>

    @GET(APIEndpoints.ENDPOINT_GET_USER_PROFILE)
    suspend fun getUserProfile(): Response<GetUserProfileResponse>

    /**
     * The String overload posts a form field to the translate detect path; the RequestBody
     * overload below sends its body unchanged to the scanner path, so the argument type chooses
     * the server route.
     */
    @FormUrlEncoded
    @POST(APIEndpoints.ENDPOINT_DETECT_LANGUAGE)
    suspend fun detectLanguageForText(@Field(APIConstants.PARAM_JSON_STRING) text: String): Response<DetectLanguageResponse>

    @POST(APIEndpoints.ENDPOINT_DETECT_LANGUAGE_WITH_SCANNER_API)
    suspend fun detectLanguageForText(@Body text: RequestBody): Response<DetectLanguageResponse>

    @Multipart
    @POST(APIEndpoints.ENDPOINT_TRANSLATE_MAIL_FEEDBACK)
    suspend fun sendAppFeedbackViaMail(@PartMap params: Map<String, RequestBody>): Response<FeedbackResponse>

    /**
     * languageCode is required and ocr_type defaults to BLOCKBYBLOCK; pass Q_PARAM_VALUE_FULL_OCR
     * to ask for the other model. The image and any other fields travel in the part map.
     */
    @Multipart
    @POST(APIEndpoints.ENDPOINT_ZLABS_OCR_DETECTION)
    suspend fun getZLabsOcrDetection(
        @PartMap params: Map<String, RequestBody>,
        @Query(APIConstants.Q_PARAM_LANGUAGE_CODE) languageCode: String,
        @Query(APIConstants.Q_PARAM_OCR_MODEL_TYPE) ocr_type: String = APIConstants.Q_PARAM_VALUE_BLOCK_BY_BLOCK
    ): Response<ZLabsOcrDetectionResponse>

    @GET(APIEndpoints.ENDPOINT_ZLABS_OCR_LANGUAGES)
    suspend fun getZlabsOcrLanguages(): Response<ZlabsOcrLanguageResponse>
}
