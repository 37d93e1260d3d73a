/*
 * Gates an OCR engine behind a license check and then starts it. initRecognizer routes keys
 * shorter than 26 characters through a JSON license, either cached in preferences or fetched over
 * HTTP; that license's secret must match the app's signing-certificate MD5 and its deadline must
 * not have passed, and the engine is then started with that secret. Longer keys go straight to the
 * native engine. With a valid cached license, init succeeds at once and a background thread
 * refreshes the cache; without one, the request blocks the caller.
 */
package com.pelrofen.ocrreg.sdk;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.pelrofen.nativelib.OCREngine;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.security.MessageDigest;

import org.json.JSONObject;

public abstract class ISBaseSDK {
	private static final String TAG = "ISBaseSDK";
	public static final int AUTH_SUCCESS = 0;

	public static final int ERROR_PACKAGENAME = 101;
	public static final int ERROR_APP_KEY = 102;
	public static final int ERROR_EXPIRED = 103;
	public static final int ERROR_DEVICE_NUM_LIMITED = 104;

	public static final int ERROR_SIGNATURE = 201;
	public static final int ERROR_INNER = 202;
	public static final int SERVER_ERROR = 203;
	public static final int INTERNET_ERROR = 204;
	public static final int ERROR_APP = 205;

	/**
	 * Static, so once any instance succeeds, later initRecognizer calls on any instance return the
	 * stored result without re-checking.
	 */
	private static boolean sHasInit;
	private static int mInitResult;

	private final String PREFERENCE_NAME = "ISBaseSDK";
	private final String KEY_DEVICEID = "DEVICEID";
	private final String KEY_AUTHINFO = "AUTHINFO";
	/**
	 * Set by authCheck from the last parsed license, even one that is rejected, and passed to the
	 * engine on the short-key path.
	 */
	private String mSecret = "";

	public abstract void release();

	/**
	 * Clearing the static flag after the subclass releases makes the next initRecognizer repeat
	 * authorization and engine start.
	 */
	public void releaseRecognizer() {
		release();
		sHasInit = false;
	}

	private boolean isOpenApiKey(String key) {
		// Keys of 0 to 25 characters take the license path in initRecognizer; 26 or more go
		// directly to the native engine.
		return key.length() < 26;
	}

