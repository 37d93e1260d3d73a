/*
 * Stand-in for the app's translation backend (the real server can't be had): a small HTTPS server
 * on loopback that answers the app's Retrofit calls under /api/v1/... (translate/network/ApiCall.java,
 * the interface APIClient builds) with the JSON its Gson models read. It does the
 * work on what it is sent: word-by-word translation and language detection from a small word list
 * (words.tsv beside this file), history, feedback, preference and profile kept in memory, and a
 * conversation summary worked out from the conversation's text. Server OCR is ServerOcr (Debian's
 * Tesseract; without it /api/v1/ocr/text and the summary, which reads the conversation image the app
 * sends, answer 501).
 *
 * How the app reaches it, with its URL format unchanged (APIClient builds "https://translate.%s/"
 * from the signed-in account's base domain, or from "cloud.example" when there is no account):
 *
 * 1. start(port) writes into its directory (default target/stub-server):
 *    - translate.<domain>.p12: a self-signed certificate for translate.<domain>, localhost and
 *      127.0.0.1, made once with the JDK's keytool and kept for later runs;
 *    - truststore.p12: that certificate as a trusted entry, password "stubserver";
 *    - hosts: "127.0.0.1 translate.<domain>" and "127.0.0.1 localhost" (lines already there are
 *      kept, so other stand-ins can add their hosts to the same file and trust store).
 *
 * 2. The JVM that runs the app (surefire argLine for tests, the start command) is started with
 *      -Djdk.net.hosts.file=target/stub-server/hosts
 *      -Djavax.net.ssl.trustStore=target/stub-server/truststore.p12
 *      -Djavax.net.ssl.trustStorePassword=stubserver
 *      -Djavax.net.ssl.trustStoreType=PKCS12
 *    The JDK then resolves host names from that file only (so every other name is unknown, which
 *    the app reports as 7001), and OkHttp (on the JVM it takes the JDK's default trust manager)
 *    trusts only the stand-ins' certificates. Both files are read when they are used, so the server
 *    may be started inside that JVM, before the app's first call.
 *
 * 3. The port. "https://translate.cloud.example/" (no account) means port 443: start(443) serves
 *    the anonymous calls too (the language list, feedback mail); binding 443 needs root or
 *    CAP_NET_BIND_SERVICE. On any other port (start(0) picks one) the account's base domain carries
 *    it: the sign-in stand-in gives the base domain "cloud.example:<port>", and APIClient builds
 *    "https://translate.cloud.example:<port>/" from it.
 *
 * Run by hand: java -cp target/classes stubs.server.TranslateServer [port [baseDomain [dir]]]
 * (port 0 by default; it prints the port and the options above), then e.g.
 *   curl -k --resolve translate.cloud.example:<port>:127.0.0.1 \
 *     --data-urlencode 'JSONString={"source_language":"en","translated_language":"fr","source_content":"Good morning"}' \
 *     https://translate.cloud.example:<port>/api/v1/translate/text
 *
 * Answers: HTTP 200 with "code": 200, "status": "success" and the model's fields; failures carry
 * the HTTP status with "code" (the same number), "status": "failure" and a "message". Calls on a
 * user's data (history, preference, profile, summary, OCR) need the signed-in app's Authorization
 * header with its oauth token (401 otherwise), a token the accounts stand-in gave and still holds
 * live when acceptTokens(accounts::isLive) is set (any otherwise); the stand-in keeps one user's data,
 * whatever the token.
 */
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TranslateServer {
    /** The base domain APIClient falls back to when there is no signed-in account. */
    public static final String DEFAULT_BASE_DOMAIN = "cloud.example";
    public static final Path DEFAULT_DIR = Paths.get("target", "stub-server");

    private static final String API = "/api/v1/";
    /** English wording of the meta UI strings the app reads; the other languages are translated from it. */
    private static final String[][] META_UI_STRINGS = {
            {"translate.ui.audio.stoplistening", "Stop listening"},
            {"translate.ui.conversation.listening", "Listening..."},
            {"translate.ui.text.typehere", "Type here"},
            {"translate.ui.conversation.taptospeak", "Tap to speak"},
    };

    /** An answer other than success: HTTP status and message. */
    private static final class Failure extends RuntimeException {
        final int status;

        Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private final String baseDomain;
    private final Path dir;
    private final WordList words;
    private HttpsServer server;
    private ExecutorService executor;
    private Path trustStore;
    private Path hostsFile;
    private boolean logRequests;
    private volatile java.util.function.Predicate<String> liveTokens = token -> true;
    /** For the tests: how long (ms) to hold the answer to a request (done, not yet sent), given its path and body as sent. */
    public volatile java.util.function.ToLongFunction<String> delay = request -> 0;

    // The one user's data, kept in memory while the server runs.
    private final Map<String, Map<String, Object>> translations = new LinkedHashMap<>();
    private final List<Map<String, Object>> feedback = new ArrayList<>();
    private final List<Map<String, Object>> mails = new ArrayList<>();
    private final Map<String, Object> preference = new LinkedHashMap<>();
    private final long createdTime = System.currentTimeMillis();
    private final String zuid = String.valueOf(100_000_000L + createdTime % 900_000_000L);
    private long lastId = 1000;
    private long lastModified;

    public TranslateServer() throws IOException {
        this(DEFAULT_BASE_DOMAIN, DEFAULT_DIR);
    }

    public TranslateServer(String baseDomain, Path dir) throws IOException {
        this.baseDomain = baseDomain;
        this.dir = dir;
        this.words = WordList.load();
        preference.put("translate_language", "en");
    }

    /** Starts serving HTTPS on 127.0.0.1:port (0 picks a free port) and returns the port. */
    public synchronized int start(int port) throws IOException {
        if (server != null) {
            throw new IllegalStateException("already started");
        }
        String host = host();
        Path keyStore = Loopback.keyStore(dir, host);
        try {
            trustStore = Loopback.writeTrustStore(keyStore, dir, host);
            hostsFile = Loopback.writeHostsFile(dir, host);
            server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            server.setHttpsConfigurator(new HttpsConfigurator(Loopback.sslContext(keyStore)));
        } catch (GeneralSecurityException e) {
            throw new IOException("can't set up TLS: " + e, e);
        }
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "translate-stand-in");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        return port();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    public synchronized int port() {
        return server == null ? -1 : server.getAddress().getPort();
    }

    /** "translate.<domain>", the host the app calls. */
    public String host() {
        return Loopback.host(baseDomain);
    }

    /** Takes only the oauth tokens [live] holds live (the accounts stand-in's isLive): others get 401. */
    public void acceptTokens(java.util.function.Predicate<String> live) {
        liveTokens = live;
    }

    /** The trust store written by start(), for -Djavax.net.ssl.trustStore. */
    public Path trustStore() {
        return trustStore;
    }

    /** The hosts file written by start(), for -Djdk.net.hosts.file. */
    public Path hostsFile() {
        return hostsFile;
    }

    /** The feedback on single translations received so far (feedback_id, feedback, attachments), oldest first. */
    public synchronized List<Map<String, Object>> feedback() {
        return new ArrayList<>(feedback);
    }

    /** The history records the user's translations are kept as, oldest change first. */
    public synchronized List<Map<String, Object>> translations() {
        return new ArrayList<>(translations.values());
    }

    /** The feedback mails received so far (subject, content, sender, attachments), oldest first. */
    public synchronized List<Map<String, Object>> mails() {
        return new ArrayList<>(mails);
    }

    /** The user's preference as the server keeps it (translate_language). */
    public synchronized Map<String, Object> preference() {
        return preferenceAnswer();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        String domain = args.length > 1 ? args[1] : DEFAULT_BASE_DOMAIN;
        Path dir = args.length > 2 ? Paths.get(args[2]) : DEFAULT_DIR;
        TranslateServer server = new TranslateServer(domain, dir);
        server.logRequests = true;
        int bound = server.start(port);
        System.out.println("Translation stand-in: https://" + server.host() + ":" + bound + "/ on 127.0.0.1");
        System.out.println("App JVM options: -Djdk.net.hosts.file=" + server.hostsFile().toAbsolutePath()
                + " -Djavax.net.ssl.trustStore=" + server.trustStore().toAbsolutePath()
                + " -Djavax.net.ssl.trustStorePassword=" + Loopback.PASSWORD + " -Djavax.net.ssl.trustStoreType=PKCS12");
        System.out.println("Base domain for the account: " + (bound == 443 ? domain : domain + ":" + bound));
    }

    // ---- dispatch ----

    private void handle(HttpExchange exchange) throws IOException {
        int status;
        Map<String, Object> answer;
        try {
            byte[] body = exchange.getRequestBody().readAllBytes();
            answer = route(exchange, body);
            long wait = delay.applyAsLong(exchange.getRequestURI().getPath() + " " + new String(body, StandardCharsets.ISO_8859_1));
            if (wait > 0) {
                Thread.sleep(wait);
            }
            status = 200;
            Map<String, Object> envelope = Json.object("code", 200, "status", "success", "message", "success");
            envelope.putAll(answer);
            answer = envelope;
        } catch (Failure failure) {
            status = failure.status;
            answer = Json.object("code", failure.status, "status", "failure", "message", failure.getMessage());
        } catch (IllegalArgumentException bad) {
            status = 400;
            answer = Json.object("code", 400, "status", "failure", "message", bad.getMessage());
        } catch (RuntimeException | InterruptedException crash) {
            status = 500;
            answer = Json.object("code", 500, "status", "failure", "message", String.valueOf(crash));
        }
        if (logRequests) {
            System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + status);
        }
        byte[] out = Json.write(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }

    private Map<String, Object> route(HttpExchange exchange, byte[] body) {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = Forms.decodeQuery(exchange.getRequestURI().getRawQuery());
        if (!path.startsWith(API)) {
            throw new Failure(404, "no such endpoint: " + path);
        }
        String route = path.substring(API.length());
        switch (route) {
            case "translate/text":
                expect(method, "POST");
                return translateText(payload(exchange, body));
            case "translate/texts":
                expect(method, "POST");
                return translateTexts(payload(exchange, body));
            case "translate/detect/language":
                expect(method, "POST");
                return detectLanguage(payload(exchange, body));
            case "translate/languages":
                expect(method, "GET");
                return languages();
            case "translate/all":
                expect(method, "GET");
                requireUser(exchange);
                return allTranslations(query);
            case "translate/save":
                expect(method, "POST");
                requireUser(exchange);
                return saveTranslation(payload(exchange, body));
            case "translate/feedback":
                expect(method, "POST");
                return sendFeedback(exchange, body);
            case "translate/feedback/mail":
                expect(method, "POST");
                return sendFeedbackMail(exchange, body);
            case "common/metauistrings":
                expect(method, "GET");
                return metaUiStrings();
            case "user/preference":
                requireUser(exchange);
                if (method.equals("PUT")) {
                    return updatePreference(payload(exchange, body));
                }
                expect(method, "GET");
                return preferenceAnswer();
            case "user/profile":
                expect(method, "GET");
                requireUser(exchange);
                return profile();
            case "ocr/languages":
                expect(method, "GET");
                return ocrLanguages();
            case "ocr/text":
                expect(method, "POST");
                requireUser(exchange);
                return ocrText(exchange, body, query);
            case "ai/extractinfo":
                expect(method, "POST");
                requireUser(exchange);
                return extractInfo(exchange, body, query);
            default:
                break;
        }
        if (route.startsWith("translate/") && route.indexOf('/', "translate/".length()) < 0) {
            expect(method, "DELETE");
            requireUser(exchange);
            return deleteTranslation(route.substring("translate/".length()));
        }
        throw new Failure(404, "no such endpoint: " + path);
    }

    private static void expect(String method, String wanted) {
        if (!method.equals(wanted)) {
            throw new Failure(405, "method " + method + " is not allowed here");
        }
    }

    private void requireUser(HttpExchange exchange) {
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.startsWith("Zoho-oauthtoken ") || auth.substring("Zoho-oauthtoken ".length()).isBlank()) {
            throw new Failure(401, "sign-in is needed: no Authorization token");
        }
        if (!liveTokens.test(auth.substring("Zoho-oauthtoken ".length()))) {
            throw new Failure(401, "invalid oauth token");
        }
    }

    /** The JSON object of the "JSONString" form field or multipart part. */
    private static Map<String, Object> payload(HttpExchange exchange, byte[] body) {
        String json = jsonString(exchange, body);
        if (json == null) {
            throw new Failure(400, "JSONString is missing");
        }
        return Json.parseObject(json);
    }

    private static String jsonString(HttpExchange exchange, byte[] body) {
        String type = contentType(exchange);
        if (type.startsWith("multipart/")) {
            return Forms.field(parts(exchange, body), "JSONString");
        }
        if (type.startsWith("application/x-www-form-urlencoded")) {
            return Forms.decodeQuery(new String(body, StandardCharsets.UTF_8)).get("JSONString");
        }
        throw new Failure(415, "a form or multipart body is expected, not " + type);
    }

    private static List<Forms.Part> parts(HttpExchange exchange, byte[] body) {
        String type = contentType(exchange);
        if (!type.startsWith("multipart/")) {
            throw new Failure(415, "a multipart body is expected, not " + type);
        }
        return Forms.multipart(exchange.getRequestHeaders().getFirst("Content-Type"), body);
    }

    private static String contentType(HttpExchange exchange) {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        return type == null ? "" : type.toLowerCase(Locale.ROOT);
    }

    private static String text(Map<String, Object> json, String key) {
        Object value = json.get(key);
        return value == null ? null : value.toString();
    }

    private static String required(Map<String, Object> json, String key) {
        String value = text(json, key);
        if (value == null) {
            throw new Failure(400, key + " is missing");
        }
        return value;
    }

    // ---- translation ----

    private String targetLanguage(Map<String, Object> json) {
        String target = required(json, "translated_language");
        if (!words.supports(target)) {
            throw new Failure(400, "translated_language " + target + " is not supported");
        }
        return target;
    }

    /** The given source language, or the one detected from the texts when it is blank or "detect" (the app's auto-detect entry). */
    private String sourceLanguage(Map<String, Object> json, String texts) {
        String source = text(json, "source_language");
        if (source == null || source.isBlank() || source.equalsIgnoreCase("detect")) {
            source = words.detect(texts).code;
            if (source == null) {
                throw new Failure(422, "the source language can't be detected");
            }
        } else if (!words.supports(source)) {
            throw new Failure(400, "source_language " + source + " is not supported");
        }
        return source;
    }

    private Map<String, Object> translateText(Map<String, Object> json) {
        String content = required(json, "source_content");
        String target = targetLanguage(json);
        String source = sourceLanguage(json, content);
        return Json.object(
                "source_content", content,
                "source_language", source,
                "translated_content", words.translate(content, source, target),
                "translated_language", target);
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> translateTexts(Map<String, Object> json) {
        Object list = json.get("source_contents");
        if (!(list instanceof List)) {
            throw new Failure(400, "source_contents is missing");
        }
        String target = targetLanguage(json);
        StringBuilder all = new StringBuilder();
        for (Object item : (List<Object>) list) {
            if (!(item instanceof Map)) {
                throw new Failure(400, "each of source_contents must be an object");
            }
            all.append(required((Map<String, Object>) item, "source_content")).append('\n');
        }
        String source = sourceLanguage(json, all.toString());
        List<Object> translated = new ArrayList<>();
        for (Object item : (List<Object>) list) {
            Map<String, Object> entry = (Map<String, Object>) item;
            String content = text(entry, "source_content");
            translated.add(Json.object(
                    "source_key", text(entry, "source_key"),
                    "source_content", content,
                    "translated_content", words.translate(content, source, target)));
        }
        return Json.object(
                "source_language", source,
                "translated_language", target,
                "source_contents", translated);
    }

    private Map<String, Object> detectLanguage(Map<String, Object> json) {
        WordList.Detection detection = words.detect(required(json, "source_content"));
        return Json.object(
                "language", detection.code == null ? null : words.languages().get(detection.code),
                "language_code", detection.code,
                "score", detection.score);
    }

    private Map<String, Object> languages() {
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, String> language : words.languages().entrySet()) {
            list.add(Json.object("language_code", language.getKey(), "language_name", language.getValue(), "is_stable", true));
        }
        return Json.object("languages", list);
    }

    /** Each key maps language code -> wording; the English wording translated into each language. */
    private Map<String, Object> metaUiStrings() {
        Map<String, Object> strings = new LinkedHashMap<>();
        for (String[] entry : META_UI_STRINGS) {
            Map<String, Object> byLanguage = new LinkedHashMap<>();
            for (String code : words.languages().keySet()) {
                byLanguage.put(code, words.translate(entry[1], "en", code));
            }
            strings.put(entry[0], byLanguage);
        }
        return strings;
    }

    // ---- history ----

    /** A new record of the fields sent; translate_time is the time the app sends (the time it was made), else now. */
    private synchronized Map<String, Object> saveTranslation(Map<String, Object> json) {
        if (json.get("source_content") == null && json.get("conversation_translation") == null) {
            throw new Failure(400, "source_content or conversation_translation is needed");
        }
        String id = String.valueOf(++lastId);
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("translate_id", id);
        record.put("translate_time", System.currentTimeMillis());
        record.put("translate_type", "TEXT");
        record.put("is_favourite", false);
        for (Map.Entry<String, Object> field : json.entrySet()) {
            if (!field.getKey().equals("translate_id") && !field.getKey().equals("translate_modified_time") && field.getValue() != null) {
                record.put(field.getKey(), field.getValue());
            }
        }
        // Strictly increasing, so "modified after" never misses a save made in the same millisecond.
        lastModified = Math.max(System.currentTimeMillis(), lastModified + 1);
        record.put("translate_modified_time", lastModified);
        translations.put(id, record);
        return withFavourite(record);
    }

    private static Map<String, Object> withFavourite(Map<String, Object> record) {
        Map<String, Object> answer = new LinkedHashMap<>(record);
        answer.put("isFavorite", record.get("is_favourite"));
        return answer;
    }

    /** Newest change first; "translate_modified_time" keeps those changed after it, then offset/limit. */
    private synchronized Map<String, Object> allTranslations(Map<String, String> query) {
        long offset = number(query, "offset", 0);
        long limit = number(query, "limit", 100);
        long after = number(query, "translate_modified_time", Long.MIN_VALUE);
        if (offset < 0 || limit < 1) {
            throw new Failure(400, "offset must be 0 or more and limit 1 or more");
        }
        List<Map<String, Object>> matching = new ArrayList<>();
        for (Map<String, Object> record : translations.values()) {
            if ((Long) record.get("translate_modified_time") > after) {
                matching.add(record);
            }
        }
        matching.sort((a, b) -> Long.compare((Long) b.get("translate_modified_time"), (Long) a.get("translate_modified_time")));
        List<Object> page = new ArrayList<>();
        for (long i = offset; i < Math.min(matching.size(), offset + limit); i++) {
            page.add(new LinkedHashMap<>(matching.get((int) i)));
        }
        return Json.object("limit", limit, "translates", page);
    }

    private static long number(Map<String, String> query, String key, long fallback) {
        String value = query.get(key);
        if (value == null || value.isEmpty()) {
            return fallback;
        }
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            throw new Failure(400, key + " must be a number");
        }
    }

    private synchronized Map<String, Object> deleteTranslation(String id) {
        Map<String, Object> record = translations.remove(id);
        if (record == null) {
            throw new Failure(404, "no translation " + id);
        }
        return withFavourite(record);
    }

    // ---- feedback ----

    /** Form field JSONString, or multipart JSONString plus "attachment" files. */
    private synchronized Map<String, Object> sendFeedback(HttpExchange exchange, byte[] body) {
        List<Forms.Part> parts = contentType(exchange).startsWith("multipart/") ? parts(exchange, body) : List.of();
        Map<String, Object> json = payload(exchange, body);
        if (json.isEmpty()) {
            throw new Failure(400, "the feedback is empty");
        }
        String id = String.valueOf(++lastId);
        feedback.add(Json.object("feedback_id", id, "feedback", json, "attachments", attachmentNames(parts)));
        return Json.object("translation_id", id);
    }

    /** Multipart JSONString {subject, content, sender} plus "attachment" files (images, log.html). */
    private synchronized Map<String, Object> sendFeedbackMail(HttpExchange exchange, byte[] body) {
        List<Forms.Part> parts = parts(exchange, body);
        String jsonString = Forms.field(parts, "JSONString");
        if (jsonString == null) {
            throw new Failure(400, "JSONString is missing");
        }
        Map<String, Object> mail = Json.parseObject(jsonString);
        String content = text(mail, "content");
        if (content == null || content.isBlank()) {
            throw new Failure(400, "the mail has no content");
        }
        mail.put("attachments", attachmentNames(parts));
        mails.add(mail);
        return Json.object();
    }

    private static List<Object> attachmentNames(List<Forms.Part> parts) {
        List<Object> names = new ArrayList<>();
        for (Forms.Part part : Forms.named(parts, "attachment")) {
            names.add(Json.object("name", part.fileName, "type", part.contentType, "size", part.data.length));
        }
        return names;
    }

    // ---- user ----

    /** The app sends translate_language (ApiUserPrefs; its other fields are always null). */
    private synchronized Map<String, Object> updatePreference(Map<String, Object> json) {
        if (json.get("translate_language") != null) {
            preference.put("translate_language", json.get("translate_language"));
        }
        return preferenceAnswer();
    }

    private synchronized Map<String, Object> preferenceAnswer() {
        return new LinkedHashMap<>(preference);
    }

    private Map<String, Object> profile() {
        return Json.object(
                "zuid", zuid,
                "user_status", 1,
                "created_time", createdTime,
                "user_preference", preferenceAnswer(),
                "feature_availability", Json.object("translate_ai", Json.object("conversation_summary", true)));
    }

    // ---- OCR and summary ----

    /** {"languages": [{"language_code", "language_name", "is_translatable"}]}, as ZlabsOcrLanguageResponse reads it. */
    private Map<String, Object> ocrLanguages() {
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, String> language : words.languages().entrySet()) {
            list.add(Json.object("language_code", language.getKey(), "language_name", language.getValue(), "is_translatable", true));
        }
        return Json.object("languages", list);
    }

    /** Multipart "attachment" image; query lang_code (ocr_model_type and detect_language are not read). */
    private Map<String, Object> ocrText(HttpExchange exchange, byte[] body, Map<String, String> query) {
        Forms.Part image = attachment(parts(exchange, body));
        List<ServerOcr.Line> lines = ServerOcr.read(image.data, query.get("lang_code"));
        if (lines == null) {
            throw new Failure(501, "server OCR is not available");
        }
        List<Object> details = new ArrayList<>();
        for (ServerOcr.Line line : lines) {
            details.add(Json.object("content", line.text(), "meta_info", Json.object(
                    "conf", line.confidence(), "x", line.x(), "y", line.y(), "width", line.width(), "height", line.height())));
        }
        return Json.object("details", details);
    }

    /** action=conversation_summary with one "attachment": the PNG the app draws of the conversation, read through the server OCR. */
    private Map<String, Object> extractInfo(HttpExchange exchange, byte[] body, Map<String, String> query) {
        if (!"conversation_summary".equals(query.get("action"))) {
            throw new Failure(400, "action " + query.get("action") + " is not supported");
        }
        List<ServerOcr.Line> lines = ServerOcr.read(attachment(parts(exchange, body)).data, null);
        if (lines == null) {
            throw new Failure(501, "server OCR is not available to read the conversation image");
        }
        StringBuilder conversation = new StringBuilder();
        for (ServerOcr.Line line : lines) {
            conversation.append(line.text()).append('\n');
        }
        if (conversation.toString().isBlank()) {
            throw new Failure(422, "the conversation is empty");
        }
        return Json.object("conversation_summary", Summary.summarize(conversation.toString()));
    }

    private static Forms.Part attachment(List<Forms.Part> parts) {
        List<Forms.Part> files = Forms.named(parts, "attachment");
        if (files.isEmpty() || files.get(0).data.length == 0) {
            throw new Failure(400, "attachment is missing");
        }
        return files.get(0);
    }
}
