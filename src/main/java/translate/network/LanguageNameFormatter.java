/*
 * Two static helpers: one builds a synthetic OkHttp response with a JSON error body, the other
 * upper-cases the first character of a string.
 */
package translate.network;

import java.util.Locale;

import kotlin.text.CharsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class LanguageNameFormatter {
    public static final Response buildErrorResponse(Request request, int i2, String msg) {
        // The response uses HTTP/1.1 and the given code. Double quotes in the message become
        // single quotes so the hand-built JSON stays valid, e.g. a"b yields the body
        // {"message":"a'b"}.
        return new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(i2).message(msg).body(ResponseBody.Companion.create(MediaType.Companion.get("application/json; charset=utf-8"), "{\"message\":\"" + StringsKt.replace(msg, "\"", "'", false) + "\"}")).build();
    }

    public static final String capitalizeFirst(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        if (str.length() <= 0) {
            return str;
        }
        StringBuilder sb = new StringBuilder();
        char firstChar = str.charAt(0);
        String head = String.valueOf(firstChar);
        // Only a lowercase first character is changed, to its titlecase form in the default
        // locale, e.g. english becomes English. An empty string, or one starting with any other
        // character, comes back unchanged.
        if (Character.isLowerCase(firstChar)) {
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
            head = CharsKt.titlecase(firstChar, locale);
        }
        sb.append((Object) head);
        String rest = str.substring(1);
        Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
        sb.append(rest);
        return sb.toString();
    }
}
