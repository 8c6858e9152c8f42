/*
 * Computes MD5 digests as lowercase hex through one shared instance, reading the input as UTF-8.
 */
package tv.huan.pay.util;

import java.security.MessageDigest;

/**
 * MD5 摘要，结果为32位小写十六进制串
 */
public class MD5Encrypt {

	private static final MD5Encrypt instance = new MD5Encrypt();

	public static MD5Encrypt getInstance() {
		return instance;
	}

	public String encode(String src) throws Exception {
		byte[] digest = MessageDigest.getInstance("MD5").digest(src.getBytes("UTF-8"));
		StringBuilder hex = new StringBuilder();
		for (byte b : digest) {
			// %02x pads each byte to two digits, so the 16 digest bytes always give 32 characters.
			hex.append(String.format("%02x", b));
		}
		return hex.toString();
	}

	/**
	 * "md5n" 签名：原串后直接拼接 key 再做摘要
	 */
	public String encodeByCustom(String src, String key) throws Exception {
		return encode(src + key);
	}
}
