/*
 * Returns the sign for a PC recharge request without posting it. The md5 and md5n schemes use the
 * PC MD5 key constant, and any other sign type uses certificate signing.
 */
package tv.huan.pay.merchart.pc;

import org.apache.log4j.Logger;

import tv.huan.pay.entity.ReqPCRecharge;
import tv.huan.pay.util.CommonUtils;
import tv.huan.pay.util.MD5Encrypt;
import tv.huan.pay.util.PayUtils;
import tv.huan.pay.util.certificateSign.Signature;

public class PCRechargeUtil {

	private final Logger log = Logger.getLogger("PCRechargeUtil");
	
	public  String pcSign(ReqPCRecharge reqRecharge){
		
		String sign = "";
		
		try{
			// For md5 the key is hashed first and appended, while md5n hands the raw key to
			// encodeByCustom.
			if("md5".equals(reqRecharge.getSignType())){
				String keyStr = MD5Encrypt.getInstance().encode(PayUtils.PC_MD5_KEY);
				sign = MD5Encrypt.getInstance().encode(CommonUtils.objectToStringByUrl(reqRecharge, null)+keyStr);
			}else  if("md5n".equals(reqRecharge.getSignType())){
				sign = MD5Encrypt.getInstance().encodeByCustom(CommonUtils.objectToStringByUrl(reqRecharge, null),PayUtils.PC_MD5_KEY);
			}else{
				sign = Signature.getInstance().sign(CommonUtils.objectToStringByUrl(reqRecharge, null));
			}
		}catch(Exception e){
			log.error("充值签名失败",e);
			throw new RuntimeException("充值签名失败",e);
		}
		return sign;
	}
	
}
