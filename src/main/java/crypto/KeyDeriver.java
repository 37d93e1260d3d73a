/*
 * Defines one operation that derives a byte array from input bytes and an int, and may throw
 * GeneralSecurityException.
 */
package crypto;

import java.security.GeneralSecurityException;

public interface KeyDeriver {
    byte[] derive(byte[] bytes,int info) throws GeneralSecurityException;
}
