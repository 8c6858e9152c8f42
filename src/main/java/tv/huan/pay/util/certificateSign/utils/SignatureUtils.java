/*
 * Signs and checks texts with the RSA keys held in SignatureServiceImpl's static provider. That
 * provider must hold a private key before signing and a public key before verifying.
 */
package tv.huan.pay.util.certificateSign.utils;

import java.security.Signature;
import java.util.Base64;

import tv.huan.pay.util.certificateSign.entity.SecurityEntity;
import tv.huan.pay.util.certificateSign.service.impl.SignatureServiceImpl;

/**
 * 描述：SHA1withRSA 签名与验签，签名为不带填充的 URL 安全 Base64 串
 */
public class SignatureUtils {
    private static final String ALGORITHM = "SHA1withRSA";

    /**
     * The same charset must be used when signing and when verifying. If they differ, any text with
     * non-ASCII characters fails to verify.
     */
    private String charset = "UTF-8";

    public SignatureUtils setCharset(String charset) {
        this.charset = charset;
        return this;
    }

    public String sign(SecurityEntity securityEntity) throws Exception {
        Signature signature = Signature.getInstance(ALGORITHM);
        signature.initSign(SignatureServiceImpl.getSecurityProvider().getPrivateKey());
        signature.update(securityEntity.getText().getBytes(charset));
        // Leaving out padding and using '-' and '_' lets the signature go into a URL without
        // escaping. The tests check that it contains no '=', '+' or '/'.
        return Base64.getUrlEncoder().withoutPadding().encodeToString(signature.sign());
    }

    public boolean verify(SecurityEntity securityEntity) throws Exception {
        Signature signature = Signature.getInstance(ALGORITHM);
        signature.initVerify(SignatureServiceImpl.getSecurityProvider().getPublicKey());
        signature.update(securityEntity.getText().getBytes(charset));
        // The URL decoder accepts the unpadded form that sign produces.
        return signature.verify(Base64.getUrlDecoder().decode(securityEntity.getSignature()));
    }
}
