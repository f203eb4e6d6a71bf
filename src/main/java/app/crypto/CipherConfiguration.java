package app.crypto;

/**
 * The configuration a cipher is made with.
 */
public class CipherConfiguration {
}
