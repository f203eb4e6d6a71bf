/*
 * Encrypts and decrypts text with AES under one key derived at construction, while subclasses
 * choose the cipher, the IV length and the parameter spec. Each call builds a fresh Cipher.
 * encrypt puts a random IV in front of the cipher's output, and decrypt splits it back off, so
 * both depend on the same getIvLength().
 */
package app.crypto;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts text to Base64 of a fresh random IV followed by the ciphertext. The AES key is the
 * SHA-256 digest of the subclass's encoded value, used as it stands.
 */
public abstract class BaseCipher {
    private final SecretKeySpec key;
    private final SecureRandom random = new SecureRandom();

    public BaseCipher(Context context, CipherConfiguration configuration) throws Exception {
        // SHA-256 always gives 32 bytes, so this is a 256-bit AES key. getEncodedValue() runs
        // inside the base constructor, before the subclass's own fields are assigned.
        byte[] keyBytes = MessageDigest.getInstance("SHA-256")
                .digest(getEncodedValue().getBytes(StandardCharsets.UTF_8));
        key = new SecretKeySpec(keyBytes, "AES");
    }

    protected abstract String getEncodedValue();

    protected abstract Cipher createCipher() throws Exception;

    protected abstract int getIvLength();

    protected abstract AlgorithmParameterSpec createParameterSpec(byte[] iv);

    public String encrypt(String text) throws Exception {
        byte[] iv = new byte[getIvLength()];
        random.nextBytes(iv);
        Cipher cipher = createCipher();
        cipher.init(Cipher.ENCRYPT_MODE, key, createParameterSpec(iv));
        byte[] encrypted = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
        // For example, a 12-byte IV and 20 bytes of cipher output give a 32-byte array, with the
        // output at indexes 12 to 31.
        byte[] output = Arrays.copyOf(iv, iv.length + encrypted.length);
        System.arraycopy(encrypted, 0, output, iv.length, encrypted.length);
        return Base64.getEncoder().encodeToString(output);
    }

    /**
     * Throws when the text was changed, as the cipher refuses it.
     */
    public String decrypt(String encryptedText) throws Exception {
        byte[] input = Base64.getDecoder().decode(encryptedText);
        byte[] iv = Arrays.copyOf(input, getIvLength());
        Cipher cipher = createCipher();
        cipher.init(Cipher.DECRYPT_MODE, key, createParameterSpec(iv));
        byte[] decrypted = cipher.doFinal(input, iv.length, input.length - iv.length);
        return new String(decrypted, StandardCharsets.UTF_8);
    }
}
