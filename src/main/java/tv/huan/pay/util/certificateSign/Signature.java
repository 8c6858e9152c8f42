/*
 * Signs a text with the key held by the signature service. The text is wrapped in a
 * SecurityEntity, passed to the SignatureServiceImpl that this one shared instance holds, and the
 * service's result is returned.
 */
package tv.huan.pay.util.certificateSign;

import tv.huan.pay.util.certificateSign.entity.SecurityEntity;
import tv.huan.pay.util.certificateSign.service.SignatureService;
import tv.huan.pay.util.certificateSign.service.impl.SignatureServiceImpl;

/**
 * 描述：证书签名入口
 */
public class Signature {
    private static final Signature instance = new Signature();

    private final SignatureService signatureService = new SignatureServiceImpl();

    public static Signature getInstance() {
        return instance;
    }

    public String sign(String text) throws Exception {
        SecurityEntity securityEntity = new SecurityEntity();
        securityEntity.setText(text);
        return signatureService.sign(securityEntity);
    }
}
