/*
 * AES/CBC helpers with no padding that encrypt and decrypt payloads, taking the key and IV as hex
 * strings. decryptBody picks the IV and one of two keys from a parameter string, decrypts the
 * bytes and returns them as text. Any failure inside the cipher is logged and becomes a null
 * result.
 */
package de.branemex.scoutrx2.utils;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import okio.ByteString;

import retrofit.RestAdapter;

import timber.log.Timber;

@SuppressWarnings("WeakerAccess")
public class RestUtils {

	public static final String TAG = "RestUtils";

	public static RestAdapter.LogLevel retrofitLogLevel() {
		return RestAdapter.LogLevel.NONE;
	}

	public static ByteString encrypt(String initialVector, String key, ByteString msg) {

		// Only the first half of the hex string is used, so a 64-character string yields 32 hex
		// digits, which is 16 bytes, the IV size CBC requires.
		ByteString iv = ByteString.decodeHex(initialVector.substring(0, initialVector.length() / 2));
		ByteString keyData = ByteString.decodeHex(key);

		// Capped at 32 bytes, the largest AES key size. Any length other than 16, 24 or 32 bytes
		// makes init throw, which turns into null.
		if (keyData.size() > 32) {
			keyData = keyData.substring(0, 32);
		}

		SecretKeySpec skeySpec = new SecretKeySpec(keyData.toByteArray(), "AES");
		IvParameterSpec ivParameterSpec = new IvParameterSpec(iv.toByteArray());

		try {
			// With NoPadding the message must be a multiple of 16 bytes long, otherwise doFinal
			// throws and null is returned.
			Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
			cipher.init(Cipher.ENCRYPT_MODE, skeySpec, ivParameterSpec);

			return ByteString.of(cipher.doFinal(msg.toByteArray()));
		} catch (Exception ex) {
			Timber.e(ex, "error(trace)");
		}

		return null;
	}

	public static ByteString encrypt(String initialVector, String key, String msg) {
		return encrypt(initialVector, key, ByteString.encodeUtf8(msg));
	}

	public static ByteString encrypt(String initialVector, String key, byte[] msg) {
		return encrypt(initialVector, key, ByteString.of(msg));
	}

	public static ByteString decrypt(String initialVector, String key, ByteString msg) {

		ByteString iv = ByteString.decodeHex(initialVector.substring(0, initialVector.length() / 2));
		ByteString keyData = ByteString.decodeHex(key);

		keyData = keyData.substring(0, 32);

		SecretKeySpec skeySpec = new SecretKeySpec(keyData.toByteArray(), "AES");
		IvParameterSpec ivParameterSpec = new IvParameterSpec(iv.toByteArray());

		try {
			Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
			cipher.init(Cipher.DECRYPT_MODE, skeySpec, ivParameterSpec);

			return ByteString.of(cipher.doFinal(msg.toByteArray()));
		} catch (Exception ex) {
			Timber.e(ex, "error(trace)");
		}

		return null;
	}

	public static String decryptBody(String machineKey, String apKey, String cryptKeyParam, byte[] bytes) {

		ByteString undecrypted = ByteString.of(bytes, 0, bytes.length);
		ByteString decrypted;
		String iv = cryptKeyParam;

		// When the parameter starts with the fixed prefix, the IV is the second colon-separated
		// field; otherwise the whole parameter is the IV.
		if (cryptKeyParam.indexOf("Branemex") == 0) {
			iv = cryptKeyParam.split(":")[1];
		}

		String key = machineKey;
		// "Video" found anywhere except position 0 selects apKey instead of machineKey.
		if (cryptKeyParam.indexOf("Video") > 0) {
			key = apKey;
		}

		Timber.d("decrypt body %s", iv);
		decrypted = decrypt(iv, key, undecrypted);
		// Decoded with the platform default charset.
		return new String(decrypted.toByteArray());
	}
}
