/*
 * Signs and verifies SecurityEntity objects by delegating to a new SignatureUtils on each call,
 * configured with this instance's charset. All instances share one static SecurityProvider,
 * created once at class load. Keys are built lazily: sign builds the private key and verify builds
 * the public key from SecurityConstant, but only the first time each is missing from the provider.
 * Later calls on any instance reuse the cached key.
 */
package tv.huan.pay.util.certificateSign.service.impl;

import java.util.concurrent.ConcurrentHashMap;

import tv.huan.pay.util.certificateSign.entity.SecurityEntity;
import tv.huan.pay.util.certificateSign.entity.SecurityProvider;
import tv.huan.pay.util.certificateSign.factory.SecurityConstant;
import tv.huan.pay.util.certificateSign.service.SignatureService;
import tv.huan.pay.util.certificateSign.utils.BuildKeys;
import tv.huan.pay.util.certificateSign.utils.SignatureUtils;

/**
 * 描述：请求签名与验签
 */
public class SignatureServiceImpl implements SignatureService {
    /**
     * Per-instance charset, UTF-8 by default, passed to every SignatureUtils this instance
     * creates.
     */
    private String charset = "UTF-8";

    private static SecurityProvider securityProvider;

    static {
        // Runs once when the class loads, so every instance starts with the same provider and an
        // empty concurrent key map.
        setSecurityProvider(new SecurityProvider().setKeys(new ConcurrentHashMap<>()));
    }

    @Override
    public String sign(SecurityEntity securityEntity) throws Exception {
        // A null private key means none is cached yet, so it is built once and stored before
        // signing.
        if (getSecurityProvider().getPrivateKey() == null) {
            getSecurityProvider().setPrivateKey(new BuildKeys().createPrivateKey(SecurityConstant.PRIVATEKEY_STRING));
        }

        return new SignatureUtils()
                .setCharset(getCharset())
                .sign(securityEntity);
    }

    @Override
    public boolean verify(SecurityEntity securityEntity) throws Exception {
        // A cached public key is reused, so the constant is parsed only on the first verify.
        if (getSecurityProvider().getPublicKey() == null) {
            getSecurityProvider().setPublicKey(new BuildKeys().createPublicKey(SecurityConstant.PUBLICKEY_STRING));
        }
        return new SignatureUtils()
                .setCharset(getCharset())
                .verify(securityEntity);
    }

    public String getCharset() {
        return charset;
    }

    /**
     * Returns the concrete type so chained calls stay on this implementation.
     */
    public SignatureServiceImpl setCharset(String charset) {
        this.charset = charset;
        return this;
    }

    public static SecurityProvider getSecurityProvider() {
        return securityProvider;
    }

    /**
     * Replacing the shared provider affects every instance and drops any cached keys, which are
     * rebuilt on the next call.
     */
    public static void setSecurityProvider(SecurityProvider securityProvider) {
        SignatureServiceImpl.securityProvider = securityProvider;
    }
}
