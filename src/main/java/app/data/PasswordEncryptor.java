package app.data;

/**
 * CryptoUtils under the name some login screens use.
 */
public class PasswordEncryptor extends CryptoUtils {
}
