/*
 * Carries a text and its signature between callers and the signing code. Signing reads only the
 * text, while verifying reads both.
 */
package tv.huan.pay.util.certificateSign.entity;

/**
 * 描述：待签名或验签的原串及其签名
 */
public class SecurityEntity {
    private String text;

    private String signature;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
