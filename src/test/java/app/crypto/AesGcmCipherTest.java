/*
 * Checks the cipher round trip, that the random IV makes repeated encryptions differ, and that a
 * changed byte is rejected.
 */
package app.crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import java.util.Base64;

import javax.crypto.AEADBadTagException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AesGcmCipherTest {

    @Test
    public void encryptsAndDecryptsBackAndRefusesTamperedText() throws Exception {
        AesGcmCipher cipher = new AesGcmCipher(RuntimeEnvironment.getApplication(), new CipherConfiguration());
        // Both the empty string and text with the multi-byte rupee sign must come back unchanged.
        for (String text : new String[] {"", "pin 1234 ₹ 120.5"}) {
            assertEquals(text, cipher.decrypt(cipher.encrypt(text)));
        }
        String once = cipher.encrypt("same");
        assertNotEquals(once, cipher.encrypt("same"));

        byte[] bytes = Base64.getDecoder().decode(once);
        // Flipping one bit in the last byte must make authentication fail instead of returning
        // altered text.
        bytes[bytes.length - 1] ^= 1;
        String tampered = Base64.getEncoder().encodeToString(bytes);
        assertThrows(AEADBadTagException.class, () -> cipher.decrypt(tampered));
    }
}
