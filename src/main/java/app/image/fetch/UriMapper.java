/*
 * Converts one input into another form picked by kind: a byte array to a ByteBuffer, a local Uri
 * to a File, an HttpUrl to its text, a resource id or a named android.resource Uri to a numeric
 * android.resource Uri, and a String to a Uri. A null result means the input does not fit that
 * kind. Only the two resource cases read options, and every Throwable leaves map through rethrow.
 */
package app.image.fetch;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import n4.m_2;

import okhttp3.HttpUrl;

import s4.f_2;

import app.util.K2_2;
import kotlin.text.StringsKt;

public final class UriMapper {
   /**
    * Values 0 to 4 pick the cases in map; any other value falls to the default String parse.
    */
   public final int kind;

   public UriMapper(int kind) {
      this.kind = kind;
   }

   public final Object map(Object data, m_2 options) {
      try {
         switch (this.kind) {
            case 0:
               // The buffer is backed by the given array, not a copy of it.
               return ByteBuffer.wrap((byte[])data);
            case 1: {
               Uri uri = (Uri)data;
               boolean handledElsewhere = f_2.d(uri);
               File file = null;
               if (!handledElsewhere) {
                  String scheme = uri.getScheme();
                  if (scheme == null || scheme.equals("file")) {
                     String path = uri.getPath();
                     if (path == null) {
                        path = "";
                     }

                     // Needs a non-empty path that passes K2_2.b against '/' on its first
                     // character, plus at least one path segment, or file stays null.
                     if (path.length() > 0 && K2_2.b(path.charAt(0), '/', false)
                           && (String)CollectionsKt.firstOrNull(uri.getPathSegments()) != null) {
                        Uri withoutScheme = uri.getScheme() != null ? uri.buildUpon().scheme(null).build() : uri;
                        file = new File(withoutScheme.toString());
                     }
                  }
               }

               return file;
            }
            case 2:
               return ((HttpUrl)data).toString();
            case 3: {
               Context context = options.a;
               int resId = ((Number)data).intValue();
               try {
                  // A null entry name and a NotFoundException both mean the id names no resource,
                  // so null is returned instead of a Uri.
                  if (context.getResources().getResourceEntryName(resId) == null) {
                     return null;
                  }
               } catch (Resources.NotFoundException e) {
                  return null;
               }

               Uri uri = Uri.parse("android.resource://" + context.getPackageName() + "/" + resId);
               Intrinsics.checkNotNullExpressionValue(uri, "parse(this)");
               return uri;
            }
            case 4: {
               Uri uri = (Uri)data;
               if (Intrinsics.areEqual(uri.getScheme(), "android.resource")) {
                  String authority = uri.getAuthority();
                  if (authority != null && !StringsKt.isBlank(authority) && uri.getPathSegments().size() == 2) {
                     String packageName = uri.getAuthority();
                     if (packageName == null) {
                        packageName = "";
                     }

                     Resources resources = options.a.getPackageManager().getResourcesForApplication(packageName);
                     List<String> pathSegments = uri.getPathSegments();
                     String type = pathSegments.get(0);
                     int identifier = resources.getIdentifier(pathSegments.get(1), type, packageName);
                     if (identifier == 0) {
                        String message = "Invalid android.resource URI: " + uri;
                        throw new IllegalStateException(message.toString());
                     }

                     Uri resourceUri = Uri.parse("android.resource://" + packageName + "/" + identifier);
                     Intrinsics.checkNotNullExpressionValue(resourceUri, "parse(this)");
                     return resourceUri;
                  }
               }

               return null;
            }
            default: {
               Uri uri = Uri.parse((String)data);
               Intrinsics.checkNotNullExpressionValue(uri, "parse(this)");
               return uri;
            }
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Lets checked exceptions (such as a missing package) pass through unchanged.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast is unchecked and T is taken as RuntimeException at the call site, so the original
      // throwable is thrown unwrapped without a throws clause on map.
      throw (T)thrown;
   }
}
