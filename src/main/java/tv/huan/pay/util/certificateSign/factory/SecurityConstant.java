/*
 * Holds two key alias names and the encoded public and private key strings that
 * SignatureServiceImpl turns into key objects on its first verify or sign call.
 */
package tv.huan.pay.util.certificateSign.factory;

public class SecurityConstant {
    //别名 公钥
    public static final String SECURITY_PUBLICKEY = "security_publickey";

    //别名 私钥
    public static final String SECURITY_PRIVATEKEY = "security_privatekey";

    //公钥_KEY
    public final static String PUBLICKEY_STRING = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCJxRAkT-n93TpyxNV34VbObu0A-GWdNg0yIGfoWqb8aEs-mR7ps7QfPzhsTSu8WpvEI8BdvJOALWWuvr5sVHl-Wzo_mvaZw6rKwJr6lgZ_ryoonewugtvJ7C8d-6VzPCaWqtq5gbuPGBsYsiORCQJa67wyOmexYKnfFpc4GfXZeQIDAQAB";

    //私钥_KEY
    public final static String PRIVATEKEY_STRING = "YOUR_PRIVATE_KEY";
}