	/**
	 * Copies the template asset once into the app-private file "data" and returns its absolute
	 * path, reusing any existing file without checking its content; returns null on any failure.
	 */
	public String copyEngine(Context context) {
		try {
			File f = context.getFileStreamPath("data");
			if (!f.exists()) {
				InputStream is = context.getResources().getAssets()
						.open("IS_OCRAllTemplete.dat");
				FileOutputStream os = null;
				try {
					os = new FileOutputStream(f);
					byte[] buffer = new byte[1024];
					int c = -1;
					while ((c = is.read(buffer)) != -1) {
						os.write(buffer, 0, c);
					}
					os.close();
					os = null;
				} catch (Exception e) {
					if (os != null) {
						try {
							os.close();
						} catch (IOException ce) {
						}
					}
					// The partial file is removed because the next call only checks existence and
					// would otherwise reuse a truncated copy.
					f.delete();
					throw e;
				} finally {
					is.close();
				}
			}

			return f.getAbsolutePath();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public int initRecognizer(Application context, String APPKey) {
		Log.e("version:", OCREngine.GetVersion() + "");
		if (!sHasInit) {
			if (APPKey == null)
				return ERROR_APP_KEY;
			int ret;
			if (isOpenApiKey(APPKey)) {
				ret = openApiCheck(context, APPKey);
				if (ret == 0) {
					initEngine(context, mSecret);
				}
			} else {
				ret = initEngine(context, APPKey);
			}
			// Failures are stored as well, but sHasInit stays false, so the next call retries and
			// overwrites this value.
			mInitResult = ret;

			if (mInitResult == 0)
				sHasInit = true;
		}

		return mInitResult;
	}

	private int openApiCheck(Context context, String APPKey) {
		SharedPreferences settings = context.getSharedPreferences(
				PREFERENCE_NAME, Context.MODE_PRIVATE);
		String packageName = context.getPackageName();
		String signature = getSignature(context, packageName);
		int auth = localCheck(context, signature, settings);
		// Without a valid cached license, the network check decides the result on the calling
		// thread; with one, init succeeds now and the refresh only updates the cache and mSecret.
		if (auth != 0) {
			auth = authAndPostData(context, packageName, APPKey, signature,
					settings);
		} else {
			authAndPostDataInBackground(context, packageName, APPKey,
					signature, settings);
		}

		return auth;
	}

	private int localCheck(Context context, String signature,
			SharedPreferences settings) {
		// A missing license is reported as ERROR_EXPIRED, which makes openApiCheck fall through to
		// the online check.
		int auth = ERROR_EXPIRED;
		String authInfo = settings.getString(KEY_AUTHINFO, null);
		if (!TextUtils.isEmpty(authInfo))
			auth = authCheck(authInfo, signature);

		return auth;

	}

	private void authAndPostDataInBackground(Context context,
			String packageName, String APPKey, String signature,
			SharedPreferences settings) {
		final Context context2 = context;
		final String packageName2 = packageName;
		final String APPKey2 = APPKey;
		final String signature2 = signature;
		final SharedPreferences settings2 = settings;
		Thread checkThread = new Thread(new Runnable() {

			@Override
			public void run() {
				authAndPostData(context2, packageName2, APPKey2, signature2,
						settings2);
			}
		});

		checkThread.start();
	}

	/**
	 * Posts the app id, device id and key as newline-separated "name:value" lines. On HTTP 200 the
	 * body is cached before it is checked, so even a rejecting response replaces the old license;
	 * any other status or exception yields ERROR_INNER.
	 */
	private int authAndPostData(Context context, String packageName,
			String APPKey, String signature, SharedPreferences settings) {
		int auth = ERROR_INNER;
		HttpURLConnection conn = null;
		try {
			String postData = "app_id:" + packageName + "\ndevice_id:"
					+ getDeviceId(context, settings) + "\napp_key:" + APPKey;
			String url = "https://license.sdkvendor.example/bcr/BCRSDK_Update_Usage_2?app_key="
					+ APPKey + "&app_id=" + packageName;
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setRequestMethod("POST");
			conn.getOutputStream().write(postData.getBytes());
			int code = conn.getResponseCode();
			if (code == HttpURLConnection.HTTP_OK) {
				String authInfo = readContent(conn.getInputStream());
				saveAuthInfo(authInfo, settings);
				auth = authCheck(authInfo, signature);
			}
		} catch (UnknownHostException e) {
			auth = ERROR_INNER;
		} catch (Exception e) {
			e.printStackTrace();
			auth = ERROR_INNER;
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}

		return auth;

	}

	private String readContent(InputStream input) throws IOException {
		BufferedReader reader = new BufferedReader(new InputStreamReader(input));
		StringBuffer result = new StringBuffer();
		String line;
		while ((line = reader.readLine()) != null) {
			// Each line gets a trailing "\n", so "a\r\nb" becomes "a\nb\n"; JSON parsing ignores
			// this whitespace.
			result.append(line + "\n");
		}

		return result.toString();
	}

	private void saveAuthInfo(String authInfo, SharedPreferences settings) {
		settings.edit().putString(KEY_AUTHINFO, authInfo).commit();
	}

	private String getSignature(Context context, String packageName) {
		String signature = null;
		PackageInfo packageInfo;
		try {
			packageInfo = context
					.getPackageManager()
					.getPackageInfo(
							packageName,
							PackageManager.GET_SIGNATURES);
			Signature[] signs = packageInfo.signatures;
			if (signs.length == 0) {
				signature = null;
			} else {
				// Only the first certificate is hashed, giving 32 uppercase hex characters with no
				// separators, the form authCheck brings the server secret to.
				signature = stringMD5(signs[0].toByteArray());
			}
		} catch (Exception e) {
			e.printStackTrace();
			signature = null;
		}

		return signature;

	}

	/**
	 * Checks run in order: a nonzero "error" is returned as the code; a non-empty secret, stripped
	 * of colons and uppercased ("ab:cd" becomes "ABCD"), must equal the signature hash; deadLine
	 * in epoch seconds must not be before now. Missing fields default to 0 or "", so a license
	 * without deadLine is expired.
	 */
	private int authCheck(String authInfo, String signature) {
		int auth = ERROR_INNER;
		try {
			JSONObject object = new JSONObject(authInfo);
			int error = object.optInt("error");
			String secret = object.optString("secret");
			long dedLine = object.optLong("deadLine");
			mSecret = secret;
			long timeNow = System.currentTimeMillis() / 1000;
			if (error != 0) {
				auth = error;
			} else {
				if (!TextUtils.isEmpty(secret)) {
					secret = secret.replace(":", "");
					secret = secret.toUpperCase();
					if (!TextUtils.equals(signature, secret))
						return ERROR_PACKAGENAME;
				}
				if (timeNow > dedLine) {
					return ERROR_EXPIRED;
				} else {
					auth = AUTH_SUCCESS;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			auth = ERROR_INNER;
		}

		return auth;

	}

	private String stringMD5(byte[] signIn) {
		try {
			MessageDigest msgDigest = null;
			msgDigest = MessageDigest.getInstance("MD5");// 获取散列对象
			msgDigest.update(signIn);// 使用签名字节更新摘要
			byte[] byteKey = msgDigest.digest();// 计算结果型的摘要
			return byteArrayToHex(byteKey);
		} catch (Exception e) {
		}
		return null;
	}

	private String byteArrayToHex(byte[] bytes) {
		char hexDigits[] = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
				'A', 'B', 'C', 'D', 'E', 'F' };
		StringBuilder sb = new StringBuilder();
		for (byte b : bytes) {
			// Masking after the shift yields the high nibble even for negative bytes, e.g. -1
			// (0xFF) gives "FF".
			sb.append(hexDigits[(b >> 4) & 0x0f]);
			sb.append(hexDigits[b & 0x0f]);
		}
		return sb.toString();
	}

	/**
	 * Returns the cached id if one exists; otherwise tries the telephony id, then ro.serialno when
	 * that is empty or zero-heavy, then ANDROID_ID, then the current millis, and stores the result
	 * so later calls return the same value.
	 */
	private String getDeviceId(Context context, SharedPreferences settings) {
		String deviceId = settings.getString(KEY_DEVICEID, null);
		if (deviceId != null) {
			return deviceId;

		} else {
			TelephonyManager tm = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			try {
				deviceId = tm.getDeviceId();
			} catch (Exception e) {
				e.printStackTrace();
			}

			if (TextUtils.isEmpty(deviceId) || isZeros(deviceId)) {
				try {
					Class<?> c = Class.forName("android.os.SystemProperties");
					Method get = c.getMethod("get", String.class);
					deviceId = (String) get
							.invoke(c, "ro.serialno");

				} catch (Exception e) {

				}
			}
			if (TextUtils.isEmpty(deviceId)) {
				deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
			}
			if (TextUtils.isEmpty(deviceId)) {
				// No device identifier available, fall back to the time stamp
				deviceId = System.currentTimeMillis() + "";
			}

			settings.edit().putString(KEY_DEVICEID, deviceId).commit();
		}

		return deviceId;
	}

	/**
	 * Counts '0' anywhere in the string, not just leading ones: fifteen zeros gives true,
	 * "1234567890" gives false.
	 */
	private boolean isZeros(String deviceId) {
		if (deviceId == null)
			return true;
		char[] zeros = deviceId.toCharArray();
		int count = 0;
		for (char c : zeros) {
			if (c == '0') {
				count++;
			}
		}

		if (count > 10)
			return true;

		return false;
	}

	private int initEngine(Context context, String key) {
		String path = copyEngine(context);
		// path is null when the asset copy failed and is passed on unchanged.
		int ret = OCREngine.InitialEngine(path, context, key);
		return ret;
	}
}
