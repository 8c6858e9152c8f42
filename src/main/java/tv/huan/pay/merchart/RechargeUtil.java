/*
 * Computes the sign for a recharge request without sending it and returns the sign string. This
 * method does not set the sign on the request. Its key and branches match InitPay, with the same
 * MD5 key constant.
 */
package tv.huan.pay.merchart;

import org.apache.log4j.Logger;

import tv.huan.pay.entity.ReqRecharge;
import tv.huan.pay.util.CommonUtils;
import tv.huan.pay.util.MD5Encrypt;
import tv.huan.pay.util.PayUtils;
import tv.huan.pay.util.certificateSign.Signature;

/**
 * 充值Demo工具类
 *
 */
public class RechargeUtil {

	private final Logger log = Logger.getLogger("RechargeUtil");
	
	public String sign(ReqRecharge reqRecharge){
		
		String sign = "";
		
		try{
			log.info("Demo充值请求签名原串："+CommonUtils.objectToStringByUrl(reqRecharge, null));
			// A null sign type falls to the certificate branch, because equals is called on the
			// literal.
			if("md5".equals(reqRecharge.getSignType())){
				String keyStr = MD5Encrypt.getInstance().encode(PayUtils.MD5_KEY);
				sign = MD5Encrypt.getInstance().encode(CommonUtils.objectToStringByUrl(reqRecharge, null)+keyStr);
			}else  if("md5n".equals(reqRecharge.getSignType())){
				sign = MD5Encrypt.getInstance().encodeByCustom(CommonUtils.objectToStringByUrl(reqRecharge, null),PayUtils.MD5_KEY);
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
