/*
 * Turns encoded key text into RSA key objects. The text is decoded with the URL-safe Base64
 * alphabet, and the bytes are read as PKCS#8 for a private key or X.509 for a public key.
 */
package tv.huan.pay.util.certificateSign.utils;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

/**
 * 描述：由 URL 安全的 Base64 串生成 RSA 密钥
 */
public class BuildKeys {

    /**
     * PKCS#8 私钥
     */
    public PrivateKey createPrivateKey(String key) throws Exception {
        // The URL decoder accepts '-' and '_' and rejects '+' and '/', so key text in the standard
        // alphabet that uses those characters fails with IllegalArgumentException.
        return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getUrlDecoder().decode(key)));
    }

    /**
     * X.509 公钥
     */
    public PublicKey createPublicKey(String key) throws Exception {
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getUrlDecoder().decode(key)));
    }
}
