/*
 * Declares the HTTP endpoints of the translation backend as a Retrofit service. Each method takes
 * a trailing Continuation, so it is a Kotlin suspend function that returns a Response wrapping the
 * parsed body. Text requests send one JSON string in the form field JSONString. OCR, feedback
 * attachments, preference updates and document extraction send multipart bodies. Error statuses
 * still come back as a Response rather than an exception, so callers must check the status
 * themselves.
 */
package translate.network;

import retrofit2.Response;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

import com.zoho.translate.networkhelpers.reponses.DetectLanguageResponse;
import com.zoho.translate.networkhelpers.reponses.DocumentSummaryResponse;
import com.zoho.translate.networkhelpers.reponses.FeedbackResponse;
import com.zoho.translate.networkhelpers.reponses.GetAllTranslationResponse;
import com.zoho.translate.networkhelpers.reponses.GetUserPreferenceResponse;
import com.zoho.translate.networkhelpers.reponses.GetUserProfileResponse;
import com.zoho.translate.networkhelpers.reponses.LanguagesResponse;
import com.zoho.translate.networkhelpers.reponses.MultiTranslatedResponse;
import com.zoho.translate.networkhelpers.reponses.SaveTranslationResponse;
import com.zoho.translate.networkhelpers.reponses.TranslatedResponse;
import com.zoho.translate.networkhelpers.reponses.ZLabsOcrDetectionResponse;
import com.zoho.translate.networkhelpers.reponses.ZlabsOcrLanguageResponse;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface ApiCall {
    /**
     * Uploads one file part. The action query parameter selects what is extracted, and the result
     * is parsed as a document summary.
     */
    @POST("/api/v1/ai/extractinfo")
    @Multipart
    Object extractDocumentInfo(@Query("action") String str, @Part MultipartBody.Part part, Continuation<? super Response<DocumentSummaryResponse>> continuation);

    /**
     * The id fills the {translate_id} path segment. The reply is parsed with the same type as a
     * save.
     */
    @DELETE("/api/v1/translate/{translate_id}")
    Object deleteTranslation(@Path("translate_id") String str, Continuation<? super Response<SaveTranslationResponse>> continuation);

    @POST("/api/v1/translate/detect/language")
    @FormUrlEncoded
    Object detectLanguage(@Field("JSONString") String str, Continuation<? super Response<DetectLanguageResponse>> continuation);

    /**
     * Paged listing. offset and translate_modified_time are boxed Longs so they can be null, and
     * Retrofit then leaves that query parameter out. limit is always sent.
     */
    @GET("/api/v1/translate/all")
    Object getAllTranslations(@Query("offset") Long l2, @Query("limit") int i2, @Query("translate_modified_time") Long l3, Continuation<? super Response<GetAllTranslationResponse>> continuation);

    @GET("/api/v1/translate/languages")
    Object getLanguages(Continuation<? super Response<LanguagesResponse>> continuation);

    /**
     * Returns the raw ResponseBody instead of a parsed type, so the caller must decode the UI
     * strings.
     */
    @GET("/api/v1/common/metauistrings")
    Object getMetaUiStrings(Continuation<? super Response<ResponseBody>> continuation);

    @GET("/api/v1/ocr/languages")
    Object getOcrLanguages(Continuation<? super Response<ZlabsOcrLanguageResponse>> continuation);

    @GET("/api/v1/user/preference")
    Object getUserPreference(Continuation<? super Response<GetUserPreferenceResponse>> continuation);

    @GET("/api/v1/user/profile")
    Object getUserProfile(Continuation<? super Response<GetUserProfileResponse>> continuation);

    /**
     * Each map entry becomes one multipart part named by its key. detect_language is nullable and
     * is left out of the URL when null.
     */
    @Multipart
    @POST("/api/v1/ocr/text")
    Object uploadOcrText(@PartMap Map<String, RequestBody> map, @Query("lang_code") String str, @Query("ocr_model_type") String str2, @Query("detect_language") Boolean bool, Continuation<? super Response<ZLabsOcrDetectionResponse>> continuation);

    @POST("/api/v1/translate/feedback")
    @FormUrlEncoded
    Object sendFeedback(@Field("JSONString") String str, Continuation<? super Response<FeedbackResponse>> continuation);

    /**
     * Same path as sendFeedback, but multipart so that files can go with the fields.
     */
    @Multipart
    @POST("/api/v1/translate/feedback")
    Object sendFeedbackWithAttachments(@PartMap Map<String, RequestBody> map, Continuation<? super Response<FeedbackResponse>> continuation);

    @Multipart
    @POST("/api/v1/translate/feedback/mail")
    Object sendFeedbackMail(@PartMap Map<String, RequestBody> map, Continuation<? super Response<FeedbackResponse>> continuation);

    @POST("/api/v1/translate/save")
    @FormUrlEncoded
    Object saveTranslation(@Field("JSONString") String str, Continuation<? super Response<SaveTranslationResponse>> continuation);

    @POST("/api/v1/translate/text")
    @FormUrlEncoded
    Object translateText(@Field("JSONString") String str, Continuation<? super Response<TranslatedResponse>> continuation);

    @POST("/api/v1/translate/texts")
    @FormUrlEncoded
    Object translateTexts(@Field("JSONString") String str, Continuation<? super Response<MultiTranslatedResponse>> continuation);

    /**
     * Uses PUT with multipart parts and returns the preferences as the server now holds them.
     */
    @Multipart
    @PUT("/api/v1/user/preference")
    Object updateUserPreference(@PartMap Map<String, RequestBody> map, Continuation<? super Response<GetUserPreferenceResponse>> continuation);
}
