/*
 * Contract for signing a SecurityEntity and verifying its signature, with a charset setter.
 */
package tv.huan.pay.util.certificateSign.service;

import tv.huan.pay.util.certificateSign.entity.SecurityEntity;

/**
 * 描述：请求签名
 */
public interface SignatureService {
    String sign(SecurityEntity securityEntity) throws Exception;

    boolean verify(SecurityEntity securityEntity) throws Exception;

    /**
     * Returns the service, so callers can chain a call such as setCharset(cs).sign(entity).
     */
    SignatureService setCharset(String charset);
}
