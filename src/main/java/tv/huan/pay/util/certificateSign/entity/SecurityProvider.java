/*
 * Keeps the private and public keys in a map under two fixed aliases. setKeys returns this, so a
 * provider can be built in one expression.
 */
package tv.huan.pay.util.certificateSign.entity;

import java.security.Key;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.Map;

import tv.huan.pay.util.certificateSign.factory.SecurityConstant;

/**
 * 描述：按别名保存签名用的私钥与验签用的公钥
 */
public class SecurityProvider {
    /**
     * setKeys must run before any getter or setter, or they throw NullPointerException. The
     * caller's map is stored as is, so later changes to it show here.
     */
    private Map<String, Key> keys;

    public SecurityProvider setKeys(Map<String, Key> keys) {
        this.keys = keys;
        return this;
    }

    public PrivateKey getPrivateKey() {
        // Gives null when no key is stored under this alias, and throws ClassCastException when
        // the key stored there is of another type.
        return (PrivateKey) keys.get(SecurityConstant.SECURITY_PRIVATEKEY);
    }

    public void setPrivateKey(PrivateKey privateKey) {
        keys.put(SecurityConstant.SECURITY_PRIVATEKEY, privateKey);
    }

    public PublicKey getPublicKey() {
        return (PublicKey) keys.get(SecurityConstant.SECURITY_PUBLICKEY);
    }

    public void setPublicKey(PublicKey publicKey) {
        keys.put(SecurityConstant.SECURITY_PUBLICKEY, publicKey);
    }
}
