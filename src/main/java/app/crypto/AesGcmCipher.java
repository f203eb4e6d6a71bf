/*
 * Supplies BaseCipher with AES in GCM mode without padding, the encoded value string returned as
 * is, and the IV length and parameter spec used for each operation.
 */
package app.crypto;

import android.content.Context;

import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;

public class AesGcmCipher extends BaseCipher {

    public AesGcmCipher(Context context, CipherConfiguration configuration) throws Exception {
        super(context, configuration);
    }

    @Override
    protected String getEncodedValue() {
        return "VGhpcyBpcyB0aGUga2V5IGZvcihBIHNlY3XyZZBzdG9yYWdlIEFFUyBLZXkK";
    }

    @Override
    protected Cipher createCipher() throws Exception {
        return Cipher.getInstance("AES/GCM/NoPadding");
    }

    @Override
    protected int getIvLength() {
        // A 12-byte IV, so each call to createParameterSpec expects an array of this length.
        return 12;
    }

    @Override
    protected AlgorithmParameterSpec createParameterSpec(byte[] iv) {
        // 128 is the GCM authentication tag length in bits, i.e. a 16-byte tag.
        return new GCMParameterSpec(128, iv);
    }
}
