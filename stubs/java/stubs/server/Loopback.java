/*
 * Part of the stand-in for the app's translation backend (see TranslateServer): the files that let
 * the app's unchanged "https://translate.<baseDomain>/" reach the stand-in on this machine: a
 * self-signed certificate (made with the JDK's keytool), a trust store holding it, and a hosts file
 * that names 127.0.0.1 for the host. The sign-in stand-in (stubs.accounts.AccountsServer) uses it too.
 */
package stubs.server;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class Loopback {
    /** Password of the key store and of the trust store. */
    public static final String PASSWORD = "stubserver";
    static final String TRUST_STORE = "truststore.p12";
    static final String HOSTS = "hosts";

    private Loopback() {
    }

    /** "translate.cloud.example" for base domain "cloud.example" or "cloud.example:8443". */
    static String host(String baseDomain) {
        int colon = baseDomain.indexOf(':');
        return "translate." + (colon < 0 ? baseDomain : baseDomain.substring(0, colon));
    }

    /** The key store for the host, made by keytool on first use and kept for later runs. */
    public static Path keyStore(Path dir, String host) throws IOException {
        Path file = dir.resolve(host + ".p12");
        if (Files.exists(file)) {
            return file;
        }
        Files.createDirectories(dir);
        Path keytool = Paths.get(System.getProperty("java.home"), "bin", "keytool");
        Process process = new ProcessBuilder(keytool.toString(), "-genkeypair", "-alias", "server",
                "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650", "-dname", "CN=" + host,
                "-ext", "SAN=dns:" + host + ",dns:localhost,ip:127.0.0.1",
                "-storetype", "PKCS12", "-keystore", file.toString(),
                "-storepass", PASSWORD, "-keypass", PASSWORD)
                .redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        try {
            if (process.waitFor() != 0) {
                Files.deleteIfExists(file);
                throw new IOException("keytool failed: " + output);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException("interrupted while keytool ran", e);
        }
        return file;
    }

    public static SSLContext sslContext(Path keyStore) throws IOException, GeneralSecurityException {
        KeyStore keys = load(keyStore);
        KeyManagerFactory managers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        managers.init(keys, PASSWORD.toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(managers.getKeyManagers(), null, null);
        return context;
    }

    /**
     * Puts the server's certificate, under the host's name, into dir/truststore.p12; entries
     * already there (another stand-in's) are kept.
     */
    public static Path writeTrustStore(Path keyStore, Path dir, String host) throws IOException, GeneralSecurityException {
        Path file = dir.resolve(TRUST_STORE);
        KeyStore trust = Files.exists(file) ? load(file) : empty();
        trust.setCertificateEntry(host, load(keyStore).getCertificate("server"));
        try (OutputStream out = Files.newOutputStream(file)) {
            trust.store(out, PASSWORD.toCharArray());
        }
        return file;
    }

    /** Adds "127.0.0.1 host" (and localhost) to dir/hosts, keeping the lines already there. */
    public static Path writeHostsFile(Path dir, String host) throws IOException {
        Path file = dir.resolve(HOSTS);
        List<String> lines = Files.exists(file) ? new ArrayList<>(Files.readAllLines(file)) : new ArrayList<>();
        for (String name : new String[] {"localhost", host}) {
            String line = "127.0.0.1 " + name;
            if (!lines.contains(line)) {
                lines.add(line);
            }
        }
        Files.write(file, lines);
        return file;
    }

    private static KeyStore load(Path file) throws IOException, GeneralSecurityException {
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(file)) {
            store.load(in, PASSWORD.toCharArray());
        }
        return store;
    }

    private static KeyStore empty() throws IOException, GeneralSecurityException {
        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(null, null);
        return store;
    }
}
