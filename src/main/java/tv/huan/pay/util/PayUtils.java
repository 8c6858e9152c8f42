package tv.huan.pay.util;

/**
 * 平台分配的密钥，使用前替换为自己的值
 */
public class PayUtils {
	//机顶盒消费、充值 MD5_KEY
	public static final String MD5_KEY = "YOUR_MD5_KEY";

	//PC消费、充值 MD5_KEY
	public static final String PC_MD5_KEY = "YOUR_PC_MD5_KEY";

	//申请业务 KEY
	public static final String CREATE_BUSINESS_KEY = "YOUR_CREATE_BUSINESS_KEY";

	//业务分配欢币 KEY
	public static final String BUSINESS_DISTRIBUTE_KEY = "YOUR_BUSINESS_DISTRIBUTE_KEY";
}
