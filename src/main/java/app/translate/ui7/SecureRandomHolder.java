/*
 * Holds one static SecureRandom, created when the class is first loaded.
 */
package app.translate.ui7;

import java.security.SecureRandom;

public abstract class SecureRandomHolder {
    public static final SecureRandom random = new SecureRandom();
}
